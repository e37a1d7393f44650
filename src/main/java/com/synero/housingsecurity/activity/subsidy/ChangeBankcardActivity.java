/*
 * Runs the screen where a user changes the account a payment record is paid into, as either a bank
 * card (front and back photos plus card number) or a passbook (one photo plus number). On start it
 * loads the saved record for the intent's id and restores the chosen kind, the number and each
 * stored photo, fetching every attachment's Base64 separately. Tapping a photo slot stores the
 * slot in cardType, asks for storage and camera permission and opens the camera. The captured
 * image is uploaded, after OCR for the card front, and replaces any earlier attachment in that
 * slot. The next button validates the inputs, confirms the number, saves the card and starts face
 * verification, and a successful face check submits the record.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.BankCardParams;
import com.baidu.ocr.sdk.model.BankCardResult;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.BankImageData;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ChangeCardHttpUtil;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.DeleteAttachmentRequest;
import com.synero.housingsecurity.request.FaceRecognitionRequest;
import com.synero.housingsecurity.request.GetAttachmentBase64Request;
import com.synero.housingsecurity.request.GetChangeCardInfoRequest;
import com.synero.housingsecurity.request.SaveChangeCardRequest;
import com.synero.housingsecurity.request.SaveFaceForAppRequest;
import com.synero.housingsecurity.request.SubmitChangeCardRequest;
import com.synero.housingsecurity.request.UploadAttachmentRequest;
import com.synero.housingsecurity.response.DeleteAttachmentResponse;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.response.GetAttachmentBase64Response;
import com.synero.housingsecurity.response.GetChangeCardInfoResponse;
import com.synero.housingsecurity.response.SaveChangeCardResponse;
import com.synero.housingsecurity.response.SaveFaceForAppResponse;
import com.synero.housingsecurity.response.SubmitChangeCardResponse;
import com.synero.housingsecurity.response.UploadAttachmentResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.FileUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;

import java.io.File;

import org.apache.commons.lang3.StringUtils;

public class ChangeBankcardActivity extends BaseActivity {

    /**
     * Request code handed to FaceUtil.initFace; onActivityResult submits the record only when this
     * request code comes back together with RESULT_CODE_FACE_CHECK2.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.bank_rb)
    RadioButton bankRb;
    @BindView(R.id.passbook_rb)
    RadioButton passbookRb;
    @BindView(R.id.choose_rg)
    RadioGroup chooseRg;
    @BindView(R.id.front_img)
    ImageView frontImg;
    @BindView(R.id.front_ll)
    LinearLayout frontLl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.passbook_img)
    ImageView passbookImg;
    @BindView(R.id.passbook_ll)
    LinearLayout passbookLl;
    @BindView(R.id.card_et)
    EditText cardEt;
    @BindView(R.id.bank_ll)
    LinearLayout bankLl;
    @BindView(R.id.passbook_et)
    EditText passbookEt;
    @BindView(R.id.credit_ll)
    LinearLayout creditLl;
    @BindView(R.id.next_btn)
    Button nextBtn;



    /**
     * Record id taken from the intent extra "id" and sent with every request this screen makes; it
     * is null if the extra is absent.
     */
    private String id;
    /**
     * Chosen account kind: 0 until the user picks one or the loaded record sets it, 1 for bank
     * card, 2 for passbook; requetCheck maps 1 to server card type "0" and 2 to "1", and next_btn
     * refuses to continue while it is 0.
     */
    private int type = 0;
    /**
     * Holders for the front bank card photo (idcardq), back photo (idcardh) and passbook photo
     * (passbookq); a non-empty attachment id is what next_btn checks, and a non-empty Base64 makes
     * a new upload delete the previous attachment.
     */
    private BankImageData idcardq = new BankImageData();
    private BankImageData idcardh = new BankImageData();
    private BankImageData passbookq = new BankImageData();
    private String frontBase64, backBase64, passbookBase64;

    /**
     * Request code for CameraActivity; onActivityResult handles only RESULT_OK results carrying
     * data for it.
     */
    public static final int REQUEST_CODE_CAMERA = 102;

    /**
     * Photo slot last tapped: 1 card front, 2 card back, 3 passbook; set before the permission
     * request and read again in the permission result, the camera result and when each upload
     * completes.
     */
    private int cardType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Releases the native camera helper that initLicense set up, before the base class tears
        // the activity down.
        CameraNativeHelper.release();
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_bankcard;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // Starts OCR token setup asynchronously; initRequest is issued right after without waiting
        // for it, so record loading does not depend on OCR being ready.
        initAccessTokenLicenseFile();
        initRequest();
        // Manual switching of the radio group sets type and shows either the bank card section or
        // the passbook section; initRequest sets the same values directly when restoring a record.
        chooseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bank_rb:
                        type = 1;
                        bankLl.setVisibility(View.VISIBLE);
                        creditLl.setVisibility(View.GONE);
                        break;
                    case R.id.passbook_rb:
                        type = 2;
                        bankLl.setVisibility(View.GONE);
                        creditLl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

    }

    private void initAccessTokenLicenseFile() {
        // Initializes the OCR token from the license file name "aip.license"; only on success is
        // the native camera helper initialized, and on error the stack trace is printed and
        // nothing else happens.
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
        // Gives the native camera helper the OCR license so CameraActivity can run with
        // KEY_NATIVE_ENABLE; codes 10, 11 and 12 fall through to break.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                (errorCode, e) -> {
                    switch (errorCode) {
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            String.valueOf(errorCode);
                    }
                });
    }


    /**
     * Loads the existing change-card record for this user and id, then restores the form from it.
     */
    private void initRequest() {
        GetChangeCardInfoRequest request = new GetChangeCardInfoRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setID(id);
        ChangeCardHttpUtil.getChangeCardInfo(request, new BaseSubscriber<GetChangeCardInfoResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetChangeCardInfoResponse response, HttpResultCode resultCode) {
                // Card type "0" selects the bank card form with type 1, "1" selects the passbook
                // form with type 2; a null or any other value leaves type at 0 so next_btn will
                // demand a choice.
                if (response.getCardType() != null) {
                    if (response.getCardType().equals("0")) {
                        bankRb.setChecked(true);
                        passbookRb.setChecked(false);
                        type = 1;
                        bankLl.setVisibility(View.VISIBLE);
                        creditLl.setVisibility(View.GONE);
                        if (response.getBankAccount() != null)
                            cardEt.setText(response.getBankAccount());
                    } else if (response.getCardType().equals("1")) {
                        bankRb.setChecked(false);
                        passbookRb.setChecked(true);
                        type = 2;
                        bankLl.setVisibility(View.GONE);
                        creditLl.setVisibility(View.VISIBLE);
                        if (response.getBankAccount() != null)
                            passbookEt.setText(response.getBankAccount());
                    }
                }
                // Issues one Base64 request per attachment; the responses may arrive in any order,
                // so each callback looks up its own attachment through finalI rather than relying
                // on arrival order.
                if (response.getCardAttachmentList() != null) {
                    for (int i = 0; i < response.getCardAttachmentList().size(); i++) {
                        GetAttachmentBase64Request request1 = new GetAttachmentBase64Request();
                        request1.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
                        request1.setAttachmentId(response.getCardAttachmentList().get(i).getAttachmentId());
                        request1.setID(id);
                        // Copy of the loop index, needed because the anonymous subscriber can only
                        // capture an effectively final variable.
                        int finalI = i;
                        ChangeCardHttpUtil.getAttachmentBase64Response(request1, new BaseSubscriber<GetAttachmentBase64Response>(ChangeBankcardActivity.this, DialogType.NoDialog) {
                            @Override
                            public void onSuccess(GetAttachmentBase64Response response1, HttpResultCode resultCode1) {
                                // For a bank card, frontBackType "0" fills the front slot and "1"
                                // fills the back slot; for example an attachment with "1" sets
                                // idcardh and shows in backImg.
                                if(response.getCardType()!=null){
                                    if(response.getCardType().equals("0")){
                                        if(response.getCardAttachmentList().get(finalI).getFrontBackType().equals("0")){
                                            idcardq.setAttachmentId(response.getCardAttachmentList().get(finalI).getAttachmentId());
                                            idcardq.setType("");
                                            if(response1.getBase64()!=null){
                                                // Stores the output of Base64Util.cutHeadBase64 as
                                                // the slot's Base64, and the same string is decoded
                                                // into bytes that Glide renders.
                                                idcardq.setBase64(Base64Util.cutHeadBase64(response1.getBase64()));

                                                byte[] mBitmapByte = Base64.decode(Base64Util.cutHeadBase64(response1.getBase64()),Base64.DEFAULT);
                                                @SuppressWarnings("unused")
                                                Bitmap bitmapTransform   = BitmapFactory.decodeByteArray(mBitmapByte, 0, mBitmapByte.length);
                                                // Glide loads the decoded bytes as a bitmap into the
                                                // front preview.
                                                Glide.with(ChangeBankcardActivity.this).asBitmap().load(mBitmapByte).into(frontImg);
                                            }

                                        }
                                        if(response.getCardAttachmentList().get(finalI).getFrontBackType().equals("1")){
                                            idcardh.setAttachmentId(response.getCardAttachmentList().get(finalI).getAttachmentId());
                                            idcardh.setType("");
                                            if(response1.getBase64()!=null) {
                                                // Storing a non-empty Base64 here marks the back
                                                // slot as filled, so a later back-side upload
                                                // deletes this attachment first.
                                                idcardh.setBase64(Base64Util.cutHeadBase64(response1.getBase64()));
                                                byte[] mBitmapByte = Base64.decode(Base64Util.cutHeadBase64(response1.getBase64()), Base64.DEFAULT);
                                                Glide.with(ChangeBankcardActivity.this).asBitmap().load(mBitmapByte).into(backImg);
                                            }
                                        }
                                    }else  if(response.getCardType().equals("1")){
                                        // For a passbook every attachment is written to passbookq
                                        // regardless of frontBackType, so with several attachments
                                        // the last response to arrive is the one kept.
                                        passbookq.setAttachmentId(response.getCardAttachmentList().get(finalI).getAttachmentId());
                                        passbookq.setType("");
                                        passbookq.setBase64(Base64Util.cutHeadBase64(response1.getBase64()));
                                        if(response1.getBase64()!=null) {
                                            byte[] mBitmapByte = Base64.decode(Base64Util.cutHeadBase64(response1.getBase64()), Base64.DEFAULT);
                                            Glide.with(ChangeBankcardActivity.this).asBitmap().load(mBitmapByte).into(passbookImg);
                                        }
                                    }
                                }

                            }

                            @Override
                            public void onFailed(GetAttachmentBase64Response response1, HttpResultCode resultCode1) {

                            }

                            @Override
                            public void onErrorMessage(String errorMessage) {
                                // Failures fetching a single attachment are only printed; the
                                // other attachments still load.
                                System.out.println(errorMessage + "=========================b");
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(GetChangeCardInfoResponse response, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if (!isSuccess) {
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Both card sides use bank card camera mode; for example tapping back_ll sets cardType
            // 2 and opens bank card mode, while passbook_ll sets 3 and opens general mode.
            if (cardType == 1 || cardType == 2) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(this).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_BANK_CARD);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra(CameraActivity.KEY_OUTPUT_FILE_PATH,
                        FileUtil.getSaveFile(this).getAbsolutePath());
                intent.putExtra(CameraActivity.KEY_NATIVE_ENABLE,
                        true);
                intent.putExtra(CameraActivity.KEY_CONTENT_TYPE,
                        CameraActivity.CONTENT_TYPE_GENERAL);
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        }
    }

    @OnClick({R.id.back_ll, R.id.top_back_layout, R.id.front_ll, R.id.next_btn, R.id.passbook_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                cardType = 2;
                // Each photo slot records its slot number first, because the permission result and
                // the camera result decide what to do from cardType.
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});

                break;
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.front_ll:
                cardType = 1;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                break;
            case R.id.passbook_ll:
                cardType = 3;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                break;
            case R.id.next_btn:
                // With type 0 neither form has been chosen, so nothing can be saved.
                if (type == 0) {
                    ToastUtil.showToast("请选择银行卡或者存折并上传照片");
                    return;
                }
                if (type == 1) {
                    // A bank card needs both front and back attachment ids and a non-blank card
                    // number before saving.
                    if (idcardh.getAttachmentId() == null || idcardh.getAttachmentId().isEmpty() ||
                            idcardq.getAttachmentId() == null || idcardq.getAttachmentId().isEmpty()) {
                        ToastUtil.showToast("请上传银行卡照片");
                        return;
                    }
                    if (cardEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写银行卡号");
                        return;
                    }
                }
                if (type == 2) {
                    // A passbook needs its single photo attachment id and a non-blank number.
                    if (passbookq.getAttachmentId() == null || passbookq.getAttachmentId().isEmpty()) {
                        ToastUtil.showToast("请上传存折照片");
                        return;
                    }
                    if (passbookEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写存折卡号");
                        return;
                    }
                }
                // The trimmed number becomes the dialog text and the saved account; finalTitle is
                // a final copy so the confirm lambda can capture it.
                String title = "";
                String typeName="";
                if (type == 1) {
                    title = cardEt.getText().toString().trim();
                    typeName = "银行卡";
                } else if (type == 2) {
                    title = passbookEt.getText().toString().trim();
                    typeName = "存折";
                }
                String finalTitle = title;
                BaseDialog dialog = new BaseDialog(this, "系统提示", "您的"+typeName+"号为：\n" + title, true, true);
                // Saving happens only if the user confirms the number shown in the dialog.
                dialog.setOnConfirmClickListener(() -> requetCheck(finalTitle));
                break;
        }
    }

    /**
     * Saves the number and card type ("0" bank card, "1" passbook) for this record; on success a
     * dialog explains the face check, and confirming it starts FaceUtil, whose result arrives in
     * onActivityResult.
     */
    private void requetCheck(String bankNum) {
        SaveChangeCardRequest request = new SaveChangeCardRequest();
        request.setBankAccount(bankNum);
        request.setID(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        if (type == 1) {
            request.setCardType("0");
        } else if (type == 2) {
            request.setCardType("1");
        }
        ChangeCardHttpUtil.saveChangeCard(request, new BaseSubscriber<SaveChangeCardResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SaveChangeCardResponse response, HttpResultCode resultCode) {
                new BaseDialog(ChangeBankcardActivity.this, "系统提示", "下一步将进行实名认证，系统会将您认证时的照片一并发至经办人，请您整理好衣冠到光线充足的地方进行验证", true, false, "我准备好了", "再等等").
                        setOnConfirmClickListener(() -> {
                            FaceUtil.getInstance().initFace(ChangeBankcardActivity.this, REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2);
                        });
            }

            @Override
            public void onFailed(SaveChangeCardResponse response, HttpResultCode resultCode) {
            }

            @Override
            public void onErrorMessage(String errorMessage) {
                // Server error messages from saving are shown to the user in a dialog.
                new BaseDialog(ChangeBankcardActivity.this, "系统提示", errorMessage, true, false);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 拍照返回，银行卡正面先做银行卡识别
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra(CameraActivity.KEY_CONTENT_TYPE);
                // Re-derives the same path that was passed to CameraActivity, since the image is
                // read from that file rather than from the result intent.
                String filePath = FileUtil.getSaveFile(this).getAbsolutePath();
                // Only the card front is sent to OCR; on a result with both a number and a bank
                // name the number is filled in with whitespace removed, for example "6222 0000
                // 1111" becomes "622200001111".
                if (cardType == 1) {
                    BankCardParams param = new BankCardParams();
                    param.setImageFile(new File(filePath));
                    OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                        @Override
                        public void onResult(BankCardResult result) {
                            if (result != null && result.getBankCardNumber() != null && result.getBankName() != null) {
                                cardEt.setText(StringUtils.deleteWhitespace(result.getBankCardNumber()));
                            }
                            Bitmap ww = BitmapFactory.decodeFile(filePath);
                            String imgData = Base64Util.bitmapToBase641(ww);
                            // Upload arguments are card type then side: front is ("0", "0"), back
                            // ("0", "1"), passbook ("1", "").
                            uploadRequest(imgData, "0", "0");
                        }

                        @Override
                        public void onError(OCRError error) {
                            // An OCR failure still uploads the photo, so recognition never blocks
                            // saving the image; the number is then typed by hand.
                            Bitmap ww = BitmapFactory.decodeFile(filePath);
                            String imgData = Base64Util.bitmapToBase641(ww);
                            uploadRequest(imgData, "0", "0");
                        }
                    });
                } else if (cardType == 2) {
                    Bitmap ww = BitmapFactory.decodeFile(filePath);
                    String imgData = Base64Util.bitmapToBase641(ww);
                    uploadRequest(imgData, "0", "1");
                } else if (cardType == 3) {
                    Bitmap ww = BitmapFactory.decodeFile(filePath);
                    String imgData = Base64Util.bitmapToBase641(ww);
                    uploadRequest(imgData, "1", "");
                }
            }
        }
        // Submission follows only when the face screen returns the matching result code and an
        // "isSuccess" extra of true.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            if (data != null && data.getBooleanExtra("isSuccess", false)) {

                confrimRequest();
            }
        }
    }


    /**
     * Sends a face image for recognition for this user; on success requestFace stores it on the
     * record, which then leads to submission.
     */
    private void verifyFace(String imageBase64) {
        FaceRecognitionRequest request = new FaceRecognitionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setImageBase64(imageBase64);
        HttpUtil.faceRecognition(request, new BaseSubscriber<FaceRecognitionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceRecognitionResponse response, HttpResultCode resultCode) {
                requestFace(imageBase64);
            }

            @Override
            public void onFailed(FaceRecognitionResponse response, HttpResultCode resultCode) {

            }
        });
    }

    ///  上传人脸识别照片到 用于核查
    private void requestFace(String imageBase64) {
        // Attaches the face image to this record; its success callback submits the record through
        // confrimRequest.
        SaveFaceForAppRequest request = new SaveFaceForAppRequest();
        request.setBase64(imageBase64);
        request.setID(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        ChangeCardHttpUtil.saveFaceForApp(request, new BaseSubscriber<SaveFaceForAppResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SaveFaceForAppResponse response, HttpResultCode resultCode) {
                confrimRequest();
            }

            @Override
            public void onFailed(SaveFaceForAppResponse response, HttpResultCode resultCode) {

            }
        });
    }

    ///  最后一步
    private void confrimRequest() {
        // Submits the record by id and user id; on success a dialog reports the submission and
        // confirming it closes this screen.
        SubmitChangeCardRequest request = new SubmitChangeCardRequest();
        request.setID(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        ChangeCardHttpUtil.submitChangeCard(request, new BaseSubscriber<SubmitChangeCardResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitChangeCardResponse response, HttpResultCode resultCode) {
                new BaseDialog(ChangeBankcardActivity.this, "系统提示", "提交成功。审核结果将通过短信发送到您的注册手机号，请您注意查收。", true, false)
                        .setOnConfirmClickListener(()->ChangeBankcardActivity.this.finish());
            }

            @Override
            public void onFailed(SubmitChangeCardResponse response, HttpResultCode resultCode) {

            }
        });
    }

    // 上传银行卡或存折照片
    private void uploadRequest(String upload, String cardType, String front) {

        // Uploads one photo for this record; frontBackType is set only for bank cards ("0"), so
        // passbook uploads send none.
        UploadAttachmentRequest request = new UploadAttachmentRequest();
        request.setBase64(upload);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setID(id);
        request.setCardType(cardType);
        if (cardType.equals("0")) {
            request.setFrontBackType(front);
        }
        ChangeCardHttpUtil.uploadAttachment(request, new BaseSubscriber<UploadAttachmentResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadAttachmentResponse response, HttpResultCode resultCode) {
                // The uploaded Base64 is decoded again to show the new photo in the slot's
                // preview.
                byte[] mBitmapByte = Base64.decode(upload,Base64.DEFAULT);
                // The cardType parameter shadows the field, so the slot is read through
                // ChangeBankcardActivity.this and reflects the field's value when the response
                // arrives.
                if (ChangeBankcardActivity.this.cardType == 1) {

                    // If the slot already held an image, restored or uploaded, the old attachment
                    // id is sent for deletion before the new id from the response overwrites it.
                    if (idcardq.getBase64() != null && !idcardq.getBase64().isEmpty()) {
                        deleteRequest(idcardq.getAttachmentId());
                    }
                    idcardq.setAttachmentId(response.getAttachmentId());
                    idcardq.setBase64(upload);
                    Glide.with(ChangeBankcardActivity.this).asBitmap().load(mBitmapByte).into(frontImg);
                } else if (ChangeBankcardActivity.this.cardType == 2) {

                    if (idcardh.getBase64() != null && !idcardh.getBase64().isEmpty()) {
                        deleteRequest(idcardh.getAttachmentId());
                    }
                    idcardh.setAttachmentId(response.getAttachmentId());
                    idcardh.setBase64(upload);
                    Glide.with(ChangeBankcardActivity.this).asBitmap().load(mBitmapByte).into(backImg);
                } else if (ChangeBankcardActivity.this.cardType == 3) {

                    if (passbookq.getBase64() != null && !passbookq.getBase64().isEmpty()) {
                        deleteRequest(passbookq.getAttachmentId());
                    }
                    passbookq.setAttachmentId(response.getAttachmentId());
                    passbookq.setBase64(upload);
                    Glide.with(ChangeBankcardActivity.this).asBitmap().load(mBitmapByte).into(passbookImg);
                }
            }

            @Override
            public void onFailed(UploadAttachmentResponse response, HttpResultCode resultCode) {

            }
        });
    }

    ///  删除照片
    private void deleteRequest(String attachmentId) {
        // Deletes one attachment of this record on the server; both callbacks are empty, so its
        // outcome does not affect the form.
        DeleteAttachmentRequest request = new DeleteAttachmentRequest();
        request.setAttachmentId(attachmentId);
        request.setID(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        ChangeCardHttpUtil.deleteAttachment(request, new BaseSubscriber<DeleteAttachmentResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onFailed(DeleteAttachmentResponse response, HttpResultCode resultCode) {

            }

            @Override
            public void onSuccess(DeleteAttachmentResponse response, HttpResultCode resultCode) {

            }
        });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
