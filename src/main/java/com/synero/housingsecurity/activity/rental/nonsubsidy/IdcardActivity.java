/*
 * Lets a user photograph both sides of an ID card with the Baidu OCR camera, checks each
 * recognized result, and submits the card details, the chosen street and base64 images to the
 * rental service. initData reads the intent extras, loads a street list from an assets JSON file,
 * starts OCR token and license setup, and loads an existing record through initRequest when a file
 * id is given. A tap sets cardType and requests permissions. The permission callback opens
 * CameraActivity, and onActivityResult passes the photo to recIDCard and then getIDCardData. A
 * front scan triggers a household-address lookup that derives the district and fills the
 * selectable streets. Confirm validates the shared fields and runs confrimRequest, which builds
 * the submit request from that state.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.baidu.ocr.ui.camera.CameraView;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.bean.StreetBean;
import com.synero.housingsecurity.dictionary.RentalType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyInformRequest;
import com.synero.housingsecurity.request.GetAddressRequest;
import com.synero.housingsecurity.request.SubmitIDcardRequest;
import com.synero.housingsecurity.response.ApplyInformResponse;
import com.synero.housingsecurity.response.GetAddressResponse;
import com.synero.housingsecurity.response.SubmitIDcardResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.FileUtil;
import com.synero.housingsecurity.util.PicassoUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.TimeUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.SelectDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

//扫描身份证,并将结果赋予界面上,调取地址接口

public class IdcardActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.iv_card_q)
    ImageView ivCardQ;
    @BindView(R.id.iv_card_q_ll)
    LinearLayout ivCardQLl;
    @BindView(R.id.iv_card_h)
    ImageView ivCardH;
    @BindView(R.id.iv_card_h_ll)
    LinearLayout ivCardHLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.inform_ll)
    LinearLayout informLl;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.validity_tv)
    TextView validityTv;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.idcard_tv)
    TextView idcardTv;
    @BindView(R.id.street_tv)
    TextView streetTv;
    /**
     * Read from the intent in initData. Camera taps do nothing while it is false, and a loaded
     * record then also hides the confirm button.
     */
    private boolean isEdit;
    /**
     * Zero means no existing record: initRequest is skipped and the submit response supplies the
     * new id. Any other value loads that record, and a later submit broadcasts a menu refresh
     * instead.
     */
    private int fileId;
    /**
     * Compared with RentalType.LEASE_SUBSIDY to choose the street asset file and the
     * district-parsing rule in the address lookup.
     */
    private int bizId;//业务类型

    /**
     * These stay "" until a front scan's address lookup succeeds. Confirm refuses to submit while
     * name, idNum, address or gender is empty. expireTime is "" for a long-term card.
     */
    private String name = "", gender = "", address = "", district = "", expireTime = "", idNum = "";//身份证相关信息
    private String json;//街道数据
    /**
     * Parsed from the asset JSON. Each entry's dep_name is matched against the derived district to
     * find that district's streets.
     */
    private List<StreetBean.DataBean> streetBean;
    /**
     * The only source for the street picker. It stays empty until an address lookup matches a
     * district, and each match clears and refills it.
     */
    private List<String> streets = new ArrayList<>();//可选择的街道名称
    /**
     * Set from a loaded record, or resolved from the chosen street name at submit time.
     */
    private int street_id;//街道代码
    private String street = "";//街道名称
    /**
     * Written just before requestPermission, because both sides use the same permission request
     * code and the callback reads this field to pick the camera mode.
     */
    private int cardType;//身份证扫描正反面    正-1,反-2
    private String authority = "";//签发机关
    private String signDate = "";//签发日期
    /**
     * "1" for a card with no expiry date and "0" otherwise. At submit it decides whether the start
     * and end dates are sent.
     */
    private String isLong = "0";//是否长期
    /**
     * Streets of the district that matched in the last address lookup. Used both to fill streets
     * and to map the chosen name back to an id at submit.
     */
    private List<StreetBean.DataBean.StreetsBean> streetsList;

    /**
     * Passed to startActivityForResult and matched in onActivityResult, so other results are
     * ignored.
     */
    public static final int REQUEST_CODE_CAMERA = 102;

    private Gson gson;
    /**
     * An attachmentId of 0 marks an image that is new to the server and is sent as an insert. A
     * non-zero id comes from a loaded record and is sent as an update. A scanned image has an
     * empty url and a base64 body; a loaded one has a url and no base64.
     */
    private ImageData idcardq;//身份证正面
    private ImageData idcardh;//身份证反面


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_idcard);
        // Must run after setContentView so the @BindView fields and @OnClick handlers find their
        // views in the inflated layout.
        ButterKnife.bind(this);
    }

    /**
     * 请求拍照权限回调
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        // Both permissions are requested together, so a single boolean decides. On refusal the
        // user is told to enable camera access in settings and no camera is opened.
        if (!isSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // The two branches differ only in the content type extra. Both write to the same save
            // file, which onActivityResult later reads back.
            if (cardType == 1) {//1代表拍摄身份证正面,其他代表身份证反面
                Intent intent = new Intent(IdcardActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                // 本地质量控制模型由CameraNativeHelper手动初始化
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                // CameraActivity returns this content type in its result intent, and
                // onActivityResult uses it to tell the front from the back.
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, "IDCardFront");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                Intent intent = new Intent(IdcardActivity.this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                // 本地质量控制模型由CameraNativeHelper手动初始化
                intent.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE, "IDCardBack");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * 点击事件
     */
    @OnClick({R.id.top_back_layout, R.id.iv_card_h_ll, R.id.iv_card_q_ll, R.id.confrim, R.id.street_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.iv_card_q_ll:
                // Without edit rights, the image areas ignore taps, so a loaded record's photos
                // cannot be replaced.
                if (isEdit) {
                    cardType = 1;
                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                }
                break;

            case R.id.iv_card_h_ll:
                if (isEdit) {
                    // The back can only be scanned once the front exists. A scanned front has url
                    // "" (not null) and a loaded front has its server url, so both pass this
                    // check.
                    if (idcardq == null || idcardq.getUrl() == null) {
                        ToastUtil.showToast("请先上传正面");
                        break;
                    }
                    cardType = 2;
                    requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                }
                break;


            //点击选择街道,
            case R.id.street_tv:
                // Debounces repeated taps so the dialog is not opened twice.
                if (ClickUtil.isFastClick())
                    return;
                // && binds tighter than ||, so this reads: no front, or a front with both an empty
                // url and an empty base64. For example, a scanned front (url "", base64 set)
                // passes, and so does a loaded front (url set, base64 null).
                if (idcardq == null || (idcardq.getUrl() == null || idcardq.getUrl().isEmpty()) &&
                        (idcardq.getBase64() == null || idcardq.getBase64().isEmpty())) {
                    ToastUtil.showToast("请上传身份证正面");
                    return;//正面base64为空且路径也为空
                }
                if (idcardh == null || (idcardh.getUrl() == null || idcardh.getUrl().isEmpty()) &&
                        (idcardh.getBase64() == null || idcardh.getBase64().isEmpty())) {
                    ToastUtil.showToast("请上传身份证反面");
                    return;//反面base64为空且路径也为空
                }
                // The picker shows whatever streets holds. Before any successful address lookup
                // that list is empty.
                initdialog();
                break;
            case R.id.confrim:
                // Debounces the confirm button so the request is not submitted twice.
                if (ClickUtil.isFastClick())
                    return;//防止多次点击
                if (idcardq == null || (idcardq.getUrl() == null || idcardq.getUrl().isEmpty()) &&
                        (idcardq.getBase64() == null || idcardq.getBase64().isEmpty())) {
                    ToastUtil.showToast("请上传身份证正面");
                    return;//正面base64为空且路径也为空
                }
                if (idcardh == null || (idcardh.getUrl() == null || idcardh.getUrl().isEmpty()) &&
                        (idcardh.getBase64() == null || idcardh.getBase64().isEmpty())) {
                    ToastUtil.showToast("请上传身份证反面");
                    return;//反面base64为空且路径也为空
                }
                // A record loaded by initRequest fills only the text views, not these fields.
                // Submitting therefore needs a front scan whose address lookup succeeded during
                // this visit.
                if (name.isEmpty() || idNum.isEmpty() || address.isEmpty() || gender.isEmpty()) {
                    ToastUtil.showToast("无法识别身份证信息，请重新上传身份证");
                    return;
                }
                if (street.isEmpty()) {
                    ToastUtil.showToast("请选择街道");
                    return;
                }
                // The progress dialog is dismissed by the submit subscriber's onSuccess or
                // onFailed.
                ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
                new Thread(() -> {
                    confrimRequest();
                }).start();
                break;
        }
    }

    //街道选择框
    private void initdialog() {
        // Only the street name is stored on selection. confrimRequest looks up the matching
        // street_id through streetsList just before sending.
        SelectDialog positionDialog = new SelectDialog(this, streets);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String positionSelect) {
                street = positionSelect;
                streetTv.setText(positionSelect);
                positionDialog.dismiss();
            }

            @Override
            public void cancel() {
                positionDialog.dismiss();
            }
        });
        positionDialog.show();
    }

    //接收扫描身份证的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        // 拍摄成功回调，身份证识别
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_CAMERA && data != null) {
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            // Rebuilt from FileUtil.getSaveFile so it names the same file that was given to the
            // camera as its output path.
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();

            // Missing or unknown content types are silently ignored.
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }
        }

    }

    //传图片到百度ocr获取身份证信息,
    private void recIDCard(final String idCardSide, String filePath) {
        // Recognition is asynchronous. The listener calls getIDCardData with the same side string
        // and file path, so the image can be compressed there after recognition.
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        // A null result is dropped with no message. Errors only show a toast and leave all state
        // unchanged.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);
                }
            }

            @Override
            public void onError(OCRError error) {
                // Error code 283504 gets the network-failure toast. Every other code gets a
                // generic recognition-failed toast.
                if (error.getErrorCode() == 283504) {
                    Toast.makeText(IdcardActivity.this, "网络异常请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(IdcardActivity.this, " 识别出错" , Toast.LENGTH_SHORT).show();
                }
                Log.d("MainActivity", "onError: "+error.getMessage());
            }
        });
    }


    //获取身份证信息,赋予到相应的地方
    private void getIDCardData(String idCardSide, String filePath, IDCardResult result) {


        // idCardSide is the IDCardParams side constant chosen in onActivityResult, and this branch
        // runs when it equals "back". Any return inside this branch also skips storing the back
        // image at the end of the method, so the confirm checks keep failing.
        if (idCardSide.equals("back")) {
            if (result.getIssueAuthority() != null) {
                authority = result.getIssueAuthority().toString();
            }

            //判断是否过期,
            if (result.getExpiryDate() == null) {
                // A back side with no recognized expiry date is treated as a failed scan.
                ToastUtil.showToast("扫描失败");
                return;
            }
            String expiryDate = result.getExpiryDate().toString();
            // The literal "长期" means the card never expires. Then isLong becomes "1" and
            // expireTime is cleared, so the submit sends only the long-term flag.
            if (!expiryDate.equals("长期")) {
                isLong = "0";
                try {
                    // An expired card is rejected outright. A card expiring within the next 15
                    // days shows a warning dialog, but the scan is still accepted unless the user
                    // chooses to give up.
                    if (TimeUtil.isBeforeCurrent(expiryDate)) {//判断识别的到期时间  是否以过期
                        ToastUtil.showToast("身份证已过期,不可以上传");
                        return;
                    } else if (TimeUtil.isBeforeCurrent15Day(expiryDate)) {
                        // Choosing to give up broadcasts FINISH_menufill and closes this screen.
                        // Continuing just dismisses the dialog.
                        new BaseDialog(this, "提示", "您的身份证有效期即将过期，建议您先更换身份证后再申请。如继续申请可能发生重新提供该证件或不予受理的情况。", true, true, "继续申请", "主动放弃").setOnCancelClickListener(() -> {
                            LocalBroadcastManager.getInstance(IdcardActivity.this).sendBroadcast(new Intent("FINISH_menufill"));
                            finish();
                        });

                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                    ToastUtil.showToast("扫描失败");
                    return;
                }
                try {
                    // If reformatting fails, expireTime keeps its previous value, while the text
                    // view still shows the raw recognized date.
                    expireTime = TimeUtil.formatCardDate(expiryDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            } else {
                isLong = "1";
                expireTime = "";
            }

            validityTv.setText(expiryDate);

            if (result.getSignDate() != null) {
                try {
                    signDate = TimeUtil.formatCardDate(result.getSignDate().toString());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }


        // The lookup and every identity field depend on the recognized address, so a result with
        // no address only reaches the back-image step below.
        if (result.getAddress() != null) {

            if (result.getName() == null) {
                ToastUtil.showToast("获取信息失败");
                return;
            }

            //未获取到身份证号,提示失败
            if (result.getIdNumber() == null) {
                ToastUtil.showToast("获取信息失败");
                return;
            }

            //获取到身份证号,并与当前登录人的身份证号对比,判断是否当前用户
            if (result.getIdNumber() != null && !result.getIdNumber().toString().isEmpty()) {
                String scannedNum = result.getIdNumber().toString();
                String no = SharedXmlUtil.getInstance().getIdCard();
                // Only the last four characters are compared. For example, a scanned number ending
                // "1234" matches a stored number ending "1234" whatever the other digits are. A
                // mismatch stops the method before idNum is set.
                if (!scannedNum.substring(scannedNum.length() - 4, scannedNum.length()).equals(no.substring(no.length() - 4, no.length()))) {
                    ToastUtil.showToast("您当前扫描的证件与您此账户的身份不匹配");
                    return;
                }
                idNum = scannedNum;
            }


            //获取姓名、身份证号码，到户籍信息接口获取户籍地址
            GetAddressRequest request = new GetAddressRequest();
            request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
            request.setName(result.getName().toString());
            request.setIdCard(result.getIdNumber().toString());
            // Dismissed in onSuccess or onErrorMessage.
            ProgressDialogUtils.showProgressDialog(this, null, "正在调取户籍信息，请稍侯");
            RentalHttpUtil.getAddress(request, new BaseSubscriber<GetAddressResponse>(this, DialogType.NoDialog) {
                @Override
                public void onSuccess(GetAddressResponse data, HttpResultCode resultCode) {
                    ProgressDialogUtils.dismissProgressDialog();
                    //判断是否有地址,有地址继续,无地址提示不符合申请
                    if (data.getPermanentAddress() != null && !data.getPermanentAddress().isEmpty()) {
                        //当获取到的地址与扫描的地址不相同,弹出提示,继续申请
                        if (!result.getAddress().toString().trim().equals(data.getPermanentAddress().trim())) {
                            String s = "当前查询到的户籍地址与您身份证的户籍地址不符，查询结果为：" + data.getPermanentAddress();
                            new BaseDialog(IdcardActivity.this, "提示", s, true, false);
                        }
                        address = data.getPermanentAddress();
                        //提取字符串判断是否有天津市判断地区
                        if (address.substring(0, 3).equals("天津市")) {
                            // The first 市 is at index 2 in an accepted address, and replace then
                            // removes every 市. For example, "天津市河西区…" becomes "河西区…".
                            int indexOf = address.indexOf("市");
                            String substring = address.substring(indexOf).replace("市", "");

                            //判断区，县，,拆分地址获取区
                            if (bizId == RentalType.LEASE_SUBSIDY.getNum()) {
                                //租赁补贴
                                if (substring.contains("县")) {
                                    int index = substring.indexOf("县");
                                    district = substring.substring(0, index + 1);
                                } else {
                                    int index = substring.indexOf("区");
                                    district = substring.substring(0, index + 1);
                                }

                                //判断区县匹配街道
                                for (int i = 0; i < streetBean.size(); i++) {
                                    if (district.equals(streetBean.get(i).getDep_name())) {
                                        streetsList = streetBean.get(i).getStreets();
                                    }
                                }
                                if (streetsList != null) {
                                    streets.clear();
                                    for (int i = 0; i < streetsList.size(); i++) {
                                        streets.add(streetsList.get(i).getStreet_name());
                                    }
                                }
                            } else {
                                //非补贴公租房
                                Boolean flag = true;
                                if (substring.contains("区")) {
                                    int index = substring.indexOf("区");
                                    district = substring.substring(0, index + 1);
                                }

                                //判断区县匹配街道
                                for (int i = 0; i < streetBean.size(); i++) {
                                    if (district.equals(streetBean.get(i).getDep_name())) {
                                        streetsList = streetBean.get(i).getStreets();
                                        flag = false;
                                    }
                                }
                                if (flag) {
                                    // The district has no non-subsidy data, so the lookup stops
                                    // before any view or image is updated.
                                    ToastUtil.showToast("根据查询您的信息,您所在的地区未开放非补贴公租房业务");
                                    return;
                                }
                                if (streetsList != null) {
                                    streets.clear();
                                    for (int i = 0; i < streetsList.size(); i++) {
                                        streets.add(streetsList.get(i).getStreet_name());
                                    }
                                }
                            }
                        } else {
                            new BaseDialog(IdcardActivity.this, "提示", "根据您的证件扫描信息为非津户籍人员,不能申请该项保障业务", true, false);
                            return;
                        }


                        if (result.getAddress() != null) {
                            // Shows the address from the lookup, which the submit also sends.
                            addressTv.setText(address);
                        }

                        if (result.getName() != null) {
                            name = result.getName().toString();
                            nameTv.setText(name);
                        }
                        if (result.getGender() != null) {
                            gender = result.getGender().toString();
                            genderTv.setText(gender);
                        }

                        if (result.getIdNumber() != null) {
                            // idNum was set only after the last-four-digit check above passed.
                            idcardTv.setText(idNum);
                        }

                        // The front image is stored only at this point, after the lookup and
                        // region checks succeed, so a failed lookup leaves confirm blocked on the
                        // missing front.
                        if (idCardSide.equals("front")) {
                            try {
                                // Luban skips compression for files under the ignoreBy size (300
                                // KB). The first output file is decoded and turned into base64 for
                                // the submit request.
                                List<File> listFiles = Luban.with(IdcardActivity.this).load(filePath).ignoreBy(300).get();
                                String imagebase64 = Base64Util.bitmapToBase641(BitmapFactory.decodeFile(listFiles.get(0).getPath()));
                                // A new front gets attachmentId 0, so it is sent as an insert, and
                                // url "", which satisfies the back-side check. A loaded front
                                // keeps its server id, so it is sent as an update.
                                if (idcardq == null) {
                                    idcardq = new ImageData();
                                    idcardq.setAttachmentId(0);
                                    idcardq.setUrl("");
                                    idcardq.setType("");
                                    idcardq.setBase64(imagebase64);
                                } else {
                                    idcardq.setBase64(imagebase64);
                                }


                                // Memory and disk caching are off because every scan reuses the
                                // same file path, and a cached copy would show the previous photo.
                                Glide.with(IdcardActivity.this).load(listFiles.get(0).getPath())
                                        .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                                        .into(ivCardQ);


                                contentLl.setVisibility(View.VISIBLE);
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtil.showToast("根据查询您的信息为非津户籍人员,不能申请该项保障业务");

                    }

                }

                @Override
                public void onFailed(GetAddressResponse data, HttpResultCode resultCode) {

                }

                @Override
                public void onErrorMessage(String message) {
                    super.onErrorMessage(message);
                    ProgressDialogUtils.dismissProgressDialog();
                    // Confirming this error dialog broadcasts FINISH_menufill and closes the
                    // screen.
                    new BaseDialog(IdcardActivity.this, "提示", message, true, false)
                            .setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                                @Override
                                public void onConfirmClick() {
                                    LocalBroadcastManager.getInstance(IdcardActivity.this).sendBroadcast(new Intent("FINISH_menufill"));
                                    finish();
                                }
                            });
                }
            });
        }

        // The back image is stored without any address lookup, but only if the expiry checks above
        // did not return first.
        if (idCardSide.equals("back")) {//反面图片压缩后转base64
            try {
                List<File> listFiles = Luban.with(IdcardActivity.this).load(filePath).ignoreBy(300).get();

                String imagebase64 = Base64Util.bitmapToBase641(BitmapFactory.decodeFile(listFiles.get(0).getPath()));
                // As with the front, a new object gets attachmentId 0 so it is sent as an insert.
                // An existing one keeps its id so it is sent as an update.
                if (idcardh == null) {
                    idcardh = new ImageData();
                    idcardh.setAttachmentId(0);
                    idcardh.setUrl("");
                    idcardh.setType("");
                    idcardh.setBase64(imagebase64);
                } else {
                    idcardh.setBase64(imagebase64);
                }

                Glide.with(IdcardActivity.this).load(listFiles.get(0).getPath())
                        .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                        .into(ivCardH);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_idcard;
    }


    /**
     * 点击确定按钮后,把图片传给后台
     */
    private void confrimRequest() {
        SubmitIDcardRequest request = new SubmitIDcardRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFile_ID(fileId);
        request.setAddress(address);
        request.setGender(gender);
        request.setIdCard(idNum);
        request.setName(name);
        // authority starts as "", so the issuing authority is always sent, even when empty.
        if (authority != null) {
            request.setSignDepName(authority);
        }
        if (expireTime != null) {

            // A long-term card sends only the flag. Otherwise the formatted issue and expiry dates
            // are sent as the validity range.
            if (isLong.equals("1")) {
                request.setEffectDataIsLong("1");
            } else {
                request.setEffectDataIsLong("0");
                request.setEffectDataBegin(signDate);
                request.setEffectDataEnd(expireTime);
            }
        }
        request.setControlType(bizId);
        //根据街道名称匹配街道id
        for (int j = 0; streetsList != null && j < streetsList.size(); j++) {
            if (street.equals(streetsList.get(j).getStreet_name())) {
                street_id = streetsList.get(j).getStreet_id();
            }
        }
        request.setStreetID(String.valueOf(street_id));
        List<SubmitIDcardRequest.AttachmentBean> list = new ArrayList<>();
        // Only images with a base64 body are attached. Images shown from a loaded record's url and
        // not rescanned are not resent. The confirm checks guarantee idcardq and idcardh are
        // non-null here.
        if (idcardq.getBase64() != null && !idcardq.getBase64().isEmpty()) {
            SubmitIDcardRequest.AttachmentBean attachmentBean = new SubmitIDcardRequest.AttachmentBean();
            attachmentBean.setBase64(idcardq.getBase64());
            // In the request, the front is card type 0 and the back is 1, unlike the 1 and 2 held
            // in the cardType field.
            attachmentBean.setCardType(0);
            // attachmentId 0 means the server has no copy yet, so the operation is an insert
            // ("I"). Otherwise it updates ("U") the attachment with that id.
            if (idcardq.getAttachmentId() == 0) {
                attachmentBean.setOperType("I");
            } else {
                attachmentBean.setOperType("U");
            }
            attachmentBean.setOperID(String.valueOf(idcardq.getAttachmentId()));
            list.add(attachmentBean);
        }
        if (idcardh.getBase64() != null && !idcardh.getBase64().isEmpty()) {
            SubmitIDcardRequest.AttachmentBean attachmentBean = new SubmitIDcardRequest.AttachmentBean();
            attachmentBean.setBase64(idcardh.getBase64());
            attachmentBean.setCardType(1);
            if (idcardh.getAttachmentId() == 0) {
                attachmentBean.setOperType("I");
            } else {
                attachmentBean.setOperType("U");
            }
            attachmentBean.setOperID(String.valueOf(idcardh.getAttachmentId()));
            list.add(attachmentBean);
        }
        request.setAttachment(list);

        RentalHttpUtil.submitIdcard(request, new BaseSubscriber<SubmitIDcardResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitIDcardResponse data, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                // A first submit receives the new file id and broadcasts it with refresh_file_id,
                // then broadcasts refresh_list. Later submits only broadcast refresh_menu_fill.
                // Both paths then close the screen.
                if (fileId == 0) {//若为申请档案,返回档案id
                    fileId = data.getFile_ID();
                    Intent intent = new Intent("refresh_file_id");
                    intent.putExtra("fileId", fileId);
                    LocalBroadcastManager.getInstance(IdcardActivity.this).sendBroadcast(intent);
                    LocalBroadcastManager.getInstance(IdcardActivity.this).sendBroadcast(new Intent("refresh_list"));
                } else {//刷新页面
                    LocalBroadcastManager.getInstance(IdcardActivity.this).sendBroadcast(new Intent("refresh_menu_fill"));
                }
                finish();

            }

            @Override
            public void onFailed(SubmitIDcardResponse data, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }


    /**
     * 读取本地assets下面的json
     */
    public String initAssets(String txt) {
        // Returns "" if the asset cannot be opened or read. try-with-resources closes the asset
        // stream, which also ends the reader built on it in getString.
        String json = "";
        try (InputStream is = getAssets().open(txt)) {
            json = getString(is);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Reads the stream as UTF-8 line by line and appends "\n" after every line, including the
     * last. A read error keeps whatever text was read before it.
     */
    public String getString(InputStream inputStream) {
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(inputStream, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        BufferedReader br = new BufferedReader(isr);
        String line;
        StringBuffer sb = new StringBuffer("");
        try {
            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append("\n");
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }


    @Override
    protected void initData() {
        // Missing extras default to read-only, no existing file, and business type 0, which
        // selects the non-subsidy street file.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        fileId = getIntent().getIntExtra("fileId", 0);
        bizId = getIntent().getIntExtra("bizId", 0);
        if (bizId == RentalType.LEASE_SUBSIDY.getNum()) {
            json = initAssets("json.txt");//租赁补贴json文件
        } else {
            json = initAssets("json2.txt");//非补贴公租房json文件
        }
        Gson gson = new Gson();
        StreetBean streetBean1 = gson.fromJson(json, StreetBean.class);
        // Parses the street list before any scan or record load, because the address lookup and
        // initRequest both search it.
        streetBean = streetBean1.getData();

        //初始化百度sdk
        initAccessTokenLicenseFile();
        //根据档案id查询档案是否有相关信息
        if (fileId != 0) {
            initRequest();
        }


    }

    private void initRequest() {
        ApplyInformRequest request = new ApplyInformRequest();
        if (fileId != 0) {
            request.setFile_ID(fileId);
        }
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getApplyInform(request, new BaseSubscriber<ApplyInformResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplyInformResponse data, HttpResultCode resultCode) {

                if (data.getStreetID() != null && !data.getStreetID().isEmpty()) {
                    // The street id arrives as a string and is parsed to an int so it can be
                    // compared with the asset street ids.
                    street_id = Integer.parseInt(data.getStreetID());//街道id
                }
                // Each saved value overwrites its default only when present, so a later submit
                // without a new back scan resends the stored dates, authority and long-term flag.
                if (data.getEffectDataBegin() != null) {
                    signDate = data.getEffectDataBegin();
                }
                if (data.getEffectDataEnd() != null) {
                    expireTime = data.getEffectDataEnd();
                }
                if (data.getSignDepName() != null) {
                    authority = data.getSignDepName();
                }
                if (data.getEffectDataIsLong() != null) {
                    isLong = data.getEffectDataIsLong();
                }
                //匹配街道id与name
                for (int i = 0; i < streetBean.size(); i++) {
                    for (int j = 0; j < streetBean.get(i).getStreets().size(); j++) {
                        if (street_id == streetBean.get(i).getStreets().get(j).getStreet_id()) {
                            street = streetBean.get(i).getStreets().get(j).getStreet_name();
                            streetTv.setText(street);
                        }
                    }
                }
                // Only the text views are filled here; the name, gender, idNum and address fields
                // stay "".
                if (data.getName() != null) {
                    nameTv.setText(data.getName());
                }
                if (data.getGender() != null) {
                    genderTv.setText(data.getGender());
                }
                if (data.getIdCard() != null) {
                    idcardTv.setText(data.getIdCard());
                }
                if (data.getAddress() != null) {
                    addressTv.setText(data.getAddress());
                }


                if (!isEdit) {
                    ivCardQ.setClickable(false);
                    ivCardH.setClickable(false);
                    streetTv.setClickable(false);
                    // Without edit rights, hiding confirm leaves the loaded record viewable but
                    // not submittable.
                    confrim.setVisibility(View.GONE);
                }

                if (data.getAttachment() != null) {
                    contentLl.setVisibility(View.VISIBLE);
                    for (int i = 0; i < data.getAttachment().size(); i++) {
                        // The server marks the front as "0" and the back as "1". Each matching
                        // attachment replaces the held image with its server id and url, and no
                        // base64.
                        if (data.getAttachment().get(i).getCardType().equals("0")) {//身份证正面
                            idcardq = new ImageData();
                            idcardq.setAttachmentId(data.getAttachment().get(i).getAttachmentId());
                            idcardq.setUrl(data.getAttachment().get(i).getUrl());
                            idcardq.setType("");
                            if (data.getAttachment().get(i).getUrl() != null && !data.getAttachment().get(i).getUrl().isEmpty()) {
                                // The image is loaded only when a url is present, using the app
                                // logo as the placeholder.
                                PicassoUtil.loadImageCenterCrop(IdcardActivity.this, idcardq.getUrl(), R.mipmap.logo, ivCardQ);
                            }
                        }
                        if (data.getAttachment().get(i).getCardType().equals("1")) {//身份证反面
                            idcardh = new ImageData();
                            idcardh.setAttachmentId(data.getAttachment().get(i).getAttachmentId());
                            idcardh.setUrl(data.getAttachment().get(i).getUrl());
                            idcardh.setType("");
                            if (data.getAttachment().get(i).getUrl() != null && !data.getAttachment().get(i).getUrl().isEmpty()) {
                                PicassoUtil.loadImageCenterCrop(IdcardActivity.this, idcardh.getUrl(), R.mipmap.logo, ivCardH);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailed(ApplyInformResponse data, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        // Releases the native quality-control helper that initLicense set up, before the base
        // class finishes teardown.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    /**
     * 以license文件方式初始化
     */
    private void initAccessTokenLicenseFile() {
        // Reads the "aip.license" license to obtain the OCR access token. Only success continues
        // to initLicense, and a failure is just printed, so the native helper is then never set
        // up.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {

                initLicense();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, "aip.license", IdcardActivity.this);
    }

    private void initLicense() {
        // Needed because the camera intent sets KEY_NATIVE_MANUAL, so the native quality-control
        // model is set up here with the OCR license. The error callback only builds a message for
        // the failure code.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        String msg;
                        switch (errorCode) {
                            case CameraView.NATIVE_SOLOAD_FAIL:
                                msg = "加载so失败，请确保apk中存在ui部分的so";
                                break;
                            case CameraView.NATIVE_AUTH_FAIL:
                                msg = "授权本地质量控制token获取失败";
                                break;
                            case CameraView.NATIVE_INIT_FAIL:
                                msg = "本地质量控制";
                                break;
                            default:
                                msg = String.valueOf(errorCode);
                        }
                    }
                });
    }


}
