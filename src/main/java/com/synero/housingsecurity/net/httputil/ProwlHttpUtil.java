/*
 * Sends the inspection-record calls of the ExamRecord service, one static method per server
 * action. Each method turns its request bean into JSON with a fresh Gson and passes it to
 * NetGson.gson with the service name and an ExamRecordAction, so the action travels inside the
 * body. The result is posted through the Retrofit interface from getRetrofit(). Nothing is shared
 * between calls: headers are rebuilt and the token and device id are re-read every time. The order
 * in which themes, projects, items and problems are fetched is left to the caller.
 */
package com.synero.housingsecurity.net.httputil;

import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.NetGson;
import com.synero.housingsecurity.net.Action.ExamRecordAction;
import com.synero.housingsecurity.request.AddProwlProblemRequest;
import com.synero.housingsecurity.request.DelProwlProblemRequest;
import com.synero.housingsecurity.request.EditProwlProblemRequest;
import com.synero.housingsecurity.request.GetAllExamItemRequest;
import com.synero.housingsecurity.request.GetAllExamPositionRequest;
import com.synero.housingsecurity.request.GetAllExamProblemRequest;
import com.synero.housingsecurity.request.GetAllExamProjectRequest;
import com.synero.housingsecurity.request.GetAllExamThemeRequest;
import com.synero.housingsecurity.request.GetRentalRateRequest;
import com.synero.housingsecurity.request.ProwlListRequest;
import com.synero.housingsecurity.request.ProwlProblemDetailsRequest;
import com.synero.housingsecurity.request.ProwlProblemListRequest;
import com.synero.housingsecurity.request.SaveRentalRateRequest;
import com.synero.housingsecurity.request.SubmitProwlRequest;
import com.synero.housingsecurity.response.AddProwlProblemResponse;
import com.synero.housingsecurity.response.DelProwlProblemResponse;
import com.synero.housingsecurity.response.EditProwlProblemResponse;
import com.synero.housingsecurity.response.GetAllExamItemResponse;
import com.synero.housingsecurity.response.GetAllExamPositionResponse;
import com.synero.housingsecurity.response.GetAllExamProblemResponse;
import com.synero.housingsecurity.response.GetAllExamProjectResponse;
import com.synero.housingsecurity.response.GetAllExamThemeResponse;
import com.synero.housingsecurity.response.GetRentalRateResponse;
import com.synero.housingsecurity.response.ProwlListResponse;
import com.synero.housingsecurity.response.ProwlProblemDetailsResponse;
import com.synero.housingsecurity.response.ProwlProblemListResponse;
import com.synero.housingsecurity.response.SaveRentalRateResponse;
import com.synero.housingsecurity.response.SubmitProwlResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * Static helpers for the ExamRecord (inspection record) service, in ChangeCardHttpUtil's pattern:
 * each call builds the headers, wraps the Gson-serialized request with the service name and its
 * ExamRecordAction through NetGson, posts it via the Retrofit interface from HttpUtil on the io
 * scheduler and delivers the result to the subscriber on the main thread.
 */
public class ProwlHttpUtil extends HttpUtil {

    /**
     * Fetches one page of the worker's inspection records, filtered by status, quarter, year range and
     * project name.
     */
    public static void getProwlList(ProwlListRequest request, BaseSubscriber<ProwlListResponse> subscriber) {
        // A new map on every call, so two requests running at once never share or overwrite each
        // other's headers.
        Map<String, String> headsMap = new HashMap<>();
        // This entry sits in the header map, while the body below carries its own media type; both
        // name JSON in UTF-8.
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        // The token is read from SharedXmlUtil at call time, so a token stored after login is used
        // by the very next request without recreating anything here.
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        // The device id goes out with every call alongside the token, so each request carries both
        // the user and the device that sent it.
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Gson's default settings leave out null fields, so an unset String field is absent from
        // the JSON while an unset int goes out as 0; NetGson then wraps that JSON with the service
        // name and GetExamRecordList.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamRecordList, new Gson().toJson(request));
        // OkHttp takes the body's content type from this media type, and create encodes the string
        // with its utf-8 charset, so non-ASCII text such as a project name reaches the server
        // intact.
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Nothing is sent until subscribeWith runs. subscribeOn(io) keeps the network work off the
        // main thread, and observeOn delivers onNext and onError on the main thread, so the
        // subscriber may touch views directly. subscribeWith hands back the same subscriber, and
        // that return value is not kept here.
        getRetrofit().getProwlList(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the problem tree (theme, project, problem items) of an inspection record that is still
     * open for editing.
     */
    public static void getProwlProblemList(ProwlProblemListRequest request, BaseSubscriber<ProwlProblemListResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // GetExamRecordQueList serves records still open for editing; the finished-record method
        // below sends the same request type with a different action.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamRecordQueList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        // Both problem-list methods parse into ProwlProblemListResponse, so one subscriber type
        // can serve either the open or the finished record.
        getRetrofit().getProwlProblemList(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the problem tree of a finished inspection record. The answer has the same shape as
     * getProwlProblemList.
     */
    public static void getProwlProblemHistroyList(ProwlProblemListRequest request, BaseSubscriber<ProwlProblemListResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Only this action, GetHisExamRecordQueList, and the Retrofit method differ from
        // getProwlProblemList; the bean, headers and threading are identical.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetHisExamRecordQueList, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getProwlProblemHistroyList(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the details of one problem item.
     */
    public static void getProwlProblemDetails(ProwlProblemDetailsRequest request, BaseSubscriber<ProwlProblemDetailsResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // GetExamRecordQueDetail reads one item. The add, edit and delete calls below answer with
        // their own response types, not with ProwlProblemDetailsResponse.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamRecordQueDetail, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getProwlProblemDetails(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Adds a problem item to an inspection record.
     */
    public static void addProwlProblem(AddProwlProblemRequest request, BaseSubscriber<AddProwlProblemResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // AddExamRecordQueDetail creates the item. Choices made through the getAllExam calls reach
        // the server only through this request bean, because this class keeps nothing between
        // calls.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.AddExamRecordQueDetail, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().addProwlProblem(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Replaces the choices, description and photo of an existing problem item.
     */
    public static void editProwlProblem(EditProwlProblemRequest request, BaseSubscriber<EditProwlProblemResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // UpdateExamRecordQueDetail replaces the item's data. Because of Gson's defaults, a field
        // left null on the edit bean is dropped from the JSON instead of being sent as an explicit
        // null.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.UpdateExamRecordQueDetail, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().editProwlProblem(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Deletes one problem item.
     */
    public static void delProwlProblem(DelProwlProblemRequest request, BaseSubscriber<DelProwlProblemResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // DeleteProblemItemByID; the server learns which item to delete only from what
        // DelProwlProblemRequest carries.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.DeleteProblemItemByID, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().delProwlProblem(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Submits an inspection record; it is no longer editable afterwards.
     */
    public static void submitProwl(SubmitProwlRequest request, BaseSubscriber<SubmitProwlResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // HandleExamRecordByID is the submit action. Once it succeeds, the record is a finished
        // one, whose problem tree getProwlProblemHistroyList reads.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.HandleExamRecordByID, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().submitProwl(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the exam themes, the first step of adding a problem.
     */
    public static void getAllExamTheme(GetAllExamThemeRequest request, BaseSubscriber<GetAllExamThemeResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // GetExamTheme starts a chain of four separate calls: theme, project, item, problem. Each
        // later level asks for what lies under a choice from the level above, so the caller must
        // run them in that order.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamTheme, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getAllExamTheme(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the exam projects under a theme.
     */
    public static void getAllExamProject(GetAllExamProjectRequest request, BaseSubscriber<GetAllExamProjectResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The action GetExamThemeProjectItems returns the projects under the theme named in the
        // request.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamThemeProjectItems, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getAllExamProject(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the exam items (contents) of a project.
     */
    public static void getAllExamItem(GetAllExamItemRequest request, BaseSubscriber<GetAllExamItemResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The action is GetExamThemeProItemsDetail, and its answer is read as the exam items of
        // the chosen project.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamThemeProItemsDetail, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getAllExamItem(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the problems that can be recorded under an exam item.
     */
    public static void getAllExamProblem(GetAllExamProblemRequest request, BaseSubscriber<GetAllExamProblemResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // The action is GetExamRecordDoubtful; its answer lists the problems that addProwlProblem
        // can then record under the chosen item.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamRecordDoubtful, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getAllExamProblem(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the positions (buildings) of a project file.
     */
    public static void getAllExamPosition(GetAllExamPositionRequest request, BaseSubscriber<GetAllExamPositionResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // Positions come from their own action, GetExamRecordAllPosition, outside the theme,
        // project, item and problem chain.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetExamRecordAllPosition, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getAllExamPosition(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Fetches the rent-collection rate stored for an inspection record.
     */
    public static void getRentalRate(GetRentalRateRequest request, BaseSubscriber<GetRentalRateResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // GetOperatorRentRate reads the rate that saveRentalRate writes with OperatorRentRate, the
        // same action name without the Get prefix.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.GetOperatorRentRate, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().getRentalRate(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }

    /**
     * Stores the rent-collection rate of an inspection record.
     */
    public static void saveRentalRate(SaveRentalRateRequest request, BaseSubscriber<SaveRentalRateResponse> subscriber) {
        Map<String, String> headsMap = new HashMap<>();
        headsMap.put("Content-Type", "application/json;charset=UTF-8");
        headsMap.put("Authorization", SharedXmlUtil.getInstance().getToken());
        headsMap.put("MobileDeviceId", SharedXmlUtil.getInstance().getDeviceId());
        // OperatorRentRate stores the rate. Nothing is cached here, so a screen must call
        // getRentalRate again to show the stored value.
        String requestString = NetGson.gson("ExamRecord", ExamRecordAction.OperatorRentRate, new Gson().toJson(request));
        okhttp3.MediaType mediaType = okhttp3.MediaType.Companion.parse("application/json;charset=utf-8");
        okhttp3.RequestBody body = okhttp3.RequestBody.Companion.create(requestString, mediaType);
        getRetrofit().saveRentalRate(headsMap, body).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribeWith(subscriber);
    }
}
