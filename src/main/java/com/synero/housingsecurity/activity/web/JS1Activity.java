/*
 * Hosts a remote web page in a bridge web view and exposes native features to its JavaScript as
 * named handlers: key-value storage of token, device id and user data, ID card and bank card OCR,
 * QR scanning, album picking, face liveness, an external browser and a leave-app gesture. Capture
 * handlers do not answer at once. Each saves its JS callback in a field, sets cardType and asks
 * for permissions, and the boolean permission callback opens the screen that cardType selects.
 * onActivityResult and the OCR listeners later build a Gson reply and send it to the saved
 * callback, so a handler must have run before its result arrives.
 */
package com.synero.housingsecurity.activity.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

import top.zibin.luban.Luban;

/**
 * 远程js文件
 */
public class JS1Activity extends AppCompatActivity {
    /**
     * Result codes the liveness screen returns for REQUEST_CODE_FACE_CHECK2: 2003 leads to a
     * status "1" reply carrying the face image, and 2004 leads to a status "0" reply with no
     * image.
     */
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;
    public static final int RESULT_CODE_FACE_CHECK3 = 2004;
    /**
     * Request code ScanFace uses to start the liveness screen; onActivityResult acts only when it
     * pairs with one of the two result codes above.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    /**
     * Looked up in onCreate; every JS handler is registered on it, and onBackPressed calls into
     * the page through it.
     */
    private BridgeWebView webview;
    /**
     * Shared by the ID card front, ID card back and bank card captures; onActivityResult tells
     * them apart by the content type extra the camera screen returns, not by this code.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
    /**
     * Chooses what the granted-permission path opens: 1 ID front, 2 ID back, 3 album, 4 QR, 5 bank
     * card. It starts at 0, which hits the default branch, so the permission request in onCreate
     * opens nothing; after that it keeps the value of the last handler that set it.
     */
    private int cardType;
    public static final int REQUEST_CODE_ALBUM = 1001;
    /**
     * Album selection limit, 1 by default; OpenCameraAlbum replaces it only when maxCount parses,
     * so a missing or bad value keeps the previous call's limit.
     */
    private int maxCount = 1;
    /**
     * Time in milliseconds of the last close request that showed the toast; starting at 0 means
     * the first request always shows the toast.
     */
    private long exitTime = 0;
    /**
     * The QR screen is started with code 1, and only a result code of 2 produces a reply, so any
     * other result leaves the JS call unanswered.
     */
    public static final int REQUEST_CODE_SCAN = 1;
    public static final int RESULT_CODE_SCAN = 2;


    /**
     * One instance both parses incoming handler JSON and serializes every reply.
     */
    private Gson gson;
    /**
     * Each callback field holds the most recent JS callback for a capture that completes later; a
     * new call replaces it, so only the latest request gets the reply, and the field stays null
     * until its handler has run once.
     */
    private CallBackFunction idcardFrontFunction;
    private CallBackFunction idcardBackFunction;

    private CallBackFunction creditCardFunction;
    private CallBackFunction albumFunction;
    private CallBackFunction scanFunction;
    /**
     * Set by ScanFace and read by both the success and failure branches of the face result.
     */
    private CallBackFunction faceFuntion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_j_s);
        webview = findViewById(R.id.webview);
        // Asks for phone state, storage and camera up front; because cardType is still 0, a grant
        // here launches no screen.
        requestPermission(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        //支持js功能
        webview = (BridgeWebView) findViewById(R.id.webview);
        WebSettings webSet = webview.getSettings();
        //启用DOM存储
        webSet.setDomStorageEnabled(true);
        //启用插件支持
        webSet.setPluginState(WebSettings.PluginState.ON);
        // 设置默认的handler
        webview.setDefaultHandler(new DefaultHandler());
        webview.setWebChromeClient(new WebChromeClient());
        // Loading is asynchronous, so the OCR and face setup and the handler registration below
        // still run in this same onCreate call.
        webview.loadUrl("https://app.housing.example/app/");
        gson = new Gson();
        // Token setup completes asynchronously; the native camera models are initialized only from
        // its success callback.
        initAccessTokenLicenseFile();  //初始化身份证OCR
        FaceSDKManagerUtils.getInstance().FaceSDKInit(this);
        // Registers every JS-callable handler; none of them exists for the page until this runs.
        initMethod();
    }

    /**
     * 方法调用
     * h5调用native的方法
     */
    private void initMethod() {
        //切换正常打卡人脸识别
        faceCheck();
        //扫描身份证正面
        idCardFront();
        //扫描身份反面
        idcardBack();
        //打开相册
        initAlbum();
        //关闭Activity
        initClose();
        //扫描二维码
        initScan();
        //信用卡扫描
        initCreditCard();
        //存储用户信息
        saveUserInfo();
        //用户信息查询
        getUserInfo();
        //token
        saveToken();
        //token
        getToken();
        //设备ID，存储
        saveDeviceId();
        //设备ID，获取
        getDeviceId_2();
        //跳转到外置浏览器进行使用
        goOutsideBrowser();

    }

    /**
     * GoOutsideBrowser expects JSON with a url field, opens it through an app chooser and then
     * closes this activity; it never calls back to JS.
     */
    private void goOutsideBrowser() {
        webview.registerHandler("GoOutsideBrowser", (data, function) -> {
            //data链接地址
            System.out.println(data + "++++++++++++++a");
            // Null or empty data does nothing at all, with no toast and no reply.
            if (data != null && !data.isEmpty()) {
                BrowserRegist r = gson.fromJson(data, BrowserRegist.class);
                String url = r.getUrl();
                Intent action = new Intent();
                action.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                action.setData(content_url);
                //判断是否有能支持打开网页的应用
                if (action.resolveActivity(this.getPackageManager()) != null) {
                    action.resolveActivity(this.getPackageManager());
                    startActivity(Intent.createChooser(action, "请选择浏览器"));
                    // Finishing right after the chooser starts removes the web page from the back
                    // stack.
                    finish();
                } else {
                    ToastUtil.showToast("链接错误或无浏览器");
                }
            }
        });
    }

    /**
     * GetDeviceId ignores its data and replies with a JSON object holding the stored device id.
     */
    private void getDeviceId_2() {
        webview.registerHandler("GetDeviceId", (data, function) -> {
            DeviceIdRegist regist = new DeviceIdRegist();
            //返回设备ID
            regist.setDeviceId(SharedXmlUtil.getInstance().getDeviceId());
            function.onCallBack(gson.toJson(regist));
        });
    }


    /**
     * SaveDeviceId writes the id under "device_identity_key" and never calls back, so the page
     * gets no confirmation.
     */
    private void saveDeviceId() {
        webview.registerHandler("SaveDeviceId", (data, function) -> {
            //data设备id
            if (data != null && !data.isEmpty()) {
                DeviceIdCall r = gson.fromJson(data, DeviceIdCall.class);
                SharedXmlUtil.getInstance().write("device_identity_key", r.getDeviceId());
            }
        });
    }


    /**
     * GetToken ignores its data and replies with the stored token wrapped in a JSON object.
     */
    private void getToken() {
        webview.registerHandler("GetToken", (data, function) -> {
            TokenRegist regist = new TokenRegist();
            regist.setToken(SharedXmlUtil.getInstance().getToken());
            function.onCallBack(gson.toJson(regist));
        });
    }


    /**
     * SaveToken stores the parsed token under "token_key"; null or empty data is skipped and no
     * reply is sent either way.
     */
    private void saveToken() {
        webview.registerHandler("SaveToken", (data, function) -> {
            //data token
            if (data != null && !data.isEmpty()) {
                TokenCall r = gson.fromJson(data, TokenCall.class);
                SharedXmlUtil.getInstance().write("token_key", r.getToken());
            }
        });
    }


    /**
     * GetUserInfo gathers seven stored values into one JSON reply; it needs no input data.
     */
    private void getUserInfo() {
        webview.registerHandler("GetUserInfo", (data, function) -> {
            UserInfoRegist regist = new UserInfoRegist();
            regist.setName(SharedXmlUtil.getInstance().getUserInfoId());
            regist.setIdcard(SharedXmlUtil.getInstance().getIdCard());
            regist.setPassword(SharedXmlUtil.getInstance().getPassword());
            regist.setUserWorkerId(SharedXmlUtil.getInstance().getUserWorkerId());
            regist.setUserRole(SharedXmlUtil.getInstance().getUserRole());
            regist.setPhone(SharedXmlUtil.getInstance().getPhoneNumber());
            regist.setGender(SharedXmlUtil.getInstance().getGender());
            function.onCallBack(gson.toJson(regist));
        });
    }

    /**
     * Writes each field of the parsed JSON under its own key only when non-null, so a call such as
     * {"phone":"x"} updates the phone and leaves every other stored value as it was; no reply is
     * sent.
     */
    private void saveUserInfo() {
        webview.registerHandler("SaveUserInfo", (data, function) -> {
            //data用户个人资料
            if (data != null && !data.isEmpty()) {
                UserInfoCall r = gson.fromJson(data, UserInfoCall.class);
                if (r.getUserId() != null) {
                    SharedXmlUtil.getInstance().write("user_info_id_key", r.getUserId());
                }
                if (r.getName() != null) {
                    SharedXmlUtil.getInstance().write("login_user_name", r.getName());
                }
                if (r.getIdcard() != null) {
                    SharedXmlUtil.getInstance().write("user_id_card", r.getIdcard());
                }
                if (r.getPassword() != null) {
                    SharedXmlUtil.getInstance().write("login_user_password", r.getPassword());
                }
                if (r.getPhone() != null) {
                    SharedXmlUtil.getInstance().write("login_user_phonenumber", r.getPhone());
                }
                if (r.getUserWorkerId() != null) {
                    SharedXmlUtil.getInstance().write("user_worker_id_key", r.getUserWorkerId());
                }
                if (r.getUserRole() != null) {
                    SharedXmlUtil.getInstance().write("user_role", r.getUserRole());
                }
                if (r.getGender() != null) {
                    SharedXmlUtil.getInstance().write("gender", r.getGender());
                }
            }
        });
    }

    /**
     * The camera is not opened here; cardType 5 makes the granted-permission path start the bank
     * card capture.
     */
    private void initCreditCard() {
        webview.registerHandler("ScanCreditCard", (data, function) -> {
            this.creditCardFunction = function;
            cardType = 5;
            // Every capture handler uses request code 0, so the follow-up is chosen by cardType
            // alone.
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    /**
     * 扫码
     */
    private void initScan() {
        // Saves the callback and sets cardType 4; the QR screen opens only once permissions are
        // granted.
        webview.registerHandler("ScanQRCode", (data, function) -> {
            this.scanFunction = function;
            cardType = 4;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    /**
     * 退出程序
     */
    private void initClose() {
        // ActivityClose routes to the two-press logic in exit() and sends no reply.
        webview.registerHandler("ActivityClose", (data, function) -> {
            exit();
        });
    }

    private void initAlbum() {
        //打开相册
        webview.registerHandler("OpenCameraAlbum", (data, function) -> {
            this.albumFunction = function;
            // With data {"maxCount":"3"} the limit becomes 3; a value such as "abc" or a missing
            // field makes parseInt throw NumberFormatException, which is caught, leaving the old
            // limit.
            if (data != null && !data.isEmpty()) {
                AlbumCall r = gson.fromJson(data, AlbumCall.class);
                try {
                    maxCount = Integer.parseInt(r.getMaxCount());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
            //扫描
            cardType = 3;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    /**
     * ScanCardFront saves the front callback and sets cardType 1; the reply comes from the ID card
     * OCR listener.
     */
    private void idCardFront() {
        webview.registerHandler("ScanCardFront", (data, function) -> {
            this.idcardFrontFunction = function;
            //扫描
            cardType = 1;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }


    /**
     * ScanCardBack mirrors the front handler with cardType 2 and its own callback field.
     */
    private void idcardBack() {
        webview.registerHandler("ScanCardBack", (data, function) -> {
            this.idcardBackFunction = function;
            cardType = 2;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });
    }

    /**
     * super is never called, so the back key does not close the activity; it is forwarded to the
     * page's BackPress handler with empty data, and any answer is ignored.
     */
    @Override
    public void onBackPressed() {
        webview.callHandler("BackPress", "", data -> {

        });
    }

    /**
     * Switches the face SDK to its clock-in settings before each liveness run, then waits for the
     * result in onActivityResult.
     */
    private void faceCheck() {
        webview.registerHandler("ScanFace", (data, function) -> {
            System.out.println("+++++++++++++++a");
            faceFuntion = function;
            //切换人脸设置
            FaceSDKManagerUtils.getInstance().FaceSDKForClockConfig();
            Intent intent2 = new Intent(this, FaceLivenessExpActivity.class);
            startActivityForResult(intent2, REQUEST_CODE_FACE_CHECK2);
        });
    }

    /**
     * Needs two requests within 2000 ms: a request at t=10000 shows the toast and records the
     * time; one at 11500 (gap 1500) sends the user to the home screen; one at 12500 instead (gap
     * 2500) shows the toast again and resets the time.
     */
    public void exit() {
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            // Leaving is done by starting the launcher home screen, so this activity is moved to
            // the background rather than finished.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request type is checked in its own if block; the blocks do not exclude one another
        // but match distinct request codes.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            // The liveness screen passes its image as a base64 extra; it is decoded to a Bitmap
            // and re-encoded with bitmapToBase641 so the reply uses the same encoder as the album
            // and ID card replies.
            String bitmapStr = data.getStringExtra("base64Str");
            Bitmap bitmap = Base64Util.base64ToBitmap(bitmapStr);
            String mBitmap = Base64Util.bitmapToBase641(bitmap);
            FaceBeanRegist f = new FaceBeanRegist();
            f.setStatus("1");
            //base64
            f.setBase64(mBitmap);
            String json = gson.toJson(f);
            faceFuntion.onCallBack(json);
        }
        // Result 2004 reports a failed check: only status "0" is sent, with no image.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK3) {
            FaceBeanRegist f = new FaceBeanRegist();
            f.setStatus("0");
            String json = gson.toJson(f);
            faceFuntion.onCallBack(json);
        }
        // Only RESULT_OK counts here, so a cancelled ID or bank card capture sends nothing back to
        // the page.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (data == null) {
                return;
            }
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // Same save-file location the capture intents pass as KEY_OUTPUT_FILE_PATH, so OCR
            // reads the photo just taken.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();

            // The content type the camera screen returns decides which OCR call runs; an empty
            // type skips recognition and sends no reply.
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                } else if (CameraActivity.CONTENT_TYPE_BANK_CARD.equals(contentType)) {
                    BankCardParams params = new BankCardParams();
                    params.setImageFile(new File(filePath));
                    // Bank card recognition runs asynchronously, and its listener is the only
                    // place the bank card callback is answered.
                    OCR.getInstance(this).recognizeBankCard(params, new OnResultListener<BankCardResult>() {
                        @Override
                        public void onResult(BankCardResult result) {
                            // A null result sends no reply, so the page waits with no answer in
                            // that case.
                            if (result != null) {
                                String mBankCard;
                                if (result.getBankCardNumber() != null) {
                                    mBankCard = result.getBankCardNumber();
                                } else {
                                    mBankCard = "";
                                }
                                String mBank;
                                if (result.getBankName() != null) {
                                    mBank = result.getBankName();
                                } else {
                                    mBank = "";
                                }
                                // Encodes the full captured file with bitmapToBase64, with no
                                // Luban compression step as the ID card path uses.
                                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                                String mBitmap = Base64Util.bitmapToBase64(bitmap);
                                BankRegist regist = new BankRegist();
                                regist.setBankCard(mBankCard);
                                regist.setBankName(mBank);
                                //base64
                                regist.setBase64(mBitmap);
                                regist.setStatus("1");
                                String json = gson.toJson(regist);
                                creditCardFunction.onCallBack(json);
                            }
                        }

                        @Override
                        public void onError(OCRError ocrError) {
                            BankRegist regist = new BankRegist();
                            //失败呀
                            regist.setStatus("0");
                            String json = gson.toJson(regist);
                            creditCardFunction.onCallBack(json);
                        }
                    });
                }
            }
        }
        // resultCode is not checked here; a null intent, as on a cancelled pick, skips the block
        // and sends no reply.
        if (requestCode == REQUEST_CODE_ALBUM) {
            if (data != null) {
                ArrayList<String> selectPaths = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                List<File> mFiles = null;

                try {
                    // get() compresses synchronously on the calling thread and may throw
                    // IOException; ignoreBy(300) sets the size below which Luban leaves an image
                    // uncompressed.
                    mFiles = Luban.with(this)
                            .load(selectPaths)
                            .ignoreBy(300)
                            .get();
                    List<String> bitmapList = new ArrayList<>();
                    // Produces one base64 string per compressed file, in the order Luban returns
                    // them.
                    for (int i = 0; i < mFiles.size(); i++) {
                        Bitmap bitmap = BitmapFactory.decodeFile(mFiles.get(i).getPath());
                        //图片转换成Base64
                        bitmapList.add(Base64Util.bitmapToBase641(bitmap));
                    }
                    //选择相册
                    AlbumRegist regist = new AlbumRegist();
                    regist.setMAttachment(bitmapList);
                    //转成json数据
                    String json = gson.toJson(regist);
                    //返回数据
                    albumFunction.onCallBack(json);
                } catch (IOException e) {
                    // On compression failure the page still gets an answer: an object with an
                    // empty attachment list.
                    e.printStackTrace();
                    AlbumRegist failRegist = new AlbumRegist();
                    failRegist.setMAttachment(new ArrayList<>());
                    albumFunction.onCallBack(gson.toJson(failRegist));
                }
            }
        }

        // Reads the scanned text from the "data" extra and returns it with status "1".
        if (requestCode == REQUEST_CODE_SCAN && resultCode == RESULT_CODE_SCAN) {
            //成功
            String data1 = data.getStringExtra("data");
            ScanRegist regist = new ScanRegist();
            regist.setStatus("1");
            regist.setMatchCode(data1);
            String json = gson.toJson(regist);
            scanFunction.onCallBack(json);
        }
    }

    /**
     * 身份证识别
     */
    private void recIDCard(final String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                // A null result sends no reply to either side's callback.
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);
                }
            }

            @Override
            public void onError(OCRError error) {
                // Any side other than the front constant is answered through the back callback.
                if (IDCardParams.ID_CARD_SIDE_FRONT.equals(idCardSide)) {
                    IdcardFrontRegist regist = new IdcardFrontRegist();
                    //失败呀
                    regist.setStatus("0");
                    String json = gson.toJson(regist);
                    idcardFrontFunction.onCallBack(json);
                } else {
                    IdcardBackRegist regist = new IdcardBackRegist();
                    //失败呀
                    regist.setStatus("0");
                    String json = gson.toJson(regist);
                    idcardBackFunction.onCallBack(json);
                }

                // Error code 283504 gets its own network message toast; every other code gets the
                // generic recognition toast.
                if (error.getErrorCode() == 283504) {
                    Toast.makeText(JS1Activity.this, "网络异常请稍后再试", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(JS1Activity.this, " 识别出错", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 身份证数据解析
     */
    private void getIDCardData(String idCardSide, String filePath, IDCardResult result) {
        if (idCardSide.equals("front")) {
            String mIdCard;
            // Both a null and an empty id number become "", so the page always gets a string
            // field.
            if (result.getIdNumber() != null && !result.getIdNumber().toString().isEmpty()) {
                mIdCard = result.getIdNumber().toString();
            } else {
                mIdCard = "";
            }
            String mName;
            if (result.getName() != null) {
                mName = result.getName().toString();
            } else {
                mName = "";
            }
            String mSex;
            if (result.getGender() != null) {
                mSex = result.getGender().toString();
            } else {
                mSex = "";
            }
            String mAddress;
            if (result.getAddress() != null) {
                mAddress = result.getAddress().toString();
            } else {
                mAddress = "";
            }
            List<File> mFiles = null;
            String mBitmap = "";
            try {
                // Compresses the single captured photo and uses the first returned file for the
                // base64 image.
                mFiles = Luban.with(this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();
                Bitmap bitmap = BitmapFactory.decodeFile(mFiles.get(0).getPath());
                //图片转换成Base64
                mBitmap = Base64Util.bitmapToBase641(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                IdcardFrontRegist failRegist = new IdcardFrontRegist();
                failRegist.setStatus("0");
                idcardFrontFunction.onCallBack(gson.toJson(failRegist));
                return;
            }
            IdcardFrontRegist regist = new IdcardFrontRegist();
            regist.setStatus("1");
            regist.setName(mName);
            regist.setIdCard(mIdCard);
            regist.setAddress(mAddress);
            regist.setGender(mSex);
            //base64
            regist.setBase64(mBitmap);
            String json = gson.toJson(regist);
            idcardFrontFunction.onCallBack(json);
        }
        if (idCardSide.equals("back")) {
            String mSignDepName;
            if (result.getIssueAuthority() != null) {
                mSignDepName = result.getIssueAuthority().toString();
            } else {
                mSignDepName = "";
            }
            // Expiry and sign dates go through TimeUtil.formatCardDate; a null date or a
            // ParseException both give "".
            String mEffectDataEnd;
            if (result.getExpiryDate() != null) {
                try {
                    mEffectDataEnd = TimeUtil.formatCardDate(result.getExpiryDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    mEffectDataEnd = "";
                }
            } else {
                mEffectDataEnd = "";
            }
            String mEffectDataBegin;
            if (result.getSignDate() != null) {
                try {
                    mEffectDataBegin = TimeUtil.formatCardDate(result.getSignDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                    mEffectDataBegin = "";
                }
            } else {
                mEffectDataBegin = "";
            }
            List<File> mFiles = null;
            String mBitmap = "";
            try {
                // Same compress-then-encode step as the front side, feeding the back callback.
                mFiles = Luban.with(this)
                        .load(filePath)
                        .ignoreBy(300)
                        .get();
                Bitmap bitmap = BitmapFactory.decodeFile(mFiles.get(0).getPath());
                mBitmap = Base64Util.bitmapToBase641(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                IdcardBackRegist failRegist = new IdcardBackRegist();
                failRegist.setStatus("0");
                idcardBackFunction.onCallBack(gson.toJson(failRegist));
                // Returns after the failure reply so the page gets exactly one answer.
                return;
            }
            IdcardBackRegist regist = new IdcardBackRegist();
            regist.setStatus("1");
            regist.setEffectDataBegin(mEffectDataBegin);
            regist.setEffectDataEnd(mEffectDataEnd);
            regist.setSignDepName(mSignDepName);
            //base64
            regist.setBase64(mBitmap);
            String json = gson.toJson(regist);
            idcardBackFunction.onCallBack(json);
        }

    }

    /**
     * 初始化身份证OCR识别
     */
    private void initAccessTokenLicenseFile() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用成功，返回AccessToken对象
                initLicense();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, "aip.license", this);
    }

    /**
     * Loads the native camera models with the license obtained above; errors 10, 11 and 12 are
     * passed over with no action, and other codes are only turned into a string.
     */
    private void initLicense() {
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    String msg;
                    switch (errorCode) {
                        // 本地质量控制模型初始化失败
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            msg = String.valueOf(errorCode);
                            break;
                    }
                });
    }


    @Override
    protected void onDestroy() {
        // Releases the native models loaded in initLicense; this pairs with KEY_NATIVE_MANUAL on
        // the ID card intents, which leaves model setup and release to this activity.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * 申请权限
     *
     * @param permissions 权限
     */
    protected void requestPermission(String[] permissions) {
        requestPermission(0, permissions);
    }

    /**
     * 申请权限
     *
     * @param requestCode  请求码
     * @param permissions  权限
     */
    protected void requestPermission(int requestCode, String[] permissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (permissions == null || permissions.length == 0) {
                return;
            }
            List<String> permissionList = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (ContextCompat.checkSelfPermission(this, permissions[i]) !=
                        PackageManager.PERMISSION_GRANTED) {
                    permissionList.add(permissions[i]);
                }
            }
            if (permissionList.isEmpty()) {//未授予的权限为空，表示都授予了
                onRequestPermissionsResult(requestCode, true);
            } else {
                String[] deniedPermissions = new String[permissionList.size()];
                for (String s : permissionList) {
                }

                // toArray fills the array sized to the list, so only the missing permissions are
                // requested.
                deniedPermissions = permissionList.toArray(deniedPermissions);
                requestPermissions(deniedPermissions, requestCode);
            }
        } else {
            onRequestPermissionsResult(requestCode, true);
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        boolean isAllGranted = true;
        // 判断是否所有的权限都已经授予了
        for (int grant : grantResults) {
            if (grant != PackageManager.PERMISSION_GRANTED) {
                isAllGranted = false;
                break;
            }
        }
        onRequestPermissionsResult(requestCode, isAllGranted);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * A denial shows a toast and sends no reply to the waiting JS callback; a grant opens the
     * screen for the current cardType.
     */
    protected void onRequestPermissionsResult(int requestCode, boolean isAllGranted) {
        if (!isAllGranted) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            switch (cardType) {
                case 1:
                    Intent intent = new Intent(this, CameraActivity.class);
                    intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    // KEY_NATIVE_ENABLE turns on the native capture models that initLicense loads.
                    intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                    startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    break;
                case 2:
                    Intent intent2 = new Intent(this, CameraActivity.class);
                    intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                    intent2.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    // KEY_NATIVE_MANUAL设置了之后CameraActivity中不再自动初始化和释放模型
                    // 请手动使用CameraNativeHelper初始化和释放模型
                    intent2.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                            true);
                    intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                    startActivityForResult(intent2, REQUEST_CODE_CAMERA);
                    break;
                case 3:
                    // Opens the picker with a camera tile and multi-select mode, capped at
                    // maxCount; the paths come back under REQUEST_CODE_ALBUM.
                    MultiImageSelector.create()
                            .showCamera(true) // show camera or not
                            .count(maxCount) // max select image size
                            .multi() // multi mode
                            .start(this, REQUEST_CODE_ALBUM);
                    break;
                //扫描二维码
                case 4:
                    // The QR screen answers with RESULT_CODE_SCAN and a "data" extra, which
                    // onActivityResult turns into the reply.
                    startActivityForResult(new Intent(this, QRCodeActivity.class), REQUEST_CODE_SCAN);
                    break;
                //信用卡信息
                case 5:
                    // Unlike the ID card intents, this one does not set KEY_NATIVE_MANUAL, so per
                    // the note above the camera screen loads and releases its models itself.
                    Intent intent5 = new Intent(this, CameraActivity.class);
                    intent5.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                            FileUtil.getSaveFile(this).getAbsolutePath());
                    intent5.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                            true);
                    intent5.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                            CameraActivity.CONTENT_TYPE_BANK_CARD);
                    startActivityForResult(intent5, REQUEST_CODE_CAMERA);
                    break;
                // cardType 0, the value before any capture handler runs, lands here and opens
                // nothing.
                default:
                    break;
            }

        }
    }
}
