/*
 * Hosts a web page in a BridgeWebView and exposes native features to it through named bridge
 * handlers. Some handlers answer at once from stored preferences. Others save the page's
 * CallBackFunction in a field, set cardType and request camera and storage permission.
 * onRequestPermissionsResult then switches on cardType to launch an OCR camera, the system camera,
 * an album picker or a QR scanner. onActivityResult matches the request code, builds a result
 * bean, serializes it with the shared Gson and replies through the saved callback; gson must exist
 * before initMethod registers handlers, and each new call of a handler replaces its pending
 * callback.
 */
package com.synero.housingsecurity.jsweb;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.bingoogolapple.qrcode.zxing.QRCodeActivity;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.activity.login.LoginActivity;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.jsbean.call.AlbumCall;
import com.synero.housingsecurity.jsbean.call.DeviceIdCall;
import com.synero.housingsecurity.jsbean.call.TokenCall;
import com.synero.housingsecurity.jsbean.call.UploadRequest;
import com.synero.housingsecurity.jsbean.call.UserInfoCall;
import com.synero.housingsecurity.jsbean.regist.AlbumRegist;
import com.synero.housingsecurity.jsbean.regist.BankRegist;
import com.synero.housingsecurity.jsbean.regist.FaceBeanRegist;
import com.synero.housingsecurity.jsbean.regist.IdcardBackRegist;
import com.synero.housingsecurity.jsbean.regist.IdcardFrontRegist;
import com.synero.housingsecurity.jsbean.regist.ScanRegist;
import com.synero.housingsecurity.jsbean.regist.TokenRegist;
import com.synero.housingsecurity.jsbean.regist.UserInfoRegist;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.FileUtil;
import com.synero.housingsecurity.util.FileUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.TimeUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * initData loads the page and registers handlers, while onRequestPermissionsResult and
 * onActivityResult carry the two steps of every camera or picker flow.
 */
public class JSActivity extends BaseActivity {
    /**
     * Upper limit for the album picker. It starts at 1 and keeps the last successfully parsed
     * maxCount from OpenCameraAlbum, so a value such as "x" reuses the previous limit.
     */
    private int maxCount = 1;
    /**
     * Time in milliseconds of the press that exit() last recorded. At 0 the next call always shows
     * the hint, because the current time is far more than 2000 ms past it.
     */
    private long exitTime = 0;
    /**
     * Full page address built in initData; onPermissionRequest compares request origins against
     * its host.
     */
    private String url = "";
    private Gson gson;
    /**
     * Pending page callbacks, each stored by its handler and answered later in onActivityResult or
     * an OCR listener. creditCardFunction serves ScanCreditCard and PlayCamera alike, so the later
     * of the two replaces the other.
     */
    private CallBackFunction scanFunction, idcardFrontFunction, idcardBackFunction, albumFunction, faceFuntion, creditCardFunction;
    /**
     * The scanner starts with request code 1, and only result code 2 is treated as a scan carrying
     * the "data" extra.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    public static final int RESULT_CODE_SCAN = 2;
    public static final int REQUEST_CODE_ALBUM = 1001;
    /**
     * Codes handed to FaceUtil; onActivityResult replies to the page only when the face screen
     * returns RESULT_CODE_FACE_CHECK2.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;//人脸识别代码
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;//人脸识别代码
    public static final int RESULT_CODE_FACE_CHECK3 = 2004;//人脸识别代码
    /**
     * One request code for every OCR camera launch; the contentType extra in the returned Intent
     * tells the modes apart.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Chooses what onRequestPermissionsResult launches: 1 ID front, 2 ID back, 3 album, 4 QR scan,
     * 5 bank card, 6 plain photo.
     */
    private int cardType;
    /**
     * Path suffix from the launching Intent, appended to the server base in initData.
     */
    private String extend = "";
    /**
     * Request code for the system camera capture that writes into imageUri.
     */
    public static final int TAKE_PHOTO = 103;

    //选择图片后处理
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The request codes tested below are all distinct and no branch returns early, so one
        // result reaches at most one branch.
        super.onActivityResult(requestCode, resultCode, data);
        // A missing Intent sends nothing; otherwise the isSuccess extra, false when absent, picks
        // status "1" or "0" for the ScanFace callback.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {//表示成功之后返回
            if (null != data) {
                Boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    FaceBeanRegist faceBeanRegist = new FaceBeanRegist();
                    faceBeanRegist.setStatus("1");
                    String json = gson.toJson(faceBeanRegist);
                    faceFuntion.onCallBack(json);

                } else {
                    FaceBeanRegist faceBeanRegist = new FaceBeanRegist();
                    faceBeanRegist.setStatus("0");
                    String json = gson.toJson(faceBeanRegist);
                    faceFuntion.onCallBack(json);
                }
            }
        }

        // The picture sits at the same save file passed as outputFilePath at launch, so its path
        // is recomputed here instead of being read from the Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA && null != data) {
            String contentType = data.getStringExtra("contentType");
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    //身份证正面
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    //身份证反面
                    recIDCard("back", filePath);
                } else if ("bankCard".equals(contentType)) {
                    //银行卡验证
                    BankCardParams bankCardParams = new BankCardParams();
                    bankCardParams.setImageFile(new File(filePath));
                    // Recognition runs asynchronously. The listener later answers with card
                    // number, bank name, the uncompressed photo as base64 and status "1", sending
                    // empty strings for fields the OCR did not find.
                    OCR.getInstance(JSActivity.this).recognizeBankCard(bankCardParams, new OnResultListener<BankCardResult>() {
                        @Override
                        public void onResult(BankCardResult result) {
                            if (result != null) {

                                String number = "";
                                String name = "";
                                if (result.getBankCardNumber() != null) {
                                    number = result.getBankCardNumber();
                                }
                                if (result.getBankName() != null) {
                                    name = result.getBankName();
                                }
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                String base64 = Base64Util.bitmapToBase64(bitmap);
                                BankRegist bankRegist = new BankRegist();
                                bankRegist.setBankCard(number);
                                bankRegist.setBankName(name);
                                bankRegist.setBase64(base64);
                                bankRegist.setStatus("1");
                                String json = gson.toJson(bankRegist);
                                creditCardFunction.onCallBack(json);
                            }
                        }

                        @Override
                        public void onError(OCRError error) {
                            BankRegist bankRegist = new BankRegist();
                            bankRegist.setStatus("0");
                            String json = gson.toJson(bankRegist);
                            creditCardFunction.onCallBack(json);

                        }
                    });

                } else if ("general".equals(contentType)) {
                    // No recognition in this mode; the saved photo is just encoded to base64 and
                    // returned with status "1".
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    String base64 = Base64Util.bitmapToBase64(bitmap);
                    BankRegist bankRegist = new BankRegist();
                    bankRegist.setBase64(base64);
                    bankRegist.setStatus("1");
                    String json = gson.toJson(bankRegist);
                    creditCardFunction.onCallBack(json);
                }

            }
        }

        // The camera app wrote the full image to imageUri through EXTRA_OUTPUT, so the data Intent
        // is not read. A cancel or any other result code yields status "0" and an empty base64.
        if (requestCode == TAKE_PHOTO) {
            if (resultCode == RESULT_OK) {
                try (InputStream in = getContentResolver().openInputStream(imageUri)) {
                    //解析
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    Bitmap bitFinally = bitmap;
                    // The second argument sets encoding quality 50, unlike the one-argument
                    // encoders used for the OCR photos.
                    String base64 = Base64Util.bitmapToBase64(bitFinally, 50);
                    BankRegist bankRegist = new BankRegist();
                    bankRegist.setBase64(base64);
                    bankRegist.setStatus("1");
                    String json = gson.toJson(bankRegist);
                    creditCardFunction.onCallBack(json);


                } catch (IOException e) {
                    e.printStackTrace();
                    BankRegist bankRegist = new BankRegist();
                    bankRegist.setBase64("");
                    bankRegist.setStatus("0");
                    creditCardFunction.onCallBack(gson.toJson(bankRegist));
                }
            } else {
                BankRegist bankRegist = new BankRegist();
                bankRegist.setBase64("");
                bankRegist.setStatus("0");
                String json = gson.toJson(bankRegist);
                creditCardFunction.onCallBack(json);

            }
        }


        // select_result holds the picked paths. Luban compresses them, leaving any file under 300
        // KB as is, and each resulting file becomes one base64 entry of MAttachment. A null Intent
        // sends nothing.
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (null != data) {
                List<String> path1 = data.getStringArrayListExtra("select_result");

                try {
                    List<File> files = Luban.with(JSActivity.this)
                            .load(path1)
                            .ignoreBy(300).get();
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < files.size(); i++) {

                        Bitmap bitmap = BitmapFactory.decodeFile(files.get(i).getPath());
                        String base64 = Base64Util.bitmapToBase641(bitmap);
                        list.add(base64);
                    }

                    AlbumRegist regist = new AlbumRegist();
                    regist.setMAttachment(list);
                    String json = gson.toJson(regist);
                    albumFunction.onCallBack(json);

                } catch (IOException e) {
                    e.printStackTrace();
                    AlbumRegist regist = new AlbumRegist();
                    regist.setMAttachment(new ArrayList<>());
                    albumFunction.onCallBack(gson.toJson(regist));
                }

            }

        }
        // Result code 2 makes the "data" extra the matchCode with status "1"; any other code, a
        // back press included, sends status "0".
        if (requestCode == REQUEST_CODE_SCAN) {
            if (resultCode == RESULT_CODE_SCAN) {
                String scanResult = data.getStringExtra("data");
                ScanRegist scanRegist = new ScanRegist();
                scanRegist.setStatus("1");
                scanRegist.setMatchCode(scanResult);
                String json = gson.toJson(scanRegist);
                scanFunction.onCallBack(json);
            } else {
                ScanRegist scanRegist = new ScanRegist();
                scanRegist.setStatus("0");
                String json = gson.toJson(scanRegist);
                scanFunction.onCallBack(json);

            }
        }
    }

    /**
     * 识别身份证，idCardSide 为 "front" 表示识别身份证正面，为 "back" 表示识别身份证反面
     *
     * @param idCardSide
     * @param filePath
     */
    private void recIDCard(final String idCardSide, final String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // Recognition is asynchronous; a non-null result is turned into the page reply by
        // getIDCardData.
        OCR.getInstance(JSActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);

                }
            }

            @Override
            public void onError(OCRError error) {

                // The failure reply goes to the callback of the requested side before any toast is
                // shown. Error code 283504 gets its own message and returns before the generic
                // one.
                if (idCardSide.equals("front")) {
                    IdcardFrontRegist idcardFrontRegist = new IdcardFrontRegist();
                    idcardFrontRegist.setStatus("0");
                    String json = gson.toJson(idcardFrontRegist);
                    idcardFrontFunction.onCallBack(json);
                } else {
                    IdcardBackRegist idcardBackRegist = new IdcardBackRegist();
                    idcardBackRegist.setStatus("0");
                    String json = gson.toJson(idcardBackRegist);
                    idcardBackFunction.onCallBack(json);
                }
                if (error.getErrorCode() == 283504) {
                    Toast.makeText(JSActivity.this, "网络异常请稍后再试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Toast.makeText(JSActivity.this, " 识别出错", Toast.LENGTH_SHORT).show();


            }
        });
    }

    /**
     * Builds the reply for one side from the OCR fields, each empty when missing, plus a
     * compressed copy of the photo as base64. An idCardSide other than "front" or "back" sends
     * nothing.
     */
    private void getIDCardData(String idCardSide, String filePath, IDCardResult result) {
        if (idCardSide.equals("front")) {
            String idCard = "";
            // The ID number is also left empty when the OCR returns an empty string.
            if (result.getIdNumber() != null && !result.getIdNumber().toString().isEmpty()) {
                idCard = result.getIdNumber().toString();
            }

            String nation = ""; //姓名
            if (result.getName() != null) {
                nation = result.getName().toString();
            }

            String sex = "";
            if (result.getGender() != null) {
                sex = result.getGender().toString();
            }

            String address = "";
            if (result.getAddress() != null) {
                address = result.getAddress().toString();
            }
            String base64 = "";
            String status = "1";
            // get(0) takes the single compressed file for the one path loaded. A failure sets
            // status "0", but the text fields the OCR found are still sent.
            try {
                File file = Luban.with(JSActivity.this).load(filePath).ignoreBy(300).get().get(0);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());

                base64 = Base64Util.bitmapToBase641(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                status = "0";
            }
            IdcardFrontRegist idcardFrontRegist = new IdcardFrontRegist();
            idcardFrontRegist.setStatus(status);
            idcardFrontRegist.setName(nation);
            idcardFrontRegist.setIdCard(idCard);
            idcardFrontRegist.setAddress(address);
            idcardFrontRegist.setGender(sex);
            idcardFrontRegist.setBase64(base64);
            String json = gson.toJson(idcardFrontRegist);
            idcardFrontFunction.onCallBack(json);


        }
        if (idCardSide.equals("back")) {

            String signDepartment = "";
            if (result.getIssueAuthority() != null) {
                signDepartment = result.getIssueAuthority().toString();
            }
            // The expiry date fills EffectDataEnd and the sign date fills EffectDataBegin. Both
            // pass through TimeUtil.formatCardDate, and an unparsable date leaves its field empty
            // without changing status.
            String validDate = "";
            if (result.getExpiryDate() != null) {
                try {
                    validDate = TimeUtil.formatCardDate(result.getExpiryDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            String beginTime = "";
            if (result.getSignDate() != null) {
                try {
                    beginTime = TimeUtil.formatCardDate(result.getSignDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            String base64 = "";
            String status = "1";
            // Same compression and encoding step as the front side.
            try {
                File file = Luban.with(JSActivity.this).load(filePath).ignoreBy(300).get().get(0);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                base64 = Base64Util.bitmapToBase641(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                status = "0";
            }

            IdcardBackRegist idcardBackRegist = new IdcardBackRegist();
            idcardBackRegist.setStatus(status);
            idcardBackRegist.setEffectDataBegin(beginTime);
            idcardBackRegist.setEffectDataEnd(validDate);
            idcardBackRegist.setSignDepName(signDepartment);
            idcardBackRegist.setBase64(base64);
            String json = gson.toJson(idcardBackRegist);
            idcardBackFunction.onCallBack(json);

        }

    }


    @Override
    protected void initData() {
        // extend selects the page under the server base, which comes from the system property
        // housingsecurity.server with a built-in default.
        extend = getIntent().getStringExtra("extend");
        url = System.getProperty("housingsecurity.server", "http://192.168.20.197:8080") + "/" + extend;
        System.out.println(url + "========qqq");
        webview.setDefaultHandler(new DefaultHandler());
        webview.setWebChromeClient(new WebChromeClient());
        // DOM storage gives the page localStorage and sessionStorage inside this WebView.
        webview.getSettings().setDomStorageEnabled(true);
        // The page sees this fixed string as its whole user agent.
        webview.getSettings().setUserAgentString("HousingSecurity.Android");
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                String message = "onConsoleMessage " + consoleMessage.messageLevel() + " " + consoleMessage.message();
                Log.w(TAG, message);
                return super.onConsoleMessage(consoleMessage);
            }

            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                System.out.println("=====================kkkk");
                // Grant or deny is posted to the UI thread. Only a request whose origin host
                // equals the loaded page's host gets every resource it asked for; another host or
                // a null origin is denied.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Uri origin = request.getOrigin();
                        if (origin != null && origin.getHost() != null && origin.getHost().equals(Uri.parse(url).getHost())) {
                            request.grant(request.getResources());
                        } else {
                            request.deny();
                        }
                    }
                });
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                result.confirm();
                //不弹出js对话框直接将其confirm就好~默认不弹出的~
                return true;
            }

        });

        webview.loadUrl(url);
        //获取gson对象
        gson = new Gson();
        //区分每个方法注册

        initMethod();

    }

    /**
     * Handlers exist only after this runs, and those that reply with JSON rely on gson already
     * being set.
     */
    private void initMethod() {
        faceCheck();
        idCardFront();
        idcardBack();
        initAlbum();
        initClose();
        initScan();
        initCreditCard();
        saveUserInfo();
        getUserInfo();
        RemoveUserInfo();
        GetNativeAppAttr();
        SetNativeAppAttr();
        RemoveNativeAppAttr();
        initLogout();                      //标签Logout（退出登录）
        initGoMain();
        initCloseWindow();
        initPlayCamera();
        initGetResource();

    }
    private  void initGetResource(){
        webview.registerHandler("OpenResource", (data, function) -> {

            System.out.println(data+"===========wwwwwwa");
           if(data!=null&&!data.isEmpty()){
               UploadRequest request=gson.fromJson(data, UploadRequest.class);

           }

        });
    }
    private  void initDownloadReport(){
        // Replies with an empty string first, then hands the raw data string to
        // FileUtils.openBrowser.
        webview.registerHandler("DownloadReport", (data, function) -> {

            System.out.println(data+"==========lllll");
            function.onCallBack("");
            FileUtils.openBrowser(JSActivity.this,data);

        });
    }

    private void saveDeviceId() {
        // Stores deviceId from the JSON under device_identity_key; no reply is sent.
        webview.registerHandler("SaveDeviceId", (data, function) -> {

            if (data != null && !data.isEmpty()) {
                DeviceIdCall deviceIdCall = gson.fromJson(data, DeviceIdCall.class);
                SharedXmlUtil.getInstance().write("device_identity_key", deviceIdCall.getDeviceId());
            }

        });
    }

    private void getToken() {
        // Replies with the stored token wrapped in TokenRegist JSON, whether or not a token is
        // set.
        webview.registerHandler("GetToken", (data, function) -> {
            TokenRegist tokenRegist = new TokenRegist();
            tokenRegist.setToken(SharedXmlUtil.getInstance().getToken());
            function.onCallBack(gson.toJson(tokenRegist));

        });
    }

    private void saveToken() {
        // Stores the token under token_key, the same key Logout clears; no reply is sent.
        webview.registerHandler("SaveToken", (data, function) -> {

            if (data != null && !data.isEmpty()) {
                TokenCall tokenCall = gson.fromJson(data, TokenCall.class);
                SharedXmlUtil.getInstance().write("token_key", tokenCall.getToken());
            }

        });
    }

    private void getUserInfo() {
        // Reads the stored profile values and replies with them as one JSON object.
        webview.registerHandler("GetUserInfo", (data, function) -> {
            UserInfoRegist userInfoRegist = new UserInfoRegist();
            userInfoRegist.setIdcard(SharedXmlUtil.getInstance().getIdCard());
            userInfoRegist.setPassword(SharedXmlUtil.getInstance().getPassword());
            userInfoRegist.setUserWorkerId(SharedXmlUtil.getInstance().getUserWorkerId());
            userInfoRegist.setUserRole(SharedXmlUtil.getInstance().getUserRole());
            userInfoRegist.setPhone(SharedXmlUtil.getInstance().getPhoneNumber());
            userInfoRegist.setGender(SharedXmlUtil.getInstance().getGender());
            function.onCallBack(gson.toJson(userInfoRegist));

        });
    }

    private void saveUserInfo() {
        // Partial update: only fields present and non-null in the JSON overwrite their keys, so
        // JSON carrying just the phone changes only login_user_phonenumber. Empty or null data
        // sends no reply.
        webview.registerHandler("SaveUserInfo", (data, function) -> {

            if (data != null && !data.isEmpty()) {

                UserInfoCall userInfoCall = gson.fromJson(data, UserInfoCall.class);
                if (userInfoCall.getUserId() != null) {
                    SharedXmlUtil.getInstance().write("user_info_id_key", userInfoCall.getUserId());
                }
                if (userInfoCall.getName() != null) {
                    SharedXmlUtil.getInstance().write("login_user_name", userInfoCall.getName());
                }
                if (userInfoCall.getIdcard() != null) {
                    SharedXmlUtil.getInstance().write("user_id_card", userInfoCall.getIdcard());
                }
                if (userInfoCall.getPassword() != null) {
                    SharedXmlUtil.getInstance().write("login_user_password", userInfoCall.getPassword());
                }
                if (userInfoCall.getPhone() != null) {
                    SharedXmlUtil.getInstance().write("login_user_phonenumber", userInfoCall.getPhone());
                }
                if (userInfoCall.getUserWorkerId() != null) {
                    SharedXmlUtil.getInstance().write("user_worker_id_key", userInfoCall.getUserWorkerId());
                }
                if (userInfoCall.getUserRole() != null) {
                    SharedXmlUtil.getInstance().write("user_role", userInfoCall.getUserRole());
                }
                if (userInfoCall.getGender() != null) {
                    SharedXmlUtil.getInstance().write("gender", userInfoCall.getGender());
                }

                function.onCallBack("");

            }

        });
    }

    private void RemoveUserInfo() {
        // Deletes the same eight keys SaveUserInfo writes, whatever data holds, then replies with
        // an empty string.
        webview.registerHandler("RemoveUserInfo", (data, function) -> {

            SharedXmlUtil.getInstance().delete("user_info_id_key");
            SharedXmlUtil.getInstance().delete("login_user_name");
            SharedXmlUtil.getInstance().delete("user_id_card");
            SharedXmlUtil.getInstance().delete("login_user_password");
            SharedXmlUtil.getInstance().delete("login_user_phonenumber");
            SharedXmlUtil.getInstance().delete("user_worker_id_key");
            SharedXmlUtil.getInstance().delete("user_role");
            SharedXmlUtil.getInstance().delete("gender");

            function.onCallBack("");

        });
    }

    private void GetNativeAppAttr() {
        // Expects JSON naming a key. Replies with the raw stored string, or "" when absent, and
        // sends no reply for empty data.
        webview.registerHandler("GetNativeAppAttr", (data, function) -> {
            Log.e(TAG, "GetNativeAppAttr");
            System.out.println(data+"=============a3");
            if (data != null && !data.isEmpty()) {
                KV k = gson.fromJson(data, KV.class);
                String s = SharedXmlUtil.getInstance().read(k.key, "");
                function.onCallBack(s);
            }
        });
    }

    private void SetNativeAppAttr() {
        // Writes value under key, so {"key":"NavbarTitle","value":"Home"} stores Home under
        // NavbarTitle, then replies "".
        webview.registerHandler("SetNativeAppAttr", (data, function) -> {
            System.out.println(data+"=============a2");
            if (data != null && !data.isEmpty()) {
                KV k = gson.fromJson(data, KV.class);
                SharedXmlUtil.getInstance().write(k.key, k.value);
                if (k.key.equals("NavbarTitle")) {
                    //标题处理
                }
                function.onCallBack("");

            }

        });
    }

    private void RemoveNativeAppAttr() {
        // Deletes the named key and replies ""; empty data sends nothing.
        webview.registerHandler("RemoveNativeAppAttr", (data, function) -> {

            if (data != null && !data.isEmpty()) {
                KV k = gson.fromJson(data, KV.class);
                SharedXmlUtil.getInstance().delete(k.key);
                function.onCallBack("");
            }


        });
    }


    /**
     * Gson target for the three Attr handlers, filled by field name from {"key":...,"value":...}.
     */
    class KV {
        String key;
        String value;
    }

    private void initCreditCard() {
        // These camera handlers only record the callback and cardType, then ask for permission;
        // the actual launch happens in onRequestPermissionsResult.
        webview.registerHandler("ScanCreditCard", (data, function) -> {
            creditCardFunction = function;
            cardType = 5;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    private void initPlayCamera() {
        // Plain photo mode: cardType 6 leads to the system camera writing into imageUri.
        webview.registerHandler("PlayCamera", (data, function) -> {
            creditCardFunction = function;
            cardType = 6;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }



    private void initScan() {
        // The QR scan result later arrives under REQUEST_CODE_SCAN.
        webview.registerHandler("ScanQRCode", (data, function) -> {
            scanFunction = function;
            cardType = 4;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    private void initClose() {
        // Goes through exit(), so the page must call it twice within two seconds to leave.
        webview.registerHandler("ActivityClose", (data, function) -> {

            exit();

        });
    }

    private void initLogout() {
        // Clears the token by writing an empty string instead of deleting the key, opens login and
        // closes this page without replying.
        webview.registerHandler("Logout", (data, function) -> {
            //retuen login
            SharedXmlUtil.getInstance().write("token_key", "");
            openActivity(LoginActivity.class);
            finish();
        });
    }

    private void initGoMain() {
        // Opens the main screen and closes this page without replying.
        webview.registerHandler("GoMain", (data, function) -> {
            openActivity(MainActivity.class);
            finish();
        });
    }

    private void initCloseWindow() {
        // Closes this page without replying to the caller.
        webview.registerHandler("CloseWindow", (data, function) -> {
            finish();
        });
    }

    private void initAlbum() {
        // The callback is stored before parsing, so it is set even for empty data. maxCount is
        // sent as a string; a non-numeric value keeps the previous limit.
        webview.registerHandler("OpenCameraAlbum", (data, function) -> {
            albumFunction = function;
            if (data != null && !data.isEmpty()) {
                AlbumCall albumBean = gson.fromJson(data, AlbumCall.class);
                try {
                    maxCount = Integer.parseInt(albumBean.getMaxCount());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            cardType = 3;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

        });
    }

    private void idCardFront() {
        webview.registerHandler("ScanCardFront", (data, function) -> {
            // cardType 1 makes the OCR camera run in ID front mode.
            idcardFrontFunction = function;
            cardType = 1;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    private void idcardBack() {

        webview.registerHandler("ScanCardBack", (data, function) -> {
            // cardType 2 makes the OCR camera run in ID back mode.
            idcardBackFunction = function;
            cardType = 2;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    @Override
    public void onBackPressed() {

        // Back walks the web history first and closes the activity only at the first page.
        goBack();
    }

    private void faceCheck() {
        // Face check skips the permission step and starts through FaceUtil with the codes
        // onActivityResult checks.
        webview.registerHandler("ScanFace", (data, function) -> {
            faceFuntion=function;
            FaceUtil.getInstance().initFace(JSActivity.this,REQUEST_CODE_FACE_CHECK2,RESULT_CODE_FACE_CHECK2);
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    public void exit() {
        // At t = 10000 ms with exitTime 0, the gap exceeds 2000, so the hint shows and exitTime
        // becomes 10000. A second call at 11500 (gap 1500) sends the task to the home screen
        // instead of finishing the activity.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT)
                    .show();
            exitTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }


    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        // Receives the outcome of requestPermission(0, ...). If any permission was refused, only a
        // hint toast is shown and nothing is launched.
        super.onRequestPermissionsResult(requestCode, isAllGranted);
        if (!isAllGranted) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            Intent intent;
            File file;
            switch (cardType) {

                case 1:
                    // ID front and back use the OCR CameraActivity with native and manual scanning
                    // enabled, saving to the file onActivityResult later reads.
                    intent = new Intent(JSActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    intent.putExtra("nativeEnableManual", true);
                    intent.putExtra("contentType", "IDCardFront");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);

                    break;
                case 2:
                    intent = new Intent(JSActivity.this, CameraActivity.class);
                    intent.putExtra("outputFilePath", FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    intent.putExtra("nativeEnableManual", true);
                    intent.putExtra("contentType", "IDCardBack");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                case 3:
                    // Multi-select picker with a camera tile, capped at maxCount; the chosen paths
                    // return as select_result.
                    MultiImageSelector.create().showCamera(true).count(maxCount).multi().start(JSActivity.this, REQUEST_CODE_ALBUM);
                    break;
                case 4:
                    openActivityForResult(QRCodeActivity.class, REQUEST_CODE_SCAN);
                    break;
                case 5:
                    // Bank card mode enables native scanning but does not pass nativeEnableManual.
                    intent = new Intent(this, CameraActivity.class);
                    //设置识别插件库中图片的路径
                    intent.putExtra("outputFilePath", FileUtil.getSaveFile(this).getAbsolutePath());
                    intent.putExtra("nativeEnable", true);
                    //设置识别图片的类型，这里是银行卡识别
                    intent.putExtra("contentType", "bankCard");
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                case 6:
                    file = FileUtil.getSaveFile(this.getApplicationContext());
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//如果在Android7.0以上,使用FileProvider获取Uri
                        imageUri = FileProvider.getUriForFile(JSActivity.this, getPackageName() + ".provider", file);
                    } else {
                        imageUri = Uri.fromFile(file);
                    }
                    Intent intent1 = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent1.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent1, TAKE_PHOTO);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Target of the plain photo: set just before the capture launches and read back in
     * onActivityResult for TAKE_PHOTO.
     */
    Uri imageUri;


    private void initAccessTokenLicenseFile() {

        // Obtains an OCR access token from the license file named in the call, and only after
        // success sets up native scanning through initLicense. Failures are just printed.
        OCR.getInstance(JSActivity.this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", JSActivity.this);
    }

    private void initLicense() {
        // Sets up native camera scanning with the SDK license; error codes 10, 11 and 12 fall
        // through with no action.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    switch (errorCode) {
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            String tip = "" + errorCode;

                    }
                });
    }

    void goBack() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            finish();
        }
    }

    /**
     * Bound by ButterKnife in onCreate and null before that call.
     */
    @BindView(R.id.webview)
    BridgeWebView webview;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks views up in the activity's content view, so the layout must
        // already be set when this runs.
        ButterKnife.bind(this);

    }

    @Override
    protected int getLayoutId() {
        // The layout must contain a BridgeWebView with id webview for the binding above.
        return R.layout.activity_j_s;
    }
}
