/*
 * Reads the active network from ConnectivityManager to say whether a connection is up, and whether
 * it is Wi-Fi or mobile.
 */
package com.synero.housingsecurity.netstatus;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * @Description: 网络工具类
 */
public class NetUtils {

    /**
     * 网络类型
     */
    public enum NetType {
        WIFI, MOBILE, NONE
    }

    /**
     * 网络是否可用
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A missing active network counts as unavailable, and so does one that exists but is not
        // yet connected.
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型; NONE when nothing is connected.
     */
    public static NetType getAPNType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetType.NONE;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NetType.WIFI;
        }
        // Every connected type other than Wi-Fi, Ethernet included, is reported as MOBILE.
        return NetType.MOBILE;
    }
}
