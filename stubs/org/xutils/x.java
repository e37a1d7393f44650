package org.xutils;

/**
 * Stand-in for xUtils3's entry point (org.xutils.x). Only {@code x.http()} is used by the app; it
 * hands the requests to OkHttp (see {@link HttpManager}).
 */
public final class x {

    private static volatile HttpManager httpManager;

    private x() {
    }

    public static HttpManager http() {
        if (httpManager == null) {
            synchronized (x.class) {
                if (httpManager == null) {
                    httpManager = new HttpManager();
                }
            }
        }
        return httpManager;
    }
}
