/*
 * Shows and saves the bank card number for one application, and stores a photo of the card that
 * can be filled in by camera OCR. When the view is built, the fragment starts the OCR token and
 * native camera setup and fetches any stored card image for the application. Tapping the identify
 * button opens the SDK camera, and onActivityResult runs bank-card recognition on the saved photo.
 * A recognised number is written into the field and saved at once, and the photo is uploaded as
 * base64. The shared field `card` holds the current attachment id and URL between the lookup and
 * the upload. saveCreditCard is called from outside to save the typed number and then hand control
 * back to the hosting activity.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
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
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.bean.ImageDataLessor;
import com.synero.housingsecurity.dictionary.LessorFile;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetLessorImageDataRequest;
import com.synero.housingsecurity.request.SaveBankRequest;
import com.synero.housingsecurity.request.UploadLessorImageRequest;
import com.synero.housingsecurity.response.GetLessorImageDataResponse;
import com.synero.housingsecurity.response.SaveBankResponse;
import com.synero.housingsecurity.response.UploadLessorImageResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.FileUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreditCardFragment extends BaseFragment {
    @BindView(R.id.card_et)
    EditText cardEt;
    @BindView(R.id.card_identify_img)
    Button cardIdentifyImg;
    @BindView(R.id.card_img)
    ImageView cardImg;
    // 申请id
    private static final String APPLICTAION_ID = "APPLICTAION_ID";
    /**
     * Set in onCreate from the arguments built by newInstance and overwritten by updata; the image
     * lookup, the bank save and the upload all send it as the application or file id.
     */
    private String applicationId;
    /**
     * Filled only by updata and copied into the input field by initView, so updata has to run
     * before the view is initialised if the number is to appear.
     */
    private String creditcard;
    // 银行卡正面
    private ImageDataLessor card;
    /**
     * Attachments of the first data-source entry from the image lookup; both initRequest and
     * initPhoto act only when it holds exactly one entry.
     */
    private List<GetLessorImageDataResponse.DataSourceBean.AttachmentBean> fileList;
    /**
     * The same code is passed to startActivityForResult in onViewClicked and checked in
     * onActivityResult, which is how the camera result is told apart from other results.
     */
    private static final int REQUEST_CODE_CAMERA = 102;

    public CreditCardFragment() {
    }

    public static CreditCardFragment newInstance(String applicationId) {
        CreditCardFragment fragment = new CreditCardFragment();
        Bundle args = new Bundle();
        args.putString(APPLICTAION_ID, applicationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationId = getArguments().getString(APPLICTAION_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_credit_card;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The OCR setup runs asynchronously and the license step waits for the token callback, so
        // the stored-image request below does not wait for either of them.
        initAccessTokenLicenseFile();
        initRequest();
        cardEt.setText(creditcard);

    }

    /**
     * Asks for the stored credit-card attachment of this application, using the card's file type
     * code and application type "0", and keeps the result in fileList and card for later uploads.
     */
    private void initRequest() {
        GetLessorImageDataRequest request = new GetLessorImageDataRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeCode(LessorFile.CREDIT_CARD.getNum());
        request.setApplicationType("0");
        LessorHttpUtil.getLessorImageData(request, new BaseSubscriber<GetLessorImageDataResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode resultCode) {
                // card is created only for a non-empty data source, and it gets an id and URL only
                // when there is exactly one attachment; with two or more, card stays empty and no
                // image is shown.
                if (getLessorImageDataResponse != null && getLessorImageDataResponse.getDataSource().size() != 0) {
                    fileList = getLessorImageDataResponse.getDataSource().get(0).getAttachment();
                    card = new ImageDataLessor();
                    if (fileList != null && fileList.size() == 1) {
                        card.setAttachmentId(fileList.get(0).getAttachmentId());
                        card.setUrl(fileList.get(0).getUrl());
                        card.setType("");
                    }
                }
                // Runs on every successful response, including an empty one, where initPhoto does
                // nothing because fileList is still null or not of size one.
                initPhoto();
            }

            @Override
            public void onFailed(GetLessorImageDataResponse getLessorImageDataResponse, HttpResultCode resultCode) {

            }
        });
    }

    private void initPhoto() {
        if (fileList != null && fileList.size() == 1) {
            // centerInside keeps the aspect ratio while fitting the image inside 600 by 1000; for
            // example a 1200 by 800 photo is scaled by 0.5 to 600 by 400. The logo is shown until
            // the load finishes.
            Picasso.with(mContext)
                    .load(card.getUrl())
                    .resize(600, 1000)
                    .centerInside()
                    .placeholder(R.mipmap.logo)
                    .into(cardImg);

        }
    }

    /**
     * Gets the OCR access token from the license file named "aip.license" and starts the native
     * camera setup only after the token arrives; a token error is only printed, so later
     * recognition calls run without it.
     */
    private void initAccessTokenLicenseFile() {
        OCR.getInstance(mContext).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                initLicense();
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
            }
        }, "aip.license", mContext);
    }

    /**
     * Initialises the native camera helper with the license held by the OCR singleton, which is
     * why it runs only after a token is obtained. The callback checks the error code but changes
     * no state.
     */
    private void initLicense() {
        CameraNativeHelper.init(mContext, OCR.getInstance(mContext).getLicense(),
                (errorCode, e) -> {
                    switch (errorCode) {
                        // known native init error codes
                        case 10:
                        case 11:
                        case 12:
                            break;
                        default:
                            String.valueOf(errorCode);
                            break;
                    }
                });
    }

    /**
     * Only stores the values and sends no request; the number reaches the screen only if initView
     * runs afterwards.
     */
    public void updata(String creditcard, String applicationId) {
        this.creditcard = creditcard;
        this.applicationId = applicationId;
    }


    /**
     * The number is trimmed before both the empty check and the save, so input made only of spaces
     * shows the toast and sends nothing.
     */
    public void saveCreditCard() {
        if (cardEt.getText().toString().trim().isEmpty()) {
            ToastUtil.showToast("请使用自动识别银行卡或输入银行卡号");
        } else {
            SaveBankRequest request = new SaveBankRequest();
            request.setApplicationId(applicationId);
            request.setBankAccountNumber(cardEt.getText().toString().trim());
            request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
            // The success handler casts mContext to LessorApplyActivity, so the fragment must be
            // hosted by that activity or the cast fails.
            LessorHttpUtil.saveBank(request, new BaseSubscriber<SaveBankResponse>(mContext, DialogType.HaveDialog) {
                @Override
                public void onSuccess(SaveBankResponse saveBankResponse, HttpResultCode resultCode) {
                    ((LessorApplyActivity)mContext).getUpload();
                }

                @Override
                public void onFailed(SaveBankResponse saveBankResponse, HttpResultCode resultCode) {

                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        // Frees the native camera resources set up in initLicense before the base class tears the
        // view down.
        CameraNativeHelper.release();
        super.onDestroyView();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.card_identify_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_identify_img:
                // A second tap close after the first is ignored, so the camera is not opened
                // twice.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // The extras tell the SDK camera where to write the photo, to use native quality
                // control and to work in bank-card mode; the same contentType comes back in the
                // result.
                Intent intent = new Intent(mContext, CameraActivity.class);
                intent.putExtra("outputFilePath",
                        FileUtil.getSaveFile(mContext).getAbsolutePath());
                intent.putExtra("nativeEnable",
                        true);
                intent.putExtra("contentType",
                        "bankCard");
                startActivityForResult(intent, REQUEST_CODE_CAMERA);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled captures, other request codes and results with no intent are ignored.
        if (requestCode == REQUEST_CODE_CAMERA && resultCode == Activity.RESULT_OK && data != null) {
            String contentType = data.getStringExtra("contentType");
            // The path comes from the same FileUtil call that was given to the camera as
            // outputFilePath, so it points at the photo just taken.
            String filePath = FileUtil.getSaveFile(mContext).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("bankCard".equals(contentType)) {
                    BankCardParams param = new BankCardParams();
                    param.setImageFile(new File(filePath));

                    OCR.getInstance(mContext).recognizeBankCard(param, new OnResultListener<BankCardResult>() {
                        @Override
                        public void onResult(BankCardResult result) {
                            if (result != null) {
                                // The number is written and saved only when the SDK returns both a
                                // card number and a bank name; otherwise the field keeps its old
                                // text.
                                if (result.getBankCardNumber() != null && result.getBankName() != null) {
                                    cardEt.setText(result.getBankCardNumber());
                                    SaveBankRequest request = new SaveBankRequest();
                                    request.setApplicationId(applicationId);
                                    request.setBankAccountNumber(cardEt.getText().toString().trim());
                                    request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
                                    LessorHttpUtil.saveBank(request, new BaseSubscriber<SaveBankResponse>(mContext, DialogType.HaveDialog) {
                                        @Override
                                        public void onSuccess(SaveBankResponse saveBankResponse, HttpResultCode resultCode) {

                                        }

                                        @Override
                                        public void onFailed(SaveBankResponse saveBankResponse, HttpResultCode resultCode) {

                                        }
                                    });
                                }
                                // The photo is uploaded for every non-null result, even when no
                                // number was read. The file is decoded to a bitmap and then
                                // encoded as base64 for the request.
                                String pic = Base64Util.bitmapToBase64(BitmapFactory.decodeFile(filePath));
                                UploadRequest(pic);
                            }
                        }

                        @Override
                        public void onError(OCRError ocrError) {
                            // A recognition error only shows a toast; nothing is uploaded or
                            // saved.
                            ToastUtil.showToast("银行卡识别失败，请重新识别或手动输入银行卡号");
                        }
                    });
                }
            }
        }
    }

    /* 上传基础方法 传入base64字符串访问接口*/
    private void UploadRequest(String pic) {
        // Sends one base64 image as the application's credit-card file and then shows the image
        // the server returns.
        UploadLessorImageRequest request = new UploadLessorImageRequest();
        request.setFile_Id(applicationId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileTypeName(LessorFile.CREDIT_CARD.getMsg());
        request.setFileTypeCode(LessorFile.CREDIT_CARD.getNum());
        List<String> base64 = new ArrayList<>();
        base64.add(pic);
        request.setBase64(base64);
        // The earlier attachment id is sent only when card has a non-empty URL, which ties the
        // upload to the image already stored for this application.
        if (card != null && card.getUrl() != null && !card.getUrl().isEmpty()) {
            request.setAttachmentId(card.getAttachmentId());
        }
        LessorHttpUtil.UploadLessorImage(request, new BaseSubscriber<UploadLessorImageResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UploadLessorImageResponse uploadLessorImageResponse, HttpResultCode resultCode) {
                // Only the first entry of the returned data source is read, and it fills card;
                // card is created here when the lookup found nothing.
                List<UploadLessorImageResponse.DataSourceBean> dataSource = uploadLessorImageResponse.getDataSource();
                if (card == null) {
                    card = new ImageDataLessor();
                }
                card.setAttachmentId(dataSource.get(0).getAttachmentId());
                card.setUrl(dataSource.get(0).getUrl());
                card.setType("");
                // Uses the same 600 by 1000 centerInside load as initPhoto, so the new image
                // replaces the old one in place.
                Picasso.with(mContext)
                        .load(card.getUrl())
                        .resize(600, 1000)
                        .centerInside()
                        .placeholder(R.mipmap.logo)
                        .into(cardImg);

            }

            @Override
            public void onFailed(UploadLessorImageResponse uploadLessorImageResponse, HttpResultCode resultCode) {

            }
        });
    }
}
