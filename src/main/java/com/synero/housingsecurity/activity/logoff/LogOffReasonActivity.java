/*
 * Collects the reason for cancelling the account and the contact details, then runs a server
 * check, a face check and the cancellation request in that order. On a valid confirm tap,
 * logOffVerify posts the details. If that succeeds, FaceUtil starts the face check, whose result
 * returns in onActivityResult. An isSuccess result there calls confrimRequest. When that succeeds,
 * the stored token is cleared and MainActivity opens. The type field, set by the radio group,
 * decides whether the ID card is required and what both requests send.
 */
package com.synero.housingsecurity.activity.logoff;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.FaceRecognitionRequest;
import com.synero.housingsecurity.request.LogOffRequest;
import com.synero.housingsecurity.request.LogOffVerifyRequest;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.response.LogOffResponse;
import com.synero.housingsecurity.response.LogOffVerifyResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;

public class LogOffReasonActivity extends BaseActivity {
    /**
     * Request and result codes handed to FaceUtil.initFace. onActivityResult does not compare them
     * and relies only on the isSuccess extra.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.choose_rg)
    RadioGroup chooseRg;
    @BindView(R.id.nouse_cb)
    RadioButton nouseCb;
    @BindView(R.id.wrong_cb)
    RadioButton wrong_cb;
    @BindView(R.id.wrong_ll)
    LinearLayout wrongLl;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    // 1 长期不用// 2 误申请
    private String type = "1";
    @BindView(R.id.usenow_txt)
    TextView usenowTxt;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_off_reason;
    }

    @Override
    protected void initData() {
        nameTv.setText(SharedXmlUtil.getInstance().getUserName());
        // Choosing wrong_cb shows the ID-card and name rows. Choosing nouse_cb hides them again.
        // Any other id leaves type and visibility unchanged.
        chooseRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.nouse_cb:
                        type = "1";
                        wrongLl.setVisibility(View.GONE);
                        nameLl.setVisibility(View.GONE);
                        break;
                    case R.id.wrong_cb:
                        type = "2";
                        wrongLl.setVisibility(View.VISIBLE);
                        nameLl.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.usenow_txt, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.usenow_txt:
                // Copies the stored phone number into the phone field.
                phoneEt.setText(SharedXmlUtil.getInstance().getPhoneNumber());
                break;
            case R.id.confrim_btn:
                // Only reason "2" needs an ID card. It must be non-empty and must pass
                // Validator.isRealIDCard, and each failure returns with its own toast. For both
                // reasons the phone is checked only for being non-empty after trimming.
                if (type.equals("2")) {
                    if (idcardEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写身份证号");
                        return;
                    }
                    if (!Validator.isRealIDCard(idcardEt.getText().toString().trim())) {
                        ToastUtil.showToast(getString(R.string.input_idcard_error));
                        return;
                    }
                }
                if (phoneEt.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请填写手机号");
                    return;
                }
                logOffVerify();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Null data, or an isSuccess extra that is missing or false, ends the flow here. No
        // request is sent and no message is shown.
        if (data == null || !data.getBooleanExtra("isSuccess", false))
            return;
        confrimRequest();
    }

    /**
     * 人脸核验
     *
     * @param imageBase64 BASE64
     */
    private void verifyFace(String imageBase64) {
        FaceRecognitionRequest request = new FaceRecognitionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setImageBase64(imageBase64);
        HttpUtil.faceRecognition(request, new BaseSubscriber<FaceRecognitionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode httpResultCode) {
                confrimRequest();
            }

            @Override
            public void onFailed(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    // 验证校验接口
    private void logOffVerify() {
        LogOffVerifyRequest request = new LogOffVerifyRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setLogoffType(type);
        request.setLogoffApplyer(SharedXmlUtil.getInstance().getUserName());
        // For reason "1" an empty ID card is sent even if the hidden field still holds text.
        if (type.equals("1"))
            request.setLogoffIdCard("");
        else
            request.setLogoffIdCard(idcardEt.getText().toString().trim());
        request.setLogoffMobile(phoneEt.getText().toString().trim());
        HttpUtil.logoffRegisterVerify(request, new BaseSubscriber<LogOffVerifyResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LogOffVerifyResponse logOffVerifyResponse, HttpResultCode httpResultCode) {
                // The face check starts only after verification succeeds, and its result comes
                // back through onActivityResult.
                FaceUtil.getInstance().initFace(LogOffReasonActivity.this,REQUEST_CODE_FACE_CHECK2,RESULT_CODE_FACE_CHECK2);
            }

            @Override
            public void onFailed(LogOffVerifyResponse logOffVerifyResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    // 注销申请登记接口
    private void confrimRequest() {
        // Builds the same fields as logOffVerify, reading the views again at this point.
        LogOffRequest request = new LogOffRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setLogoffType(type);
        request.setLogoffApplyer(SharedXmlUtil.getInstance().getUserName());
        if (type.equals("1"))
            request.setLogoffIdCard("");
        else
            request.setLogoffIdCard(idcardEt.getText().toString().trim());
        request.setLogoffMobile(phoneEt.getText().toString().trim());
        HttpUtil.logoffRegister(request, new BaseSubscriber<LogOffResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LogOffResponse logOffResponse, HttpResultCode httpResultCode) {
                // Writes an empty value under "token_key", removing the stored login token before
                // MainActivity opens.
                SharedXmlUtil.getInstance().write("token_key", "");
                ToastUtil.showToast("注销成功");
                openActivity(MainActivity.class);
            }

            @Override
            public void onFailed(LogOffResponse logOffResponse, HttpResultCode httpResultCode) {

            }
        });
    }
}
