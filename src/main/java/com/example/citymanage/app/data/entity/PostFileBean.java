package com.example.citymanage.app.data.entity;

/**
 * An uploaded file as sent to the server: object key, local name, URL, kind (0 picture, 1 video).
 */
public class PostFileBean {
    private long fileId;
    private String key;
    private String name;
    private String fileUrl;
    private int type;
    private int fileType;

    public void setFileId(long fileId) {
        this.fileId = fileId;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }
}
