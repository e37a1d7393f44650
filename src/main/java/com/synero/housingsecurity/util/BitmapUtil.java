package com.synero.housingsecurity.util;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * Bitmap orientation helper for uploaded photos.
 */
public class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Turns a landscape bitmap (wider than high) 90 degrees clockwise into portrait; a portrait or
     * square bitmap, or null, is returned as it is.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.getWidth() <= bitmap.getHeight()) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(90);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
