/* Stand-in for PictureSelector 2.x (com.luck.picture.lib): the served versions lack pictureToVideo and LocalMedia.getPictureType. It is the device's gallery and camera: only the members this app calls. */
package com.luck.picture.lib.config;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static int ofAll() {
        return PictureConfig.TYPE_ALL;
    }

    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }

    public static int ofVideo() {
        return PictureConfig.TYPE_VIDEO;
    }

    /** The media type (TYPE_IMAGE or TYPE_VIDEO) of a MIME type such as "video/mp4". */
    public static int pictureToVideo(String pictureType) {
        return pictureType != null && pictureType.startsWith("video") ? PictureConfig.TYPE_VIDEO : PictureConfig.TYPE_IMAGE;
    }
}
