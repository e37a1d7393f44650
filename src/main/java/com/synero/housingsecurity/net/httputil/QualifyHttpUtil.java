/*
 * Sends two qualification-information queries to the server, one for a list and one for a detail.
 * Both methods follow the same steps. They build headers from the token and device id stored in
 * SharedXmlUtil. They serialize the request object to JSON with Gson and wrap that JSON with
 * NetGson under two fixed names. They post the result as a JSON body through the service from
 * getRetrofit and pass the results to the caller's BaseSubscriber. The network call runs on the
 * RxJava io scheduler, and the subscriber is called back on the Android main thread.
 */
package com.synero.housingsecurity.net.httputil;

import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.NetGson;
import com.synero.housingsecurity.request.AllowanceGzfDetailRequest;
import com.synero.housingsecurity.request.AllowanceGzfListRequest;
import com.synero.housingsecurity.response.AllowanceGzfDetailResponse;
import com.synero.housingsecurity.response.AllowanceGzfListResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class QualifyHttpUtil extends HttpUtil{
    public static void getAllowanceGzfList(AllowanceGzfListRequest allowanceGzfListRequest, BaseSubscriber<AllowanceGzfListResponse> baseSubscriber) {
        Map<String,String> header = new HashMap<>();
        header.put("Content-Type", "application/json;charset=UTF-8");
        // The token and device id are read from SharedXmlUtil on every call, so each request
        // carries whatever values are stored at that moment.
        header.put("Authorization",SharedXmlUtil.getInstance().getToken());
        header.put("MobileDeviceId",SharedXmlUtil.getInstance().getDeviceId());

        Gson gson = new Gson();
        // NetGson gets the request JSON plus two fixed names, and only the second name differs
        // between the two methods.
        String content = NetGson.gson("QualificationInformation", "AllowanceGzfList", gson.toJson(allowanceGzfListRequest));
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(content, MEDIA_TYPE_MARKDOWN);
        // subscribeOn moves the call off the caller's thread onto the io pool, and observeOn
        // delivers onNext and onError on the main thread so the subscriber can update views.
        getRetrofit().getAllowanceGzfList(header,requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
    /**
     * Follows the same steps as getAllowanceGzfList, using the detail request, the
     * AllowanceGzfDetail name and the detail endpoint.
     */
    public static void getAllowanceGzfDetail(AllowanceGzfDetailRequest allowanceGzfDetailRequest, BaseSubscriber<AllowanceGzfDetailResponse> baseSubscriber) {
        Map<String,String> header = new HashMap<>();
        header.put("Content-Type", "application/json;charset=UTF-8");
        header.put("Authorization",SharedXmlUtil.getInstance().getToken());
        header.put("MobileDeviceId",SharedXmlUtil.getInstance().getDeviceId());

        Gson gson = new Gson();
        String content = NetGson.gson("QualificationInformation", "AllowanceGzfDetail", gson.toJson(allowanceGzfDetailRequest));
        MediaType MEDIA_TYPE_MARKDOWN = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody requestBody = RequestBody.Companion.create(content, MEDIA_TYPE_MARKDOWN);
        getRetrofit().getAllowanceGzfDetail(header,requestBody)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
