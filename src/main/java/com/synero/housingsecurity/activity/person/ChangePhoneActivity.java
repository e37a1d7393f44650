/*
 * Lets a user rebind their phone number through one of two paths chosen by the "type" intent
 * extra: "face" skips the SMS code, and any other value requires one. The send button requests a
 * code for the stored old number and runs a 60-second countdown on the button. The change button
 * validates the new number (11 digits, legal format, matching confirmation) and calls
 * changePhoneByFace or changeMobileNumber. After a successful change, confirming the dialog calls
 * logout, which clears the stored token, saves the new number, opens LoginActivity and finishes
 * the tracked activities.
 */
package com.synero.housingsecurity.activity.person;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.login.LoginActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.CaptchaRequest;
import com.synero.housingsecurity.request.ChangeMobileNumberRequest;
import com.synero.housingsecurity.request.ChangePhoneByFaceRequest;
import com.synero.housingsecurity.request.LogoutRequest;
import com.synero.housingsecurity.response.CaptchaResponse;
import com.synero.housingsecurity.response.ChangePhoneByFaceResponse;
import com.synero.housingsecurity.response.LogoutResponse;
import com.synero.housingsecurity.response.NullResponse;
import com.synero.housingsecurity.util.AccountValidatorUtil;
import com.synero.housingsecurity.util.ActivityManager;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;

/**
 * Desc: 更改手机号
 */
public class ChangePhoneActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.et_old_phone)
    TextView etOldPhone;
    @BindView(R.id.et_message_code)
    EditText etMessageCode;
    @BindView(R.id.btn_send_message)
    Button btnSendMessage;
    @BindView(R.id.et_new_phone)
    EditText etNewPhone;
    @BindView(R.id.btn_change)
    Button btnChange;
    @BindView(R.id.et_again_phone)
    EditText etAgainPhone;
    @BindView(R.id.old_phone_ll)
    LinearLayout oldPhoneLl;
    @BindView(R.id.captch_ll)
    LinearLayout captchLl;

    /**
     * Set only once a code has been sent; onDestroy cancels it so that onTick stops touching views
     * after the screen is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Decides both which rows initData shows and which request onViewClicked sends.
     */
    private String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    protected void initData() {
        type = getIntent().getStringExtra("type");

        // The old number is the locally stored one, not user input, and it is the number the
        // captcha is sent to.
        String assistCellPhone = SharedXmlUtil.getInstance().getPhoneNumber();
        etOldPhone.setText(assistCellPhone);

        //face过来的显示新手机号和二次确认，否则显示验证码，新手机号和二次确认
        if (type.equals("face")) {
            // Hiding the code row matches the "face" branch of onViewClicked, which never reads
            // the code field.
            captchLl.setVisibility(View.GONE);
        } else {
            captchLl.setVisibility(View.VISIBLE);
        }

    }

    /*
     * 发送短信
     * */
    private void sendCaptch(CaptchaRequest request) {

        HttpUtil.sendCaptcha(request, new BaseSubscriber<CaptchaResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(CaptchaResponse response, HttpResultCode publicResponse) {
                ToastUtil.showToast(getString(R.string.captcha_success));
                //设置60秒倒计时
                countDownTimer = new CountDownTimer(60000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        btnSendMessage.setText(String.format(getString(R.string.auth_verification_count), String.valueOf(millisUntilFinished / 1000)) + "后重新获取");
                        // Disabled on every tick, so the user cannot request another code until
                        // onFinish re-enables the button.
                        btnSendMessage.setEnabled(false);
                    }

                    @Override
                    public void onFinish() {
                        btnSendMessage.setText(getString(R.string.auth_verification));
                        btnSendMessage.setEnabled(true);
                    }
                }.start();

            }

            @Override
            public void onFailed(CaptchaResponse response, HttpResultCode publicResponse) {

            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches the fields and click handlers through ChangePhoneActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.btn_send_message, R.id.btn_change})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.btn_send_message:
                String old = etOldPhone.getText().toString();
                //判断手机是否合法
                if (AccountValidatorUtil.isChinaPhoneLegal(old)) {
                    CaptchaRequest request = new CaptchaRequest();
                    request.setMobileNumber(old);
                    sendCaptch(request);
                } else {
                    ToastUtil.showToast("您输入的手机号不合法！");
                }
                break;
            case R.id.btn_change:

                String newPhone = etNewPhone.getText().toString().trim();
                String againPhone = etAgainPhone.getText().toString().trim();
                String messageCode = etMessageCode.getText().toString();
                //拿到type，用于判断是否经过了FACE，经过了就不需要填验证码
                if (type.equals("face")) {
                    // Length is measured after trim, so leading and trailing spaces do not count,
                    // but inner spaces do.
                    if (newPhone.length() != 11) {
                        ToastUtil.showToast("您输入的手机号不是11位");
                        return;
                    }
                    if (!AccountValidatorUtil.isChinaPhoneLegal(newPhone)) {
                        ToastUtil.showToast("您输入的手机号不合法！");
                        return;
                    }
                    if (!newPhone.equals(againPhone)) {
                        ToastUtil.showToast("两次输入的手机号不一致");
                        return;
                    }
                    changePhoneByFace(newPhone);

                } else {

                    // The code is not trimmed, so only a truly empty field fails here; a field of
                    // spaces passes.
                    if (TextUtils.isEmpty(messageCode)) {
                        ToastUtil.showToast("验证码不能为空！");
                        return;
                    }
                    if(newPhone.length() != 11){
                        ToastUtil.showToast("您输入的手机号不是11位");
                        return;
                    }
                    if (!AccountValidatorUtil.isChinaPhoneLegal(newPhone)) {
                        ToastUtil.showToast("您输入的手机号不合法！");
                        return;
                    }
                    if (!newPhone.equals(againPhone)) {
                        ToastUtil.showToast("两次输入的手机号不一致");
                        return;
                    }

                    changeMobileNumber(newPhone, messageCode);

                }
                break;
            default:
                break;
        }
    }

    //face方式修改手机号
    private void changePhoneByFace(final String newPhone) {
        ChangePhoneByFaceRequest request = new ChangePhoneByFaceRequest();
        // The user id comes from stored preferences, not from the screen.
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setMobileNumber(newPhone);
        HttpUtil.changePhoneByFace(request, new BaseSubscriber<ChangePhoneByFaceResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ChangePhoneByFaceResponse changePhoneByFaceResponse, HttpResultCode publicResponse) {
                //退出登录


                BaseDialog baseDialog = new BaseDialog(ChangePhoneActivity.this, "提示", "改绑成功", true, false, Gravity.CENTER);
                // Logout runs only after the user confirms the dialog. newPhone is captured so
                // that logout can store it.
                baseDialog.setOnConfirmClickListener(() -> {
                    logout(newPhone);
                });

            }

            @Override
            public void onFailed(ChangePhoneByFaceResponse changePhoneByFaceResponse, HttpResultCode publicResponse) {

            }
        });
    }

    //验证码方式修改手机号
    private void changeMobileNumber(final String newPhone, String verifyCode) {
        ChangeMobileNumberRequest request = new ChangeMobileNumberRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setMobileNumber(newPhone);
        request.setVerificationCode(verifyCode);
        HttpUtil.ChangeMobileNumber(request, new BaseSubscriber<NullResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(NullResponse nullResponse, HttpResultCode publicResponse) {

                //退出登录
                BaseDialog baseDialog = new BaseDialog(ChangePhoneActivity.this, "提示", "改绑成功", true, false, Gravity.CENTER);
                baseDialog.setOnConfirmClickListener(() -> {

                    logout(newPhone);

                });
            }

            @Override
            public void onFailed(NullResponse nullResponse, HttpResultCode publicResponse) {

            }
        });
    }

    /**
     * Ends the session on the server with the stored user id. Only on success does it clear local
     * state and return to the login screen.
     */
    private void logout(String phone) {

        LogoutRequest request = new LogoutRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        HttpUtil.logout(request, new BaseSubscriber<LogoutResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(LogoutResponse logoutResponse, HttpResultCode publicResponse) {

                // Emptying token_key drops the stored session, and the new number is saved under
                // login_user_phonenumber.
                SharedXmlUtil.getInstance().write("token_key", "");

                SharedXmlUtil.getInstance().write("login_user_phonenumber", phone);
                ToastUtil.showToast(getString(R.string.logou_success));
                // The login screen is started first, and then the activities tracked by
                // ActivityManager are finished.
                openActivity(LoginActivity.class);
                ActivityManager.getInstance().finishAllActivity();
            }

            @Override
            public void onFailed(LogoutResponse logoutResponse, HttpResultCode publicResponse) {

            }
        });

    }
}
