/*
 * Lets a user reset a forgotten password by entering an ID card number, a mobile number, an SMS
 * captcha and the new password twice. initData wires a show/hide toggle on both password fields
 * and a strength label that follows the new password. onViewClicked handles the back, captcha and
 * submit taps. The captcha tap sends a request and starts a 60-second countdown on a shared
 * Handler. Submit checks every field before sending the reset request, and onDestroy clears that
 * Handler so no countdown tick outlives the activity.
 */
package com.synero.housingsecurity.activity.login;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.CaptchaRequest;
import com.synero.housingsecurity.request.ForgetPasswordRequest;
import com.synero.housingsecurity.response.CaptchaResponse;
import com.synero.housingsecurity.response.ForgetPasswordResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.MD5Util;
import com.synero.housingsecurity.util.SoftKeyboardUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.CustomEditText;

/**
 * 忘记密码
 *
 */

public class ForgetPasswordActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    //提交
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    //验证码
    @BindView(R.id.captch_txt)
    TextView captchTxt;
    //再次输入新密码
    @BindView(R.id.pass_again_et)
    CustomEditText passAgainEt;
    //新密码
    @BindView(R.id.pass_new_et)
    CustomEditText passNewEt;
    //手机号码
    @BindView(R.id.phone_et)
    EditText phoneEt;
    //身份证号
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    //密码是否可见
    private boolean passNewShown = false;
    /**
     * Each flag records whether its own field shows plain text; both start hidden, and each toggle
     * flips only its own flag, so the two fields switch independently.
     */
    private boolean passAgainShown = false;
    //验证码
    @BindView(R.id.captcha_et)
    EditText captchaEt;
    //密码强度
    @BindView(R.id.strong_txt)
    TextView strongTxt;

    //倒计时60s
    private Handler handler = new Handler();
    /**
     * The Handler is created with the activity, so its ticks run on the UI thread and may touch
     * captchTxt. recLen is the number of seconds still to show; it is shared by every countdown
     * and is set back to 60 only when a countdown reaches zero.
     */
    private int recLen = 60;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initData() {
        // Tapping the right-hand drawable switches between plain and masked text and swaps the
        // icon to match. The flag flips in both branches, so taps alternate the state.
        passNewEt.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable drawable;
                if (!passNewShown) {
                    //显示新密码
                    drawable = getResources().getDrawable(R.mipmap.pic_visible);
                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passNewShown = !passNewShown;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.pic_hide);
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passNewShown = !passNewShown;
                }
                // setCompoundDrawables uses the bounds as given, so they must be set first. Only
                // the right slot is filled, which clears any left, top or bottom drawable.
                drawable.setBounds(-7, 0, 35, 50);//左、上、右、下边界
                ((EditText) view).setCompoundDrawables(null, null, drawable, null);//只放右边
            }
        });
        // Same toggle for the confirmation field, driven by passAgainShown so it never follows the
        // state of the new-password field.
        passAgainEt.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable drawable;
                if (!passAgainShown) {
                    //明密码
                    drawable = getResources().getDrawable(R.mipmap.pic_visible);
                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passAgainShown = !passAgainShown;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.pic_hide);
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passAgainShown = !passAgainShown;
                }
                drawable.setBounds(-7, 0, 35, 50);//左、上、右、下边界
                ((EditText) view).setCompoundDrawables(null, null, drawable, null);//只放右边
            }
        });

        //密码强提示
        passNewEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit. Any non-empty text shows the label as 强 or 弱 according to
                // Validator.isStrong, and clearing the field hides the label, so an empty password
                // never gets a rating.
                if (s.length() > 0) {
                    strongTxt.setVisibility(View.VISIBLE);
                    if (Validator.isStrong(s.toString())) {
                        strongTxt.setText("强");
                        strongTxt.setBackgroundResource(R.color.green);
                    } else {
                        strongTxt.setText("弱");
                        strongTxt.setBackgroundResource(R.color.color_status_failed);
                    }
                } else {
                    strongTxt.setVisibility(View.GONE);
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

    /**
     * One handler for the three clickable views. The fast-click checks make a rapid repeat tap on
     * captcha or submit do nothing.
     */
    @OnClick({R.id.top_back_layout, R.id.captch_txt, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.captch_txt:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                SoftKeyboardUtil.hideSoftKeyboard(this);
                String phoneStr = phoneEt.getText().toString();
                // An empty number stops here with a prompt; a non-empty one must also pass
                // Validator.isMobile before any request is sent.
                if (phoneStr == null || phoneStr.equals("")) {
                    ToastUtil.showToast(getString(R.string.common_tips_input_phone_null));
                    return;
                }
                if (!Validator.isMobile(phoneStr)){
                    ToastUtil.showToast(getString(R.string.input_mobile_error));
                    return;
                }


                //发送验证码
                CaptchaRequest mCaptchaRequest = new CaptchaRequest();
                mCaptchaRequest.setMobileNumber(phoneStr);
                // The countdown starts right after the request is sent, without waiting for its
                // result.
                sendCaptch(mCaptchaRequest);

                // The first tick comes after 1 s, shows 60秒 and disables the label. Each later
                // tick shows recLen and then decrements it, so 1秒 appears at 60 s. At 61 s recLen
                // is 0, so the label shows the resend text, is enabled again, and recLen returns
                // to 60 for the next run.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (recLen > 0) {
                            captchTxt.setText(recLen + "秒");
                            recLen--;
                            captchTxt.setEnabled(false);//失效
                            handler.postDelayed(this, 1000);
                        } else {
                            captchTxt.setText(getString(R.string.resend));
                            captchTxt.setEnabled(true);
                            recLen = 60;
                        }
                    }
                }, 1000);

                break;
            case R.id.confrim_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                String phone = phoneEt.getText().toString();
                String captcha = captchaEt.getText().toString();
                String passNew = passNewEt.getText().toString();
                String passsAngin = passAgainEt.getText().toString();
                String idcard = idcardEt.getText().toString();
                // Checks run in a fixed order and stop at the first failure with a single toast.
                // First come emptiness checks for the ID card, phone, both passwords and captcha.
                // Then come length, Validator.isPassword (a true result stops the submit), the
                // match of both entries, and last the mobile and ID card formats.
                if (TextUtils.isEmpty(idcard)) {
                    ToastUtil.showToast(getString(R.string.common_tips_input_idcard_null));
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(getString(R.string.common_tips_input_phone_null));
                    return;
                }
                if (TextUtils.isEmpty(passNew)){
                    ToastUtil.showToast(getString(R.string.common_tips_reset_pwd_null));
                    return;
                }

                if (TextUtils.isEmpty(passsAngin)) {
                    ToastUtil.showToast(getString(R.string.edit_pass_again_hint));
                    return;
                }
                if (TextUtils.isEmpty(captcha)) {
                    ToastUtil.showToast(getString(R.string.common_tips_input_captcha_null));
                    return;
                }
                // For example, a 7-character password stops here even when both entries match,
                // because the match is compared only afterwards.
                if (passNew.length() < 8) {
                    ToastUtil.showToast(getString(R.string.password_length_toast));
                    return;
                }
                if (Validator.isPassword(passNew)) {
                    ToastUtil.showToast(getString(R.string.input_password_error));
                    return;
                }
                if (!passNew.equals(passsAngin)) {
                    ToastUtil.showToast(getString(R.string.common_pwd_same_tip));
                    return;
                }
                if (!Validator.isMobile(phone)){
                    ToastUtil.showToast(getString(R.string.input_mobile_error));
                    return;
                }
                if (!Validator.isRealIDCard(idcard)){
                    ToastUtil.showToast(getString(R.string.input_idcard_error));
                    return;
                }
                // Only the new password is transformed, through MD5Util.MD5EncodeUtf8. The ID
                // card, phone and captcha are sent as typed, and the confirmation copy is not
                // sent.
                ForgetPasswordRequest mForgetPasswordRequest=new ForgetPasswordRequest();
                mForgetPasswordRequest.setIdCard(idcard);
                mForgetPasswordRequest.setMobileNumber(phone);
                mForgetPasswordRequest.setPassword(MD5Util.MD5EncodeUtf8(passNew));
                mForgetPasswordRequest.setVerificationCode(captcha);
                forgetPasswordRequest(mForgetPasswordRequest);
                break;
        }
    }

    /**
     * 重置密码请求
     *
     * @param mForgetPasswordRequest
     */

    private void forgetPasswordRequest(ForgetPasswordRequest mForgetPasswordRequest) {
        // The subscriber is built with DialogType.HaveDialog. On success a toast confirms the
        // change and the activity finishes. onFailed adds nothing here, so on failure the screen
        // stays open with the fields intact.
        HttpUtil.forgetPassword(mForgetPasswordRequest, new BaseSubscriber<ForgetPasswordResponse>(ForgetPasswordActivity.this, DialogType.HaveDialog) {
            @Override
            public void onFailed(ForgetPasswordResponse response, HttpResultCode resultCode) {

            }

            @Override
            public void onSuccess(ForgetPasswordResponse response, HttpResultCode resultCode) {
                ToastUtil.showToast(getString(R.string.edit_pass_success));
                finish();
            }
        });

    }


    /**
     * 获取验证码
     *
     * @param mCaptchaRequest
     */

    private void sendCaptch(CaptchaRequest mCaptchaRequest) {
        // On success only a toast is shown. The countdown has already started either way, and
        // onFailed leaves it running.
        HttpUtil.sendCaptcha(mCaptchaRequest, new BaseSubscriber<CaptchaResponse>(ForgetPasswordActivity.this, DialogType.HaveDialog) {
            @Override
            public void onFailed(CaptchaResponse response, HttpResultCode resultCode) {

            }

            @Override
            public void onSuccess(CaptchaResponse response, HttpResultCode resultCode) {
                ToastUtil.showToast(getString(R.string.captcha_success));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // After the base teardown, every pending callback and message on handler is dropped (a
        // null token matches all of them), so a countdown tick cannot update captchTxt after the
        // activity is destroyed.
        super.onDestroy();
        //关闭倒计时
        handler.removeCallbacksAndMessages(null);
    }
}
