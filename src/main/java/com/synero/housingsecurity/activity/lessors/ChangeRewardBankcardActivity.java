/*
 * Lets the user replace the bank card or passbook tied to the record whose id arrives in the
 * intent. On start it loads any saved card type, account number and attachment photos from the
 * server and shows them, and a radio group switches between the card section (front and back
 * photos plus a number) and the passbook section (one photo plus a number). Tapping a photo slot
 * stores which slot in cardType, asks for camera and storage permission and opens the OCR camera;
 * the photo is OCR-read for the card front only, then uploaded, and the new attachment replaces
 * any earlier one in that slot. The next button checks the chosen section, saves the number,
 * starts face verification, and submits the change only after a successful face result.
 */
package com.synero.housingsecurity.activity.lessors;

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

/**
 * 房屋租赁--更换收款银行卡
 */

public class ChangeRewardBankcardActivity extends BaseActivity {
    /**
     * Request code for the OCR camera; onActivityResult needs both this code and RESULT_OK before
     * it reads the photo from the save file.
     */
    public static final int REQUEST_CODE_CAMERA = 102;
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
    @BindView(R.id.bank_ll)
    LinearLayout bankLl;
    @BindView(R.id.front_ll)
    LinearLayout frontLl;
    @BindView(R.id.front_img)
    ImageView frontImg;
    @BindView(R.id.back_ll)
    LinearLayout backLl;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.credit_ll)
    LinearLayout creditLl;
    @BindView(R.id.passbook_ll)
    LinearLayout passbookLl;
    @BindView(R.id.passbook_img)
    ImageView passbookImg;
    @BindView(R.id.card_et)
    EditText cardEt;
    @BindView(R.id.passbook_et)
    EditText passbookEt;
    @BindView(R.id.next_btn)
    Button nextBtn;
    /**
     * Record id read from the intent extra "id" in initData; every request on this screen sends it
     * as ID, which is why initData reads it before calling initRequest.
     */
    private String id;
    //第二次人脸识别
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    /**
     * Result code that FaceUtil is asked to return; onActivityResult reads the isSuccess extra
     * only when this code, REQUEST_CODE_FACE_CHECK2 and non-null data all line up.
     */
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;
    /**
     * 类别 1.银行卡 2.存折
     */
    private int type = 0;
    /**
     * Front card photo slot, holding its server attachment id and Base64 text. A non-empty
     * attachment id here is required before a card can be submitted, and a non-empty Base64 makes
     * the next successful upload delete the old attachment.
     */
    private BankImageData idcardq = new BankImageData();
    /**
     * Back card photo slot, with the same rules as the front slot: its attachment id must be
     * non-empty to submit a card, and its Base64 decides whether a retake deletes the old
     * attachment.
     */
    private BankImageData idcardh = new BankImageData();
    /**
     * Passbook photo slot; its attachment id is checked only when type is 2, and its Base64
     * decides whether a retake deletes the previous passbook attachment.
     */
    private BankImageData passbookq = new BankImageData();

    @Override
    protected int getLayoutId() {
        // Layout that BaseActivity inflates for this screen; the ids bound below must exist in it.
        return R.layout.activity_change_bankcard;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views; none of
        // those fields can be used before this runs.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // OCR setup finishes through its own callbacks, so it does not hold up loading the record;
        // the camera can only use native checks once both callbacks have succeeded.
        initAccessTokenLicenseFile();
        initRequest();
        // Checking a button sets type to 1 (card) or 2 (passbook) and shows only that section.
        // type stays 0 until a button is checked here or by the loaded record, and the next button
        // refuses to go on while it is 0.
        chooseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.bank_rb://银行卡
                        type = 1;
                        bankLl.setVisibility(View.VISIBLE);
                        creditLl.setVisibility(View.GONE);
                        break;
                    case R.id.passbook_rb://存折
                        type = 2;
                        bankLl.setVisibility(View.GONE);
                        creditLl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    //设置授权文件的Id
    private void initAccessTokenLicenseFile() {
        // Gets the OCR access token from the license file "aip.license"; only after it arrives
        // does initLicense prepare the camera. On error the trace is printed and the camera helper
        // is never initialized.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();//准备OCR识别
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", this);
    }

    private void initLicense() {
        // Hands the license held by the OCR client to the camera's native helper. Failures are
        // handled only inside onError, which changes no screen state.
        CameraNativeHelper.init(this, OCR.getInstance(this).getLicense(),
                new CameraNativeHelper.CameraNativeInitCallback() {
                    @Override
                    public void onError(int errorCode, Throwable e) {
                        switch (errorCode) {
                            case 10://加载so失败
                            case 11://本地质量控制授权失败
                            case 12://本地质量控制初始化失败
                                break;
                            default:
                                String.valueOf(errorCode);
                        }
                    }
                });
    }

    /**
     * Which photo slot was last tapped: 1 card front, 2 card back, 3 passbook. It picks the camera
     * mode, how onActivityResult treats the photo and which slot uploadRequest fills, and each of
     * those reads its value when its callback runs.
     */
    private int cardType;

    /**
     * 获取已填写的换卡信息及附件图片
     */
    private void initRequest() {
        // Loads the saved change record for this user and id. A server card type of "0" maps to
        // type 1 and "1" to type 2; a null or any other value leaves the radio group, type and
        // both sections as they were.
        GetChangeCardInfoRequest request = new GetChangeCardInfoRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setID(id);
        ChangeCardHttpUtil.getChangeCardInfo(request, new BaseSubscriber<GetChangeCardInfoResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetChangeCardInfoResponse getChangeCardInfoResponse, HttpResultCode resultCode) {
                if (getChangeCardInfoResponse.getCardType() != null) {
                    if (getChangeCardInfoResponse.getCardType().equals("0")) {
                        // type and section visibility are set here directly as well as by checking
                        // the radio button, so the state matches the loaded record.
                        bankRb.setChecked(true);
                        passbookRb.setChecked(false);
                        type = 1;
                        bankLl.setVisibility(View.VISIBLE);
                        creditLl.setVisibility(View.GONE);
                        if (getChangeCardInfoResponse.getBankAccount() != null) {
                            cardEt.setText(getChangeCardInfoResponse.getBankAccount());
                        }
                    } else if (getChangeCardInfoResponse.getCardType().equals("1")) {
                        bankRb.setChecked(false);
                        passbookRb.setChecked(true);
                        type = 2;
                        bankLl.setVisibility(View.GONE);
                        creditLl.setVisibility(View.VISIBLE);
                        if (getChangeCardInfoResponse.getBankAccount() != null) {
                            passbookEt.setText(getChangeCardInfoResponse.getBankAccount());
                        }
                    }
                }
                // Each listed attachment needs its own request to fetch its image. These run
                // without a dialog and may answer in any order, so finalN keeps each callback tied
                // to its own list entry.
                if (getChangeCardInfoResponse.getCardAttachmentList() != null) {
                    for (int n = 0; n < getChangeCardInfoResponse.getCardAttachmentList().size(); n++) {
                        GetAttachmentBase64Request request = new GetAttachmentBase64Request();
                        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
                        request.setAttachmentId(getChangeCardInfoResponse.getCardAttachmentList().get(n).getAttachmentId());
                        request.setID(id);
                        int finalN = n;
                        ChangeCardHttpUtil.getAttachmentBase64Response(request, new BaseSubscriber<GetAttachmentBase64Response>(ChangeRewardBankcardActivity.this, DialogType.NoDialog) {
                            @Override
                            public void onSuccess(GetAttachmentBase64Response getAttachmentBase64Response, HttpResultCode resultCode) {
                                Gson gson = new Gson();
                                String jsonString = gson.toJson(getAttachmentBase64Response);
                                // The slot comes from the loaded card type and the entry's
                                // front/back type: for card type "0", front/back "0" fills the
                                // front slot and "1" the back slot; for "1" every entry goes to
                                // the passbook slot, so with two such entries the later response
                                // wins.
                                if (getChangeCardInfoResponse.getCardType() != null) {
                                    if (getChangeCardInfoResponse.getCardType().equals("0")) {
                                        if (getChangeCardInfoResponse.getCardAttachmentList().get(finalN).getFrontBackType().equals("0")) {
                                            idcardq.setAttachmentId(getChangeCardInfoResponse.getCardAttachmentList().get(finalN).getAttachmentId());
                                            idcardq.setType("");
                                            if (getAttachmentBase64Response.getBase64() != null) {
                                                // The slot keeps the text after
                                                // Base64Util.cutHeadBase64, and the same text is
                                                // decoded for Glide. Because the loaded Base64 is
                                                // non-empty, a later retake of this slot deletes
                                                // this attachment on the server.
                                                idcardq.setBase64(Base64Util.cutHeadBase64(getAttachmentBase64Response.getBase64()));
                                                byte[] decode = Base64.decode(Base64Util.cutHeadBase64(getAttachmentBase64Response.getBase64()), Base64.DEFAULT);
                                                Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                                                Glide.with(ChangeRewardBankcardActivity.this).asBitmap().load(decode).into(frontImg);
                                            }
                                        }
                                        if (getChangeCardInfoResponse.getCardAttachmentList().get(finalN).getFrontBackType().equals("1")) {
                                            idcardh.setAttachmentId(getChangeCardInfoResponse.getCardAttachmentList().get(finalN).getAttachmentId());
                                            idcardh.setType("");
                                            if (getAttachmentBase64Response.getBase64() != null) {
                                                idcardh.setBase64(Base64Util.cutHeadBase64(getAttachmentBase64Response.getBase64()));
                                                byte[] decode = Base64.decode(Base64Util.cutHeadBase64(getAttachmentBase64Response.getBase64()), Base64.DEFAULT);
                                                Glide.with(ChangeRewardBankcardActivity.this).asBitmap().load(decode).into(backImg);
                                            }
                                        }
                                    } else if (getChangeCardInfoResponse.getCardType().equals("1")) {
                                        passbookq.setAttachmentId(getChangeCardInfoResponse.getCardAttachmentList().get(finalN).getAttachmentId());
                                        passbookq.setType("");
                                        passbookq.setBase64(Base64Util.cutHeadBase64(getAttachmentBase64Response.getBase64()));
                                        if (getAttachmentBase64Response.getBase64() != null) {
                                            byte[] decode = Base64.decode(Base64Util.cutHeadBase64(getAttachmentBase64Response.getBase64()), Base64.DEFAULT);
                                            Glide.with(ChangeRewardBankcardActivity.this).asBitmap().load(decode).into(passbookImg);
                                        }
                                    }
                                }
                            }
                            @Override
                            public void onFailed(GetAttachmentBase64Response getAttachmentBase64Response, HttpResultCode resultCode) {
                            }

                            @Override
                            public void onErrorMessage(String message) {
                                // A failed fetch for one attachment is only printed; that slot
                                // stays empty and the user must retake it before submitting.
                                System.out.println(message + "=========================b");
                            }
                        });
                    }
                }

            }

            @Override
            public void onFailed(GetChangeCardInfoResponse getChangeCardInfoResponse, HttpResultCode resultCode) {
            }
        });
    }


    /**
     * 拍照权限获取结果，成功后打开相机拍摄银行卡或存折
     *
     * @param requestCode 权限请求码
     * @param isSuccess   是否获取成功
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        // All three slots request permission with code 0, so requestCode is not checked and
        // cardType alone decides the camera mode. Both branches write to the same file from
        // FileUtil.getSaveFile, which onActivityResult reads back.
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if (!isSuccess) {
            // On denial only a toast asks the user to enable the camera permission in settings; no
            // photo flow starts and cardType keeps the tapped slot.
            ToastUtil.showToast("请您去设置中开启拍照权限");
        } else {
            // Slots 1 and 2 open the camera in bank-card mode; slot 3 falls to the else branch and
            // opens it in general mode.
            if (cardType == 1 || cardType == 2) {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(this).getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("contentType",
                        "bankCard");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            } else {
                Intent intent = new Intent(this, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(this).getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("contentType",
                        "general");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
            }
        }
    }


    @OnClick({R.id.top_back_layout, R.id.front_ll, R.id.next_btn, R.id.passbook_ll, R.id.back_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.front_ll://银行卡正面照
                // The slot must be stored before asking for permission, because the permission
                // result and the later camera result both read cardType.
                cardType = 1;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA});
                break;
            case R.id.back_ll://银行卡背面照
                cardType = 2;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA});
                break;
            case R.id.passbook_ll://存折照
                cardType = 3;
                requestPermission(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE
                        , Manifest.permission.CAMERA});
                break;
            case R.id.next_btn:
                // Checks follow type: 0 stops with a prompt to choose; 1 needs both front and back
                // attachment ids and a card number; 2 needs the passbook attachment id and a
                // passbook number. Numbers are trimmed first, so a field holding only spaces
                // counts as empty.
                if (type == 0) {
                    ToastUtil.showToast("请选择银行卡或者存折并上传照片");
                    return;
                } else if (type == 1) {
                    if (idcardh.getAttachmentId() == null || idcardh.getAttachmentId().isEmpty()
                            || idcardq.getAttachmentId() == null || idcardq.getAttachmentId().isEmpty()) {
                        ToastUtil.showToast("请上传银行卡照片");
                        return;
                    } else if (cardEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写银行卡号");
                        return;
                    }
                }
                if (type == 2) {
                    if (passbookq.getAttachmentId() == null || passbookq.getAttachmentId().isEmpty()) {
                        ToastUtil.showToast("请上传存折照片");
                        return;
                    } else if (passbookEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写存折卡号");
                        return;
                    }
                }
                // The confirm dialog shows the trimmed number and its kind; only pressing confirm
                // goes on to requetCheck, so closing the dialog saves nothing.
                String num = "";
                String type2 = "";
                if (type == 1) {
                    type2 = "银行卡";
                    num = cardEt.getText().toString().trim();
                } else if (type == 2) {
                    type2 = "存折";
                    num = passbookEt.getText().toString().trim();
                }
                // Copied into a final local so the confirm lambda can capture it, since num is
                // reassigned in the branches above.
                String finalNum = num;
                new BaseDialog(this, "系统提示", "您的" + type2 + "号为：\n" + num, true, true).setOnConfirmClickListener(() -> {
                    requetCheck(finalNum);
                });
                break;
            default:
                break;
        }
    }

    private void requetCheck(String num) {
        // Saves the number and card type for this record, sending type 1 as "0" and type 2 as "1",
        // the same codes initRequest reads back. Face verification starts only after this save
        // succeeds and the user confirms the second dialog.
        SaveChangeCardRequest request = new SaveChangeCardRequest();
        request.setBankAccount(num);
        request.setID(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        if (type == 1) {
            request.setCardType("0");//银行卡
        } else if (type == 2) {
            request.setCardType("1");//存折
        }
        ChangeCardHttpUtil.saveRewardChangeCard(request, new BaseSubscriber<SaveChangeCardResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SaveChangeCardResponse saveChangeCardResponse, HttpResultCode resultCode) {
                // FaceUtil is started with REQUEST_CODE_FACE_CHECK2 and RESULT_CODE_FACE_CHECK2;
                // its outcome comes back through onActivityResult, which submits the change on
                // success.
                new BaseDialog(ChangeRewardBankcardActivity.this, "系统提示", "下一步将进行实名认证，系统会将您认证时的照片一并发至经办人，请您整理好衣冠到光线充足的地方进行验证", true, false,"我准备好了","再等等").setOnConfirmClickListener(() -> {
                    //启动第二步活体检测 人脸
                    FaceUtil.getInstance().initFace(ChangeRewardBankcardActivity.this, REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2);

                });
            }

            @Override
            public void onErrorMessage(String message) {
                // A server error message is shown in a dialog and the flow stops; the user can
                // press next again to retry the save.
                new BaseDialog(ChangeRewardBankcardActivity.this, "系统提示", message, true, false);
            }

            @Override
            public void onFailed(SaveChangeCardResponse saveChangeCardResponse, HttpResultCode resultCode) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The photo is read from the fixed save path instead of from the returned intent, although
        // data must still be non-null for anything to happen.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String contentType = data.getStringExtra("contentType");
                // Same path the camera was told to write to in onRequestPermissionsResult, so the
                // two must keep using FileUtil.getSaveFile.
                final String filePath = FileUtil.getSaveFile(this).getAbsolutePath();
                // Only the card front goes through OCR. Whatever OCR returns, the photo is still
                // uploaded as card type "0", front/back "0", so a failed read never blocks the
                // upload.
                if (cardType == 1) {
                    BankCardParams param = new BankCardParams();
                    param.setImageFile(new File(filePath));

                    OCR.getInstance(this).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                        @Override
                        public void onResult(BankCardResult result) {
                            // 识别成功回调，银行卡识别结果
                            if (result != null) {
                                // The number fills the field only when both number and bank name
                                // were read, with all whitespace removed, for example "1234 5678"
                                // becomes "12345678".
                                if (result.getBankCardNumber() != null && result.getBankName() != null) {
                                    cardEt.setText(StringUtils.deleteWhitespace(result.getBankCardNumber()));
                                }
                            }
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            String bitmapBase64 =  Base64Util.bitmapToBase641(bitmap);
                            uploadRequest(bitmapBase64, "0", "0");
                        }

                        @Override
                        public void onError(OCRError ocrError) {
                            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                            String bitmapBase64 =  Base64Util.bitmapToBase641(bitmap);
                            uploadRequest(bitmapBase64, "0", "0");
                        }
                    });
                } else if (cardType == 2) {
                    // The back photo skips OCR and is uploaded as card type "0", front/back "1".
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    String bitmapBase64 =  Base64Util.bitmapToBase641(bitmap);
                    uploadRequest(bitmapBase64, "0", "1");
                } else if (cardType == 3) {
                    // The passbook photo is uploaded as card type "1" with an empty front/back
                    // value, which uploadRequest leaves out of the request.
                    Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                    String bitmapBase64 =  Base64Util.bitmapToBase641(bitmap);
                    uploadRequest(bitmapBase64, "1", "");
                }
            }
        }
        // The submit runs only when FaceUtil answers with RESULT_CODE_FACE_CHECK2 and an isSuccess
        // extra of true; a missing extra counts as false and nothing further happens.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2 && data!=null) {
            boolean success = data.getBooleanExtra("isSuccess", false);
            if(success){
                confrimRequest();
            }

        }
    }
    private void verifyFace(String base64) {
        // Sends a Base64 face image for recognition and, on success, passes the same image to
        // requestFace, which stores it for the record and then submits through confrimRequest.
        FaceRecognitionRequest request = new FaceRecognitionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setImageBase64(base64);
        HttpUtil.faceRecognition(request, new BaseSubscriber<FaceRecognitionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {
                requestFace(base64);
            }

            @Override
            public void onFailed(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {

            }
        });
    }
    private void requestFace(String file) {
        // Stores the face image against this record and user; success goes straight on to
        // confrimRequest, and a failure stops the chain.
        SaveFaceForAppRequest request = new SaveFaceForAppRequest();
        request.setBase64(file);
        request.setID(id);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        ChangeCardHttpUtil.saveFaceForApp(request, new BaseSubscriber<SaveFaceForAppResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SaveFaceForAppResponse saveFaceForAppResponse, HttpResultCode resultCode) {//实名认证成功
                confrimRequest();
            }

            @Override
            public void onFailed(SaveFaceForAppResponse saveFaceForAppResponse, HttpResultCode resultCode) {
            }
        });
    }
    private void confrimRequest() {
        // Submits the saved change for this record; on success the user must confirm the dialog
        // before the screen closes, and on failure the screen stays open with its data.
        SubmitChangeCardRequest request6 = new SubmitChangeCardRequest();
        request6.setID(id);
        request6.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        ChangeCardHttpUtil.submitChangeCard(request6, new BaseSubscriber<SubmitChangeCardResponse>(ChangeRewardBankcardActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitChangeCardResponse submitChangeCardResponse, HttpResultCode resultCode) {
                new BaseDialog(ChangeRewardBankcardActivity.this, "系统提示", "提交成功。审核结果将通过短信发送到您的注册手机号，请您注意查收。", true, false).setOnConfirmClickListener(() -> {
                    finish();
                });
            }

            @Override
            public void onFailed(SubmitChangeCardResponse submitChangeCardResponse, HttpResultCode resultCode) {
            }
        });
    }

    private void uploadRequest(String bitmapBase64, String attachmentType, String frontBackType) {
        // Uploads one photo for this record. frontBackType is added only when attachmentType is
        // "0", so the value passed for a passbook is not sent.
        UploadAttachmentRequest request = new UploadAttachmentRequest();
        request.setBase64(bitmapBase64);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setID(id);
        request.setCardType(attachmentType);//0 银行卡 1 存折
        if (attachmentType.equals("0")) {
            request.setFrontBackType(frontBackType);//0 正面 1 反面
        }
        ChangeCardHttpUtil.uploadAttachment(request, new BaseSubscriber<UploadAttachmentResponse>(ChangeRewardBankcardActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadAttachmentResponse uploadAttachmentResponse, HttpResultCode resultCode) {
                // After a successful upload the slot picked by cardType is updated. If it already
                // held an image, its previous attachment id is sent for deletion, then the new id
                // and Base64 replace it and the preview is drawn from the uploaded bytes.
                byte[] decode = Base64.decode(bitmapBase64, Base64.DEFAULT);
                if (cardType == 1) {
                    //正面照
                    if (idcardq.getBase64() != null && !idcardq.getBase64().isEmpty()) {
                        deleteRequest(idcardq.getAttachmentId());
                    }
                    idcardq.setAttachmentId(uploadAttachmentResponse.getAttachmentId());
                    idcardq.setBase64(bitmapBase64);
                    Glide.with(ChangeRewardBankcardActivity.this).asBitmap().load(decode).into(frontImg);
                } else if (cardType == 2) {
                    //反面照
                    if (idcardh.getBase64() != null && !idcardh.getBase64().isEmpty()) {
                        deleteRequest(idcardh.getAttachmentId());
                    }
                    idcardh.setAttachmentId(uploadAttachmentResponse.getAttachmentId());
                    idcardh.setBase64(bitmapBase64);
                    Glide.with(ChangeRewardBankcardActivity.this).asBitmap().load(decode).into(backImg);
                } else if (cardType == 3) {
                    //存折
                    if (passbookq.getBase64() != null && !passbookq.getBase64().isEmpty()) {
                        deleteRequest(passbookq.getAttachmentId());
                    }
                    passbookq.setAttachmentId(uploadAttachmentResponse.getAttachmentId());
                    passbookq.setBase64(bitmapBase64);
                    Glide.with(ChangeRewardBankcardActivity.this).asBitmap().load(decode).into(passbookImg);
                }
            }

            @Override
            public void onFailed(UploadAttachmentResponse uploadAttachmentResponse, HttpResultCode resultCode) {
            }
        });
    }

    private void deleteRequest(String attachmentId) {
        // Deletes one attachment for this record and user. Both outcomes are ignored, so a failed
        // delete is not retried and does not undo the new attachment already stored in the slot.
        DeleteAttachmentRequest request2 = new DeleteAttachmentRequest();
        request2.setAttachmentId(attachmentId);
        request2.setID(id);
        request2.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        ChangeCardHttpUtil.deleteAttachment(request2, new BaseSubscriber<DeleteAttachmentResponse>(ChangeRewardBankcardActivity.this, DialogType.HaveDialog) {
            @Override
            public void onFailed(DeleteAttachmentResponse deleteAttachmentResponse, HttpResultCode resultCode) {

            }

            @Override
            public void onSuccess(DeleteAttachmentResponse deleteAttachmentResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Network changes need no handling on this screen; each request reports its own errors through
     * its subscriber.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
