package com.synero.housingsecurity.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Picture file helpers: quality compression, copying and clearing a folder.
 */
public class PicUtils {

    /**
     * Target size of compressImage's JPEG data.
     */
    private static final int MAX_SIZE_KB = 100;

    private PicUtils() {
    }

    /**
     * Quality compression: lowers the JPEG quality in steps of 10 (down to 10) until the data is
     * at most 100 KB, and returns the bitmap decoded from that data. The pixel size is unchanged.
     */
    public static Bitmap compressImage(Bitmap image) {
        if (image == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        while (out.size() / 1024 > MAX_SIZE_KB && quality > 10) {
            out.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, out);
        }
        byte[] bytes = out.toByteArray();
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Copies the file's bytes to target, replacing it.
     */
    public static void copy(File source, File target) throws IOException {
        try (FileInputStream in = new FileInputStream(source);
             FileOutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * Deletes the directory with everything in it.
     *
     * @return true when the directory no longer exists
     */
    public static boolean deleteDirectory(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.isDirectory()) {
            return !dir.exists();
        }
        deleteTree(dir);
        return !dir.exists();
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
