/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served versions lack pictureToVideo and LocalMedia.getPictureType. It is the device's gallery and camera: only the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureConfig {
    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 2;
    public static final int CHOOSE_REQUEST = 188;

    private PictureConfig() {
    }
}
