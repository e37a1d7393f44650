// Replacement of PictureSelector 2.x (com.luck.picture.lib), a small working version: its constants.
package com.luck.picture.lib.config;

/**
 * Request code, media types, selection modes and the extras between {@code PictureSelector} and
 * its picker screen.
 */
public final class PictureConfig {
    /** Request code the library's samples use for the picker. */
    public static final int CHOOSE_REQUEST = 188;

    public static final int TYPE_ALL = 0;
    public static final int TYPE_IMAGE = 1;

    public static final int SINGLE = 1;
    public static final int MULTIPLE = 2;

    /** Result extra: the picked {@code LocalMedia} list. */
    public static final String EXTRA_RESULT_SELECTION = "extra_result_media";
    /** Request extra: the {@code PictureSelectionModel} options as a Bundle. */
    public static final String EXTRA_CONFIG = "PictureSelectorConfig";

    private PictureConfig() {
    }
}
