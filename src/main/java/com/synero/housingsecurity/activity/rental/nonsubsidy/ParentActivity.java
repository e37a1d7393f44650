/*
 * Shows and edits the mother's and father's details for the record named by the fileId extra, then
 * submits them to the server. On start it sets up the OCR SDK and loads the stored parent data,
 * which fills the form; only in edit mode does it also wire the four ID-card image views. Tapping
 * an image records which parent (photoType) and which side (momCardType/dadCardType) is wanted,
 * then asks for storage and camera permissions and opens the OCR camera. The returned photo is
 * recognised, and getIDCardData copies the recognised fields into shared fields and views and
 * keeps a compressed Base64 copy in the matching ImageData. The confirm button validates the form,
 * and confrimRequest sends only the parts that each parent's status requires.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.ImageAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.ImageData;
import com.synero.housingsecurity.dictionary.ParentType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ParentInformRequest;
import com.synero.housingsecurity.request.SubmitParentRequest;
import com.synero.housingsecurity.response.ParentInformResponse;
import com.synero.housingsecurity.response.SubmitParentResponse;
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

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import top.zibin.luban.Luban;

/**
 * State lives in fields shared by the load callback, the camera round-trip and the submit path.
 * photoType and the two card-type fields must be set before requestPermission is called, because
 * the permission and recognition callbacks read them to pick the parent and the card side.
 */
public class ParentActivity extends BaseActivity {


    public static final int REQUEST_CODE_ALBUM = 1001;//相册选择
    /**
     * Used for both the front and the back camera launch; onActivityResult tells the sides apart
     * by the content type the camera returns, not by this code.
     */
    public static final int REQUEST_CODE_CAMERA = 102;//拍照状态


    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.tv_ywpo_mom)
    TextView tvYwpoMom;
    @BindView(R.id.mom_name_et)
    TextView momNameEt;
    @BindView(R.id.mom_idcard_ll)
    LinearLayout momIdcardLl;
    @BindView(R.id.mom_idcard_et)
    TextView momIdcardEt;
    @BindView(R.id.tv_ywpo_dad)
    TextView tvYwpoDad;
    @BindView(R.id.dad_name_et)
    TextView dadNameEt;

    @BindView(R.id.mom_iv_card_h_ll)
    LinearLayout momIvCardHLl;
    @BindView(R.id.mom_iv_card_h)
    ImageView momIvCardH;
    @BindView(R.id.mom_iv_card_q_ll)
    LinearLayout momIvCardQLl;
    @BindView(R.id.mom_iv_card_q)
    ImageView momIvCardQ;

    @BindView(R.id.dad_idcard_et)
    TextView dadIdcardEt;
    @BindView(R.id.dad_iv_card_h_ll)
    LinearLayout dadIvCardHLl;
    @BindView(R.id.dad_iv_card_h)
    ImageView dadIvCardH;
    @BindView(R.id.dad_iv_card_q)
    ImageView dadIvCardQ;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.dad_ll)
    LinearLayout dadLl;
    @BindView(R.id.mom_ll)
    LinearLayout momLl;
    @BindView(R.id.mom_address_et)
    TextView momAddressEt;
    @BindView(R.id.dad_address_et)
    TextView dadAddressEt;
    @BindView(R.id.mom_name_dead_et)
    EditText momNameDeadEt;
    @BindView(R.id.dad_dead_ll)
    LinearLayout dadDeadLl;
    @BindView(R.id.dad_name_dead_et)
    EditText dadNameDeadEt;
    @BindView(R.id.mom_dead_ll)
    LinearLayout momDeadLl;

    /**
     * Parent details as last loaded from the server or recognised by OCR. The status dialogs copy
     * them back into the text views when a parent is switched to alive, so the values survive
     * toggling the status back and forth.
     */
    private String nameMom = "";
    private String addressMom = "";
    private String idNumMom = "";

    private String nameDad = "";
    private String addressDad = "";
    private String idNumDad = "";
    /**
     * These defaults stay in place whenever the server returns null for the matching field, so
     * isLongMom and isLongDad are never null when confrimRequest calls equals on them.
     */
    private String authorityMom = "", authorityDad = "";//签发机关
    private String expireTimeMom = "", expireTimeDad = "";//失效日期
    private String signDateMom = "", signDateDad = "";//签发日期
    private String isLongMom = "0", isLongDad = "0";//是否长期有效

    /**
     * Record id from the launching intent, 0 when the extra is absent; it is sent with both the
     * load request and the submit request.
     */
    private int fileId;
    private int photoType;//相片类型 0 - mom  1 - dad
    private int momCardType;//mom卡类型 1-身份证正面 2-身份证反面
    private int dadCardType;//dad卡类型 1-身份证正面 2-身份证反面
    /**
     * Both stay 0 until the load response or a status dialog sets them; the submit checks and
     * confrimRequest branch on these values rather than on the label text.
     */
    private int fatherStatus, motherStatus;//  0-健在 1-已故 3-无

    /**
     * When false the form is read-only: initRequest disables the inputs, hides the confirm button
     * and never attaches the photo click listeners.
     */
    private boolean isEdit;
    private ImageAdapter imageAdapter;
    /**
     * Per-parent holders for the front (cardType 0) and back (cardType 1) card images. A holder
     * has a non-empty URL when it came from the server and a Base64 string after a new photo;
     * either one satisfies the submit check.
     */
    private ImageData idcardqMom, idcardhMom, idcardqDad, idcardhDad;
    private List<Integer> delImageList = new ArrayList<>();

    @Override
    protected void initData() {
        // The extras are read first because initRequest sends fileId, and its callback decides
        // read-only mode from isEdit.
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);

        initAccessTokenLicenseFile(); // 需手动初始化
        initRequest();
    }


    /**
     * Initialises the OCR SDK from the license file named aip.license. It continues to initLicense
     * only on success, so a token failure just prints the stack trace and leaves the native camera
     * helper uninitialised.
     */
    private void initAccessTokenLicenseFile() {
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError ocrError) {
                ocrError.printStackTrace();
            }
        }, "aip.license", this);
    }

    private void initLicense() {
        // Hands the license obtained in the token step to the native camera helper that
        // CameraActivity uses when KEY_NATIVE_ENABLE is true; it must run after the token step so
        // getLicense has a value.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {

                    @Override
                    public void onError(int errorCode, Throwable e) {
                        switch (errorCode) {
                            case 10:
                            case 11:
                            case 12:
                                break;
                            default:
                                String msg = String.valueOf(errorCode);
                                break;
                        }
                    }
                });
    }

    /**
     * Loads the saved parent information for fileId and the logged-in user id while a loading
     * dialog is shown (DialogType.HaveDialog). All form setup happens in onSuccess; a failure
     * leaves the form as the layout defines it.
     */
    private void initRequest() {
        ParentInformRequest request = new ParentInformRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getParentInform(request, new BaseSubscriber<ParentInformResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ParentInformResponse parentInformResponse, HttpResultCode resultCode) {
                // Statuses are read first because the switches below use them to choose the layout
                // each parent shows.
                fatherStatus = parentInformResponse.getFatherStatus();
                motherStatus = parentInformResponse.getMotherStatus();

                // These six are copied without a null check, unlike the validity fields below, so
                // they hold whatever the response returns, null included.
                nameMom = parentInformResponse.getMotherName();//姓名
                idNumMom = parentInformResponse.getMotherIdCard();//身份证号
                addressMom = parentInformResponse.getMotherAddress();//地址

                nameDad = parentInformResponse.getFatherName();//姓名
                idNumDad = parentInformResponse.getFatherIdCard();//身份证号
                addressDad = parentInformResponse.getFatherAddress();//地址

                //父有效日期
                if (parentInformResponse.getFatherEffectDataBegin() != null) {
                    signDateDad = parentInformResponse.getFatherEffectDataBegin();
                }
                if (parentInformResponse.getFatherEffectDataEnd() != null) {
                    expireTimeDad = parentInformResponse.getFatherEffectDataEnd();
                }
                if (parentInformResponse.getFatherSignDepName() != null) {
                    authorityDad = parentInformResponse.getFatherSignDepName();
                }
                if (parentInformResponse.getFatherEffectDataIsLong() != null) {
                    isLongDad = parentInformResponse.getFatherEffectDataIsLong();
                }

                //母有效日期
                if (parentInformResponse.getMotherEffectDataBegin() != null) {
                    signDateMom = parentInformResponse.getMotherEffectDataBegin();
                }
                if (parentInformResponse.getMotherEffectDataEnd() != null) {
                    expireTimeMom = parentInformResponse.getMotherEffectDataEnd();
                }
                if (parentInformResponse.getMotherSignDepName() != null) {
                    authorityMom = parentInformResponse.getMotherSignDepName();
                }
                if (parentInformResponse.getMotherEffectDataIsLong() != null) {
                    isLongMom = parentInformResponse.getMotherEffectDataIsLong();
                }

                // Status 0 shows the full block with name, ID number and address; 1 shows only the
                // name input for a deceased parent; 3 hides both blocks. Any other value changes
                // neither the label nor the visibility.
                switch (motherStatus) {
                    case 0:
                        tvYwpoMom.setText("健在");
                        momLl.setVisibility(View.VISIBLE);
                        momDeadLl.setVisibility(View.GONE);
                        momNameEt.setText(nameMom);
                        momIdcardEt.setText(idNumMom);
                        momAddressEt.setText(addressMom);
                        break;
                    case 1:
                        tvYwpoMom.setText("已故");
                        momLl.setVisibility(View.GONE);
                        momDeadLl.setVisibility(View.VISIBLE);
                        momNameDeadEt.setText(nameMom);
                        break;
                    case 3:
                        tvYwpoMom.setText("无");
                        momLl.setVisibility(View.GONE);
                        momDeadLl.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // Same mapping for the father, with the same visibility rules as the mother.
                switch (fatherStatus) {
                    case 0:
                        tvYwpoDad.setText("健在");
                        dadLl.setVisibility(View.VISIBLE);
                        dadDeadLl.setVisibility(View.GONE);
                        dadNameEt.setText(nameDad);
                        dadIdcardEt.setText(idNumDad);
                        dadAddressEt.setText(addressDad);
                        break;
                    case 1:
                        tvYwpoDad.setText("已故");
                        dadLl.setVisibility(View.GONE);
                        dadDeadLl.setVisibility(View.VISIBLE);
                        dadNameDeadEt.setText(nameDad);
                        break;
                    case 3:
                        tvYwpoDad.setText("无");
                        dadLl.setVisibility(View.GONE);
                        dadDeadLl.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // Mother's stored attachments: cardType 0 fills the front holder and momIvCardQ,
                // and cardType 1 fills the back holder and momIvCardH. A later entry with the same
                // cardType replaces an earlier one. The holder is created even when the URL is
                // empty, but then only a new photo with Base64 can satisfy the submit check.
                if (parentInformResponse.getMAttachment() != null) {
                    for (int i = 0; i < parentInformResponse.getMAttachment().size(); i++) {
                        if (parentInformResponse.getMAttachment().get(i).getCardType() == 0) {
                            idcardqMom = new ImageData();
                            idcardqMom.setAttachmentId(parentInformResponse.getMAttachment().get(i).getAttachmentId());
                            idcardqMom.setUrl(parentInformResponse.getMAttachment().get(i).getUrl());
                            idcardqMom.setType("");
                            if (parentInformResponse.getMAttachment().get(i).getUrl() != null && !parentInformResponse.getMAttachment().get(i).getUrl().isEmpty()) {
                                PicassoUtil.loadImageCenterCrop(ParentActivity.this, idcardqMom.getUrl(), R.mipmap.logo, momIvCardQ);
                            }
                        }
                        if (parentInformResponse.getMAttachment().get(i).getCardType() == 1) {
                            idcardhMom = new ImageData();
                            idcardhMom.setAttachmentId(parentInformResponse.getMAttachment().get(i).getAttachmentId());
                            idcardhMom.setUrl(parentInformResponse.getMAttachment().get(i).getUrl());
                            idcardhMom.setType("");
                            if (parentInformResponse.getMAttachment().get(i).getUrl() != null && !parentInformResponse.getMAttachment().get(i).getUrl().isEmpty()) {
                                PicassoUtil.loadImageCenterCrop(ParentActivity.this, idcardhMom.getUrl(), R.mipmap.logo, momIvCardH);
                            }
                        }
                    }
                }

                // Father's attachments follow the same rules as the mother's above, targeting
                // dadIvCardQ and dadIvCardH.
                if (parentInformResponse.getFAttachment() != null) {
                    for (int i = 0; i < parentInformResponse.getFAttachment().size(); i++) {
                        if (parentInformResponse.getFAttachment().get(i).getCardType() == 0) {
                            idcardqDad = new ImageData();
                            idcardqDad.setAttachmentId(parentInformResponse.getFAttachment().get(i).getAttachmentId());
                            idcardqDad.setUrl(parentInformResponse.getFAttachment().get(i).getUrl());
                            idcardqDad.setType("");
                            if (parentInformResponse.getFAttachment().get(i).getUrl() != null && !parentInformResponse.getFAttachment().get(i).getUrl().isEmpty()) {
                                PicassoUtil.loadImageCenterCrop(ParentActivity.this, idcardqDad.getUrl(), R.mipmap.logo, dadIvCardQ);
                            }
                        }
                        if (parentInformResponse.getFAttachment().get(i).getCardType() == 1) {
                            idcardhDad = new ImageData();
                            idcardhDad.setAttachmentId(parentInformResponse.getFAttachment().get(i).getAttachmentId());
                            idcardhDad.setUrl(parentInformResponse.getFAttachment().get(i).getUrl());
                            idcardhDad.setType("");
                            if (parentInformResponse.getFAttachment().get(i).getUrl() != null && !parentInformResponse.getFAttachment().get(i).getUrl().isEmpty()) {
                                PicassoUtil.loadImageCenterCrop(ParentActivity.this, idcardhDad.getUrl(), R.mipmap.logo, dadIvCardH);
                            }
                        }

                    }
                }

                // Read-only view: the text inputs are disabled, the image and status-label taps
                // are made unclickable and the confirm button is hidden, so validation and submit
                // cannot be reached.
                if (!isEdit) {
                    //查看界面 不可以编辑 不可以点击添加附件
                    momNameEt.setEnabled(false);
                    momIdcardEt.setEnabled(false);
                    momAddressEt.setEnabled(false);

                    momIvCardQ.setClickable(false);
                    momIvCardH.setClickable(false);
                    tvYwpoDad.setClickable(false);
                    tvYwpoMom.setClickable(false);

                    dadNameEt.setEnabled(false);
                    dadIdcardEt.setEnabled(false);
                    dadAddressEt.setEnabled(false);

                    dadIvCardQ.setClickable(false);
                    dadIvCardH.setClickable(false);

                    tvYwpoDad.setEnabled(false);
                    tvYwpoMom.setEnabled(false);

                    confrim.setVisibility(View.GONE);
                }
                // 设置点击监听会让图片重新可点击，查看界面不设置
                if (isEdit) {
                    initPhoto();
                }
            }

            @Override
            public void onFailed(ParentInformResponse parentInformResponse, HttpResultCode resultCode) {
            }
        });
    }


    /**
     * Attaches the four photo listeners. Each one records the parent in photoType (0 mother, 1
     * father) and the side in that parent's card type (1 front, 2 back) before requesting
     * permissions, because onRequestPermissionsResult reads these fields to pick the camera mode.
     */
    private void initPhoto() {
        momIvCardQ.setOnClickListener(view -> {
            momCardType = 1;
            photoType = 0;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });

        // The back side is blocked until the front holder exists with a non-null URL. A front
        // taken in this session sets the URL to "", which is non-null, so it passes. Example: a
        // server record with no mother attachments leaves idcardqMom null, so tapping the back
        // shows the toast until a front photo is taken.
        momIvCardH.setOnClickListener(view -> {
            if (idcardqMom != null && idcardqMom.getUrl() != null) {
                momCardType = 2;
                photoType = 0;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
            } else {
                ToastUtil.showToast("请先上传正面");
            }
        });

        // The father's front needs no prior image, just like the mother's front.
        dadIvCardQ.setOnClickListener(view -> {
            dadCardType = 1;
            photoType = 1;
            requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
        });

        dadIvCardH.setOnClickListener(view -> {
            if (idcardqDad != null && idcardqDad.getUrl() != null) {
                dadCardType = 2;
                photoType = 1;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
            } else {
                ToastUtil.showToast("请先上传正面");
            }
        });


    }

    /**
     * The request code is not inspected; the outcome depends only on whether every permission was
     * granted and on the fields set by the tapped image.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean allPermissionRequested) {
        super.onRequestPermissionsResult(requestCode, allPermissionRequested);
        if (!allPermissionRequested) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Front is chosen when the active parent's own card type is 1, and the other parent's
            // value is ignored. Example: momCardType is still 1 from an earlier front photo, then
            // dadIvCardH sets photoType 1 and dadCardType 2, so the condition is false and the
            // back camera opens.
            if ((photoType == 0 && momCardType == 1) || (photoType == 1 && dadCardType == 1)) {// 拍摄身份证正面
                Intent intent2 = new Intent(ParentActivity.this, CameraActivity.class);
                // The camera writes to the path from FileUtil.getSaveFile. onActivityResult calls
                // the same method instead of taking a path from the result, so both calls must
                // resolve to one file.
                intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent2.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent2.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_FRONT);
                startActivityForResult(intent2, REQUEST_CODE_CAMERA);
            } else {// 拍摄身份证反面
                // Same extras as the front branch except the content type, which asks the camera
                // for the back side.
                Intent intent2 = new Intent(ParentActivity.this, CameraActivity.class);
                intent2.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(getApplication()).getAbsolutePath());
                intent2.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent2.putExtra(CameraActivity.KEY_NATIVE_MANUAL,
                        true);
                intent2.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_ID_CARD_BACK);
                startActivityForResult(intent2, REQUEST_CODE_CAMERA);
            }
        }
    }

    /**
     * Applies one recognition result to the parent chosen by photoType. For the back side it first
     * checks the expiry date and may return early. Otherwise it copies name, ID number and address
     * when present, and finally keeps a compressed Base64 copy of the photo in the front or back
     * holder chosen by idCardSide.
     */
    private void getIDCardData(String idCardSide, String filePath, IDCardResult result) {
        if (idCardSide.equals("back")) {
            // The issuing authority is stored before the expiry check, so it is kept even when the
            // method returns because the card is rejected.
            if (result.getIssueAuthority() != null) {
                if (photoType == 0) {
                    authorityMom = result.getIssueAuthority().toString();
                } else {
                    authorityDad = result.getIssueAuthority().toString();
                }
            }
            // Returning here also skips the image step, so a back photo without a readable expiry
            // date never reaches the holder and the submit check still fails for that side.
            if (result.getExpiryDate() == null) {
                ToastUtil.showToast("扫描失败");
                return;
            } else {
                String realExpireTime = result.getExpiryDate().toString();
                // The literal "长期" marks a card with no end date; it goes to the else branch,
                // which sets isLong to "1" and clears the expiry.
                if (!realExpireTime.equals("长期")) {
                    try {
                        // An already expired card returns before any field or image is saved. A
                        // card close to expiry only shows a warning dialog and processing
                        // continues; that dialog's cancel action broadcasts FINISH_menufill
                        // locally and closes this screen.
                        if (TimeUtil.isBeforeCurrent(realExpireTime)) {
                            ToastUtil.showToast("身份证已过期,不可以上传");
                            return;
                        } else {
                            if (TimeUtil.isBeforeCurrent15Day(realExpireTime)) {
                                new BaseDialog(this, "提示", "您的身份证有效期即将过期，建议您先更换身份证后再申请。如继续申请可能发生重新提供该证件或不予受理的情况。", true, true, "继续申请", "主动放弃").setOnCancelClickListener(() -> {
                                    LocalBroadcastManager.getInstance(ParentActivity.this).sendBroadcast(new Intent("FINISH_menufill"));
                                    finish();
                                });
                            }
                        }
                    } catch (ParseException e) {
                        // A date that TimeUtil cannot parse is treated like a failed scan and
                        // nothing further is saved.
                        e.printStackTrace();
                        ToastUtil.showToast("扫描失败");
                        return;
                    }
                    // Formatting sits in its own try. isLong is set to "0" before formatting, so a
                    // parse failure here leaves isLong at "0" with the previous expiry date, and
                    // the photo is still saved.
                    try {
                        if (photoType == 0) {
                            isLongMom = "0";
                            expireTimeMom = TimeUtil.formatCardDate(realExpireTime);
                        } else {
                            isLongDad = "0";
                            expireTimeDad = TimeUtil.formatCardDate(realExpireTime);
                        }
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Long-term card: the expiry is cleared to "" and isLong becomes "1", so
                    // confrimRequest sends only the long-term flag for this parent.
                    if (photoType == 0) {
                        isLongMom = "1";
                        expireTimeMom = "";
                    } else {
                        isLongDad = "1";
                        expireTimeDad = "";
                    }
                }
            }
            // The sign date is optional; a missing or unparseable one keeps the earlier value.
            if (result.getSignDate() != null) {
                try {
                    if (photoType == 0) {
                        signDateMom = TimeUtil.formatCardDate(result.getSignDate().toString());
                    } else {
                        signDateDad = TimeUtil.formatCardDate(result.getSignDate().toString());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

        }
        // Name, ID number and address are applied for either side whenever the result carries
        // them, updating both the shared field and the visible text view.
        if (result.getName() != null) {
            if (photoType == 0) {
                nameMom = result.getName().toString();
                momNameEt.setText(nameMom);
            } else {
                nameDad = result.getName().toString();
                dadNameEt.setText(nameDad);
            }
        }
        if (result.getIdNumber() != null) {
            if (photoType == 0) {
                idNumMom = result.getIdNumber().toString();
                momIdcardEt.setText(idNumMom);
            } else {
                idNumDad = result.getIdNumber().toString();
                dadIdcardEt.setText(idNumDad);
            }
        }

        if (result.getAddress() != null) {
            if (photoType == 0) {
                addressMom = result.getAddress().toString();
                momAddressEt.setText(addressMom);
            } else {
                addressDad = result.getAddress().toString();
                dadAddressEt.setText(addressDad);
            }
        }

        // Compresses the photo with Luban using 300 KB as the ignore threshold, decodes the first
        // output file and encodes it as Base64. A new holder gets attachment id 0 and an empty
        // URL, which later marks it as an insert. An existing holder keeps its id and only gains
        // the Base64, which later marks it as an update.
        if (idCardSide.equals("front")) {
            try {
                List<File> files = Luban.with(this).load(filePath).ignoreBy(300).get();
                Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getPath());
                String base64 = Base64Util.bitmapToBase641(bitmap);
                if (photoType == 0) {
                    if (idcardqMom == null) {
                        idcardqMom = new ImageData();
                        idcardqMom.setAttachmentId(0);
                        idcardqMom.setUrl("");
                        idcardqMom.setType("");
                        idcardqMom.setBase64(base64);
                    } else {
                        idcardqMom.setBase64(base64);
                    }
                    // Memory and disk caching are off, so loading a file path used before still
                    // shows the newly taken photo and not a cached one.
                    Glide.with(this).load(files.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(momIvCardQ);
                } else {
                    if (idcardqDad == null) {
                        idcardqDad = new ImageData();
                        idcardqDad.setAttachmentId(0);
                        idcardqDad.setUrl("");
                        idcardqDad.setType("");
                        idcardqDad.setBase64(base64);
                    } else {
                        idcardqDad.setBase64(base64);
                    }
                    Glide.with(this).load(files.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(dadIvCardQ);
                }

            } catch (IOException e) {
                // An IOException from compression only prints the stack trace; the holder keeps
                // whatever Base64 it had before.
                e.printStackTrace();
            }
        } else {
            // Back side: the same steps, targeting the back holder and the back image view of the
            // chosen parent.
            try {
                List<File> files = Luban.with(this).load(filePath).ignoreBy(300).get();
                Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getPath());
                String base64 = Base64Util.bitmapToBase641(bitmap);
                if (photoType == 0) {
                    if (idcardhMom == null) {
                        idcardhMom = new ImageData();
                        idcardhMom.setAttachmentId(0);
                        idcardhMom.setUrl("");
                        idcardhMom.setType("");
                        idcardhMom.setBase64(base64);
                    } else {
                        idcardhMom.setBase64(base64);
                    }
                    Glide.with(this).load(files.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(momIvCardH);
                } else {
                    if (idcardhDad == null) {
                        idcardhDad = new ImageData();
                        idcardhDad.setAttachmentId(0);
                        idcardhDad.setUrl("");
                        idcardhDad.setType("");
                        idcardhDad.setBase64(base64);
                    } else {
                        idcardhDad.setBase64(base64);
                    }
                    Glide.with(this).load(files.get(0).getPath())
                            .apply(new RequestOptions().centerCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
                            .into(dadIvCardH);
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Handles the two status labels, the confirm button and the back button, all bound through
     * ButterKnife.
     */
    @OnClick({R.id.tv_ywpo_mom, R.id.confrim, R.id.tv_ywpo_dad, R.id.top_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_ywpo_mom:
                initMomdialog();
                break;
            case R.id.confrim:
                // Drops a tap that ClickUtil judges too soon after the last one, so one press
                // cannot start two submits.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // A label still reading "请选择" means no status was ever chosen or loaded for that
                // parent.
                if (tvYwpoMom.getText().toString().equals("请选择")) {
                    ToastUtil.showToast("请选择母亲信息");
                    return;
                }
                if (tvYwpoDad.getText().toString().equals("请选择")) {
                    ToastUtil.showToast("请选择父亲信息");
                    return;
                }
                // Checks run in a fixed order and stop at the first failure with its own toast:
                // the deceased names first, then all father fields, then all mother fields, then
                // the duplicate check.
                if (fatherStatus == 1 && dadNameDeadEt.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请填写父亲姓名");
                    return;
                }
                if (motherStatus == 1 && momNameDeadEt.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请填写母亲姓名");
                    return;
                }
                if (fatherStatus == 0) {
                    if (dadNameEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写父亲姓名");
                        return;
                    }
                    if (dadIdcardEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写父亲身份证号");
                        return;
                    }
                    if (dadAddressEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写父亲户籍地址");
                        return;
                    }
                    // An image counts as present when its holder exists and has either a non-empty
                    // URL (already on the server) or a non-empty Base64 (new photo). Example: a
                    // server front with no new photo passes through its URL.
                    if (idcardqDad == null) {
                        ToastUtil.showToast("请上传父亲身份证正面");
                        return;
                    } else {
                        if ((idcardqDad.getUrl() == null || idcardqDad.getUrl().isEmpty()))
                            if (idcardqDad.getBase64() == null || idcardqDad.getBase64().isEmpty()) {
                                ToastUtil.showToast("请上传父亲身份证正面");
                                return;
                            }
                    }
                    if (idcardhDad == null) {
                        ToastUtil.showToast("请上传父亲身份证反面");
                        return;
                    } else {
                        if ((idcardhDad.getUrl() == null || idcardhDad.getUrl().isEmpty()))
                            if (idcardhDad.getBase64() == null || idcardhDad.getBase64().isEmpty()) {
                                ToastUtil.showToast("请上传父亲身份证反面");
                                return;
                            }
                    }

                }
                if (motherStatus == 0) {
                    if (momNameEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写母亲姓名");
                        return;
                    }
                    if (momIdcardEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写母亲身份证号");
                        return;
                    }
                    if (momAddressEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写母亲户籍地址");
                        return;
                    }
                    if (idcardqMom == null) {
                        ToastUtil.showToast("请上传母亲身份证正面");
                        return;
                    } else {
                        if ((idcardqMom.getUrl() == null || idcardqMom.getUrl().isEmpty()))
                            if (idcardqMom.getBase64() == null || idcardqMom.getBase64().isEmpty()) {
                                ToastUtil.showToast("请上传母亲身份证正面");
                                return;
                            }
                    }
                    if (idcardhMom == null) {
                        ToastUtil.showToast("请上传母亲身份证反面");
                        return;
                    } else {
                        if ((idcardhMom.getUrl() == null || idcardhMom.getUrl().isEmpty()))
                            if (idcardhMom.getBase64() == null || idcardhMom.getBase64().isEmpty()) {
                                ToastUtil.showToast("请上传母亲身份证反面");
                                return;
                            }
                    }

                }
                // When both parents are alive, equal trimmed ID numbers are rejected as the same
                // person entered twice.
                if (fatherStatus == 0 && motherStatus == 0) {
                    if (momIdcardEt.getText().toString().trim().equals(dadIdcardEt.getText().toString().trim())) {
                        ToastUtil.showToast("不能填写重复人员");
                        return;
                    }
                }

                // The progress dialog shown here is dismissed only in the submit callbacks; the
                // request itself is built on a new thread.
                ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
                Thread thread = new Thread(() -> confrimRequest());
                thread.start();

                break;
            case R.id.tv_ywpo_dad:
                initDaddialog();
                break;
            case R.id.top_back_layout:
                finish();
                break;
        }
    }


    /**
     * Builds the submit request from the view contents and stored fields. Status 0 sends name, ID
     * number, address, validity data, authority and new images; status 1 sends only the name from
     * the deceased input; status 3 sends only the status. onViewClicked runs its checks first, and
     * they ensure the holders used below are non-null for an alive parent.
     */
    private void confrimRequest() {
        SubmitParentRequest request = new SubmitParentRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        request.setFatherStatus(fatherStatus);
        request.setMotherStatus(motherStatus);

        if (fatherStatus == 0) {
            request.setFatherName(dadNameEt.getText().toString().trim());
            request.setFatherIdCard(dadIdcardEt.getText().toString().trim());
            request.setFatherAddress(dadAddressEt.getText().toString().trim());
        } else if (fatherStatus == 1) {
            request.setFatherName(dadNameDeadEt.getText().toString().trim());
        }

        if (motherStatus == 0) {
            request.setMotherName(momNameEt.getText().toString().trim());
            request.setMotherIdCard(momIdcardEt.getText().toString().trim());
            request.setMotherAddress(momAddressEt.getText().toString().trim());
        } else if (motherStatus == 1) {
            request.setMotherName(momNameDeadEt.getText().toString().trim());
        }


        // A long-term card sends only IsLong "1"; otherwise IsLong "0" goes with the sign date and
        // expiry date.
        if (fatherStatus == 0) {
            if (expireTimeDad != null) {
                if (isLongDad.equals("1")) {
                    request.setFatherEffectDataIsLong("1");
                } else {
                    request.setFatherEffectDataIsLong("0");
                    request.setFatherEffectDataBegin(signDateDad);
                    request.setFatherEffectDataEnd(expireTimeDad);
                }
            }
            if (authorityDad != null) {
                request.setFatherSignDepName(authorityDad);
            }


            // Only images that carry new Base64 are sent; a server image that was not retaken is
            // left out. An id of 0 gives OperType "I" and OperID "0", and any other id gives "U"
            // with that id. Example: a retaken server front with id 57 is sent as U with OperID
            // "57".
            List<SubmitParentRequest.FAttachmentBean> fAttachmentList = new ArrayList<>();
            if (idcardqDad.getBase64() != null && !idcardqDad.getBase64().isEmpty()) {
                SubmitParentRequest.FAttachmentBean fAttachmentBeanQ = new SubmitParentRequest.FAttachmentBean();
                fAttachmentBeanQ.setBase64(idcardqDad.getBase64());
                fAttachmentBeanQ.setCardType(0);
                if (idcardqDad.getAttachmentId() == 0) {
                    fAttachmentBeanQ.setOperType("I");
                } else {
                    fAttachmentBeanQ.setOperType("U");
                }
                fAttachmentBeanQ.setOperID(String.valueOf(idcardqDad.getAttachmentId()));
                fAttachmentList.add(fAttachmentBeanQ);
            }
            if (idcardhDad.getBase64() != null && !idcardhDad.getBase64().isEmpty()) {
                SubmitParentRequest.FAttachmentBean fAttachmentBeanH = new SubmitParentRequest.FAttachmentBean();
                fAttachmentBeanH.setBase64(idcardhDad.getBase64());
                fAttachmentBeanH.setCardType(1);
                if (idcardhDad.getAttachmentId() == 0) {
                    fAttachmentBeanH.setOperType("I");
                } else {
                    fAttachmentBeanH.setOperType("U");
                }
                fAttachmentBeanH.setOperID(String.valueOf(idcardhDad.getAttachmentId()));
                fAttachmentList.add(fAttachmentBeanH);
            }
            request.setFAttachment(fAttachmentList);

        }

        // The mother's part mirrors the father's, using the MAttachmentBean list and the mother's
        // holders.
        if (motherStatus == 0) {
            if (expireTimeMom != null) {
                if (isLongMom.equals("1")) {
                    request.setMotherEffectDataIsLong("1");
                } else {
                    request.setMotherEffectDataIsLong("0");
                    request.setMotherEffectDataBegin(signDateMom);
                    request.setMotherEffectDataEnd(expireTimeMom);
                }
            }
            if (authorityMom != null) {
                request.setMotherSignDepName(authorityMom);
            }


            List<SubmitParentRequest.MAttachmentBean> mAttachmentList = new ArrayList<>();
            if (idcardqMom.getBase64() != null && !idcardqMom.getBase64().isEmpty()) {
                SubmitParentRequest.MAttachmentBean mAttachmentBeanQ = new SubmitParentRequest.MAttachmentBean();
                mAttachmentBeanQ.setBase64(idcardqMom.getBase64());
                mAttachmentBeanQ.setCardType(0);
                if (idcardqMom.getAttachmentId() == 0) {
                    mAttachmentBeanQ.setOperType("I");
                } else {
                    mAttachmentBeanQ.setOperType("U");
                }
                mAttachmentBeanQ.setOperID(String.valueOf(idcardqMom.getAttachmentId()));
                mAttachmentList.add(mAttachmentBeanQ);
            }

            if (idcardhMom.getBase64() != null && !idcardhMom.getBase64().isEmpty()) {
                SubmitParentRequest.MAttachmentBean mAttachmentBeanH = new SubmitParentRequest.MAttachmentBean();
                mAttachmentBeanH.setBase64(idcardhMom.getBase64());
                mAttachmentBeanH.setCardType(1);
                if (idcardhMom.getAttachmentId() == 0) {
                    mAttachmentBeanH.setOperType("I");
                } else {
                    mAttachmentBeanH.setOperType("U");
                }
                mAttachmentBeanH.setOperID(String.valueOf(idcardhMom.getAttachmentId()));
                mAttachmentList.add(mAttachmentBeanH);
            }
            request.setMAttachment(mAttachmentList);
        }


        // The subscriber shows no dialog of its own, because the progress dialog opened before the
        // thread started is dismissed in both callbacks. Success shows a toast, broadcasts
        // refresh_menu_fill locally and closes the screen; failure only dismisses the dialog.
        RentalHttpUtil.submitParent(request, new BaseSubscriber<SubmitParentResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitParentResponse submitParentResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                LocalBroadcastManager.getInstance(ParentActivity.this).sendBroadcast(new Intent("refresh_menu_fill"));
                finish();
            }

            @Override
            public void onFailed(SubmitParentResponse submitParentResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });

    }

    /**
     * Lets the user pick the mother's status from three labels; ParentType.getStepNum turns the
     * chosen label into the status code the switch uses. Choosing alive refills the inputs from
     * the stored fields, and choosing deceased keeps whatever the deceased name input already
     * holds.
     */
    private void initMomdialog() {
        List<String> lists = new ArrayList<>();
        lists.add("健在");
        lists.add("已故");
        lists.add("无");
        SelectDialog positionDialog = new SelectDialog(this, lists);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String date) {
                // The new status takes effect at once for the submit checks and confrimRequest,
                // even though the label text is set afterwards.
                motherStatus = ParentType.getStepNum(date);
                tvYwpoMom.setText(date);
                switch (motherStatus) {
                    case 0:
                        momLl.setVisibility(View.VISIBLE);
                        momDeadLl.setVisibility(View.GONE);
                        momNameEt.setText(nameMom);
                        momIdcardEt.setText(idNumMom);
                        momAddressEt.setText(addressMom);
                        break;
                    case 1:
                        momLl.setVisibility(View.GONE);
                        momDeadLl.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        momLl.setVisibility(View.GONE);
                        momDeadLl.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                positionDialog.dismiss();
            }

            @Override
            public void cancel() {
                positionDialog.dismiss();
            }
        });
        positionDialog.show();
    }


    /**
     * Same selection for the father, updating fatherStatus and the father's blocks.
     */
    private void initDaddialog() {
        List<String> lists = new ArrayList<>();
        lists.add("健在");
        lists.add("已故");
        lists.add("无");
        SelectDialog positionDialog = new SelectDialog(this, lists);
        positionDialog.setmOnTimeDialogListener(new SelectDialog.onTimeDialogListener() {
            @Override
            public void enter(String date) {
                fatherStatus = ParentType.getStepNum(date);
                tvYwpoDad.setText(date);
                switch (fatherStatus) {
                    case 0:
                        dadLl.setVisibility(View.VISIBLE);
                        dadDeadLl.setVisibility(View.GONE);
                        dadNameEt.setText(nameDad);
                        dadIdcardEt.setText(idNumDad);
                        dadAddressEt.setText(addressDad);
                        break;
                    case 1:
                        dadLl.setVisibility(View.GONE);
                        dadDeadLl.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        dadLl.setVisibility(View.GONE);
                        dadDeadLl.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                positionDialog.dismiss();
            }

            @Override
            public void cancel() {
                positionDialog.dismiss();
            }
        });
        positionDialog.show();
    }


    /**
     * Results are handled only when data is non-null, so a camera closed without a result does
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 身份证识别
        if (requestCode == REQUEST_CODE_CAMERA && data != null) {
            // The content type returned by the camera decides the OCR side; an empty or unknown
            // type is ignored.
            String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
            String filePath = FileUtil.getSaveFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if (CameraActivity.CONTENT_TYPE_ID_CARD_FRONT.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_FRONT, filePath);
                } else if (CameraActivity.CONTENT_TYPE_ID_CARD_BACK.equals(contentType)) {
                    recIDCard(IDCardParams.ID_CARD_SIDE_BACK, filePath);
                }
            }

        }
        if (requestCode == REQUEST_CODE_ALBUM && data != null) {
            ArrayList<String> paths = data.getStringArrayListExtra("select_result");
            try {
                Luban.with(this).load(paths).ignoreBy(300).get();  // 压缩图像
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs OCR on the saved photo for the given side and passes non-null results to getIDCardData.
     * That method compares idCardSide with the literals "front" and "back", so the side constants
     * passed in must match them.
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
                if (result != null) {
                    getIDCardData(idCardSide, filePath, result);
                }
            }

            @Override
            public void onError(OCRError error) {
                // One specific error code shows a network message, and every other error shows a
                // generic recognition-failed toast; both are logged.
                if (error.getErrorCode() == 283504) {
                    Toast.makeText(ParentActivity.this, "网络异常请稍后再试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(ParentActivity.this, " 识别出错", Toast.LENGTH_SHORT).show();
                }
                Log.d("MainActivity", "onError: " + error.getMessage());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler after the superclass setup; the
        // views cannot be used before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // The layout for this screen; its ids must match the @BindView and @OnClick annotations
        // above.
        return R.layout.activity_parent;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
