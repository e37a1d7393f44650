/*
 * Starts face verification through Baidu AI cloud services with a chain of three HTTP calls, then
 * opens the face-print page for a result. getToken gets an access token with client credentials,
 * getVerifyToken uses it to create a verify token for a fixed plan id, and uploadInform submits
 * the person's name and ID number with that verify token. When the submit succeeds,
 * FaceWebActivity is started for a result on the caller's activity. The shared singleton stores
 * the caller's activity, codes and name between the asynchronous steps, so starting a new
 * verification before one finishes replaces them. One progress dialog stays open from the first
 * request until a failure or the final response.
 */
package com.synero.housingsecurity.activity.face;

import android.app.Activity;
import android.content.Intent;

import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class FaceUtil {
    /**
     * The holder class creates the single instance on the first getInstance call, and class
     * initialization keeps that creation thread-safe.
     */
    private static class FaceUtilHolder {
        private static final FaceUtil INSTANCE = new FaceUtil();
    }

    public static FaceUtil getInstance() {
        return FaceUtilHolder.INSTANCE;
    }

    /**
     * Uses the stored user name as the ID name sent in uploadInform.
     */
    public void initFace(Activity activity, int requestcode, int resultcode) {
        this.activity = activity;
        this.requestcode = requestcode;
        this.resultcode = resultcode;
        isName = false;
        getToken();
    }

    /**
     * Uses the caller-supplied name in place of the stored user name; the ID number still comes
     * from storage.
     */
    public void initFaceByName(Activity activity, int requestcode, int resultcode, String name) {
        this.activity = activity;
        this.requestcode = requestcode;
        this.resultcode = resultcode;
        this.name = name;
        isName = true;
        getToken();
    }

    private Activity activity;


    public final static String CLIENT_ID = "YOUR_CLIENT_ID";
    public final static String CLIENT_SECRET = "YOUR_CLIENT_SECRET";
    /**
     * Shared OkHttp client with a 300-second read timeout; the requests below go through xUtils
     * instead.
     */
    public static final OkHttpClient HTTP_CLIENT = new OkHttpClient().newBuilder()
            .readTimeout(300, TimeUnit.SECONDS)
            .build();
    /**
     * Chooses where uploadInform takes the ID name from; both entry points set it, so a value from
     * an earlier call never carries over.
     */
    private boolean isName = false;
    private String name;
    private int requestcode;
    /**
     * Not used as a result here; it is passed to FaceWebActivity, which reports back with it as
     * its result code.
     */
    private int resultcode;


    private void getToken() {
        RequestParams params = new RequestParams("https://aip.baidubce.com/oauth/2.0/token");
        params.addParameter("client_id", CLIENT_ID);
        params.addParameter("client_secret", CLIENT_SECRET);
        params.addParameter("grant_type", "client_credentials");
        // On the success path this dialog stays open through all three requests and is closed only
        // when the submit response arrives.
        ProgressDialogUtils.showProgressDialog(activity, "", "加载中");
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // A malformed body or a missing token throws inside the try, which ends the
                    // chain with a toast.
                    TokenResponse tokenResponse = new Gson().fromJson(result, TokenResponse.class);
                    getVerifyToken(tokenResponse.getAccessToken());
                } catch (Exception e) {
                    ProgressDialogUtils.dismissProgressDialog();
                    ToastUtil.showToast("获取token失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure only closes the dialog; no toast is shown for this step.
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void getVerifyToken(String accessToken) {
        Map<String, Object> map = new HashMap<>();
        map.put("plan_id", "23397");
        // The access token is appended to the query string as it is, without URL encoding.
        String url = "https://aip.baidubce.com/rpc/2.0/brain/solution/faceprint/verifyToken/generate?access_token=" + accessToken;
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/json");
        params.setBodyContent(new Gson().toJson(map));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    VerifyTokenResponse response = new Gson().fromJson(result, VerifyTokenResponse.class);
                    // A response that reports failure ends the chain and shows the server's own
                    // message.
                    if (response.isSuccess()) {
                        uploadInform(response.getResult().getVerifyToken(), accessToken);
                    } else {
                        ProgressDialogUtils.dismissProgressDialog();
                        ToastUtil.showToast(response.getMessage());
                    }
                } catch (Exception e) {
                    ProgressDialogUtils.dismissProgressDialog();
                    ToastUtil.showToast("获取token失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void uploadInform(String verifytoken, String accessToken) {
        UploadFaceRequest uploadFaceRequest = new UploadFaceRequest();
        uploadFaceRequest.setVerifyToken(verifytoken);
        // The name comes from whichever entry point started this run, as recorded in isName.
        if (isName) {
            uploadFaceRequest.setIdName(name);
        } else {
            uploadFaceRequest.setIdName(SharedXmlUtil.getInstance().getUserName());
        }
        uploadFaceRequest.setIdNo(SharedXmlUtil.getInstance().getRealIdcard());
        uploadFaceRequest.setCertificateType("0");
        String url = "https://aip.baidubce.com/rpc/2.0/brain/solution/faceprint/idcard/submit?access_token=" + accessToken;
        RequestParams params = new RequestParams(url);
        params.addHeader("Content-Type", "application/json");
        params.setBodyContent(new Gson().toJson(uploadFaceRequest));
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                System.out.println(result + "==================aaaa");
                try {
                    // The dialog is closed before parsing, so it goes away whether the submit
                    // passed or failed.
                    ProgressDialogUtils.dismissProgressDialog();
                    InformResponse informResponse = new Gson().fromJson(result, InformResponse.class);
                    if (informResponse.isSuccess()) {
                        // The verify token from the second step identifies this session to the
                        // face-print page.
                        String printUrl = "https://brain.baidu.com/face/print/?token=" + verifytoken + "&useNative=1";
                        Intent intent1 = new Intent(activity, FaceWebActivity.class);
                        intent1.putExtra("mUrl", printUrl);
                        // resultcode rides along in the intent so FaceWebActivity can return its
                        // result under the code the caller chose.
                        intent1.putExtra("resultcode",resultcode);
                        // requestcode lets the caller's onActivityResult match this verification
                        // to its own request.
                        activity.startActivityForResult(intent1, requestcode);
                    } else {
                        ToastUtil.showToast(informResponse.getMessage());
                    }
                } catch (Exception e) {
                    ProgressDialogUtils.dismissProgressDialog();
                    ToastUtil.showToast("人脸失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("人脸失败");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
