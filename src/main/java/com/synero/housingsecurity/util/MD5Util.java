package com.synero.housingsecurity.util;

import android.provider.Settings;

import com.synero.housingsecurity.base.App;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * MD5 helpers: the password digest sent at login and registration, and the device id.
 */
public class MD5Util {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private MD5Util() {
    }

    /**
     * MD5 of the UTF-8 bytes, as 32 upper-case hex digits.
     */
    public static String MD5EncodeUtf8(String origin) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] digest = md.digest(origin.getBytes(StandardCharsets.UTF_8));
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                out[i * 2] = HEX_DIGITS[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX_DIGITS[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Device id: a name-based (MD5) UUID of the device's ANDROID_ID and build fields, so the same
     * device always gets the same id and login only rewrites it when it changed.
     */
    public static String getUUID() {
        String androidId = Settings.Secure.getString(App.getInstance().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        String seed = androidId + android.os.Build.BOARD + android.os.Build.BRAND
                + android.os.Build.DEVICE + android.os.Build.MANUFACTURER
                + android.os.Build.MODEL + android.os.Build.PRODUCT;
        return UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString();
    }
}
