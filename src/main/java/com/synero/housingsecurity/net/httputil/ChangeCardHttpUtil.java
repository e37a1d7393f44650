/*
 * Sends the app's card-change, attachment, face and reward requests to the server as asynchronous
 * Rx calls. Every public method follows the same steps. It builds a header map with a JSON content
 * type, the stored token and the device id. It serializes the request object to JSON and wraps it
 * with NetGson.gson under the module name "ChangeCard" and an operation name. It posts the result
 * through the Retrofit service from getRetrofit() and hands the typed response to the caller's
 * BaseSubscriber. Network work runs on the io scheduler and callbacks run on the Android main
 * thread, and the class keeps no state of its own between calls.
 */
package com.synero.housingsecurity.net.httputil;

import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.NetGson;
import com.synero.housingsecurity.request.ChangeBankCheckRequest;
import com.synero.housingsecurity.request.DeleteAttachmentRequest;
import com.synero.housingsecurity.request.GetAttachmentBase64Request;
import com.synero.housingsecurity.request.GetChangeCardInfoRequest;
import com.synero.housingsecurity.request.GetRewardApplyHistoryRequest;
import com.synero.housingsecurity.request.GetRewardContractRequest;
import com.synero.housingsecurity.request.SaveChangeCardRequest;
import com.synero.housingsecurity.request.SaveFaceForAppRequest;
import com.synero.housingsecurity.request.SaveRewardRequest;
import com.synero.housingsecurity.request.SubmitChangeCardRequest;
import com.synero.housingsecurity.request.UploadAttachmentRequest;
import com.synero.housingsecurity.response.ChangeBankCheckResponse;
import com.synero.housingsecurity.response.DeleteAttachmentResponse;
import com.synero.housingsecurity.response.GetAttachmentBase64Response;
import com.synero.housingsecurity.response.GetChangeCardInfoResponse;
import com.synero.housingsecurity.response.GetRewardApplyHistoryResponse;
import com.synero.housingsecurity.response.GetRewardContractResponse;
import com.synero.housingsecurity.response.SaveChangeCardResponse;
import com.synero.housingsecurity.response.SaveFaceForAppResponse;
import com.synero.housingsecurity.response.SaveRewardResponse;
import com.synero.housingsecurity.response.SubmitChangeCardResponse;
import com.synero.housingsecurity.response.UploadAttachmentResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Only static helpers live here; getRetrofit() is inherited from HttpUtil, so every call below
 * goes through the service that the parent class supplies.
 */
public class ChangeCardHttpUtil extends HttpUtil {

    /**
     * Posts operation ChangeCardVerify and returns at once; the ChangeBankCheckResponse or an
     * error arrives later only through subscriber.
     */
    public static void changeCardVerify(ChangeBankCheckRequest request, BaseSubscriber<ChangeBankCheckResponse> subscriber) {
        // A new map is built per call, so header values from one request never leak into another.
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        // The token and device id are read from SharedXmlUtil at call time rather than cached, so
        // a token stored after login is sent by the very next request.
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The operation name string, not the Java method name, is what selects the server action:
        // the request is turned into JSON by a new Gson, then passed with module "ChangeCard" to
        // NetGson.gson, and the string it returns becomes the body.
        String requestString = NetGson.gson("ChangeCard", "ChangeCardVerify", new Gson().toJson(request));
        // The body carries its own media type in addition to the Content-Type entry placed in
        // headsMap.
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        // OkHttp encodes the string with the charset named in mediaType, here UTF-8, so non-ASCII
        // fields in the request keep their characters.
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // subscribeOn(io) keeps the blocking network call off the UI thread, and
        // observeOn(mainThread) moves the subscriber's callbacks onto the main thread so it may
        // update views directly; dropping either would block the UI or touch views from a
        // background thread.
        getRetrofit().changeCardVerify(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }


    /**
     * Same pipeline as changeCardVerify, sending operation GetChangeCardInfo.
     */
    public static void getChangeCardInfo(GetChangeCardInfoRequest request, BaseSubscriber<GetChangeCardInfoResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "GetChangeCardInfo", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getChangeCardInfo(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends operation GetAttachmentBase64; despite the Response suffix in its name, this method
     * returns void and hands the result to subscriber like the others.
     */
    public static void getAttachmentBase64Response(GetAttachmentBase64Request request, BaseSubscriber<GetAttachmentBase64Response> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "GetAttachmentBase64", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getAttachmentBase64Response(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends operation UploadAttachment; whatever the request holds travels inside the single JSON
     * string body, not as a separate multipart part.
     */
    public static void uploadAttachment(UploadAttachmentRequest request, BaseSubscriber<UploadAttachmentResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "UploadAttachment", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().uploadAttachment(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends operation DeleteAttachment through the same header, wrapping and threading steps.
     */
    public static void deleteAttachment(DeleteAttachmentRequest request, BaseSubscriber<DeleteAttachmentResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "DeleteAttachment", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().deleteAttachment(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends operation SaveChangeCard; saveRewardChangeCard takes the same request and response
     * types and differs only in operation name and Retrofit method.
     */
    public static void saveChangeCard(SaveChangeCardRequest request, BaseSubscriber<SaveChangeCardResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "SaveChangeCard", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveChangeCard(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends operation SaveFaceForApp under the "ChangeCard" module and through the HttpUtil
     * service, not through FaceHttpUtil's separate Retrofit instance.
     */
    public static void saveFaceForApp(SaveFaceForAppRequest request, BaseSubscriber<SaveFaceForAppResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "SaveFaceForApp", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveFaceForApp(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends operation SubmitChangeCard with the same headers and threading as the other calls.
     */
    public static void submitChangeCard(SubmitChangeCardRequest request, BaseSubscriber<SubmitChangeCardResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "SubmitChangeCard", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().submitChangeCard(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sends operation GetRewardContract with the same headers and threading as the other calls.
     */
    public static void getRewardContract(GetRewardContractRequest request, BaseSubscriber<GetRewardContractResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "GetRewardContract", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getRewardContract(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * The Java name is saveReward but the operation sent is "SaveRewardBt"; renaming the method
     * does not change what the server receives, and editing the string does not rename the method.
     */
    public static void saveReward(SaveRewardRequest request, BaseSubscriber<SaveRewardResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "SaveRewardBt", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveReward(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Reuses SaveChangeCardRequest and SaveChangeCardResponse; only the operation name
     * SaveRewardChangeCard and the Retrofit method called separate it from saveChangeCard.
     */
    public static void saveRewardChangeCard(SaveChangeCardRequest request, BaseSubscriber<SaveChangeCardResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "SaveRewardChangeCard", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveRewardChangeCard(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * This is the only method whose subscriber receives a List, so the Retrofit result type is a
     * list and Gson parses the reply as an array of history entries.
     */
    public static void getRewardApplyHistory(GetRewardApplyHistoryRequest request, BaseSubscriber<List<GetRewardApplyHistoryResponse>> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("ChangeCard", "GetRewardApplyHistory", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Nothing is returned to the caller; both success and failure are reported only through
        // subscriber, on the main thread.
        getRetrofit().getRewardApplyHistory(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

}
