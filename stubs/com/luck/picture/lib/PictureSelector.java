// Replacement of PictureSelector 2.x (com.luck.picture.lib), a small working version: the entry
// point. openGallery(...) returns the options builder whose forResult(code) starts the picker screen
// (PictureSelectorActivity, a list of the device's pictures from MediaStore); the caller reads the
// picks in onActivityResult with obtainMultipleResult(data).
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * {@code PictureSelector.create(activity).openGallery(PictureMimeType.ofImage())...forResult(188)}.
 */
public final class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Starts the options of a gallery pick of the given media type (see PictureMimeType).
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType);
    }

    /**
     * The pictures the picker returned in data; empty when there are none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = data == null ? null
                : data.<LocalMedia>getParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION);
        return result != null ? result : new ArrayList<>();
    }
}
