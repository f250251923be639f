/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served versions lack pictureToVideo and LocalMedia.getPictureType. It is the device's gallery and camera: only the members this app calls. */
package com.luck.picture.lib.entity;

import java.io.Serializable;

/** A picked file: its path, an optional compressed copy and its MIME type. */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String pictureType;

    public LocalMedia() {
    }

    public LocalMedia(String path, String pictureType) {
        this.path = path;
        this.pictureType = pictureType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
