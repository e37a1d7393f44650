/*
 * Calls a face service with match and search requests through its own Retrofit instance rather
 * than the HttpUtil one. getRetrofit() builds that instance once on the OkHttpUtil client and
 * returns a FaceApi proxy. Match and Search build the same three headers and serialize the request
 * object straight to JSON with no NetGson wrapping. Both deliver the result to a BaseSubscriber on
 * the main thread.
 */
package com.synero.housingsecurity.net.httputil;

import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.FaceApi;
import com.synero.housingsecurity.net.OkHttpUtil;
import com.synero.housingsecurity.request.MatchRequest;
import com.synero.housingsecurity.request.SearchRequest;
import com.synero.housingsecurity.response.MatchResponse;
import com.synero.housingsecurity.response.SearchResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class FaceHttpUtil {

    /**
     * Built lazily by getRetrofit() and reused for the rest of the process.
     */
    private static Retrofit mRetrofit;

    protected static FaceApi getRetrofit() {
        // Double-checked locking: the lock is taken only while mRetrofit is still null, and the
        // inner check stops a thread that waited on the lock from building a second instance.
        if (mRetrofit == null) {
            synchronized (HttpUtil.class) {
                if (mRetrofit == null) {
                    // The Gson converter parses replies into the response classes, and the RxJava2
                    // adapter lets FaceApi methods return observables that the callers below
                    // subscribe to.
                    mRetrofit = new Retrofit.Builder().client(OkHttpUtil.getOkHttpUtil())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl("https://housing-app.example/FaceApiTest/")
                            .build();
                }
            }
        }
        // create() runs on every invocation, so each call gets a new FaceApi proxy over the one
        // cached Retrofit.
        return mRetrofit.create(FaceApi.class);
    }

    public static void Match(MatchRequest matchRequest, BaseSubscriber<MatchResponse> subscriber) {
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headerMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        headerMap.put("Content-Type", "application/json;charset=UTF-8");
        // The request is sent as its own JSON, unlike ChangeCardHttpUtil, which wraps it through
        // NetGson.
        String srString = new Gson().toJson(matchRequest);
        okhttp3.MediaType mediaType=okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body=okhttp3.RequestBody.Companion.create(srString, mediaType);

        getRetrofit().Match(headerMap,body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(subscriber);
    }

    /**
     * Same steps as Match, sent to FaceApi.Search.
     */
    public static void Search(SearchRequest searchRequest,BaseSubscriber<SearchResponse> subscriber) {
        Map<String,String> headerMap = new HashMap<>();
        headerMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headerMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        headerMap.put("Content-Type", "application/json;charset=UTF-8");
        String srString = new Gson().toJson(searchRequest);
        okhttp3.MediaType mediaType=okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body=okhttp3.RequestBody.Companion.create(srString, mediaType);

        getRetrofit().Search(headerMap,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(subscriber);
    }


}
