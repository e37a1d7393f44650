package com.synero.housingsecurity.util;

/**
 * Version helpers for the update check.
 */
public class ApkUtils {

    private ApkUtils() {
    }

    /**
     * Compares dotted versions part by part as numbers, so "1.10.0" is newer than "1.9.9". A
     * missing part counts as 0, so "1.6" equals "1.6.0".
     *
     * @return -1 when version1 is older than version2, 0 when equal, 1 when newer
     */
    public static int compareVersion(String version1, String version2) {
        String[] parts1 = version1.trim().split("\\.");
        String[] parts2 = version2.trim().split("\\.");
        int length = Math.max(parts1.length, parts2.length);
        for (int i = 0; i < length; i++) {
            long v1 = i < parts1.length ? Long.parseLong(parts1[i].trim()) : 0;
            long v2 = i < parts2.length ? Long.parseLong(parts2[i].trim()) : 0;
            if (v1 < v2) {
                return -1;
            }
            if (v1 > v2) {
                return 1;
            }
        }
        return 0;
    }
}
