// Replacement of PictureSelector 2.x (com.luck.picture.lib), a small working version: the options
// of one pick. The replacement has no preview, crop, sound or video, so the options for those are
// accepted and have no effect.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;

/**
 * Options of one gallery pick; {@link #forResult(int)} opens the picker screen.
 */
public class PictureSelectionModel {
    static final String MIME_TYPE = "mimeType";
    static final String MAX_SELECT_NUM = "maxSelectNum";
    static final String MIN_SELECT_NUM = "minSelectNum";
    static final String IMAGE_SPAN_COUNT = "imageSpanCount";
    static final String SELECTION_MODE = "selectionMode";
    static final String IS_CAMERA = "isCamera";
    static final String COMPRESS = "compress";
    static final String MINIMUM_COMPRESS_SIZE = "minimumCompressSize";
    static final String OVERRIDE_WIDTH = "overrideWidth";
    static final String OVERRIDE_HEIGHT = "overrideHeight";
    static final String IS_GIF = "isGif";

    private final Activity activity;
    private final Bundle options = new Bundle();

    PictureSelectionModel(Activity activity, int mimeType) {
        this.activity = activity;
        options.putInt(MIME_TYPE, mimeType);
    }

    /** Most pictures that can be picked (default 9). */
    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        options.putInt(MAX_SELECT_NUM, maxSelectNum);
        return this;
    }

    /** Fewest pictures the done button accepts (default 0). */
    public PictureSelectionModel minSelectNum(int minSelectNum) {
        options.putInt(MIN_SELECT_NUM, minSelectNum);
        return this;
    }

    /** Columns of the picture grid (default 4). */
    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        options.putInt(IMAGE_SPAN_COUNT, imageSpanCount);
        return this;
    }

    /** {@link PictureConfig#SINGLE}: a tap returns that picture; {@link PictureConfig#MULTIPLE} (default). */
    public PictureSelectionModel selectionMode(int selectionMode) {
        options.putInt(SELECTION_MODE, selectionMode);
        return this;
    }

    /** Whether the first cell takes a photo with the system camera (default true). */
    public PictureSelectionModel isCamera(boolean isCamera) {
        options.putBoolean(IS_CAMERA, isCamera);
        return this;
    }

    /** Whether picked pictures are compressed (Luban) before they are returned (default false). */
    public PictureSelectionModel compress(boolean compress) {
        options.putBoolean(COMPRESS, compress);
        return this;
    }

    /** Pictures of at most this many KB are returned uncompressed (default 100). */
    public PictureSelectionModel minimumCompressSize(int size) {
        options.putInt(MINIMUM_COMPRESS_SIZE, size);
        return this;
    }

    /** Decoded size of the grid thumbnails, in pixels. */
    public PictureSelectionModel glideOverride(int width, int height) {
        options.putInt(OVERRIDE_WIDTH, width);
        options.putInt(OVERRIDE_HEIGHT, height);
        return this;
    }

    /** Whether GIF pictures are listed (default false). */
    public PictureSelectionModel isGif(boolean isGif) {
        options.putBoolean(IS_GIF, isGif);
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    public PictureSelectionModel enableCrop(boolean enable) {
        return this;
    }

    public PictureSelectionModel circleDimmedLayer(boolean enable) {
        return this;
    }

    public PictureSelectionModel openClickSound(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewEggs(boolean enable) {
        return this;
    }

    public PictureSelectionModel hideBottomControls(boolean hide) {
        return this;
    }

    public PictureSelectionModel freeStyleCropEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel showCropFrame(boolean show) {
        return this;
    }

    public PictureSelectionModel showCropGrid(boolean show) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean enable) {
        return this;
    }

    public PictureSelectionModel scaleEnabled(boolean enable) {
        return this;
    }

    /**
     * Opens the picker; its result comes to the activity's onActivityResult with requestCode.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorActivity.class);
        intent.putExtra(PictureConfig.EXTRA_CONFIG, options);
        activity.startActivityForResult(intent, requestCode);
    }
}
