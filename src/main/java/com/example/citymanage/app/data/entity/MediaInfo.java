/*
 * A picture or video given by file id and URL; only the URL can be rewritten after parsing.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class MediaInfo implements Serializable {
    private long fileId;
    private String fileUrl;

    public long getFileId() {
        return fileId;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
