/*
 * Builds and sends this program's public-rental-housing network calls. Each static method takes a
 * request object and a BaseSubscriber, turns the request into JSON with Gson, and passes that JSON
 * with a service name and an action name to NetGson.gson to get the body string. It then posts the
 * body through the Retrofit service from the inherited getRetrofit(). Every call sends a JSON
 * Content-Type, the stored token as Authorization and the stored device id as MobileDeviceId, all
 * read from the SharedXmlUtil singleton when the method runs. The network work runs on the RxJava
 * io scheduler and results reach the subscriber on the Android main thread. The class keeps no
 * state of its own, so any order between steps of a flow is left to callers.
 */
package com.synero.housingsecurity.net.httputil;

import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.NetGson;
import com.synero.housingsecurity.request.AddDisablityRequest;
import com.synero.housingsecurity.request.AddGuaranteeRequest;
import com.synero.housingsecurity.request.AddOrUpdateIntentionRequest;
import com.synero.housingsecurity.request.AgreementConfrimRequest;
import com.synero.housingsecurity.request.AgreementRequest;
import com.synero.housingsecurity.request.AllowanceInfoRequest;
import com.synero.housingsecurity.request.ApplyConfrimRequest;
import com.synero.housingsecurity.request.ApplyInformRequest;
import com.synero.housingsecurity.request.ApplyListRequest;
import com.synero.housingsecurity.request.ApplyMenuRequest;
import com.synero.housingsecurity.request.ApplyQualifyInformRequest;
import com.synero.housingsecurity.request.ApplyQualifyRequest;
import com.synero.housingsecurity.request.ApplySelectAnyTimeRequest;
import com.synero.housingsecurity.request.AuthenticRequest;
import com.synero.housingsecurity.request.BasicInformRequest;
import com.synero.housingsecurity.request.BatchListRequest;
import com.synero.housingsecurity.request.CheckIntentionRequest;
import com.synero.housingsecurity.request.ConfirmDetailRequest;
import com.synero.housingsecurity.request.ConfrimPdfRequest;
import com.synero.housingsecurity.request.ConfrimPropertyRequest;
import com.synero.housingsecurity.request.DelDisablityRequest;
import com.synero.housingsecurity.request.DelGuaranteeRequest;
import com.synero.housingsecurity.request.DelImageRequest;
import com.synero.housingsecurity.request.EmergencyRequest;
import com.synero.housingsecurity.request.ExchangeInfoByIDRequest;
import com.synero.housingsecurity.request.ExchangerptRequest;
import com.synero.housingsecurity.request.ExpressTypeRequest;
import com.synero.housingsecurity.request.FamilyMemberRequest;
import com.synero.housingsecurity.request.FamilyRequest;
import com.synero.housingsecurity.request.FamilySignRequest;
import com.synero.housingsecurity.request.GetAddressRequest;
import com.synero.housingsecurity.request.GetChildrenRequest;
import com.synero.housingsecurity.request.GetDisablityOptionRequest;
import com.synero.housingsecurity.request.GetDisablityRequest;
import com.synero.housingsecurity.request.GetEmergencyContactRequest;
import com.synero.housingsecurity.request.GetGuaranteeGzfInfoRequest;
import com.synero.housingsecurity.request.GetGuaranteeNoticePdfRequest;
import com.synero.housingsecurity.request.GetGuaranteeOptionRequest;
import com.synero.housingsecurity.request.GetGuaranteeRequest;
import com.synero.housingsecurity.request.GetGzfIntegralChangeRequest;
import com.synero.housingsecurity.request.GetH5ApplicationHistoryRequest;
import com.synero.housingsecurity.request.GetImageDataRequest;
import com.synero.housingsecurity.request.GetNextPageRequest;
import com.synero.housingsecurity.request.GetSubmitInformRequest;
import com.synero.housingsecurity.request.GetSupplementRequest;
import com.synero.housingsecurity.request.GiveUpRequest;
import com.synero.housingsecurity.request.GuaranteeModeRequest;
import com.synero.housingsecurity.request.GuaranteeSubmitRequest;
import com.synero.housingsecurity.request.HasGuaranteeNoticeRequest;
import com.synero.housingsecurity.request.HasRepairInProgressRequest;
import com.synero.housingsecurity.request.HouseDetailsRequest;
import com.synero.housingsecurity.request.HouseListRequest;
import com.synero.housingsecurity.request.LicenceReasonConfrimRequest;
import com.synero.housingsecurity.request.LicenceReasonRequest;
import com.synero.housingsecurity.request.LodgingConfrimRequest;
import com.synero.housingsecurity.request.LodgingInformRequest;
import com.synero.housingsecurity.request.MarriageInformRequest;
import com.synero.housingsecurity.request.MemberDetailsRequest;
import com.synero.housingsecurity.request.MemberListRequest;
import com.synero.housingsecurity.request.NonProgressRequest;
import com.synero.housingsecurity.request.ParentInformRequest;
import com.synero.housingsecurity.request.PdfRequest;
import com.synero.housingsecurity.request.PriorityRequest;
import com.synero.housingsecurity.request.ProjectInfoRequest;
import com.synero.housingsecurity.request.PropertyDetailsRequest;
import com.synero.housingsecurity.request.PropertyDetailsResponse;
import com.synero.housingsecurity.request.PropertyListRequest;
import com.synero.housingsecurity.request.RentalContractRequest;
import com.synero.housingsecurity.request.RentalDetailsRequest;
import com.synero.housingsecurity.request.RentalExchangeInfoRequest;
import com.synero.housingsecurity.request.RentalPreviousRequest;
import com.synero.housingsecurity.request.RentalProgressRequest;
import com.synero.housingsecurity.request.RentalQualifyRequest;
import com.synero.housingsecurity.request.RentalSignRequest;
import com.synero.housingsecurity.request.RepairApplyRequest;
import com.synero.housingsecurity.request.RepairContractInfoRequest;
import com.synero.housingsecurity.request.RepairDetailsRequest;
import com.synero.housingsecurity.request.RepairFeedbackRequest;
import com.synero.housingsecurity.request.RepairRecordListRequest;
import com.synero.housingsecurity.request.RepairRevokeRequest;
import com.synero.housingsecurity.request.RepairStatusRequest;
import com.synero.housingsecurity.request.RepairTimeRequest;
import com.synero.housingsecurity.request.RepairTypeRequest;
import com.synero.housingsecurity.request.SaveGuaranteeModeRequest;
import com.synero.housingsecurity.request.SelectAnyTimeRequest;
import com.synero.housingsecurity.request.SignUpCheckPermissionRequest;
import com.synero.housingsecurity.request.SignUpDeclarationRequest;
import com.synero.housingsecurity.request.SignUpIsCertificationValidRequest;
import com.synero.housingsecurity.request.SignUpMyDetailRequest;
import com.synero.housingsecurity.request.SignUpOptionListRequest;
import com.synero.housingsecurity.request.SignUpProjectDetailRequest;
import com.synero.housingsecurity.request.SignUpProjectListRequest;
import com.synero.housingsecurity.request.SignUpRevocationRequest;
import com.synero.housingsecurity.request.SignUpSubmissionRequest;
import com.synero.housingsecurity.request.SignUpSubmissionWatingRequest;
import com.synero.housingsecurity.request.SignUpSubmitRequest;
import com.synero.housingsecurity.request.SubmitAllowanceRequest;
import com.synero.housingsecurity.request.SubmitApplyConfrimRequest;
import com.synero.housingsecurity.request.SubmitBasicInformRequest;
import com.synero.housingsecurity.request.SubmitChildRequest;
import com.synero.housingsecurity.request.SubmitEMSRequest;
import com.synero.housingsecurity.request.SubmitEmergencyContactRequest;
import com.synero.housingsecurity.request.SubmitEmergencyRequest;
import com.synero.housingsecurity.request.SubmitExpressRequest;
import com.synero.housingsecurity.request.SubmitFamilyMemberRequest;
import com.synero.housingsecurity.request.SubmitFamilyRequest;
import com.synero.housingsecurity.request.SubmitHouseRequest;
import com.synero.housingsecurity.request.SubmitIDcardRequest;
import com.synero.housingsecurity.request.SubmitInformRequest;
import com.synero.housingsecurity.request.SubmitMarriageRequest;
import com.synero.housingsecurity.request.SubmitMemberRequest;
import com.synero.housingsecurity.request.SubmitParentRequest;
import com.synero.housingsecurity.request.SubmitPriorityRequest;
import com.synero.housingsecurity.request.SupplementConfrimRequest;
import com.synero.housingsecurity.request.SupplementImageRequest;
import com.synero.housingsecurity.request.SupplementTypeImageRequest;
import com.synero.housingsecurity.request.UnCheckIntentionRequest;
import com.synero.housingsecurity.request.UploadGuaranteeGzfInfoRequest;
import com.synero.housingsecurity.request.UploadImageRequest;
import com.synero.housingsecurity.request.UploadSignRequest;
import com.synero.housingsecurity.response.AddDisablityResponse;
import com.synero.housingsecurity.response.AddGuaranteeResponse;
import com.synero.housingsecurity.response.AddOrUpdateIntentionResponse;
import com.synero.housingsecurity.response.AgreementConfrimResponse;
import com.synero.housingsecurity.response.AgreementResponse;
import com.synero.housingsecurity.response.AllowanceInfoResponse;
import com.synero.housingsecurity.response.ApplyConfrimResponse;
import com.synero.housingsecurity.response.ApplyInformResponse;
import com.synero.housingsecurity.response.ApplyListResponse;
import com.synero.housingsecurity.response.ApplyMenuResponse;
import com.synero.housingsecurity.response.ApplyQualifyInformResponse;
import com.synero.housingsecurity.response.ApplyQualifyResponse;
import com.synero.housingsecurity.response.ApplySelectAnyTimeResponse;
import com.synero.housingsecurity.response.AuthenticResponse;
import com.synero.housingsecurity.response.BasicInformResponse;
import com.synero.housingsecurity.response.BatchListResponse;
import com.synero.housingsecurity.response.CheckIntentionResponse;
import com.synero.housingsecurity.response.ConfirmDetailResponse;
import com.synero.housingsecurity.response.ConfrimPdfResponse;
import com.synero.housingsecurity.response.ConfrimPropertyResponse;
import com.synero.housingsecurity.response.DelDisablityResponse;
import com.synero.housingsecurity.response.DelGuaranteeResponse;
import com.synero.housingsecurity.response.DelImageResponse;
import com.synero.housingsecurity.response.EmergencyResponse;
import com.synero.housingsecurity.response.ExchangeInfoByIDResponse;
import com.synero.housingsecurity.response.ExchangerptResponse;
import com.synero.housingsecurity.response.ExpressTypeResponse;
import com.synero.housingsecurity.response.FamilyMemberResponse;
import com.synero.housingsecurity.response.FamilyResponse;
import com.synero.housingsecurity.response.FamilySignResponse;
import com.synero.housingsecurity.response.GetAddressResponse;
import com.synero.housingsecurity.response.GetChildrenResponse;
import com.synero.housingsecurity.response.GetDisablityOptionResponse;
import com.synero.housingsecurity.response.GetDisablityResponse;
import com.synero.housingsecurity.response.GetEmergencyContactResponse;
import com.synero.housingsecurity.response.GetGuaranteeGzfInfoResponse;
import com.synero.housingsecurity.response.GetGuaranteeNoticePdfResponse;
import com.synero.housingsecurity.response.GetGuaranteeOptionResponse;
import com.synero.housingsecurity.response.GetGuaranteeResponse;
import com.synero.housingsecurity.response.GetGzfIntegralChangeResponse;
import com.synero.housingsecurity.response.GetH5ApplicationHistoryResponse;
import com.synero.housingsecurity.response.GetImageDataResponse;
import com.synero.housingsecurity.response.GetNextPageResponse;
import com.synero.housingsecurity.response.GetSubmitInformResponse;
import com.synero.housingsecurity.response.GetSupplementResponse;
import com.synero.housingsecurity.response.GiveUpResponse;
import com.synero.housingsecurity.response.GuaranteeModeResponse;
import com.synero.housingsecurity.response.GuaranteeSubmitResponse;
import com.synero.housingsecurity.response.HasGuaranteeNoticeResponse;
import com.synero.housingsecurity.response.HasRepairInProgressResponse;
import com.synero.housingsecurity.response.HouseDetailsResponse;
import com.synero.housingsecurity.response.HouseListResponse;
import com.synero.housingsecurity.response.LicenceReasonConfrimResponse;
import com.synero.housingsecurity.response.LicenceReasonResponse;
import com.synero.housingsecurity.response.LodgingConfrimResponse;
import com.synero.housingsecurity.response.LodgingInformResponse;
import com.synero.housingsecurity.response.MarriageInformResponse;
import com.synero.housingsecurity.response.MemberDetailsResponse;
import com.synero.housingsecurity.response.MemberListResponse;
import com.synero.housingsecurity.response.NonProgressResponse;
import com.synero.housingsecurity.response.ParentInformResponse;
import com.synero.housingsecurity.response.PdfResponse;
import com.synero.housingsecurity.response.PriorityResponse;
import com.synero.housingsecurity.response.ProjectInfoResponse;
import com.synero.housingsecurity.response.PropertyListResponse;
import com.synero.housingsecurity.response.RentalContractResponse;
import com.synero.housingsecurity.response.RentalDetailsResponse;
import com.synero.housingsecurity.response.RentalExchangeInfoResponse;
import com.synero.housingsecurity.response.RentalPreviousResponse;
import com.synero.housingsecurity.response.RentalProgressResponse;
import com.synero.housingsecurity.response.RentalQualifyResponse;
import com.synero.housingsecurity.response.RentalSignResponse;
import com.synero.housingsecurity.response.RepairApplyResponse;
import com.synero.housingsecurity.response.RepairContractInfoResponse;
import com.synero.housingsecurity.response.RepairDetailsResponse;
import com.synero.housingsecurity.response.RepairFeedbackResponse;
import com.synero.housingsecurity.response.RepairRecordListResponse;
import com.synero.housingsecurity.response.RepairRevokeResponse;
import com.synero.housingsecurity.response.RepairStatusResponse;
import com.synero.housingsecurity.response.RepairTimeResponse;
import com.synero.housingsecurity.response.RepairTypeResponse;
import com.synero.housingsecurity.response.SaveGuaranteeModeResponse;
import com.synero.housingsecurity.response.SelectAnyTimeResponse;
import com.synero.housingsecurity.response.SignUpCheckPermissionResponse;
import com.synero.housingsecurity.response.SignUpDeclarationResponse;
import com.synero.housingsecurity.response.SignUpIsCertificationValidResponse;
import com.synero.housingsecurity.response.SignUpMyDetailResponse;
import com.synero.housingsecurity.response.SignUpOptionListResponse;
import com.synero.housingsecurity.response.SignUpProjectDetailResponse;
import com.synero.housingsecurity.response.SignUpProjectListResponse;
import com.synero.housingsecurity.response.SignUpRevocationResponse;
import com.synero.housingsecurity.response.SignUpSubmissionResponse;
import com.synero.housingsecurity.response.SignUpSubmissionWatingResponse;
import com.synero.housingsecurity.response.SignUpSubmitResponse;
import com.synero.housingsecurity.response.SubmitAllowanceResponse;
import com.synero.housingsecurity.response.SubmitApplyConfrimResponse;
import com.synero.housingsecurity.response.SubmitBasicInformResponse;
import com.synero.housingsecurity.response.SubmitChildResponse;
import com.synero.housingsecurity.response.SubmitEMSResponse;
import com.synero.housingsecurity.response.SubmitEmergencyContactResponse;
import com.synero.housingsecurity.response.SubmitEmergencyResponse;
import com.synero.housingsecurity.response.SubmitExpressResponse;
import com.synero.housingsecurity.response.SubmitFamilyMemberResponse;
import com.synero.housingsecurity.response.SubmitFamilyResponse;
import com.synero.housingsecurity.response.SubmitHouseResponse;
import com.synero.housingsecurity.response.SubmitIDcardResponse;
import com.synero.housingsecurity.response.SubmitInformResponse;
import com.synero.housingsecurity.response.SubmitMarriageResponse;
import com.synero.housingsecurity.response.SubmitMemberResponse;
import com.synero.housingsecurity.response.SubmitParentResponse;
import com.synero.housingsecurity.response.SubmitPriorityResponse;
import com.synero.housingsecurity.response.SupplementConfrimResponse;
import com.synero.housingsecurity.response.SupplementImageResponse;
import com.synero.housingsecurity.response.SupplementTypeImageResponse;
import com.synero.housingsecurity.response.UnCheckIntentionResponse;
import com.synero.housingsecurity.response.UploadGuaranteeGzfInfoResponse;
import com.synero.housingsecurity.response.UploadImageResponse;
import com.synero.housingsecurity.response.UploadSignResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @explain 公租房
 */
public class RentalHttpUtil extends HttpUtil {

    /**
     * Fetches the progress list by sending action ProgressList under the PublicRentalHousing
     * service, and delivers a RentalProgressResponse to baseSubscriber. The method returns before
     * the request goes out: the work starts on an io thread once subscribeWith subscribes. Callers
     * must therefore react inside the subscriber, not in code that runs after this call returns.
     */
    public static void rentalProgress(final RentalProgressRequest rentalProgressRequest, final BaseSubscriber<RentalProgressResponse> baseSubscriber) {
        // A fresh map is built on every call, so headers from one request never carry into another
        // and concurrent calls never share a mutable map.
        Map<String, String> headMap = new HashMap<>();
        // This value writes the charset as upper-case UTF-8, while the body media type below
        // writes lower-case utf-8. Charset names are case-insensitive, so both name the same
        // encoding.
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        // The token is read here on the caller's thread, not later when the io thread runs the
        // request. A token refreshed after this line is not seen by this call, which sends
        // whatever getToken returns at this moment.
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        // The device id goes with every call next to the token, and both come from the same
        // SharedXmlUtil instance.
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Gson writes the request's fields by reflection. A default Gson leaves out reference
        // fields that are null and always writes primitive fields, so 0 and false are sent. A null
        // request object becomes the text null. A new Gson is built per call, so no configuration
        // is shared. The JSON, the service name and the action name go to NetGson.gson, and the
        // string it returns is the entire body.
        String strBody = NetGson.gson("PublicRentalHousing", "ProgressList", new Gson().toJson(rentalProgressRequest));
        // OkHttp's parse returns null only for a malformed media type string. This constant is
        // well formed, so the body gets a JSON media type with a utf-8 charset.
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        // OkHttp encodes the string with the charset named in the media type, utf-8 here, so
        // non-ASCII characters in request fields are sent as UTF-8 bytes.
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        // The Retrofit interface method decides the endpoint; this class supplies only headers and
        // body. subscribeOn runs the network call and response conversion on the io scheduler.
        // observeOn hands results, errors and completion to the Android main thread, so the
        // subscriber may touch views. subscribeWith returns the same baseSubscriber it was given,
        // which is why its return value can be ignored: the caller already holds that object.
        getRetrofit().rentalProgress(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Requests contract information with action ContractInformation and delivers a
     * RentalContractResponse. Apart from the action string and the Retrofit method, every step
     * matches rentalProgress. No shared helper builds the headers or body, so a change to that
     * handling has to be repeated in each method of this class.
     */
    public static void rentalContract(final RentalContractRequest rentalContractRequest, final BaseSubscriber<RentalContractResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ContractInformation", new Gson().toJson(rentalContractRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().rentalContract(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action RentList and delivers a RentalDetailsResponse. The Java name says details while
     * the string sent says rent list. What reaches the server is set by this string and the
     * Retrofit method, not by the Java name, so renaming the method alone changes nothing on the
     * wire.
     */
    public static void rentalDetails(final RentalDetailsRequest rentalDetailsRequest, final BaseSubscriber<RentalDetailsResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RentList", new Gson().toJson(rentalDetailsRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().rentalDetails(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action QualificationInformation with a RentalQualifyRequest. applyQualify, further
     * down, sends ApplyQualificationCheckPermission instead and takes a different request type, so
     * the two methods are not interchangeable despite their similar names.
     */
    public static void rentalQualify(final RentalQualifyRequest rentalQualifyRequest, final BaseSubscriber<RentalQualifyResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "QualificationInformation", new Gson().toJson(rentalQualifyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().rentalQualify(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Fetches the repair type list with action RepairTypeList. It opens the repair group of calls,
     * which are independent in this class: none reads another's result. Any ordering, such as
     * choosing a type before repairApply, is up to the calling screens.
     */
    public static void repairType(final RepairTypeRequest repairTypeRequest, final BaseSubscriber<RepairTypeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairTypeList", new Gson().toJson(repairTypeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairType(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action RepairAppointmentList and delivers a RepairTimeResponse. The Java name mentions
     * time while the action names an appointment list. When tracing this request to its handler,
     * search for the action string rather than the method name.
     */
    public static void repairTime(final RepairTimeRequest repairTimeRequest, final BaseSubscriber<RepairTimeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairAppointmentList", new Gson().toJson(repairTimeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairTime(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Queries repair status with action RepairStatus. The result arrives on the main thread even
     * if the calling screen has closed by then, unless the caller disposed baseSubscriber, because
     * this method keeps no handle to the subscription.
     */
    public static void repairStatus(final RepairStatusRequest repairStatusRequest, final BaseSubscriber<RepairStatusResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairStatus", new Gson().toJson(repairStatusRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairStatus(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Submits a repair application with action RepairApplication. A failure of the call reaches
     * baseSubscriber's error path. This method neither retries nor deduplicates, so calling it
     * twice sends the application twice.
     */
    public static void repairApply(final RepairApplyRequest repairApplyRequest, final BaseSubscriber<RepairApplyResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairApplication", new Gson().toJson(repairApplyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairApply(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends repair feedback with action RepairFeedback and delivers a RepairFeedbackResponse. Any
     * reference field left null on the request is absent from the JSON, not written as a null
     * value.
     */
    public static void repairFeedback(final RepairFeedbackRequest repairFeedbackRequest, final BaseSubscriber<RepairFeedbackResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairFeedback", new Gson().toJson(repairFeedbackRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairFeedback(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Lists repair records with action RepairRecordList. Whatever paging or filter values
     * RepairRecordListRequest holds are passed on without any check. A request whose reference
     * fields are all null and that has no primitive fields serializes to {} before NetGson.gson
     * receives it.
     */
    public static void repairRecordList(final RepairRecordListRequest repairRecordListRequest, final BaseSubscriber<RepairRecordListResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairRecordList", new Gson().toJson(repairRecordListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairRecordList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action RepairRecordDetail and delivers a RepairDetailsResponse. The response has
     * already been converted on the io thread when the subscriber sees it. Only the subscriber's
     * own callback work runs on the main thread and can stall the UI.
     */
    public static void repairDetails(final RepairDetailsRequest repairDetailsRequest, final BaseSubscriber<RepairDetailsResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairRecordDetail", new Gson().toJson(repairDetailsRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairDetails(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Revokes a repair request with action RepairRevocation. The request goes out only when the io
     * thread runs it, and this method returns no signal of whether it was sent. Only the
     * subscriber learns the outcome.
     */
    public static void repairRevoke(final RepairRevokeRequest repairRevokeRequest, final BaseSubscriber<RepairRevokeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairRevocation", new Gson().toJson(repairRevokeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().repairRevoke(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action RepairContractInfo. Both this static method and its Retrofit method start with
     * a capital letter, unlike most methods in the class, so callers must use that exact spelling.
     */
    public static void RepairContractInfo(final RepairContractInfoRequest repairContractInfoRequest, final BaseSubscriber<RepairContractInfoResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RepairContractInfo", new Gson().toJson(repairContractInfoRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().RepairContractInfo(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action HasRepairInProgress. The answer lives in HasRepairInProgressResponse, which
     * this method never inspects. A caller that wants to hold back repairApply on this answer must
     * wait for the subscriber, because the result is asynchronous.
     */
    public static void HasRepairInProgress(final HasRepairInProgressRequest hasRepairInProgressRequest, final BaseSubscriber<HasRepairInProgressResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "HasRepairInProgress", new Gson().toJson(hasRepairInProgressRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().HasRepairInProgress(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * The first of the calls that pass GzfExchange instead of PublicRentalHousing as the service
     * name. That name is the first argument to NetGson.gson, so moving a call between groups means
     * changing that argument as well as the action. This one sends action
     * GetExchangeInfoByCondition with a RentalExchangeInfoRequest.
     */
    public static void GetExchangeInfoByCondition(final RentalExchangeInfoRequest rentalExchangeInfoRequest, final BaseSubscriber<RentalExchangeInfoResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("GzfExchange", "GetExchangeInfoByCondition", new Gson().toJson(rentalExchangeInfoRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().GetExchangeInfoByCondition(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetExchangeInfoByID under GzfExchange. The request type, response type,
     * Retrofit method and action all carry the same ExchangeInfoByID name, which keeps the four
     * easy to find together.
     */
    public static void GetExchangeInfoByID(final ExchangeInfoByIDRequest exchangeInfoByIDRequest, final BaseSubscriber<ExchangeInfoByIDResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("GzfExchange", "GetExchangeInfoByID", new Gson().toJson(exchangeInfoByIDRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().GetExchangeInfoByID(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetProjectInfo under GzfExchange, not PublicRentalHousing, even though the
     * sign-up calls below also deal with projects through SignUpProjectList and
     * SignUpProjectDetail.
     */
    public static void GetProjectInfo(final ProjectInfoRequest projectInfoRequest, final BaseSubscriber<ProjectInfoResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("GzfExchange", "GetProjectInfo", new Gson().toJson(projectInfoRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().GetProjectInfo(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action AddOrUpdateIntention under GzfExchange. The same request shape is sent whether
     * the outcome is an add or an update; which one happens depends on the request contents and
     * the receiving side, not on anything in this method.
     */
    public static void AddOrUpdateIntention(final AddOrUpdateIntentionRequest addOrUpdateIntentionRequest, final BaseSubscriber<AddOrUpdateIntentionResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("GzfExchange", "AddOrUpdateIntention", new Gson().toJson(addOrUpdateIntentionRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().AddOrUpdateIntention(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action UnCheckIntention under GzfExchange. Its counterpart CheckIntention below has
     * its own request and response types. The two calls share no state here, so a check followed
     * quickly by an uncheck can complete in either order.
     */
    public static void UnCheckIntention(final UnCheckIntentionRequest unCheckIntentionRequest, final BaseSubscriber<UnCheckIntentionResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("GzfExchange", "UnCheckIntention", new Gson().toJson(unCheckIntentionRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().UnCheckIntention(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetExchangerpt under GzfExchange with an ExchangerptRequest. That exact
     * spelling appears in the action string and in the type names, so it has to be kept when
     * editing any of them.
     */
    public static void GetExchangerpt(final ExchangerptRequest exchangerptRequest, final BaseSubscriber<ExchangerptResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("GzfExchange", "GetExchangerpt", new Gson().toJson(exchangerptRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().GetExchangerpt(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action CheckIntention and is the last call of the GzfExchange group. Every later
     * method passes PublicRentalHousing, except the two SelectionAnyTime calls and the single
     * Evaluate call.
     */
    public static void CheckIntention(final CheckIntentionRequest checkIntentionRequest, final BaseSubscriber<CheckIntentionResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("GzfExchange", "CheckIntention", new Gson().toJson(checkIntentionRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().CheckIntention(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Opens the sign-up group with action SignUpDeclaration. These sign-up calls share only the
     * common request building. Any order between declaration, project list, options and submission
     * is enforced, if at all, by callers and the server.
     */
    public static void SignUpDeclaration(final SignUpDeclarationRequest signUpDeclarationRequest, final BaseSubscriber<SignUpDeclarationResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpDeclaration", new Gson().toJson(signUpDeclarationRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpDeclaration(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Lists sign-up projects with action SignUpProjectList. getSignUpProjectDetail near the end of
     * the class fetches detail through the matching SignUpProjectDetail action.
     */
    public static void SignUpProjectList(final SignUpProjectListRequest signUpProjectListRequest, final BaseSubscriber<SignUpProjectListResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpProjectList", new Gson().toJson(signUpProjectListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpProjectList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpOptionList. The Authorization value is read anew on each call, so if the
     * account changes between SignUpProjectList and this call, this one goes out with the new
     * token.
     */
    public static void SignUpOptionList(final SignUpOptionListRequest signUpOptionListRequest, final BaseSubscriber<SignUpOptionListResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpOptionList", new Gson().toJson(signUpOptionListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpOptionList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpMyDetail. An exception thrown while building the request, from
     * SharedXmlUtil, Gson or NetGson, happens on the caller's thread before subscription. It is
     * thrown to the caller and never reaches baseSubscriber.
     */
    public static void SignUpMyDetail(final SignUpMyDetailRequest signUpMyDetailRequest, final BaseSubscriber<SignUpMyDetailResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpMyDetail", new Gson().toJson(signUpMyDetailRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpMyDetail(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpSubmission. signUpSubmissionWating and signUpSubmit near the end send
     * SignUpSubmissionWating and SignUpSubmissionWatingSubmit, so three similar sign-up submission
     * strings exist and must not be mixed up.
     */
    public static void SignUpSubmission(final SignUpSubmissionRequest signUpSubmissionRequest, final BaseSubscriber<SignUpSubmissionResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpSubmission", new Gson().toJson(signUpSubmissionRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpSubmission(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpRevocation. Nothing stored on the device changes here, so screens that
     * show sign-up state have to reload, for instance through SignUpMyDetail, to reflect the
     * revocation.
     */
    public static void SignUpRevocation(final SignUpRevocationRequest signUpRevocationRequest, final BaseSubscriber<SignUpRevocationResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpRevocation", new Gson().toJson(signUpRevocationRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpRevocation(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpCheckPermission and delivers a SignUpCheckPermissionResponse. Any
     * permission decision comes only from that response; the method itself checks nothing before
     * sending.
     */
    public static void SignUpCheckPermission(final SignUpCheckPermissionRequest signUpCheckPermissionRequest, final BaseSubscriber<SignUpCheckPermissionResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpCheckPermission", new Gson().toJson(signUpCheckPermissionRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpCheckPermission(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpIsCertificationValid. This class mixes upper- and lower-case method
     * names, so look up callers by the exact spelling.
     */
    public static void SignUpIsCertificationValid(final SignUpIsCertificationValidRequest signUpIsCertificationValidRequest, final BaseSubscriber<SignUpIsCertificationValidResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpIsCertificationValid", new Gson().toJson(signUpIsCertificationValidRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().SignUpIsCertificationValid(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    //公共租房申请
    public static void applyQualify(ApplyQualifyRequest applyQualifyRequest, final BaseSubscriber<ApplyQualifyResponse> baseSubscriber) {
        // Body of applyQualify, which opens the application flow by sending
        // ApplyQualificationCheckPermission. Unlike the other methods, its request parameter is
        // not declared final, but nothing in the body reassigns it, so it behaves the same.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationCheckPermission", new Gson().toJson(applyQualifyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().applyQualify(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationPrimaryInfo. The ApplyQualification prefix marks a family of
     * actions used by many of the following methods: disability entries, contacts, guarantors,
     * attachments, supplements and the next-page step.
     */
    public static void getApplyQualifyInform(final ApplyQualifyInformRequest applyQualifyInformRequest, final BaseSubscriber<ApplyQualifyInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationPrimaryInfo", new Gson().toJson(applyQualifyInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getApplyQualifyInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetBaseInfo. submitBasicInform sends edits back with UpdateBaseInfo using a
     * different request type, so the caller has to copy data read here into a
     * SubmitBasicInformRequest before submitting.
     */
    public static void getBasicInform(final BasicInformRequest basicInformRequest, final BaseSubscriber<BasicInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetBaseInfo", new Gson().toJson(basicInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getBasicInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action UpdateBaseInfo. If a caller starts this before an earlier GetBaseInfo call has
     * answered, both run at once on io threads, and nothing here orders them.
     */
    public static void submitBasicInform(final SubmitBasicInformRequest submitBasicInformRequest, final BaseSubscriber<SubmitBasicInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "UpdateBaseInfo", new Gson().toJson(submitBasicInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitBasicInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Lists disability entries with action ApplyQualificationDisabilityList. After addDisablity or
     * delDisablity succeeds, the list changes on screen only when this call is made again, because
     * no local copy is kept.
     */
    public static void getDisablity(final GetDisablityRequest getDisablityRequest, final BaseSubscriber<GetDisablityResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationDisabilityList", new Gson().toJson(getDisablityRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getDisablity(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationDisabilityOption. The Disablity spelling is shared by this
     * method, its request and response types and its Retrofit method, and must stay the same
     * across all four.
     */
    public static void getDisablityOption(final GetDisablityOptionRequest getDisablityOptionRequest, final BaseSubscriber<GetDisablityOptionResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationDisabilityOption", new Gson().toJson(getDisablityOptionRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getDisablityOption(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationAddDisability. The action string spells Disability while the
     * Java names use Disablity, so a text search for one spelling misses the other.
     */
    public static void addDisablity(final AddDisablityRequest addDisablityRequest, final BaseSubscriber<AddDisablityResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationAddDisability", new Gson().toJson(addDisablityRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().addDisablity(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationDeleteDisability. The entry to remove is chosen only by what
     * DelDisablityRequest carries, and sending the same request twice makes two delete calls.
     */
    public static void delDisablity(final DelDisablityRequest delDisablityRequest, final BaseSubscriber<DelDisablityResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationDeleteDisability", new Gson().toJson(delDisablityRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().delDisablity(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationAddContact. submitEmergency further down sends the very same
     * service and action with a SubmitEmergencyRequest, so two methods reach one operation,
     * possibly with differently shaped JSON.
     */
    public static void submitEmergencyContact(final SubmitEmergencyContactRequest submitEmergencyContactRequest, final BaseSubscriber<SubmitEmergencyContactResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationAddContact", new Gson().toJson(submitEmergencyContactRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitEmergencyContact(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationContactInfo, the same action getEmergency sends later with an
     * EmergencyRequest. The response types differ, so each caller reads the reply into its own
     * class.
     */
    public static void getEmergencyContact(final GetEmergencyContactRequest getEmergencyContactRequest, final BaseSubscriber<GetEmergencyContactResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationContactInfo", new Gson().toJson(getEmergencyContactRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getEmergencyContact(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Lists guarantors with action ApplyQualificationGuarantorList. The guarantor calls mirror the
     * disability ones: an option list, an add and a delete. guaranteeSubmit further on sends
     * ApplyQualificationSubmitGuarantor.
     */
    public static void getGuarantee(final GetGuaranteeRequest getGuaranteeRequest, final BaseSubscriber<GetGuaranteeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationGuarantorList", new Gson().toJson(getGuaranteeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getGuarantee(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationGuarantorOption. The Java names here say Guarantee while
     * these actions say Guarantor. GetGuaranteeMode and the GuaranteeGzfInfo actions near the end
     * use Guarantee in the action itself and belong to a separate group.
     */
    public static void getGuaranteeOption(final GetGuaranteeOptionRequest getGuaranteeOptionRequest, final BaseSubscriber<GetGuaranteeOptionResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationGuarantorOption", new Gson().toJson(getGuaranteeOptionRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getGuaranteeOption(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationAddGuarantor and delivers an AddGuaranteeResponse. Calling it
     * while an earlier add is still in flight sends a second independent request, since no
     * in-flight flag is kept here.
     */
    public static void addGuarantee(final AddGuaranteeRequest addGuaranteeRequest, final BaseSubscriber<AddGuaranteeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationAddGuarantor", new Gson().toJson(addGuaranteeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().addGuarantee(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationDeleteGuarantor with a DelGuaranteeRequest. It matches
     * delDisablity step for step; only the action, the Retrofit method and the types differ.
     */
    public static void delGuarantee(final DelGuaranteeRequest delGuaranteeRequest, final BaseSubscriber<DelGuaranteeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationDeleteGuarantor", new Gson().toJson(delGuaranteeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().delGuarantee(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetSubmitInfo; submitInform sends SubmitInfo. The Java names use Inform where
     * the actions use Info.
     */
    public static void getSubmitInform(final GetSubmitInformRequest getSubmitInformRequest, final BaseSubscriber<GetSubmitInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetSubmitInfo", new Gson().toJson(getSubmitInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getSubmitInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SubmitInfo. A SubmitInformRequest with only some fields set still produces a
     * body, with missing reference fields simply absent, so this method does not guarantee the
     * submission is complete.
     */
    public static void submitInform(final SubmitInformRequest submitInformRequest, final BaseSubscriber<SubmitInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SubmitInfo", new Gson().toJson(submitInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationNextPage with a GetNextPageRequest. Despite the paging name,
     * it is a single request and response like the others, and any page or step value must already
     * be set on the request by the caller.
     */
    public static void getNextPage(final GetNextPageRequest getNextPageRequest, final BaseSubscriber<GetNextPageResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationNextPage", new Gson().toJson(getNextPageRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getNextPage(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationGetAttachments and delivers a GetImageDataResponse. The Java
     * name says image data, while the action says attachments.
     */
    public static void getImageData(final GetImageDataRequest getImageDataRequest, final BaseSubscriber<GetImageDataResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationGetAttachments", new Gson().toJson(getImageDataRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getImageData(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationUploadAttachment. Whatever UploadImageRequest holds is sent
     * inside one JSON string; no multipart body is built. Any file content in the request is
     * therefore held in memory as text while the body is created.
     */
    public static void uploadImage(final UploadImageRequest uploadImageRequest, final BaseSubscriber<UploadImageResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationUploadAttachment", new Gson().toJson(uploadImageRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().uploadImage(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationDeleteAttachment. No local list is updated, so the caller
     * must call getImageData again to see the attachments that remain.
     */
    public static void delImage(final DelImageRequest delImageRequest, final BaseSubscriber<DelImageResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationDeleteAttachment", new Gson().toJson(delImageRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().delImage(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Lists supplements with action ApplyQualificationSupplementList. The other three supplement
     * actions, UpdateSupplement, TypeSupplement and FinishSupplement, are each sent by their own
     * method below, and this class imposes no order among them.
     */
    public static void getSupplementList(final GetSupplementRequest getSupplementRequest, final BaseSubscriber<GetSupplementResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationSupplementList", new Gson().toJson(getSupplementRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getSupplementList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationUpdateSupplement with a SupplementImageRequest. As with
     * uploadImage, any image content travels as part of the plain JSON body.
     */
    public static void supplementImage(final SupplementImageRequest supplementImageRequest, final BaseSubscriber<SupplementImageResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationUpdateSupplement", new Gson().toJson(supplementImageRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().supplementImage(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationFinishSupplement. The spelling Confrim appears in several
     * Java names in this class, while the actions spell Confirm, so search for both spellings when
     * tracing a confirm step.
     */
    public static void supplementConfrim(final SupplementConfrimRequest supplementConfrimRequest, final BaseSubscriber<SupplementConfrimResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationFinishSupplement", new Gson().toJson(supplementConfrimRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().supplementConfrim(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationSubmitGuarantor. It is separated from the other guarantor
     * calls in the class but belongs to the same ApplyQualification action family.
     */
    public static void guaranteeSubmit(final GuaranteeSubmitRequest guaranteeSubmitRequest, final BaseSubscriber<GuaranteeSubmitResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationSubmitGuarantor", new Gson().toJson(guaranteeSubmitRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().guaranteeSubmit(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationTypeSupplement. Its request and response types are separate
     * from supplementImage's, even though both methods deal with supplements.
     */
    public static void supplementTypeImage(final SupplementTypeImageRequest supplementTypeImageRequest, final BaseSubscriber<SupplementTypeImageResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationTypeSupplement", new Gson().toJson(supplementTypeImageRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().supplementTypeImage(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpBatchList and delivers a BatchListResponse. The Java name drops the
     * SignUp prefix that the action keeps.
     */
    public static void getBatchList(final BatchListRequest batchListRequest, final BaseSubscriber<BatchListResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpBatchList", new Gson().toJson(batchListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getBatchList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action CheckResult under the SelectionAnyTime service. applySelectAnyTime is the only
     * other call that passes SelectionAnyTime as the service name.
     */
    public static void selectAnyTime(final SelectAnyTimeRequest selectAnyTimeRequest, final BaseSubscriber<SelectAnyTimeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("SelectionAnyTime", "CheckResult", new Gson().toJson(selectAnyTimeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().selectAnyTime(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action CheckApply under SelectionAnyTime. Both SelectionAnyTime methods fire at once
     * and independently, so a caller that needs CheckApply before CheckResult must start the
     * second from the first one's subscriber.
     */
    public static void applySelectAnyTime(final ApplySelectAnyTimeRequest applySelectAnyTimeRequest, final BaseSubscriber<ApplySelectAnyTimeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("SelectionAnyTime", "CheckApply", new Gson().toJson(applySelectAnyTimeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().applySelectAnyTime(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpRecordList and delivers a RentalPreviousResponse. Nothing is cached, so
     * each call goes to the network again and its result depends only on the token, the device id
     * and the request fields.
     */
    public static void rentalPrevious(final RentalPreviousRequest rentalPreviousRequest, final BaseSubscriber<RentalPreviousResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpRecordList", new Gson().toJson(rentalPreviousRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().rentalPrevious(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetH5PickupInfo and delivers a LicenceReasonResponse. The Java name does not
     * match the action, and licenceReasonConfrim, which looks like its counterpart, sends under a
     * different service altogether.
     */
    public static void licenceReason(final LicenceReasonRequest licenceReasonRequest, final BaseSubscriber<LicenceReasonResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetH5PickupInfo", new Gson().toJson(licenceReasonRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().licenceReason(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * The only call that passes Evaluate as the service, with the lower-case action submit.
     * NetGson.gson receives both names, so moving this call into the PublicRentalHousing group
     * would change the body the server receives.
     */
    public static void licenceReasonConfrim(final LicenceReasonConfrimRequest licenceReasonConfrimRequest, final BaseSubscriber<LicenceReasonConfrimResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("Evaluate", "submit", new Gson().toJson(licenceReasonConfrimRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().licenceReasonConfrim(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action PromiseOrAgreementStream. Whatever PdfResponse holds is built by the converter
     * on the io thread, so any document content it includes is already fully in memory when the
     * subscriber receives it.
     */
    public static void getPdf(final PdfRequest pdfRequest, final BaseSubscriber<PdfResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "PromiseOrAgreementStream", new Gson().toJson(pdfRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getPdf(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action PromiseOrAgreementList. getPdf and confrimAgreement send
     * PromiseOrAgreementStream and ConfirmPromiseOrAgreement, so the three share the
     * PromiseOrAgreement naming.
     */
    public static void getAgreement(final AgreementRequest agreementRequest, final BaseSubscriber<AgreementResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "PromiseOrAgreementList", new Gson().toJson(agreementRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getAgreement(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ConfirmPromiseOrAgreement. The static method is confrimAgreement, while its
     * request and response types are named AgreementConfrim with the words in the other order.
     */
    public static void confrimAgreement(final AgreementConfrimRequest agreementConfrimRequest, final BaseSubscriber<AgreementConfrimResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ConfirmPromiseOrAgreement", new Gson().toJson(agreementConfrimRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().confrimAgreement(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignatureInfo. This call and uploadSign are separate from familySign near the
     * end, which sends SignUpSubmissionWatingFamilySign instead.
     */
    public static void rentalSign(final RentalSignRequest rentalSignRequest, final BaseSubscriber<RentalSignResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignatureInfo", new Gson().toJson(rentalSignRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().rentalSign(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action UploadSignature. Any signature content travels inside the JSON string, so its
     * size adds directly to the request body held in memory.
     */
    public static void uploadSign(final UploadSignRequest uploadSignRequest, final BaseSubscriber<UploadSignResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "UploadSignature", new Gson().toJson(uploadSignRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().uploadSign(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SubmitPickupInfo, the same service and action as submitEMS further down. The
     * two differ only in request and response types and in the Retrofit method they call, so a
     * change made to one pickup path does not reach the other.
     */
    public static void submitExpress(final SubmitExpressRequest submitExpressRequest, final BaseSubscriber<SubmitExpressResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SubmitPickupInfo", new Gson().toJson(submitExpressRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitExpress(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetPickupInfo, which is a different action from GetH5PickupInfo sent by
     * licenceReason, although both names mention pickup info.
     */
    public static void getExpressType(final ExpressTypeRequest expressTypeRequest, final BaseSubscriber<ExpressTypeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetPickupInfo", new Gson().toJson(expressTypeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getExpressType(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetUserApplyHandleList and delivers an ApplyListResponse. The calls from here
     * through authentic read and confirm applicant details, mostly in get and submit or get and
     * confirm pairs.
     */
    public static void getApplyList(final ApplyListRequest applyListRequest, final BaseSubscriber<ApplyListResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetUserApplyHandleList", new Gson().toJson(applyListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getApplyList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetApplyPageFunctionEditStatus. The Java name says menu while the action names
     * a page function edit status, so search by the action when tracing.
     */
    public static void getApplyMenu(final ApplyMenuRequest applyMenuRequest, final BaseSubscriber<ApplyMenuResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetApplyPageFunctionEditStatus", new Gson().toJson(applyMenuRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getApplyMenu(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetApplicantApplyInfo and delivers an ApplyInformResponse. The confirm step for
     * the application itself is applyConfrim, which sends ApplicantForApplyInfoConfirm.
     */
    public static void getApplyInform(final ApplyInformRequest applyInformRequest, final BaseSubscriber<ApplyInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetApplicantApplyInfo", new Gson().toJson(applyInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getApplyInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SubmitIDCardBaseInfoAndImg. The static method is spelled submitIdcard while its
     * types are SubmitIDcard, so the capitals differ between the method and its types.
     */
    public static void submitIdcard(final SubmitIDcardRequest submitIDcardRequest, final BaseSubscriber<SubmitIDcardResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SubmitIDCardBaseInfoAndImg", new Gson().toJson(submitIDcardRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitIdcard(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ConfirmApplicantMarriageInfo. Its read counterpart is getMagrrigeInform, which
     * sends GetApplicantMarriageInfo.
     */
    public static void submitMarriage(final SubmitMarriageRequest submitMarriageRequest, final BaseSubscriber<SubmitMarriageResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ConfirmApplicantMarriageInfo", new Gson().toJson(submitMarriageRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitMarriage(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetApplicantMarriageInfo and delivers a MarriageInformResponse.
     */
    public static void getMagrrigeInform(final MarriageInformRequest marriageInformRequest, final BaseSubscriber<MarriageInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetApplicantMarriageInfo", new Gson().toJson(marriageInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        // The static method is spelled getMagrrigeInform, but the Retrofit method it calls is
        // getMarriageInform, so callers and the Retrofit interface use different spellings for the
        // same call.
        getRetrofit().getMarriageInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetApplicantParentsInfo; submitParent writes back with
     * ConfirmApplicantParentsInfo.
     */
    public static void getParentInform(final ParentInformRequest parentInformRequest, final BaseSubscriber<ParentInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetApplicantParentsInfo", new Gson().toJson(parentInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getParentInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetApplicantAndOtherFamilyMembersHousingInfo, which names both the applicant
     * and other family members in one request. lodgingConfrim confirms with
     * ConfirmApplicantNowHousingInfo.
     */
    public static void getLodgingInform(final LodgingInformRequest lodgingInformRequest, final BaseSubscriber<LodgingInformResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetApplicantAndOtherFamilyMembersHousingInfo", new Gson().toJson(lodgingInformRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getLodgingInform(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ConfirmApplicantNowHousingInfo. This action names only the applicant, while the
     * matching read action also names other family members.
     */
    public static void lodgingConfrim(final LodgingConfrimRequest lodgingConfrimRequest, final BaseSubscriber<LodgingConfrimResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ConfirmApplicantNowHousingInfo", new Gson().toJson(lodgingConfrimRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().lodgingConfrim(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetWorkerByApplyInfoAfterConfirmHandlingInfo with an ApplyConfrimRequest.
     * getApplyConfrim and applyConfrim take different request types, ApplyConfrimRequest and
     * SubmitApplyConfrimRequest.
     */
    public static void getApplyConfrim(final ApplyConfrimRequest applyConfrimRequest, final BaseSubscriber<ApplyConfrimResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetWorkerByApplyInfoAfterConfirmHandlingInfo", new Gson().toJson(applyConfrimRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getApplyConfrim(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplicantForApplyInfoConfirm. The reply type is SubmitApplyConfrimResponse, not
     * the ApplyConfrimResponse that getApplyConfrim delivers.
     */
    public static void applyConfrim(final SubmitApplyConfrimRequest submitApplyConfrimRequest, final BaseSubscriber<SubmitApplyConfrimResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplicantForApplyInfoConfirm", new Gson().toJson(submitApplyConfrimRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().applyConfrim(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SubmitPickupInfo, like submitExpress, but through the Retrofit method submitEMS
     * with a SubmitEMSRequest. If the two request types have different fields, the same action
     * receives different bodies depending on which method a caller picks.
     */
    public static void submitEMS(final SubmitEMSRequest submitEMSRequest, final BaseSubscriber<SubmitEMSResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SubmitPickupInfo", new Gson().toJson(submitEMSRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitEMS(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo. The disability
     * data named here comes through a different action from the ApplyQualification disability
     * calls earlier in the class.
     */
    public static void getAllowanceInfo(final AllowanceInfoRequest allowanceInfoRequest, final BaseSubscriber<AllowanceInfoResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo", new Gson().toJson(allowanceInfoRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getAllowanceInfo(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ConfirmApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo. The read and
     * confirm action names differ only in their Get and Confirm prefixes, so check the prefix when
     * copying one.
     */
    public static void submitAllowanceInfo(final SubmitAllowanceRequest submitAllowanceRequest, final BaseSubscriber<SubmitAllowanceResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ConfirmApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo", new Gson().toJson(submitAllowanceRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitAllowanceInfo(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetApplicantMinorChildrenInfo; submitChild confirms with
     * ConfirmApplicantMinorChildrenInfo.
     */
    public static void getChildren(final GetChildrenRequest getChildrenRequest, final BaseSubscriber<GetChildrenResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetApplicantMinorChildrenInfo", new Gson().toJson(getChildrenRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getChildren(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ConfirmApplicantParentsInfo. It appears after getChildren in the class, but
     * nothing in the code orders any of these calls.
     */
    public static void submitParent(final SubmitParentRequest submitParentRequest, final BaseSubscriber<SubmitParentResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ConfirmApplicantParentsInfo", new Gson().toJson(submitParentRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitParent(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ConfirmApplicantMinorChildrenInfo with a SubmitChildRequest, the write side of
     * getChildren.
     */
    public static void submitChild(final SubmitChildRequest submitChildRequest, final BaseSubscriber<SubmitChildResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ConfirmApplicantMinorChildrenInfo", new Gson().toJson(submitChildRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitChild(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetInfoConfirmPDF. Unlike getPdf, which sends PromiseOrAgreementStream, this
     * action names a confirmation document.
     */
    public static void confrimPdf(final ConfrimPdfRequest confrimPdfRequest, final BaseSubscriber<ConfrimPdfResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetInfoConfirmPDF", new Gson().toJson(confrimPdfRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().confrimPdf(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action RealPersonInfoConfirm with an AuthenticRequest. It adds no header beyond the
     * three every call sends, so any identity data beyond the token must be on the request object.
     */
    public static void authentic(final AuthenticRequest authenticRequest, final BaseSubscriber<AuthenticResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RealPersonInfoConfirm", new Gson().toJson(authenticRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().authentic(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    //公共租房家人管理

    public static void getMemberList(final MemberListRequest memberListRequest, final BaseSubscriber<MemberListResponse> baseSubscriber) {
        // Body of getMemberList, which sends GetSelectedFamilyMembersList. getMemberDetails reads
        // one member with GetAppointFamilyMembersInfoByPK, and submitMember writes with
        // UpdateFamilyMembersInfo.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetSelectedFamilyMembersList", new Gson().toJson(memberListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getMemberList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetAppointFamilyMembersInfoByPK. Which member is returned depends only on what
     * MemberDetailsRequest carries; nothing is added here.
     */
    public static void getMemberDetails(final MemberDetailsRequest memberDetailsRequest, final BaseSubscriber<MemberDetailsResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetAppointFamilyMembersInfoByPK", new Gson().toJson(memberDetailsRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getMemberDetails(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action UpdateFamilyMembersInfo. This update is separate from submitFamilyMember, which
     * sends SubmitApplyFamilyMembers later in the class.
     */
    public static void submitMember(final SubmitMemberRequest submitMemberRequest, final BaseSubscriber<SubmitMemberResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "UpdateFamilyMembersInfo", new Gson().toJson(submitMemberRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitMember(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    //公共租房房屋

    public static void getHouseList(final HouseListRequest houseListRequest, final BaseSubscriber<HouseListResponse> baseSubscriber) {
        // Body of getHouseList, which sends GetRequireApplyHousingListInfo. getHouseDetails reads
        // one entry and submitHouse updates with UpdateHousingInfo, the same list, single-entry
        // and update shape as the family-member calls above.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetRequireApplyHousingListInfo", new Gson().toJson(houseListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getHouseList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetAppointHousingListByPK with a HouseDetailsRequest, whose fields alone choose
     * the entry returned.
     */
    public static void getHouseDetails(final HouseDetailsRequest houseDetailsRequest, final BaseSubscriber<HouseDetailsResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetAppointHousingListByPK", new Gson().toJson(houseDetailsRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getHouseDetails(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action UpdateHousingInfo and delivers a SubmitHouseResponse. No local list is updated,
     * so a caller showing the housing list reloads it through getHouseList.
     */
    public static void submitHouse(final SubmitHouseRequest submitHouseRequest, final BaseSubscriber<SubmitHouseResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "UpdateHousingInfo", new Gson().toJson(submitHouseRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitHouse(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    //申请公共租房齐全

    public static void getEmergency(final EmergencyRequest emergencyRequest, final BaseSubscriber<EmergencyResponse> baseSubscriber) {
        // Body of getEmergency, which reads contacts with ApplyQualificationContactInfo. That is
        // the same action as getEmergencyContact, but it goes through the Retrofit method
        // getEmergency and arrives as an EmergencyResponse.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationContactInfo", new Gson().toJson(emergencyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getEmergency(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action ApplyQualificationAddContact, the same service and action as
     * submitEmergencyContact, here with a SubmitEmergencyRequest instead of a
     * SubmitEmergencyContactRequest.
     */
    public static void submitEmergency(final SubmitEmergencyRequest submitEmergencyRequest, final BaseSubscriber<SubmitEmergencyResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "ApplyQualificationAddContact", new Gson().toJson(submitEmergencyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitEmergency(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetPriorityGroupAndDeformityInfoAndAnnex, which names the priority group,
     * deformity info and annex in one reply. submitPriority sends UpdatePriorityGroupInfo, whose
     * name mentions only the priority group.
     */
    public static void getPriority(final PriorityRequest priorityRequest, final BaseSubscriber<PriorityResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetPriorityGroupAndDeformityInfoAndAnnex", new Gson().toJson(priorityRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getPriority(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action UpdatePriorityGroupInfo. Whether the data was accepted can be read only from
     * SubmitPriorityResponse in the subscriber; this method never looks at the reply.
     */
    public static void submitPriority(final SubmitPriorityRequest submitPriorityRequest, final BaseSubscriber<SubmitPriorityResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "UpdatePriorityGroupInfo", new Gson().toJson(submitPriorityRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitPriority(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetRequireUploadFileList. confrimProperty sends RequireUploadFileOver, and
     * getPropertyDetails reads one item with GetRequireAnnexItemInfoByPK.
     */
    public static void getPropertyList(final PropertyListRequest propertyListRequest, final BaseSubscriber<PropertyListResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetRequireUploadFileList", new Gson().toJson(propertyListRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getPropertyList(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action RequireUploadFileOver with a ConfrimPropertyRequest. Nothing in the code
     * requires the list, detail and this confirm step to run in any particular order.
     */
    public static void confrimProperty(final ConfrimPropertyRequest confrimPropertyRequest, final BaseSubscriber<ConfrimPropertyResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "RequireUploadFileOver", new Gson().toJson(confrimPropertyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().confrimProperty(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetRequireAnnexItemInfoByPK and delivers a PropertyDetailsResponse. The Java
     * names say property, while the actions say upload file and annex item.
     */
    public static void getPropertyDetails(final PropertyDetailsRequest propertyDetailsRequest, final BaseSubscriber<PropertyDetailsResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetRequireAnnexItemInfoByPK", new Gson().toJson(propertyDetailsRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getPropertyDetails(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetFamilyType; submitFamily saves it with SaveFamilyType.
     */
    public static void getFamily(final FamilyRequest familyRequest, final BaseSubscriber<FamilyResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetFamilyType", new Gson().toJson(familyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getFamily(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SaveFamilyType. Save is a rare verb among these actions; the only other action
     * that uses it is SaveGuaranteeMode.
     */
    public static void submitFamily(final SubmitFamilyRequest submitFamilyRequest, final BaseSubscriber<SubmitFamilyResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SaveFamilyType", new Gson().toJson(submitFamilyRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitFamily(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }


    //公共租房待处理

    public static void giveUp(final GiveUpRequest giveUpRequest, final BaseSubscriber<GiveUpResponse> baseSubscriber) {
        // Body of giveUp, which sends GiveUpApply. No confirmation is asked for here, so any
        // confirmation before giving up belongs in the caller.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GiveUpApply", new Gson().toJson(giveUpRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        // The static method is giveUp, with a capital U, while the Retrofit method it calls is
        // giveup, all lower case.
        getRetrofit().giveup(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SearchProgress. This differs from rentalProgress at the top of the class, which
     * sends ProgressList, and the two deliver different response types.
     */
    public static void nonProgress(final NonProgressRequest nonProgressRequest, final BaseSubscriber<NonProgressResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SearchProgress", new Gson().toJson(nonProgressRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().nonProgress(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetGuaranteeMode; saveGuaranteeMode writes with SaveGuaranteeMode. This pair is
     * separate from the ApplyQualification guarantor calls.
     */
    public static void getGuaranteeMode(final GuaranteeModeRequest guaranteeModeRequest, final BaseSubscriber<GuaranteeModeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetGuaranteeMode", new Gson().toJson(guaranteeModeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getGuaranteeMode(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SaveGuaranteeMode with a SaveGuaranteeModeRequest. The Java name starts with
     * save, unlike the submit prefix most write methods in the class use.
     */
    public static void saveGuaranteeMode(final SaveGuaranteeModeRequest saveGuaranteeModeRequest, final BaseSubscriber<SaveGuaranteeModeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SaveGuaranteeMode", new Gson().toJson(saveGuaranteeModeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().saveGuaranteeMode(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetPermanentAddress and delivers a GetAddressResponse. The address is fetched
     * anew on each call; this method stores nothing in SharedXmlUtil.
     */
    public static void getAddress(final GetAddressRequest getAddressRequest, final BaseSubscriber<GetAddressResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetPermanentAddress", new Gson().toJson(getAddressRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getAddress(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SearchApplyFamilyMembers; submitFamilyMember writes with
     * SubmitApplyFamilyMembers. This pair is separate from getMemberList and submitMember above.
     */
    public static void getFamilyMember(final FamilyMemberRequest familyMemberRequest, final BaseSubscriber<FamilyMemberResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SearchApplyFamilyMembers", new Gson().toJson(familyMemberRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getFamilyMember(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SubmitApplyFamilyMembers with a SubmitFamilyMemberRequest. That type differs
     * from FamilyMemberRequest, so data from getFamilyMember has to be copied across by the
     * caller.
     */
    public static void submitFamilyMember(final SubmitFamilyMemberRequest submitFamilyMemberRequest, final BaseSubscriber<SubmitFamilyMemberResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SubmitApplyFamilyMembers", new Gson().toJson(submitFamilyMemberRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().submitFamilyMember(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpIntegralConfirmDetail and delivers a ConfirmDetailResponse.
     * getGzfIntegralChange, next, is the other call whose action mentions Integral.
     */
    public static void getConfirmDetail(final ConfirmDetailRequest confirmDetailRequest, final BaseSubscriber<ConfirmDetailResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpIntegralConfirmDetail", new Gson().toJson(confirmDetailRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getConfirmDetail(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetGzfIntegralChange. It is the only method whose subscriber is typed as
     * List<GetGzfIntegralChangeResponse>, so the reply arrives as a list, possibly empty. A
     * subscriber made for any other method here cannot be passed in.
     */
    public static void getGzfIntegralChange(final GetGzfIntegralChangeRequest getGzfIntegralChangeRequest, final BaseSubscriber<List<GetGzfIntegralChangeResponse>> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetGzfIntegralChange", new Gson().toJson(getGzfIntegralChangeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getGzfIntegralChange(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpProjectDetail, the detail counterpart of SignUpProjectList in the sign-up
     * group near the top.
     */
    public static void getSignUpProjectDetail(final SignUpProjectDetailRequest signUpProjectDetailRequest, final BaseSubscriber<SignUpProjectDetailResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpProjectDetail", new Gson().toJson(signUpProjectDetailRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getSignUpProjectDetail(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetH5ApplicationHistory and delivers a GetH5ApplicationHistoryResponse. The H5
     * part is kept exactly as written in the action and in every type name.
     */
    public static void getH5ApplicationHistory(final GetH5ApplicationHistoryRequest getH5ApplicationHistoryRequest, final BaseSubscriber<GetH5ApplicationHistoryResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetH5ApplicationHistory", new Gson().toJson(getH5ApplicationHistoryRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().getH5ApplicationHistory(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpSubmissionWating. familySign and signUpSubmit below extend this action
     * with FamilySign and Submit, so the three actions share this prefix.
     */
    public static void signUpSubmissionWating(final SignUpSubmissionWatingRequest signUpSubmissionWatingRequest, final BaseSubscriber<SignUpSubmissionWatingResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpSubmissionWating", new Gson().toJson(signUpSubmissionWatingRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().signUpSubmissionWating(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpSubmissionWatingFamilySign with a FamilySignRequest. It is separate from
     * rentalSign and uploadSign earlier, which use SignatureInfo and UploadSignature.
     */
    public static void familySign(final FamilySignRequest familySignRequest, final BaseSubscriber<FamilySignResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpSubmissionWatingFamilySign", new Gson().toJson(familySignRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().familySign(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action SignUpSubmissionWatingSubmit. This is not SignUpSubmission, which the method of
     * that name sends earlier, so pick between them by action, not by their similar Java names.
     */
    public static void signUpSubmit(final SignUpSubmitRequest signUpSubmitRequest, final BaseSubscriber<SignUpSubmitResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "SignUpSubmissionWatingSubmit", new Gson().toJson(signUpSubmitRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().signUpSubmit(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action HasGuaranteeNoticeGzfId. The action carries a GzfId suffix that the Java method
     * name and types leave out.
     */
    public static void HasGuaranteeNotice(final HasGuaranteeNoticeRequest hasGuaranteeNoticeRequest, final BaseSubscriber<HasGuaranteeNoticeResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "HasGuaranteeNoticeGzfId", new Gson().toJson(hasGuaranteeNoticeRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().HasGuaranteeNotice(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetGuaranteeNoticePdf. A caller can check with HasGuaranteeNotice first and
     * then fetch, but only by starting this call from that call's subscriber, because this class
     * runs each call independently.
     */
    public static void GetGuaranteeNoticePdf(final GetGuaranteeNoticePdfRequest getGuaranteeNoticePdfRequest, final BaseSubscriber<GetGuaranteeNoticePdfResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetGuaranteeNoticePdf", new Gson().toJson(getGuaranteeNoticePdfRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().GetGuaranteeNoticePdf(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * Sends action GetGuaranteeGzfInfo and delivers a GetGuaranteeGzfInfoResponse. Like the
     * neighbouring guarantee calls, its static and Retrofit method names start with a capital
     * letter.
     */
    public static void GetGuaranteeGzfInfo(final GetGuaranteeGzfInfoRequest getGuaranteeGzfInfoRequest, final BaseSubscriber<GetGuaranteeGzfInfoResponse> baseSubscriber) {
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "GetGuaranteeGzfInfo", new Gson().toJson(getGuaranteeGzfInfoRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().GetGuaranteeGzfInfo(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }

    /**
     * This uploads the picked guarantee document through UploadGuaranteeGzfInfo, named like
     * GetGuaranteeGzfInfo, which reads it.
     */
    public static void UploadGuaranteeGzfInfo(final UploadGuaranteeGzfInfoRequest uploadGuaranteeGzfInfoRequest, final BaseSubscriber<UploadGuaranteeGzfInfoResponse> baseSubscriber) {
        // Body of UploadGuaranteeGzfInfo. As in the other upload methods, any content must already
        // be on the request object: the body is only the JSON string, and nothing here reads
        // files.
        Map<String, String> headMap = new HashMap<>();
        headMap.put("Content-Type", "application/json;charset=UTF-8");
        headMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        String strBody = NetGson.gson("PublicRentalHousing", "UploadGuaranteeGzfInfo", new Gson().toJson(uploadGuaranteeGzfInfoRequest));
        MediaType parse = MediaType.Companion.parse("application/json;charset=utf-8");
        RequestBody bodyRequest = RequestBody.Companion.create(strBody, parse);
        getRetrofit().UploadGuaranteeGzfInfo(headMap, bodyRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(baseSubscriber);
    }
}
