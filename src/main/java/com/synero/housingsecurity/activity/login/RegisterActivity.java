/*
 * Registration screen: initData builds the agreement statement with two tappable links, adds
 * show/hide toggles to both password fields, and shows a live strength label under the first
 * password. onViewClicked handles back, captcha requests and registration. A captcha request
 * starts a one-second countdown driven by handler and the shared time field. Registration first
 * shows a notice dialog, and only on confirm checks every field in a fixed order, then sends a
 * request carrying the MD5 hash of the password. Server results arrive through BaseSubscriber
 * callbacks: a successful registration closes the screen, and onDestroy drops any pending
 * countdown callbacks.
 */
package com.synero.housingsecurity.activity.login;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.person.PrivacyActivity;
import com.synero.housingsecurity.activity.person.UserAgreementActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.CaptchaRequest;
import com.synero.housingsecurity.request.RegisterRequest;
import com.synero.housingsecurity.response.CaptchaResponse;
import com.synero.housingsecurity.response.RegisterResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.IdCardUtil;
import com.synero.housingsecurity.util.MD5Util;
import com.synero.housingsecurity.util.SoftKeyboardUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.util.WriteUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.CustomEditText;

public class RegisterActivity extends BaseActivity {


    /**
     * Fields marked with BindView are filled by ButterKnife.bind in onCreate, so they are null
     * until binding has run.
     */
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.pass_et)
    CustomEditText passEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.captcha_et)
    EditText captchaEt;
    @BindView(R.id.captch_txt)
    TextView captchTxt;
    @BindView(R.id.register_btn)
    Button registerBtn;
    @BindView(R.id.idcard_et)
    EditText idcardEt;
    @BindView(R.id.statement_cb)
    CheckBox statementCb;
    @BindView(R.id.strong_txt)
    TextView strongTxt;
    @BindView(R.id.pass_again_et)
    CustomEditText passAgainEt;
    @BindView(R.id.user_agreement_tv)
    TextView userAgreementTv;
    /**
     * Created on the activity's thread, so the countdown runnable runs there and may update
     * captchTxt directly; onDestroy removes whatever it still holds.
     */
    private Handler handler = new Handler();
    /**
     * Seconds left in the captcha countdown. The runnable decrements it once per second and puts
     * it back to 60 when it reaches 0, so its value carries over between captcha clicks.
     */
    private int time = 60;
    /**
     * True while passEt shows its text in plain form; it flips on each tap of the field's right
     * icon. passAgainShown does the same for passAgainEt.
     */
    private boolean passShown = false;
    private boolean passAgainShown = false;

    /**
     * Left empty, so changes in connectivity have no effect on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {


    }

    @Override
    protected void initData() {
        String realName_privacy_text = getResources().getString(R.string.auth_register_statement);

        String taste = getResources().getString(R.string.privacy_tips_key1);
        String noTaste = getResources().getString(R.string.privacy_tips_key2);

        // Each key is found by its first occurrence in the statement, and every span below covers
        // start to start plus key length; for example, a 6-character key at index 10 covers 10 up
        // to 16.
        int startTaste = realName_privacy_text.indexOf(taste);

        int startNoTaste = realName_privacy_text.indexOf(noTaste);

        SpannableString spannableString = new SpannableString(realName_privacy_text);

        // Both link texts get the failed-status color and a size of 12 (the true flag makes it dip
        // rather than pixels).
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_status_failed)), startTaste, startTaste + taste.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_status_failed)), startNoTaste, startNoTaste + noTaste.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), startTaste, startTaste + taste.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(12, true), startNoTaste, startNoTaste + noTaste.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // Tapping the first link opens the user agreement page and the second opens the privacy
        // page. updateDrawState skips super, so the default link color is not applied, the
        // ForegroundColorSpan color stays visible and no underline is drawn.
        final ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openActivity(UserAgreementActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        final ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openActivity(PrivacyActivity.class);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }
        };
        spannableString.setSpan(clickableSpan1, startTaste, startTaste + taste.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableSpan2, startNoTaste, startNoTaste + noTaste.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // ClickableSpan taps only reach onClick when LinkMovementMethod is set; the transparent
        // highlight hides the press color over the link.
        userAgreementTv.setHighlightColor(Color.TRANSPARENT);
        userAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        userAgreementTv.setText(spannableString);


        //禁止输入空字符
        WriteUtil.setEditTextInhibitInputSpace(nameEt);
        WriteUtil.setEditTextInhibitInputSpace(idcardEt);

        // Tapping the right icon switches the field between plain and masked text and swaps the
        // eye icon to match.
        passEt.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable drawable;
                if (!passShown) {
                    drawable = getResources().getDrawable(R.mipmap.pic_visible);

                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passShown = !passShown;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.pic_hide);
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passShown = !passShown;
                }
                // setCompoundDrawables draws with the bounds already set on the drawable, so they
                // must be set first: here 42 px wide (from -7 to 35) and 50 px tall.
                drawable.setBounds(-7, 0, 35, 50);
                ((EditText) view).setCompoundDrawables(null, null, drawable, null);

            }
        });

        // Same toggle for the confirmation field, with its own flag so the two fields switch
        // independently.
        passAgainEt.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable drawable;
                if (!passAgainShown) {
                    drawable = getResources().getDrawable(R.mipmap.pic_visible);

                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    passAgainShown = !passAgainShown;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.pic_hide);
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod.getInstance());
                    passAgainShown = !passAgainShown;
                }
                drawable.setBounds(-7, 0, 35, 50);
                ((EditText) view).setCompoundDrawables(null, null, drawable, null);

            }
        });

        // Only afterTextChanged does work. On each edit the label shows 强 on green when
        // Validator.isStrong accepts the text and 弱 on the failed color otherwise, and it is
        // hidden once the field is empty.
        passEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {//有输入内容
                    strongTxt.setVisibility(View.VISIBLE);
                    //判断强弱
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
    protected void onDestroy() {
        super.onDestroy();
        // The null token matches every callback and message, so a countdown still running cannot
        // touch views after the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding attaches the BindView fields and the OnClick handler to the views of the layout
        // named by getLayoutId.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * One handler for the back, captcha and register views. ClickUtil.isFastClick guards the
     * captcha path and the dialog's confirm action against repeated taps.
     */
    @OnClick({R.id.top_back_layout, R.id.captch_txt, R.id.register_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.captch_txt://发送验证码
                if (ClickUtil.isFastClick()){
                    return;
                }

                SoftKeyboardUtil.hideSoftKeyboard(this);


                String phone = phoneEt.getText().toString();

                // An empty or malformed number stops here with a toast, so neither the request nor
                // the countdown starts.
                if (phone == null || phone.equals("")) {
                    ToastUtil.showToast(getString(R.string.common_tips_input_phone_null));
                    return;
                }

                if (!Validator.isMobile(phone)) {
                    ToastUtil.showToast(getString(R.string.input_mobile_error));
                    return;
                }

                CaptchaRequest request = new CaptchaRequest();
                request.setMobileNumber(phone);

                // The countdown starts as soon as the request is sent and does not depend on the
                // server's answer.
                sendCaptch(request);

                // Each run shows the seconds left, decrements time and posts itself again one
                // second later. Starting from 60, the label goes 60秒, 59秒 down to 1秒; the next run
                // then restores the resend text, enables the view again and resets time to 60,
                // about 61 seconds after the tap.
                Runnable runnable = new Runnable() {
                    public void run() {
                        if (time > 0) {
                            captchTxt.setText(time + "秒");
                            time--;
                            captchTxt.setEnabled(false);//不可点击
                            handler.postDelayed(this, 1000);
                        } else {//如果计时器正常结束，则执行此代码
                            captchTxt.setText(getString(R.string.resend));
                            captchTxt.setEnabled(true);//可点击
                            time = 60;
                        }
                    }
                };
                handler.postDelayed(runnable, 1000);
                break;
            case R.id.register_btn:

                // Nothing is checked or sent until the user confirms this notice dialog, which
                // asks that details match the holder's ID card.
                BaseDialog baseDialog = new BaseDialog(this, "提示", "因部分业务中需要通过实人认证，请您根据身份证信息正确填写注册信息。如果您代他人注册（如父母及其他亲朋）请正确填写其身份信息。以免因错误信息无法通过实人验证而影响相关业务办理。", true, true);
                baseDialog.setOnConfirmClickListener(() -> {

                        if (ClickUtil.isFastClick()){
                            return;
                        }

                        // Name and both passwords are read without trimming, while phone, captcha
                        // and ID card are trimmed, so spaces count toward the password's length
                        // and must match in the confirmation.
                        String name = nameEt.getText().toString();
                        String password = passEt.getText().toString();
                        String passwordAgain = passAgainEt.getText().toString();
                        String phoneNumber = phoneEt.getText().toString().trim();
                        String captcha = captchaEt.getText().toString().trim();
                        String idCard = idcardEt.getText().toString().trim();

                        // Checks stop at the first failure with a single toast, in this order:
                        // agreement box ticked, required fields non-empty, name not rejected by
                        // isDigital or isLetter, password length, mobile format, password rule,
                        // matching confirmation, then ID card.
                        if (!statementCb.isChecked()) {
                            ToastUtil.showToastLong("请认真阅读《用户协议》和《隐私协议》并同意后进行注册");

                            return;
                        }
                        if (TextUtils.isEmpty(name)) {
                            ToastUtil.showToast(getString(R.string.common_tips_input_name_null));
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            ToastUtil.showToast(getString(R.string.common_tips_reset_pwd_null));
                            return;
                        }

                        if (TextUtils.isEmpty(phoneNumber)) {
                            ToastUtil.showToast(getString(R.string.common_tips_input_phone_null));
                            return;
                        }

                        if (TextUtils.isEmpty(idCard)) {
                            ToastUtil.showToast(getString(R.string.common_tips_input_idcard_null));
                            return;
                        }

                        if (TextUtils.isEmpty(captcha)) {
                            ToastUtil.showToast(getString(R.string.common_tips_input_captcha_null));
                            return;
                        }

                        if (Validator.isDigital(name)) {
                            ToastUtil.showToast("姓名不能输入字母和数字");
                            return;
                        }

                        if (Validator.isLetter(name)) {
                            ToastUtil.showToast("姓名不能输入字母和数字");
                            return;
                        }

                        // A 7-character password is rejected here and an 8-character one passes
                        // on.
                        if (!(password.length() >= 8)) {
                            ToastUtil.showToast(getString(R.string.password_length_toast));
                            return;
                        }

                        if (!Validator.isMobile(phoneNumber)) {
                            ToastUtil.showToast(getString(R.string.input_mobile_error));
                            return;
                        }

                        // A true result from Validator.isPassword is what rejects the password
                        // here.
                        if (Validator.isPassword(password)) {
                            ToastUtil.showToast(getString(R.string.input_password_error));
                            return;
                        }

                        // The confirmation must match exactly, including case and spaces.
                        if (!password.equals(passwordAgain)) {
                            ToastUtil.showToast(getString(R.string.common_pwd_same_tip));
                            return;
                        }

                        //校验身份证号
                        if (!Validator.isRealIDCard(idCard)) {
                            ToastUtil.showToast(getString(R.string.input_idcard_error));
                            return;
                        } else {
                            if (!IdCardUtil.legal(idCard)) {
                                return;
                            }
                        }
                        RegisterRequest registerRequest = new RegisterRequest();
                        registerRequest.setMobileNumber(phoneNumber);
                        registerRequest.setApplier(name);
                        // The request holds the UTF-8 MD5 hash of the password; the typed text
                        // itself is not put into it.
                        registerRequest.setPassword(MD5Util.MD5EncodeUtf8(password));
                        registerRequest.setIdCard(idCard);
                        registerRequest.setVerificationCode(captcha);

                        register(registerRequest);
                });
                break;
            default:
                break;
        }
    }

    /**
     * 发送验证码
     *
     * @param captchaRequest
     */
    private void sendCaptch(CaptchaRequest captchaRequest) {
        // The subscriber gets this activity and DialogType.HaveDialog. Success shows a toast;
        // failure does nothing here and leaves the countdown running.
        HttpUtil.sendCaptcha(captchaRequest, new BaseSubscriber<CaptchaResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(CaptchaResponse captchaResponse, HttpResultCode httpResultCode) {
                ToastUtil.showToast(RegisterActivity.this.getString(R.string.captcha_success));
            }

            @Override
            public void onFailed(CaptchaResponse captchaResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * 注册
     *
     * @param registerRequest
     */
    private void register(RegisterRequest registerRequest) {
        // On success the screen shows a toast and finishes; failures do nothing here, so the form
        // stays filled in.
        HttpUtil.register(registerRequest, new BaseSubscriber<RegisterResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RegisterResponse registerResponse, HttpResultCode httpResultCode) {
                ToastUtil.showToast(RegisterActivity.this.getString(R.string.register_success));
                RegisterActivity.this.finish();
            }

            @Override
            public void onFailed(RegisterResponse registerResponse, HttpResultCode httpResultCode) {

            }
        });
    }
}
