package com.synero.housingsecurity.net;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Holds the one OkHttpClient that every Retrofit instance of the app uses.
 */
public class OkHttpUtil {

    /**
     * System property naming a server (e.g. "http://127.0.0.1:8123") that takes every request in
     * place of the hosts written in the code. It is read once, when the client is built.
     */
    public static final String SERVER_PROPERTY = "housingsecurity.server";

    private static OkHttpClient okHttpClient;

    public static OkHttpClient getOkHttpUtil() {
        if (okHttpClient == null) {
            synchronized (OkHttpUtil.class) {
                if (okHttpClient == null) {
                    okHttpClient = build();
                }
            }
        }
        return okHttpClient;
    }

    private static OkHttpClient build() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS);
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null && !server.isEmpty()) {
            final HttpUrl target = HttpUrl.get(server);
            // Only scheme, host and port change; path and query of the request are kept.
            builder.addInterceptor(chain -> {
                Request request = chain.request();
                HttpUrl url = request.url().newBuilder()
                        .scheme(target.scheme())
                        .host(target.host())
                        .port(target.port())
                        .build();
                return chain.proceed(request.newBuilder().url(url).build());
            });
        }
        return builder.build();
    }
}
