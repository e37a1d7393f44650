package com.synero.housingsecurity.util;

import android.content.Context;
import android.text.InputFilter;
import android.widget.EditText;

import java.io.File;

/**
 * Input filtering and cleanup of the app's working folder: zhubao under the external files
 * directory, where PDFs, signatures and other temporary pictures are written.
 */
public class WriteUtil {

    private WriteUtil() {
    }

    /**
     * Blocks typing or pasting spaces into the field. The field's other filters stay in place.
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter noSpace = (source, start, end, dest, dstart, dend) -> {
            StringBuilder kept = new StringBuilder();
            boolean removed = false;
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                if (Character.isWhitespace(c) || c == '\u3000') {
                    removed = true;
                } else {
                    kept.append(c);
                }
            }
            return removed ? kept.toString() : null;
        };
        InputFilter[] old = editText.getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = noSpace;
        editText.setFilters(filters);
    }

    /**
     * Empties and removes the zhubao working folder of the app's external files directory.
     */
    public static void deleteDir(Context context) {
        File base = context.getExternalFilesDir(null);
        if (base != null) {
            deleteDir(new File(base, "zhubao").getPath());
        }
    }

    /**
     * Deletes the file, or the directory with everything in it, at the path.
     */
    public static void deleteDir(String path) {
        deleteTree(new File(path));
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }
}
