/*
 * Lets the user choose how to verify before changing the phone number. The SMS row opens
 * ChangePhoneActivity at once with type "captch". The face row starts a face check through
 * FaceUtil and leaves the rest to onActivityResult, which opens the same screen with type "face"
 * only when that check reports success. The two paths differ only in the type string placed in the
 * bundle. Views and the click handler are attached by PhoneSettingActivity_ViewBinding.
 */
package com.synero.housingsecurity.activity.person;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.FaceRecognitionRequest;
import com.synero.housingsecurity.request.IsVerifiedRequest;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.response.IsVerifiedResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

/**
 * @Description: 更换手机号
 */
public class PhoneSettingActivity extends BaseActivity {

    /**
     * Request and result codes handed to FaceUtil.initFace. onActivityResult accepts a face result
     * only when both come back as given, so the result code is compared with 2003 rather than with
     * RESULT_OK.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2= 2003;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.sms_ll)
    LinearLayout smsLl;
    @BindView(R.id.face_ll)
    LinearLayout faceLl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_phone_setting;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * One handler for all three rows, chosen by view id; an id not listed in the switch does
     * nothing.
     */
    @OnClick({R.id.top_back_layout, R.id.sms_ll, R.id.face_ll})
    public void onViewClicked(View view) {
        Bundle bundle;
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.sms_ll:
                //验证码
                bundle = new Bundle();
                bundle.putString("type", "captch");
                openActivity(ChangePhoneActivity.class, bundle);
                break;
            case R.id.face_ll:
                // Guards only the face path: a fast repeat tap returns before a second face check
                // can start, while the back and SMS rows have no such guard.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                FaceUtil.getInstance().initFace(PhoneSettingActivity.this, REQUEST_CODE_FACE_CHECK2,RESULT_CODE_FACE_CHECK2);
                break;
        }
    }

    private void requestVerfy() {
        IsVerifiedRequest checkFaceRequest = new IsVerifiedRequest();
        checkFaceRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.IsVerified(checkFaceRequest, new BaseSubscriber<IsVerifiedResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {
                if(isVerifiedResponse.isResult()){
                    FaceUtil.getInstance().initFace(PhoneSettingActivity.this, REQUEST_CODE_FACE_CHECK2,RESULT_CODE_FACE_CHECK2);
                }else {
                    ToastUtil.showToast("您尚未进行实人认证，请您去个人中心进行实人认证");
                }
            }

            @Override
            public void onFailed(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All four conditions must hold: the face-check request and result codes, a non-null
        // Intent, and an isSuccess extra that defaults to false. A cancelled check (resultCode
        // RESULT_CANCELED, 0, not 2003) or a missing extra opens nothing.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2
                && data != null && data.getBooleanExtra("isSuccess", false)) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "face");
            openActivity(ChangePhoneActivity.class, bundle);
        }
    }


    private void requestFace(String base64) {

        FaceRecognitionRequest fenceRequest = new FaceRecognitionRequest();
        fenceRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        fenceRequest.setImageBase64(base64);
        HttpUtil.faceRecognition(fenceRequest, new BaseSubscriber<FaceRecognitionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {
                Bundle bundle = new Bundle();
                bundle.putString("type", "face");
                openActivity(ChangePhoneActivity.class, bundle);
            }

            @Override
            public void onFailed(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {

            }
        });
    }


}
