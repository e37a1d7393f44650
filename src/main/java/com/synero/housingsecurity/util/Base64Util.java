package com.synero.housingsecurity.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Base64 conversions of images, files and PDFs. Encoded strings carry no "data:...;base64," head.
 */
public class Base64Util {

    private Base64Util() {
    }

    /**
     * JPEG at quality 100, Base64 with line breaks (Base64.DEFAULT); null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        return bitmapToBase64(bitmap, 100);
    }

    /**
     * JPEG at the given quality (0-100), Base64 with line breaks; null for a null bitmap.
     */
    public static String bitmapToBase64(Bitmap bitmap, int quality) {
        return encode(bitmap, Bitmap.CompressFormat.JPEG, quality, Base64.DEFAULT);
    }

    /**
     * JPEG at quality 100 as one line of Base64 (Base64.NO_WRAP); null for a null bitmap.
     */
    public static String bitmapToBase641(Bitmap bitmap) {
        return encode(bitmap, Bitmap.CompressFormat.JPEG, 100, Base64.NO_WRAP);
    }

    /**
     * Lossless PNG as one line of Base64 (Base64.NO_WRAP); null for a null bitmap.
     */
    public static String bitmapToBase642(Bitmap bitmap) {
        return encode(bitmap, Bitmap.CompressFormat.PNG, 100, Base64.NO_WRAP);
    }

    /**
     * Decodes Base64 (with or without a "data:...;base64," head) into a bitmap; null when the
     * bytes are not an image.
     */
    public static Bitmap base64ToBitmap(String base64) {
        byte[] bytes = Base64.decode(cutHeadBase64(base64), Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Strips a data-URL head such as "data:image/jpeg;base64," and returns the Base64 part; text
     * without a head (or null) is returned as it is.
     */
    public static String cutHeadBase64(String base64) {
        if (base64 == null) {
            return null;
        }
        int comma = base64.indexOf("base64,");
        return comma >= 0 ? base64.substring(comma + "base64,".length()) : base64;
    }

    /**
     * Whole file as Base64 (line breaks as Base64.DEFAULT).
     *
     * @throws Exception when the file cannot be read
     */
    public static String encodeBase64File(String path) throws Exception {
        return Base64.encodeToString(readFile(new File(path)), Base64.DEFAULT);
    }

    /**
     * Whole file as one line of Base64; null when the file cannot be read.
     */
    public static String fileToBase64(File file) {
        try {
            return Base64.encodeToString(readFile(file), Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Decodes a Base64 PDF to zhubao/&lt;fileName&gt; under the app's external files directory,
     * the path the PDF screens open, replacing an older file of that name.
     *
     * @return true when the file was written
     */
    public static boolean base64StringToPDF(String base64, String fileName, Context context) {
        if (base64 == null) {
            return false;
        }
        File dir = new File(context.getExternalFilesDir(null), "zhubao");
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(dir.getPath() + "/" + fileName))) {
            out.write(Base64.decode(cutHeadBase64(base64), Base64.DEFAULT));
            return true;
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            return false;
        }
    }

    private static String encode(Bitmap bitmap, Bitmap.CompressFormat format, int quality, int flags) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(format, quality, out);
        return Base64.encodeToString(out.toByteArray(), flags);
    }

    private static byte[] readFile(File file) throws IOException {
        try (FileInputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}
