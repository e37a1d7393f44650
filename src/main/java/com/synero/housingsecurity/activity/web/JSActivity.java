/*
 * Hosts a bridged WebView page and gives its JavaScript native features through named bridge
 * handlers that are registered when the activity is created. The "Get" handlers read values from
 * SharedXmlUtil and reply at once with Gson JSON. The "Save" handlers only write values and never
 * reply. Capture requests (ID card sides, bank card, QR code, album) store the page's
 * CallBackFunction in a field, set cardType and ask for camera and storage permission.
 * onRequestPermissionsResult then launches the matching camera, picker or scanner, and
 * onActivityResult turns its output into JSON that goes back through the stored callback. Face
 * checks skip the permission step and go straight to the liveness activity.
 */
package com.synero.housingsecurity.activity.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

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
import com.synero.housingsecurity.activity.face.FaceLivenessExpActivity;
import com.synero.housingsecurity.activity.face.FaceSDKManagerUtils;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.jsbean.call.AlbumCall;
import com.synero.housingsecurity.jsbean.call.DeviceIdCall;
import com.synero.housingsecurity.jsbean.call.TokenCall;
import com.synero.housingsecurity.jsbean.call.UserInfoCall;
import com.synero.housingsecurity.jsbean.regist.AlbumRegist;
import com.synero.housingsecurity.jsbean.regist.BankRegist;
import com.synero.housingsecurity.jsbean.regist.BrowserRegist;
import com.synero.housingsecurity.jsbean.regist.DeviceIdRegist;
import com.synero.housingsecurity.jsbean.regist.FaceBeanRegist;
import com.synero.housingsecurity.jsbean.regist.IdcardBackRegist;
import com.synero.housingsecurity.jsbean.regist.IdcardFrontRegist;
import com.synero.housingsecurity.jsbean.regist.ScanRegist;
import com.synero.housingsecurity.jsbean.regist.TokenRegist;
import com.synero.housingsecurity.jsbean.regist.UserInfoRegist;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.FileUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.TimeUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelector;

import top.zibin.luban.Luban;

/**
 * requestPermission, openActivityForResult and exit are inherited from BaseActivity; exit is
 * overridden here to add a double-press guard.
 */
public class JSActivity extends BaseActivity {

    /**
     * Upper limit for album picks. It starts at 1 and persists across requests: a new value
     * replaces it only when the page sends a parseable number.
     */
    private int maxCount = 1;

    @BindView(R.id.webview)
    BridgeWebView webview;
    /**
     * Time in milliseconds of the last exit prompt. Because it starts at 0, the first exit() call
     * always shows the prompt, since the current time minus 0 is far above 2000.
     */
    private long exitTime = 0;
    private Gson gson;
    /**
     * Each callback field holds the page callback of the latest request of its kind. A new request
     * overwrites it, and the matching result is delivered through it, so only the most recent
     * caller of each kind gets an answer.
     */
    private CallBackFunction idcardFrontFunction;
    private CallBackFunction idcardBackFunction;
    private CallBackFunction albumFunction;
    private CallBackFunction scanFunction;
    private CallBackFunction faceFuntion;
    private CallBackFunction creditCardFunction;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_j_s;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webview.setDefaultHandler(new DefaultHandler());
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl("http://192.168.20.139:8888/");
        gson = new Gson();

        // Starts asynchronous OCR token setup; the native camera helper is initialised later from
        // that setup's success callback rather than here.
        initAccessTokenLicenseFile();
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        initMethod();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Each call only stores a lambda under a distinct handler name. Nothing runs until the page
     * calls that name, so the order of these registrations has no effect.
     */
    private void initMethod() {
        initScan();//扫描
        idCardFront();
        idcardBack();
        faceCheck();
        initAlbum();
        getToken();
        saveToken();
        getUserInfo();
        saveUserInfo();
        getDeviceId_2();
        saveDeviceId();
        initCreditCard();
        goOutsideBrowser();
        initClose();
    }

    /**
     * 打开外部浏览器
     */
    private void goOutsideBrowser() {
        // Expects JSON with a url. Null or empty data does nothing, and the page never gets a
        // reply from this handler.
        webview.registerHandler("GoOutsideBrowser", (data, function) -> {
            System.out.println(data + "++++++++++++++");
            if (data != null && !data.isEmpty()) {
                String url = gson.fromJson(data, BrowserRegist.class).getUrl();
                Intent i = new Intent();
                i.setAction("android.intent.action.VIEW");
                Uri u = Uri.parse(url);
                i.setData(u);
                // resolveActivity returns null when no installed app can view the parsed URI, for
                // example a URL without a scheme. In that case a toast is shown instead of the
                // chooser.
                if (i.resolveActivity(getPackageManager()) != null) {//resolveActivity找到真正启动Activity
                    i.resolveActivity(getPackageManager());
                    startActivity(Intent.createChooser(i, "请选择浏览器"));//自定义选择框的标题
                    // Once the chooser is started this activity finishes, so the WebView page is
                    // torn down and must be reloaded when the app is reopened.
                    finish();
                } else {
                    ToastUtil.showToast("链接错误或无浏览器");
                }
            }
        });
    }

    /**
     * 获取设备id   方法二  返回json给web
     */
    private void getDeviceId_2() {
        // Ignores the incoming data and replies with a DeviceIdRegist built from the stored device
        // id, serialized by Gson.
        webview.registerHandler("GetDeviceId", (data, function) -> {
            DeviceIdRegist deviceIdRegist = new DeviceIdRegist();
            deviceIdRegist.setDeviceId(SharedXmlUtil.getInstance().getDeviceId());
            function.onCallBack(gson.toJson(deviceIdRegist));
        });
    }

    /**
     * 保存设备id
     */
    private void saveDeviceId() {
        // Writes under "device_identity_key" and sends no reply, so the page cannot tell whether
        // the write happened; invalid JSON makes Gson throw here.
        webview.registerHandler("SaveDeviceId", (data, function) -> {
            if (data != null && !data.isEmpty()) {
                DeviceIdCall deviceIdCall = gson.fromJson(data, DeviceIdCall.class);
                SharedXmlUtil.getInstance().write("device_identity_key", deviceIdCall.getDeviceId());
            }
        });
    }

    /**
     * 获取token
     */
    private void getToken() {
        // Ignores the incoming data and replies with the stored token wrapped in a TokenRegist.
        webview.registerHandler("GetToken", (data, function) -> {
            TokenRegist tokenRegist = new TokenRegist();
            tokenRegist.setToken(SharedXmlUtil.getInstance().getToken());
            function.onCallBack(gson.toJson(tokenRegist));
        });
    }

    /**
     * 保存token
     */
    private void saveToken() {
        // Writes the token under "token_key" only when data is non-empty; like the other Save
        // handlers it never calls function.
        webview.registerHandler("SaveToken", (data, function) -> {
            if (data != null && !data.isEmpty()) {
                TokenCall tokenCall = gson.fromJson(data, TokenCall.class);
                SharedXmlUtil.getInstance().write("token_key", tokenCall.getToken());
            }
        });
    }

    /**
     * 获取userinfo
     */
    private void getUserInfo() {
        // Replies with a UserInfoRegist assembled from separately stored values; any value that
        // was never saved comes from whatever SharedXmlUtil returns for a missing entry.
        webview.registerHandler("GetUserInfo", (data, function) -> {
            UserInfoRegist userInfoRegist = new UserInfoRegist();
            userInfoRegist.setName(SharedXmlUtil.getInstance().getUserInfoId());
            userInfoRegist.setIdcard(SharedXmlUtil.getInstance().getIdCard());
            userInfoRegist.setPassword(SharedXmlUtil.getInstance().getPassword());
            userInfoRegist.setUserWorkerId(SharedXmlUtil.getInstance().getUserWorkerId());
            userInfoRegist.setUserRole(SharedXmlUtil.getInstance().getUserRole());
            userInfoRegist.setPhone(SharedXmlUtil.getInstance().getPhoneNumber());
            userInfoRegist.setGender(SharedXmlUtil.getInstance().getGender());
            function.onCallBack(gson.toJson(userInfoRegist));
        });
    }

    /**
     * 保存用户信息
     */
    private void saveUserInfo() {
        // Each field is written only when it is non-null, so partial JSON such as {"phone":"x"}
        // updates just the phone entry and leaves the others as they were; an empty string is
        // still written.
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
            }
        });
    }

    private void initCreditCard() {
        // cardType 5 makes onRequestPermissionsResult open the camera in bank-card mode.
        webview.registerHandler("ScanCreditCard", (data, function) -> {
            creditCardFunction = function;
            cardType = 5;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    /**
     * 二维码扫描
     */
    private void initScan() {
        // cardType 4 makes onRequestPermissionsResult open the QR scanner, whose answer arrives
        // with RESULT_CODE_SCAN.
        webview.registerHandler("ScanQRCode", (data, function) -> {
            scanFunction = function;
            cardType = 4;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    /**
     * 关闭app
     */
    private void initClose() {
        // Goes through exit(), so the page must call this twice within 2000 ms before the app
        // leaves to the home screen.
        webview.registerHandler("ActivityClose", (data, function) -> {
            //关闭
            exit();
        });
    }


    /**
     * 打开相册
     */
    private void initAlbum() {
        webview.registerHandler("OpenCameraAlbum", (data, function) -> {
            // The callback is stored before parsing, so it is replaced even when maxCount is
            // missing or bad.
            albumFunction = function;
            if (data != null && !data.isEmpty()) {
                try {
                    // A non-numeric maxCount is logged and the previous maxCount is kept. A
                    // missing one also ends up here, because Integer.parseInt(null) throws
                    // NumberFormatException.
                    maxCount = Integer.parseInt(gson.fromJson(data, AlbumCall.class).getMaxCount());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            cardType = 3;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    private void idCardFront() {
        // cardType 1 selects the front-side ID camera after permission is granted.
        webview.registerHandler("ScanCardFront", (data, function) -> {
            idcardFrontFunction = function;
            cardType = 1;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    private void idcardBack() {
        // cardType 2 selects the back-side ID camera after permission is granted.
        webview.registerHandler("ScanCardBack", (data, function) -> {
            idcardBackFunction = function;
            cardType = 2;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }


    @Override
    public void onBackPressed() {
        // The back key is only forwarded to the page's BackPress handler, with empty data.
        // super.onBackPressed is never called, so the page alone decides what back does, and its
        // reply is ignored.
        webview.callHandler("BackPress", "", new CallBackFunction() {
            @Override
            public void onCallBack(String data) {

            }
        });
    }


    private void faceCheck() {
        webview.registerHandler("ScanFace", (data, function) -> {
            System.out.println("+++++++++++++++a");
            faceFuntion = function;
            // The face SDK is configured before every launch; the result comes back under
            // REQUEST_CODE_FACE_CHECK2 with one of two custom result codes.
            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();

            startActivityForResult(new Intent(this, FaceLivenessExpActivity.class), REQUEST_CODE_FACE_CHECK2);
        });
    }

    @Override
    public void exit() {
        // Example: a call at time t shows the prompt and sets exitTime to t. Another call at
        // t+1500 opens the home screen, while one at t+2500 only prompts again. The home intent
        // sends the app to the background instead of finishing this activity.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Selector shared by every capture handler. It is set right before requestPermission and read
     * when the permission result arrives, so if two requests overlap the later one wins. While it
     * is 0 (never set), a granted permission launches nothing.
     */
    private int cardType;

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        boolean success = isSuccess;
        super.onRequestPermissionsResult(requestCode, success);
        // A denial shows the same toast whatever was requested, and the stored callback gets no
        // reply.
        if (!success) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            switch (cardType) {
                case 1:

                    // Cases 1 and 2 differ only in content type. Both write the photo to the
                    // FileUtil.getSaveFile path, which onActivityResult reads back from the same
                    // place.
                    Intent intent1 = new Intent(JSActivity.this, CameraActivity.class);
                    intent1.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent1.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent1.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent1.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent1, REQUEST_CODE_CAMERA);
                    break;
                case 2:

                    Intent intent = new Intent(JSActivity.this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                case 3:
                    // showCamera lets the user take a new photo inside the picker. The chosen
                    // paths come back under MultiImageSelector.EXTRA_RESULT with
                    // REQUEST_CODE_ALBUM.
                    MultiImageSelector.create()
                            .showCamera(true) // 是否显示相机
                            .count(maxCount) // 最大选择图片数量
                            .multi() // 多选模式
                            .start(JSActivity.this, REQUEST_CODE_ALBUM);
                    break;
                case 4:
                    openActivityForResult(QRCodeActivity.class, REQUEST_CODE_SCAN);
                    break;
                case 5:
                    // 设置相机配置
                    Intent intent3 = new Intent(JSActivity.this, CameraActivity.class);
                    // Bank-card capture sets no KEY_NATIVE_MANUAL flag, unlike the ID card cases;
                    // the photo still goes to the shared save file.
                    intent3.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(this).getAbsolutePath());
                    intent3.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent3.putExtra(CameraActivity.KEY_CONTENT_TYPE, CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent3, REQUEST_CODE_CAMERA);
                    break;
            }
        }


    }

    /**
     * The scanner and face activities answer with their own result codes (RESULT_CODE_SCAN,
     * RESULT_CODE_FACE_CHECK2/3) instead of RESULT_OK, so each branch below matches the request
     * and result codes together.
     */
    public static final int REQUEST_CODE_SCAN = 0X01;
    public static final int RESULT_CODE_SCAN = 0X02;
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;
    public static final int RESULT_CODE_FACE_CHECK3 = 2004;
    public static final int REQUEST_CODE_ALBUM = 1001;
    public static final int REQUEST_CODE_CAMERA = 102;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            // The liveness image arrives as Base64, is decoded to a Bitmap and re-encoded with
            // bitmapToBase641 before it is sent with status "1".
            Bitmap bitmap = Base64Util.base64ToBitmap(data.getStringExtra("base64Str"));
            String base64Str = Base64Util.bitmapToBase641(bitmap);
            FaceBeanRegist regist = new FaceBeanRegist();
            regist.setStatus("1");
            regist.setBase64(base64Str);
            String json = gson.toJson(regist);
            faceFuntion.onCallBack(json);
        }
        // A failed liveness check replies with status "0" and no image.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK3) {
            FaceBeanRegist regist = new FaceBeanRegist();
            regist.setStatus("0");
            String json = gson.toJson(regist);
            faceFuntion.onCallBack(json);
        }
        // The content type echoed back by the camera selects the recognition: ID card sides go to
        // recIDCard, and bank cards are recognised inline. An empty content type produces no
        // reply.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
                if (!TextUtils.isEmpty(contentType)) {
                    if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                        recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                    } else if (CameraActivity.CONTENT_TYPE_BANK_CARD.equals(contentType)) {
                        BankCardParams params = new BankCardParams();
                        params.setImageFile(new File(filePath));
                        OCR.getInstance(this).recognizeBankCard(params, new OnResultListener<BankCardResult>() {
                            @Override
                            public void onResult(BankCardResult result) {
                                // A null result sends nothing. A missing number or bank name
                                // becomes an empty string, so the JSON always carries both fields.
                                if (result != null) {
                                    String bankCardNumber = "";
                                    String bankName = "";
                                    if(result.getBankCardNumber()!=null){
                                        bankCardNumber = result.getBankCardNumber();
                                    }
                                    if (result.getBankName()!=null) {
                                        bankName = result.getBankName();
                                    }
                                    // The bank card photo is encoded uncompressed with
                                    // bitmapToBase64, unlike the ID card and album paths, which
                                    // use Luban plus bitmapToBase641.
                                    String base64Str = Base64Util.bitmapToBase64(BitmapFactory.decodeFile(filePath));
                                    BankRegist regist = new BankRegist();
                                    regist.setBankCard(bankCardNumber);
                                    regist.setBankName(bankName);
                                    regist.setBase64(base64Str);
                                    regist.setStatus("1");
                                    final String json = gson.toJson(regist);
                                    creditCardFunction.onCallBack(json);
                                }
                            }

                            @Override
                            public void onError(OCRError ocrError) {
                                // A recognition error replies with status "0" and no card fields.
                                BankRegist regist = new BankRegist();
                                regist.setStatus("0");
                                final String json = gson.toJson(regist);
                                creditCardFunction.onCallBack(json);
                            }
                        });
                    }

                }
            }
        }
        // This runs whenever data is present, whatever the result code. Luban compresses the
        // picked files synchronously, and ignoreBy(300) leaves files of 300 KB or less
        // uncompressed. The files are encoded in list order, so the Base64 list keeps the picked
        // order.
        if (requestCode == REQUEST_CODE_ALBUM && data != null) {//选择相册或相机
            ArrayList<String> photoPath = data.getStringArrayListExtra(MultiImageSelector.EXTRA_RESULT);
            List<File> files;
            try {
                files = Luban.with(this)
                        .load(photoPath)
                        .ignoreBy(300)
                        .get();
                List<String> imgList = new ArrayList<>();
                for (int i = 0; i < files.size(); i++) {
                    String imgPath = files.get(i).getPath();
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                    String base64Str = Base64Util.bitmapToBase641(bitmap);
                    imgList.add(base64Str);
                }
                AlbumRegist albumRegist = new AlbumRegist();
                albumRegist.setMAttachment(imgList);
                String json = gson.toJson(albumRegist);
                albumFunction.onCallBack(json);

            } catch (IOException e) {
                e.printStackTrace();
                // If compression fails the page still gets a reply, with an empty attachment list.
                AlbumRegist albumRegist = new AlbumRegist();
                albumRegist.setMAttachment(new ArrayList<>());
                albumFunction.onCallBack(gson.toJson(albumRegist));
            }

        }
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_CODE_SCAN) {
            //处理扫描结果（在界面上显示）
            String data1 = data.getStringExtra("data");
            // The scanned text, read from the "data" extra, is returned as matchCode with status
            // "1".
            ScanRegist r = new ScanRegist();
            r.setStatus("1");
            r.setMatchCode(data1);
            String mj = gson.toJson(r);
            scanFunction.onCallBack(mj);

        }
    }


    /**
     * The request sets the card side, turns on direction detection and sets image quality 20. The
     * side string chooses both the result parser and which callback gets the answer.
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像参数压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result sends no reply; otherwise getIDCardData builds and sends the JSON.
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);
                }
            }

            @Override
            public void onError(OCRError error) {
                // Errors reply with status "0" to the callback of the side that was requested.
                // Then one specific error code shows a network-retry toast, and every other code
                // shows a generic one.
                if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                    IdcardFrontRegist regist = new IdcardFrontRegist();
                    regist.setStatus("0");
                    String dataFront = gson.toJson(regist);
                    idcardFrontFunction.onCallBack(dataFront);
                } else {
                    IdcardBackRegist regist = new IdcardBackRegist();
                    regist.setStatus("0");
                    String dataFront = gson.toJson(regist);
                    idcardBackFunction.onCallBack(dataFront);
                }
                if (error.getErrorCode() == 283504) {
                    Toast.makeText(JSActivity.this, "网络异常请稍后再试", Toast.LENGTH_SHORT).show();
                } else
                    Toast.makeText(JSActivity.this, " 识别出错", Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * The side string passed from recIDCard is compared with the literals "front" and "back". A
     * side matching neither sends no reply.
     */
    private void getIDCardData(String idCardSide, String filePath, IDCardResult result) {
        if (idCardSide.equals("front")) {
            String cardNumber = "";
            // Every recognised field defaults to an empty string, and the id number also stays
            // empty when its text is empty, so the JSON never holds null for these fields.
            if (result.getIdNumber() != null && !result.getIdNumber().toString().isEmpty()) {
                cardNumber = result.getIdNumber().toString();
            }
            String name = "";
            if (result.getName()!=null) {
                name = result.getName().toString();
            }

            String gender = "";
            if (result.getGender()!=null) {
                gender = result.getGender().toString();
            }
            String address = "";
            if (result.getAddress()!=null) {
                address = result.getAddress().toString();
            }
            String s = "";
            String status = "1";
            // The photo is recompressed and only the first output file is encoded. If that fails,
            // status becomes "0", but the recognised text fields are still sent.
            try {
                List<File> files = Luban.with(this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();

                String imgPath = files.get(0).getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                s = Base64Util.bitmapToBase641(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                status = "0";
            }
            IdcardFrontRegist regist = new IdcardFrontRegist();
            regist.setStatus(status);
            regist.setName(name);
            regist.setIdCard(cardNumber);
            regist.setAddress(address);
            regist.setGender(gender);
            regist.setBase64(s);
            String dataFront = gson.toJson(regist);
            idcardFrontFunction.onCallBack(dataFront);
        }
        if (idCardSide.equals("back")) {
            String effectStart = "";
            String effectEnd = "";
            String signAt = "";
            // Issuing authority and both dates default to empty strings; a date that
            // formatCardDate cannot parse is logged and left empty without changing status.
            if (result.getIssueAuthority() != null) {
                signAt = result.getIssueAuthority().toString();
            }
            if (result.getExpiryDate() != null) {
                try {

                    effectEnd = TimeUtil.formatCardDate(result.getExpiryDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }


            if (result.getSignDate() != null) {
                try {
                    effectStart = TimeUtil.formatCardDate(result.getSignDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            String s = "";
            String status = "1";
            // Same compression step as the front side: an IOException leaves the image empty and
            // sets status "0", while the dates and authority are still sent.
            try {
                List<File> files = Luban.with(this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();

                String imgPath = files.get(0).getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(imgPath);
                s = Base64Util.bitmapToBase641(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                status = "0";
            }
            IdcardBackRegist regist = new IdcardBackRegist();
            regist.setStatus(status);
            regist.setEffectDataBegin(effectStart);
            regist.setEffectDataEnd(effectEnd);
            regist.setSignDepName(signAt);
            regist.setBase64(s);
            String dataBack = gson.toJson(regist);
            idcardBackFunction.onCallBack(dataBack);
        }
    }


    /**
     * 以license文件方式初始化
     */
    private void initAccessTokenLicenseFile() {
        // Token setup reads the "aip.license" file asynchronously. Success chains into
        // initLicense, and failure is only logged, so initLicense never runs in that case.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                initLicense();
            }

            @Override
            public void onError(OCRError ocrError) {
                // 调用失败，返回OCRError子类SDKError对象
                ocrError.printStackTrace();
            }
        }, "aip.license", this);
    }

    private void initLicense() {
        // Uses the license held by the OCR instance, which exists only after initAccessToken
        // succeeds; that is why this is called from its success callback. Error codes 10 to 12 are
        // ignored by the switch.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    switch (errorCode) {
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the native camera helper set up in initLicense before the base teardown runs.
        CameraNativeHelper.release();
        super.onDestroy();
    }

}
