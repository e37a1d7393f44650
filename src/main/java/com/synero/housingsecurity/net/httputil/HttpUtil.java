/*
 * Every public method runs the same pipeline and returns before the server answers: headers are
 * read afresh from SharedXmlUtil, the request is serialised, wrapped and sent, and the outcome
 * reaches only the subscriber. The only state this class holds is the Retrofit instance, built
 * lazily under a lock the first time any method here or in a subclass needs it. Token and device
 * id are not cached, so a token stored after login applies to the very next call. getNews and
 * getNewsDetails send no headers; version and getPhone name their action with a literal instead of
 * an action constant.
 */
package com.synero.housingsecurity.net.httputil;

import com.synero.housingsecurity.net.Api;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.NetGson;
import com.synero.housingsecurity.net.OkHttpUtil;
import com.synero.housingsecurity.net.Action.AccountAction;
import com.synero.housingsecurity.net.Action.AllowanceAction;
import com.synero.housingsecurity.net.Action.FaceAction;
import com.synero.housingsecurity.net.Action.OtherAction;
import com.synero.housingsecurity.net.Action.PersonalAction;
import com.synero.housingsecurity.net.Action.PolicyAction;
import com.synero.housingsecurity.request.CaptchaRequest;
import com.synero.housingsecurity.request.ChangeMobileNumberRequest;
import com.synero.housingsecurity.request.ChangePhoneByFaceRequest;
import com.synero.housingsecurity.request.CreditRecordRequest;
import com.synero.housingsecurity.request.EditPasswordRequest;
import com.synero.housingsecurity.request.FaceRecognitionRequest;
import com.synero.housingsecurity.request.ForgetPasswordRequest;
import com.synero.housingsecurity.request.GetPhoneRequest;
import com.synero.housingsecurity.request.GetRegisterInfoByIdRequest;
import com.synero.housingsecurity.request.IsVerifiedRequest;
import com.synero.housingsecurity.request.LogOffRequest;
import com.synero.housingsecurity.request.LogOffVerifyRequest;
import com.synero.housingsecurity.request.LoginRequest;
import com.synero.housingsecurity.request.LogoutRequest;
import com.synero.housingsecurity.request.MessageDetailsRequest;
import com.synero.housingsecurity.request.MessageListRequest;
import com.synero.housingsecurity.request.NewsDetailsRequest;
import com.synero.housingsecurity.request.NewsRequest;
import com.synero.housingsecurity.request.PersonalInformationRequest;
import com.synero.housingsecurity.request.RegisterRequest;
import com.synero.housingsecurity.request.SubsidyDetailsRequest;
import com.synero.housingsecurity.request.SubsidyProgressRequest;
import com.synero.housingsecurity.request.SubsidyQualifyRequest;
import com.synero.housingsecurity.request.SubsidyReviewRequest;
import com.synero.housingsecurity.request.UpdateRegisterInfoRequest;
import com.synero.housingsecurity.request.VerifyRequest;
import com.synero.housingsecurity.request.WebLoginRequest;
import com.synero.housingsecurity.response.CaptchaResponse;
import com.synero.housingsecurity.response.ChangePhoneByFaceResponse;
import com.synero.housingsecurity.response.CreditRecordResponse;
import com.synero.housingsecurity.response.EditPasswordResponse;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.response.ForgetPasswordResponse;
import com.synero.housingsecurity.response.GetPhoneResponse;
import com.synero.housingsecurity.response.GetRegisterInfoByIdResponse;
import com.synero.housingsecurity.response.IsVerifiedResponse;
import com.synero.housingsecurity.response.LogOffResponse;
import com.synero.housingsecurity.response.LogOffVerifyResponse;
import com.synero.housingsecurity.response.LoginResponse;
import com.synero.housingsecurity.response.LogoutResponse;
import com.synero.housingsecurity.response.MessageDetailsResponse;
import com.synero.housingsecurity.response.MessageListResponse;
import com.synero.housingsecurity.response.NewsDetailsResponse;
import com.synero.housingsecurity.response.NewsResponse;
import com.synero.housingsecurity.response.NullResponse;
import com.synero.housingsecurity.response.PersonalInformationResponse;
import com.synero.housingsecurity.response.RegisterResponse;
import com.synero.housingsecurity.response.SubsidyDetailsResponse;
import com.synero.housingsecurity.response.SubsidyProgressResponse;
import com.synero.housingsecurity.response.SubsidyQualifyResponse;
import com.synero.housingsecurity.response.SubsidyReviewResponse;
import com.synero.housingsecurity.response.UpdateRegisterInfoResponse;
import com.synero.housingsecurity.response.VersionResponse;
import com.synero.housingsecurity.response.WebLoginResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Static helpers for the account, personal, face, policy, allowance and other services, and the
 * shared Retrofit for the Api interface that RentalHttpUtil, ChangeCardHttpUtil and
 * QualifyHttpUtil extend. Every call builds the headers, wraps the Gson-serialized request with
 * its service and action names through NetGson, posts it to Api.URL on the io scheduler and
 * delivers the result to the subscriber on the Android main thread.
 */
public class HttpUtil {

    /**
     * Null until the first getRetrofit call; after that it is never replaced, so the base URL,
     * converter and adapter fixed then hold for the life of the process.
     */
    private static Retrofit mRetrofit;

    /**
     * Builds the Retrofit on Api.BASE_URL once, on first use, with the shared OkHttpClient, the
     * Gson converter and the RxJava2 call adapter. A new Api proxy is created on every call; only
     * the Retrofit instance is cached.
     */
    protected static Api getRetrofit() {
        // The unlocked check lets every call after the first skip the lock; the second check,
        // inside the lock, stops two threads that both saw null from building two instances.
        if (mRetrofit == null) {
            synchronized (HttpUtil.class) {
                if (mRetrofit == null) {
                    // Built on the shared client, so OkHttpUtil's timeouts and, when its server
                    // property is set, its host redirect apply to these calls too, even though
                    // Api.BASE_URL itself is fixed here.
                    mRetrofit = new Retrofit.Builder().client(OkHttpUtil.getOkHttpUtil())
                            .addConverterFactory(GsonConverterFactory.create())
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .baseUrl(Api.BASE_URL)
                            .build();
                }
            }
        }
        // Without the RxJava2 adapter Retrofit could not return the Observable types the Api
        // methods declare, and without the Gson converter it could not turn the answer into
        // HttpResult objects.
        return mRetrofit.create(Api.class);
    }

    /**
     * Asks the server to send an SMS verification code to the request's mobile number.
     */
    public static void sendCaptcha(CaptchaRequest request, BaseSubscriber<CaptchaResponse> subscriber) {
        // A fresh map per call, so no header of one request can carry over into another.
        Map<String, String> headsMap = new HashMap<>();
        // This header and the body's media type both declare JSON in UTF-8, so the request says
        // the same thing whichever of the two the HTTP stack honours.
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        // Read on every call rather than cached, so a token stored after login is picked up by the
        // next request without rebuilding anything.
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        // The device id is likewise read from storage on each call and sent beside the token.
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Worked example: if the caller set only the mobile number, Gson leaves every null field
        // out, so Data is an object with that one key and the body reads
        // {"Service":"Account","Action":(the SendMessage constant),"Data":{...one key...}}.
        String requestString = NetGson.gson("Account", AccountAction.SendMessage, new Gson().toJson(request));
        // Reached through Companion because the OkHttp API is written in Kotlin; parse returns
        // null only for text it cannot read, which this fixed literal is not.
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        // The string is encoded with the media type's charset, UTF-8 here, so Chinese text in any
        // field reaches the server intact.
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // subscribeWith calls the subscriber's onSubscribe at once on the calling thread, before
        // the request leaves, which is why BaseSubscriber reposts to the main thread when called
        // from a worker; the HTTP work then runs on the io scheduler, and onNext, onError and
        // onComplete arrive on the main thread.
        getRetrofit().sendCaptcha(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Registers a new user with mobile number, name, id card, password hash and SMS code.
     */
    public static void register(RegisterRequest request, BaseSubscriber<RegisterResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // A fresh Gson per call uses default settings only: field names as declared, null fields
        // left out, and no naming policy, so the bean's field names are the keys the server
        // receives.
        String requestString = NetGson.gson("Account", AccountAction.Register, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The Api method chosen here decides the path and the response type Gson parses into; the
        // envelope's Service and Action decide which server operation runs, so both must agree.
        getRetrofit().register(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Logs in with mobile number and password hash.
     */
    public static void login(LoginRequest request, BaseSubscriber<LoginResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("Account", AccountAction.Login, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().login(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the registration record of a user.
     */
    public static void GetRegisterInfoById(GetRegisterInfoByIdRequest request, BaseSubscriber<GetRegisterInfoByIdResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Everything the server needs must already be set on the bean, since this helper adds
        // nothing to Data beyond what Gson writes from it.
        String requestString = NetGson.gson("Account", AccountAction.GetRegisterInfoById, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // A successful answer may still carry Data as null, which then reaches onSuccess as a null
        // response, so subscribers check before reading its fields.
        getRetrofit().GetRegisterInfoById(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Sets a new password after an SMS check, for a user who forgot the old one.
     */
    public static void forgetPassword(ForgetPasswordRequest request, BaseSubscriber<ForgetPasswordResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The action constant is ForgetPassword, while editPassword uses ChangePassword; swapping
        // the two would send the request to the other server operation.
        String requestString = NetGson.gson("Account", AccountAction.ForgetPassword, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Success or failure is judged from the answer's Code alone: "200" reaches onSuccess,
        // anything else onFailed and then a toast of the server's message unless onErrorMessage is
        // overridden.
        getRetrofit().forgetPassword(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Changes the password of a logged-in user; the old password must match.
     */
    public static void editPassword(EditPasswordRequest request, BaseSubscriber<EditPasswordResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Uses AccountAction.ChangePassword, so the helper name and the action name differ; trace
        // this call by the action, not by the method name.
        String requestString = NetGson.gson("Account", AccountAction.ChangePassword, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().editPassword(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Ends the session on the server.
     */
    public static void logout(LogoutRequest request, BaseSubscriber<LogoutResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("Account", AccountAction.Logout, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The server's answer is the only result; nothing here clears the token or device id,
        // which stay in SharedXmlUtil after the call.
        getRetrofit().logout(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Changes the mobile number, confirmed by an SMS code. The server sends no data back.
     */
    public static void ChangeMobileNumber(ChangeMobileNumberRequest request, BaseSubscriber<NullResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // With NullResponse as the Data type, onSuccess normally gets null or an empty object, so
        // the code in HttpResultCode is what tells a change went through.
        String requestString = NetGson.gson("Account", AccountAction.ChangeMobileNumber, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().ChangeMobileNumber(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Changes the mobile number without an SMS code; callers run a face check first.
     */
    public static void changePhoneByFace(ChangePhoneByFaceRequest request, BaseSubscriber<ChangePhoneByFaceResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Action ChangeMobileNumberNoVerify asks for no SMS code; the face check that callers run
        // first is a separate request, and this call carries nothing that links it to that check.
        String requestString = NetGson.gson("Account", AccountAction.ChangeMobileNumberNoVerify, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().changePhoneByFace(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Updates the user's name and mobile number.
     */
    public static void UpdateRegisterInfo(UpdateRegisterInfoRequest request, BaseSubscriber<UpdateRegisterInfoResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Gson leaves out any field the caller did not set, so the server sees those keys as
        // absent rather than as null; set both name and number to send both.
        String requestString = NetGson.gson("Account", AccountAction.UpdateRegisterInfo, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().UpdateRegisterInfo(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Checks whether the account may be closed, before logoffRegister is sent.
     */
    public static void logoffRegisterVerify(LogOffVerifyRequest request, BaseSubscriber<LogOffVerifyResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // This only asks whether closing is allowed; the account is closed by the separate
        // logoffRegister call, which this method does not start.
        String requestString = NetGson.gson("Account", AccountAction.LogoffRegisterVerify, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The helper is spelled logoffRegisterVerify but the Api method it calls is
        // LogoffRegisterVerify; each spelling must stay as it is.
        getRetrofit().LogoffRegisterVerify(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Closes the account.
     */
    public static void logoffRegister(LogOffRequest request, BaseSubscriber<LogOffResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("Account", AccountAction.LogoffRegister, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Calls Api.logOffRegister, with a capital O unlike this helper's name; renaming either
        // side breaks the link between them.
        getRetrofit().logOffRegister(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the latest app version. There is no request bean; an empty JSON object is sent.
     */
    public static void version(BaseSubscriber<VersionResponse> subscriber) {
        // Headers are still built and sent, token included, though this request carries no user
        // data.
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // No request bean, so Data is the literal "{}", giving
        // {"Service":"Other","Action":"Version","Data":{}}; the action is a plain string here, not
        // an OtherAction constant, so a search of OtherAction will not find it.
        String requestString = NetGson.gson("Other", "Version", "{}");
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().version(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the personal information of the user.
     */
    public static void PersonalInformation(PersonalInformationRequest request, BaseSubscriber<PersonalInformationResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Service "Personal" is shared by this and the next three helpers; each selects its
        // operation only through its PersonalAction constant.
        String requestString = NetGson.gson("Personal", PersonalAction.PersonalInformation, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().PersonalInformation(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the user's credit records.
     */
    public static void creditRecord(CreditRecordRequest request, BaseSubscriber<CreditRecordResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("Personal", PersonalAction.CreditRecordList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Results arrive on the main thread, so onSuccess may update list views directly without
        // posting.
        getRetrofit().creditRecord(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches one page of the user's messages.
     */
    public static void message(MessageListRequest request, BaseSubscriber<MessageListResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Paging values travel inside the request bean; this helper adds none of its own and keeps
        // no record of the last page, so each page is a separate call with its own dialog if the
        // subscriber asks for one.
        String requestString = NetGson.gson("Personal", PersonalAction.MessageList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().message(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches one message.
     */
    public static void messageDetails(MessageDetailsRequest request, BaseSubscriber<MessageDetailsResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("Personal", PersonalAction.MessageDetail, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().messageDetails(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Asks whether the user has already stored a face image.
     */
    public static void IsVerified(IsVerifiedRequest request, BaseSubscriber<IsVerifiedResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Service "Face" posted through the main Api to Api.URL, not through FaceApi, which has
        // its own base URL.
        String requestString = NetGson.gson("Face", FaceAction.IsVerified, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The answer arrives as IsVerifiedResponse; whether a face is stored is read from that
        // object in onSuccess, not from the call itself.
        getRetrofit().IsVerified(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Uploads the user's face image. The server sends no data back.
     */
    public static void Verify(VerifyRequest request, BaseSubscriber<NullResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Any image the bean holds is serialised into this one JSON string, so the whole body is
        // built in memory before sending, and the shared client's write timeout limits its upload.
        String requestString = NetGson.gson("Face", FaceAction.Verify, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().Verify(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Compares a captured face image with the face stored for the user.
     */
    public static void faceRecognition(FaceRecognitionRequest request, BaseSubscriber<FaceRecognitionResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // FaceAction.Match through the main Api; this is a different request from FaceApi.Match,
        // which FaceHttpUtil sends to the face service.
        String requestString = NetGson.gson("Face", FaceAction.Match, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Only the answer's Code decides between onSuccess and onFailed; a Code other than "200"
        // never reaches onSuccess, whatever Data holds.
        getRetrofit().faceRecognition(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches one page of policy news. Api.getNews takes no header map, so no headers are built.
     */
    public static void getNews(NewsRequest request, BaseSubscriber<NewsResponse> subscriber) {
        // Without headers neither Authorization nor MobileDeviceId is sent and the body's media
        // type alone gives Content-Type, so this request does not depend on a stored token.
        String requestString = NetGson.gson("Policy", PolicyAction.NewsList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Still delivered through the same subscriber, so its dialog and error toasts behave as
        // for the calls that do send headers.
        getRetrofit().getNews(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches one news item. Like getNews it is sent without headers.
     */
    public static void getNewsDetails(NewsDetailsRequest request, BaseSubscriber<NewsDetailsResponse> subscriber) {
        String requestString = NetGson.gson("Policy", PolicyAction.NewsDetail, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Same headerless path as getNews, so it too sends no Authorization or MobileDeviceId.
        getRetrofit().getNewsDetails(body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the contact phone list; the subscriber receives a list.
     */
    public static void getPhone(GetPhoneRequest request, BaseSubscriber<List<GetPhoneResponse>> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Action "GetPhone" is a literal like version's, not an OtherAction constant, although
        // webLogin below uses one under the same service.
        String requestString = NetGson.gson("Other", "GetPhone", new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The Api declares a list as Data, so Gson builds the list directly from it; an answer
        // without Data gives onSuccess null rather than an empty list.
        getRetrofit().getPhone(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Confirms a web login whose QR code the app scanned.
     */
    public static void webLogin(WebLoginRequest request, BaseSubscriber<WebLoginResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Action QRCodeScan under service "Other"; the scanned text reaches the server only
        // through the request bean, and nothing here reads or checks it.
        String requestString = NetGson.gson("Other", OtherAction.QRCodeScan, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().webLogin(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the user's subsidy qualification records.
     */
    public static void subsidyQualify(SubsidyQualifyRequest request, BaseSubscriber<SubsidyQualifyResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Service "Allowance" for this and the three helpers below; they differ only in their
        // AllowanceAction constant and their response type.
        String requestString = NetGson.gson("Allowance", AllowanceAction.QualificationInformation, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The response class comes from the HttpResult type that the Api method declares, so
        // changing what this call returns means changing Api as well as this helper.
        getRetrofit().subsidyQualify(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches one page of subsidy payment rows.
     */
    public static void subsidyDetails(SubsidyDetailsRequest request, BaseSubscriber<SubsidyDetailsResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // One page per call; the page values sit in the request bean, and no state here remembers
        // which page was fetched last.
        String requestString = NetGson.gson("Allowance", AllowanceAction.DetailList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().subsidyDetails(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the progress entries of the subsidy application.
     */
    public static void subsidyProgress(SubsidyProgressRequest request, BaseSubscriber<SubsidyProgressResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("Allowance", AllowanceAction.ProgressList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().subsidyProgress(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the annual review entries of the subsidy.
     */
    public static void subsidyReview(SubsidyReviewRequest request, BaseSubscriber<SubsidyReviewResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Action AnnualExamination: the helper name and the action name differ, which matters when
        // matching this call to the server operation.
        String requestString = NetGson.gson("Allowance", AllowanceAction.AnnualExamination, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Like every helper here, nothing is returned; a caller that needs the result must act
        // inside the subscriber's callbacks, which run on the main thread.
        getRetrofit().subsidyReview(headsMap,body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }
}
