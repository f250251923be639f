/*
 * Carries one rectification file as its URL and an int type; both fields are read-only here.
 */
package com.example.citymanage.app.data.entity;

import java.io.Serializable;

public class ZhengGaiFile implements Serializable {
    private String fileUrl;
    private int fileType;

    public String getFileUrl() {
        return fileUrl;
    }

    public int getFileType() {
        return fileType;
    }
}
