/*
 * Turns each typed request object into a JSON body, sends it through the endpoint interface that
 * HttpUtil's getRetrofit() returns, and hands the typed reply to the caller's BaseSubscriber.
 * Every method follows the same steps. It builds a fresh header map with the content type and the
 * token and device id from SharedXmlUtil, serializes the request with Gson, and lets NetGson wrap
 * that JSON with the service name "Lessor" and one LessorAction constant. It then puts the
 * resulting string into an OkHttp body. The request work is subscribed on the io scheduler and its
 * results are observed on the Android main thread. No state is kept between calls, and any order
 * of calls, such as creating an application before saving its parts, is up to the caller.
 */
package com.synero.housingsecurity.net.httputil;

import com.google.gson.Gson;
import com.synero.housingsecurity.net.Action.LessorAction;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.NetGson;
import com.synero.housingsecurity.request.DelLessorImageRequest;
import com.synero.housingsecurity.request.FaceMatchRequest;
import com.synero.housingsecurity.request.GetLessorImageDataRequest;
import com.synero.housingsecurity.request.GetLessorSupplementRequest;
import com.synero.housingsecurity.request.HouseCheckRequest;
import com.synero.housingsecurity.request.LesseeInformRequest;
import com.synero.housingsecurity.request.LessorAmountRequest;
import com.synero.housingsecurity.request.LessorAttachmentTypeRequest;
import com.synero.housingsecurity.request.LessorCreateRequest;
import com.synero.housingsecurity.request.LessorDetailsRequest;
import com.synero.housingsecurity.request.LessorHistoryRequest;
import com.synero.housingsecurity.request.LessorInformRequest;
import com.synero.housingsecurity.request.LessorListRequest;
import com.synero.housingsecurity.request.LessorProgressRequest;
import com.synero.housingsecurity.request.LessorSupplementConfrimRequest;
import com.synero.housingsecurity.request.LessorSupplementImageRequest;
import com.synero.housingsecurity.request.LessorTypeRequest;
import com.synero.housingsecurity.request.SaveAmountRequest;
import com.synero.housingsecurity.request.SaveBankRequest;
import com.synero.housingsecurity.request.SaveLessorIdCardRequest;
import com.synero.housingsecurity.request.SupplementTypeLessorRequest;
import com.synero.housingsecurity.request.UploadLessorImageRequest;
import com.synero.housingsecurity.request.UploadSignatureRequest;
import com.synero.housingsecurity.response.DelLessorImageResponse;
import com.synero.housingsecurity.response.FaceMatchResponse;
import com.synero.housingsecurity.response.GetLessorImageDataResponse;
import com.synero.housingsecurity.response.GetLessorSupplementResponse;
import com.synero.housingsecurity.response.HouseCheckResponse;
import com.synero.housingsecurity.response.LesseeInformResponse;
import com.synero.housingsecurity.response.LessorAmountResponse;
import com.synero.housingsecurity.response.LessorAttachmentTypeResponse;
import com.synero.housingsecurity.response.LessorCreateResponse;
import com.synero.housingsecurity.response.LessorDetailsResponse;
import com.synero.housingsecurity.response.LessorHistoryResponse;
import com.synero.housingsecurity.response.LessorInformResponse;
import com.synero.housingsecurity.response.LessorListResponse;
import com.synero.housingsecurity.response.LessorProgressResponse;
import com.synero.housingsecurity.response.LessorSupplementConfrimResponse;
import com.synero.housingsecurity.response.LessorSupplementImageResponse;
import com.synero.housingsecurity.response.LessorTypeResponse;
import com.synero.housingsecurity.response.SaveAmountResponse;
import com.synero.housingsecurity.response.SaveBankResponse;
import com.synero.housingsecurity.response.SaveLessorIdCardResponse;
import com.synero.housingsecurity.response.SupplementTypeLessorResponse;
import com.synero.housingsecurity.response.UploadLessorImageResponse;
import com.synero.housingsecurity.response.UploadSignatureResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for the Lessor service (landlords' rent-subsidy applications), in
 * ChangeCardHttpUtil's pattern: each call builds the headers, wraps the Gson-serialized request
 * with the service name and its LessorAction through NetGson, posts it via the Retrofit interface
 * from HttpUtil on the io scheduler and delivers the result to the subscriber on the main thread.
 */
public class LessorHttpUtil extends HttpUtil {

    /**
     * Asks which kind of lessor application the user makes ("0": for a lessee; other values: the user's own).
     */
    public static void lessorType(LessorTypeRequest request, BaseSubscriber<LessorTypeResponse> subscriber) {
        // A new HashMap per call keeps calls independent: headers from one call never leak into
        // another, and calls made at the same time from different threads never share a map.
        Map<String, String> headsMap = new HashMap<>();
        // This header names the same JSON type and charset as the body's media type built below;
        // the two differ only in the case of the charset name, which charset matching ignores.
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        // The token is read from SharedXmlUtil at call time rather than cached here, so a token
        // stored after login is used by the very next call; HashMap keeps a null value as is, and
        // this method does not check for one.
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        // The device id is read the same way as the token; both lines only fill the map, so their
        // order relative to each other has no effect, but both must run before the map is handed
        // to the endpoint.
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Gson skips null fields by default, so a request whose fields are all null becomes "{}",
        // and a null request becomes "null"; NetGson receives that JSON text together with
        // "Lessor" and LessorAction.ApplicationType and returns the string that becomes the body.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplicationType, new Gson().toJson(request));
        // parse reads the type, subtype and charset parameter of this fixed, well-formed string,
        // giving a media type whose charset is UTF-8.
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        // create encodes the string with the media type's charset, so any non-ASCII characters in
        // the request go out as UTF-8 bytes rather than in the platform default encoding.
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // subscribeOn places the subscription, and with it the request, on the io scheduler so the
        // calling thread is not held up; observeOn then moves the reply and any error onto the
        // main thread; subscribeWith attaches the caller's subscriber, and because this method
        // returns void, the caller keeps its own reference to the subscriber.
        getRetrofit().lessorType(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the progress rows of the user's lessor applications, newest first.
     */
    public static void lessorProgress(LessorProgressRequest request, BaseSubscriber<LessorProgressResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Apart from the action constant, the request and response types and the endpoint method,
        // this body is identical to lessorType's, so a change to the headers or threading has to
        // be repeated in every method of the class.
        String requestString = NetGson.gson("Lessor", LessorAction.Progress, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The endpoint's reply type has to fit BaseSubscriber<LessorProgressResponse>, and the
        // compiler checks that pairing at subscribeWith, so a mismatched response type fails the
        // build rather than at run time.
        getRetrofit().lessorProgress(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Creates a lessor application, or returns the one still open, and answers its id.
     */
    public static void lessorCreate(LessorCreateRequest request, BaseSubscriber<LessorCreateResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // LessorAction.CreateApplication is the second NetGson argument; this method does nothing
        // to stop two calls in a row from sending the same body twice, so any guard against double
        // taps has to live in the caller.
        String requestString = NetGson.gson("Lessor", LessorAction.CreateApplication, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().lessorCreate(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the application of a non-"0" applicant: its id, status, the lessor's name and address.
     */
    public static void getLesseeinform(LesseeInformRequest request, BaseSubscriber<LesseeInformResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // This method sends LesseeGetInfo while getLessorinform below sends GetApplicationInfo;
        // the two method names differ by one word, so each must keep its own pairing of action
        // constant and endpoint method.
        String requestString = NetGson.gson("Lessor", LessorAction.LesseeGetInfo, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getLesseeinform(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches what a type "0" application has saved so far (lessee id card, own-receipt flag, bank account).
     */
    public static void getLessorinform(LessorInformRequest request, BaseSubscriber<LessorInformResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // GetApplicationInfo travels only inside the string NetGson builds; the header map is the
        // same as in every other call, so the service tells operations apart by what NetGson puts
        // in the body.
        String requestString = NetGson.gson("Lessor", LessorAction.GetApplicationInfo, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // The reply arrives on the main thread through observeOn, so a subscriber filling a form
        // from this response can touch views directly.
        getRetrofit().getLessorinform(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the lessees with a valid lease record under the application.
     */
    public static void getLessorList(LessorListRequest request, BaseSubscriber<LessorListResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // LesseeList is sent with the request as serialized; any filtering or paging fields come
        // only from the request object, since this method adds none.
        String requestString = NetGson.gson("Lessor", LessorAction.LesseeList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getLessorList(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Saves the lessee chosen for the application.
     */
    public static void saveLessorIdCard(SaveLessorIdCardRequest request, BaseSubscriber<SaveLessorIdCardResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // SaveLesseeInfo carries the chosen lessee inside the serialized request; nothing here
        // reads or checks the request's fields, so a missing choice is sent as Gson renders it,
        // with null fields left out.
        String requestString = NetGson.gson("Lessor", LessorAction.SaveLesseeInfo, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveLessorIdCard(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the subsidy amount and months the chosen lessee's contracts allow.
     */
    public static void getLessorAmount(LessorAmountRequest request, BaseSubscriber<LessorAmountResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // LesseeAllowanceList pairs with getLessorAmount on the endpoint interface; the method
        // name and the endpoint name match here, as in most methods of the class, which makes the
        // pairing easy to check.
        String requestString = NetGson.gson("Lessor", LessorAction.LesseeAllowanceList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getLessorAmount(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Saves the claimed amount, month range and own-receipt flag of the application.
     */
    public static void saveAmount(SaveAmountRequest request, BaseSubscriber<SaveAmountResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // SaveApplicationInfo sends whatever amount and month values the caller put in the
        // request; this method does no range check, so values must be checked before the call if
        // they need to be.
        String requestString = NetGson.gson("Lessor", LessorAction.SaveApplicationInfo, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveAmount(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Saves the bank account number the subsidy is paid to.
     */
    public static void saveBank(SaveBankRequest request, BaseSubscriber<SaveBankResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The account number travels in the JSON body that NetGson builds, not in the headers, so
        // the header map stays the same as in every other call.
        String requestString = NetGson.gson("Lessor", LessorAction.SaveBankAccountInfo, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveBank(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the attachment types the application must carry; each adds a step to the wizard.
     */
    public static void getAttachmentType(LessorAttachmentTypeRequest request, BaseSubscriber<LessorAttachmentTypeResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // AttachmentTypeList is a read-only request from the client's side; repeating it sends the
        // same body again and leaves nothing behind in this class.
        String requestString = NetGson.gson("Lessor", LessorAction.AttachmentTypeList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getAttachmentType(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Checks the house of the application before it is signed; a failure code stops the submission.
     */
    public static void houseCheck(HouseCheckRequest request, BaseSubscriber<HouseCheckResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String requestString = NetGson.gson("Lessor", LessorAction.CheckHouseInfo, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // An error from the endpoint's stream is also passed through observeOn, so both a failure
        // reply and a network error reach the subscriber on the main thread, where the submission
        // flow can stop.
        getRetrofit().houseCheck(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Matches a face picture against the applicant.
     */
    public static void faceMatch(FaceMatchRequest request, BaseSubscriber<FaceMatchResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Whatever the request carries, including any picture data, is first serialized into one
        // in-memory string, and create then encodes it into a byte array of similar size, so both
        // copies are held at once while the body is built.
        String requestString = NetGson.gson("Lessor", LessorAction.FaceMatch, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().faceMatch(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Uploads the handwritten signature, which submits the application.
     */
    public static void uploadSignature(UploadSignatureRequest request, BaseSubscriber<UploadSignatureResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // UploadSignature goes through the same single-string body as every other call; a large
        // signature image therefore costs memory in the same way as in faceMatch.
        String requestString = NetGson.gson("Lessor", LessorAction.UploadSignature, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().uploadSignature(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the user's lease record history.
     */
    public static void lessorHistory(LessorHistoryRequest request, BaseSubscriber<LessorHistoryResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // RecordList takes the request as is; each call builds new headers, so a token refreshed
        // between two history loads is picked up automatically.
        String requestString = NetGson.gson("Lessor", LessorAction.RecordList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().lessorHistory(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches one page of the subsidy payment records.
     */
    public static void lessorDetails(LessorDetailsRequest request, BaseSubscriber<LessorDetailsResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // AllowanceRecords receives whatever page values the caller put in the request; this
        // method passes them through unchanged, so moving to the next page means building a new
        // request with the changed values.
        String requestString = NetGson.gson("Lessor", LessorAction.AllowanceRecords, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().lessorDetails(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the stored pictures of one attachment type of the application.
     */
    public static void getLessorImageData(GetLessorImageDataRequest request, BaseSubscriber<GetLessorImageDataResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // ApplyQualificationGetAttachments returns stored pictures, and since the reply is
        // delivered on the main thread, any heavy decoding of them in the subscriber runs on that
        // thread too.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplyQualificationGetAttachments, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getLessorImageData(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Uploads pictures of one attachment type; with an AttachmentId the picture replaces that one.
     */
    public static void UploadLessorImage(UploadLessorImageRequest request, BaseSubscriber<UploadLessorImageResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // ApplyQualificationUploadAttachment is paired with the endpoint method UploadLessorImage,
        // whose capitalised name matches this method's; both names must stay the same for the call
        // to resolve.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplyQualificationUploadAttachment, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().UploadLessorImage(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Deletes one picture of the application.
     */
    public static void delLessorImage(DelLessorImageRequest request, BaseSubscriber<DelLessorImageResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // ApplyQualificationDeleteAttachment is sent once per call; deleting several pictures
        // means one call per picture, and each call's result arrives on its own subscriber.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplyQualificationDeleteAttachment, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().delLessorImage(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the supplement requests the reviewer made on the application.
     */
    public static void getLessorSupplementList(GetLessorSupplementRequest request, BaseSubscriber<GetLessorSupplementResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // ApplyQualificationSupplementList uses the same wrapping as the first-round attachment
        // calls above, differing only in its action constant and endpoint method.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplyQualificationSupplementList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getLessorSupplementList(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the pictures already given for one supplement request.
     */
    public static void supplementTypeLessor(SupplementTypeLessorRequest request, BaseSubscriber<SupplementTypeLessorResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // ApplyQualificationTypeSupplement reads the pictures for one supplement request; which
        // one is chosen depends only on the fields the caller sets in the request.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplyQualificationTypeSupplement, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().supplementTypeLessor(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Adds or replaces a picture of a supplement request.
     */
    public static void lessorsupplementImage(LessorSupplementImageRequest request, BaseSubscriber<LessorSupplementImageResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // ApplyQualificationUpdateSupplement covers both adding and replacing a picture; the
        // difference lies only in the request's fields, since this method sends them unchanged.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplyQualificationUpdateSupplement, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().lessorsupplementImage(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Marks one supplement request as answered.
     */
    public static void lessorSupplementConfrim(LessorSupplementConfrimRequest request, BaseSubscriber<LessorSupplementConfrimResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // ApplyQualificationFinishSupplement is the only action here whose constant name differs
        // clearly from the method name lessorSupplementConfrim, so that pairing has to be checked
        // by reading this line.
        String requestString = NetGson.gson("Lessor", LessorAction.ApplyQualificationFinishSupplement, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // As in every method of the class, the subscriber passed in is the one that receives the
        // result; the class creates no subscriber of its own and keeps no reference to it after
        // the call.
        getRetrofit().lessorSupplementConfrim(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }
}
