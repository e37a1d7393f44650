// Replacement of PictureSelector 2.x (com.luck.picture.lib), a small working version: media types.
package com.luck.picture.lib.config;

/**
 * Media type choices for {@code openGallery}.
 */
public final class PictureMimeType {
    private PictureMimeType() {
    }

    /** Pictures only. */
    public static int ofImage() {
        return PictureConfig.TYPE_IMAGE;
    }
}
