package com.synero.housingsecurity.util;

import android.content.Context;

import java.io.File;

/**
 * The file the OCR camera screen writes its picture to.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Always the same file, pic.jpg in the app's private files directory, so each capture
     * replaces the previous one.
     */
    public static File getSaveFile(Context context) {
        return new File(context.getFilesDir(), "pic.jpg");
    }
}
