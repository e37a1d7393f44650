package com.synero.housingsecurity.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * Opening server files in the browser and removing local working folders.
 */
public class FileUtils {

    private FileUtils() {
    }

    /**
     * Opens the URL in a browser (ACTION_VIEW). An empty URL or a device without a browser only
     * shows a toast.
     */
    public static void openBrowser(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showToast("文件地址为空");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            ToastUtil.showToast("没有可以打开链接的浏览器");
        }
    }

    /**
     * Deletes the directory (or file) at the path with everything in it.
     *
     * @return true when nothing remains at the path
     */
    public static boolean deleteDir(String path) {
        File file = new File(path);
        deleteTree(file);
        return !file.exists();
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
