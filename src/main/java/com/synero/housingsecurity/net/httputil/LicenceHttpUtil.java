/*
 * Seven static methods each send one request and share one sequence of steps: build a fresh header
 * map, nest the request's JSON in the NetGson envelope, turn that string into an OkHttp body, and
 * subscribe the matching Retrofit call. The class holds no state. Every call reads the token and
 * device id again from SharedXmlUtil, so a newly stored token applies from the next request on
 * without any reset. Callers pick a method and pass a subscriber, and the subscriber gets either
 * the result or the error.
 */
package com.synero.housingsecurity.net.httputil;

import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.NetGson;
import com.synero.housingsecurity.net.Action.LicenceAction;
import com.synero.housingsecurity.request.ApplyerSignRequest;
import com.synero.housingsecurity.request.GetGzfDetailRequest;
import com.synero.housingsecurity.request.GetScheduleRequest;
import com.synero.housingsecurity.request.LicenceDrawRequest;
import com.synero.housingsecurity.request.LicenceListRequest;
import com.synero.housingsecurity.request.LicenceUrlRequest;
import com.synero.housingsecurity.request.Licencebase64Request;
import com.synero.housingsecurity.response.ApplyerSignResponse;
import com.synero.housingsecurity.response.GetGzfDetailResponse;
import com.synero.housingsecurity.response.GetScheduleResponse;
import com.synero.housingsecurity.response.LicenceDrawResponse;
import com.synero.housingsecurity.response.LicenceListResponse;
import com.synero.housingsecurity.response.LicenceUrlResponse;
import com.synero.housingsecurity.response.Licencebase64Response;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static helpers for the Licence service (the electronic licence: progress, list, pick-up and the
 * document itself). Each method builds the headers, wraps the Gson-serialized request with the
 * service and the LicenceAction operation through NetGson, and posts it via the Retrofit interface
 * from HttpUtil. The result reaches the subscriber on the main thread.
 */
public class LicenceHttpUtil extends HttpUtil {

    /**
     * Fetches the user's progress through the licence flow (GetSchedule). SignStatus tells the
     * reading screen which stage comes next.
     */
    public static void getSchedule(GetScheduleRequest request, BaseSubscriber<GetScheduleResponse> subscriber) {
        // A new map per call keeps the headers of one request apart from those of any other
        // request in flight at the same time.
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        // The token is read at call time, not cached, so this header carries whatever getToken
        // returns at that moment.
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Gson with default settings leaves null fields out, so an unset request field is missing
        // from the JSON rather than sent as null. The action set here and the Retrofit method
        // called below are chosen separately, so both must name the same operation.
        String requestString = NetGson.gson("Licence", LicenceAction.GetSchedule, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        // The string is encoded with the charset of mediaType, UTF-8 here, so non-ASCII text in
        // the request reaches the server intact.
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // subscribeOn runs the subscription, and with it the call, on the IO pool. observeOn
        // delivers results and errors on the main thread so the subscriber can update views.
        // subscribeWith returns the same subscriber, which is dropped here, so cancelling goes
        // through the subscriber the caller keeps.
        getRetrofit().getSchedule(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the user's licences (list). The subscriber receives a list, one entry per licence.
     */
    public static void licenceList(LicenceListRequest request, BaseSubscriber<List<LicenceListResponse>> subscriber) {
        // The same header steps as getSchedule, repeated per method rather than shared, so a
        // header change must be made in all seven methods.
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Only the action differs from getSchedule. The subscriber is typed for a List, so the
        // server's data must map to an array of LicenceListResponse.
        String requestString = NetGson.gson("Licence", LicenceAction.list, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The whole list arrives in one delivery on the main thread.
        getRetrofit().licenceList(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Picks up a licence that has not been received yet (receive).
     */
    public static void licenceDraw(LicenceDrawRequest request, BaseSubscriber<List<LicenceDrawResponse>> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The receive action is sent under the same Licence service. Like licenceList, the result
        // is typed as a List, here of LicenceDrawResponse.
        String requestString = NetGson.gson("Licence", LicenceAction.receive, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Each call posts a new receive request. Nothing here stops a second pick-up request for
        // the same licence while the first is still pending.
        getRetrofit().licenceDraw(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the licence document as base64 together with its register number (info64).
     */
    public static void licencebase64(Licencebase64Request request, BaseSubscriber<Licencebase64Response> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // info64 and info below are separate actions of the same service: this one returns the
        // document content, the other its address.
        String requestString = NetGson.gson("Licence", LicenceAction.info64, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The whole base64 document arrives in a single response object, delivered on the main
        // thread.
        getRetrofit().licencebase64(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the download address of the licence document (info).
     */
    public static void licenceUrl(LicenceUrlRequest request, BaseSubscriber<LicenceUrlResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The request is built exactly as in licencebase64, and only the action and the Retrofit
        // method differ.
        String requestString = NetGson.gson("Licence", LicenceAction.info, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The address reaches the subscriber on the main thread, the same as every other result
        // here.
        getRetrofit().licenceUrl(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the public rental housing application behind a licence file (GetGzfDetail).
     */
    public static void getGzfDetail(GetGzfDetailRequest request, BaseSubscriber<GetGzfDetailResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The housing application detail is requested through the Licence service, not a separate
        // one, with the GetGzfDetail action.
        String requestString = NetGson.gson("Licence", LicenceAction.GetGzfDetail, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Subscribed the same way as the other calls.
        getRetrofit().getGzfDetail(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends the applicant's signature (ApplyerSign), after which the server reviews it.
     */
    public static void applyerSign(ApplyerSignRequest request, BaseSubscriber<ApplyerSignResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Each call submits the signature again. Nothing here guards against a repeated
        // submission, so the caller must avoid calling twice.
        String requestString = NetGson.gson("Licence", LicenceAction.ApplyerSign, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Errors from the sign call reach the subscriber on the main thread like any other result.
        // The caller's subscriber decides what a failed submission shows.
        getRetrofit().applyerSign(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }
}
