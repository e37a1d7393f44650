/*
 * Runs the login screen. On start it fills the account and password from stored preferences, turns
 * two key phrases of the consent sentence into links to the user agreement and privacy screens,
 * and wires a show/hide toggle to the password field's right icon. Pressing login checks consent,
 * empty inputs and a six-character minimum, stores a device id and asks for storage read/write
 * permission. A granted result sends the login request; its success saves the token and user
 * details, then fetches registration info, whose success opens MainActivity and calls
 * finishAllActivity. Control runs onViewClicked, requestPermission, onRequestPermissionsResult,
 * loginAccount, getInfo.
 */
package com.synero.housingsecurity.activity.login;

import android.Manifest;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.activity.person.PrivacyActivity;
import com.synero.housingsecurity.activity.person.UserAgreementActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.jsweb.UserAttr;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetRegisterInfoByIdRequest;
import com.synero.housingsecurity.request.LoginRequest;
import com.synero.housingsecurity.response.GetRegisterInfoByIdResponse;
import com.synero.housingsecurity.response.LoginResponse;
import com.synero.housingsecurity.util.ActivityManager;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.MD5Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.SoftKeyboardUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.CustomEditText;
import com.google.gson.Gson;

/**
 * @describe：登录页面
 */

public class LoginActivity extends BaseActivity {


    /**
     * Fields are assigned by LoginActivity_ViewBinding, which writes them directly, so they must
     * not be private.
     */
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.account_edit)
    EditText accountEdit;
    @BindView(R.id.pass_edit)
    CustomEditText passEdit;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.forget_password_txt)
    TextView forgetPasswordTxt;
    @BindView(R.id.register_txt)
    TextView registerTxt;
    @BindView(R.id.statement_cb)
    CheckBox statementCb;
    @BindView(R.id.user_agreement_tv)
    TextView userAgreementTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {


        // Prefills both inputs from values kept by SharedXmlUtil, so a returning user can press
        // login without retyping.
        SharedXmlUtil sharedXmlUtil = SharedXmlUtil.getInstance();
        accountEdit.setText(sharedXmlUtil.getPhoneNumber());
        passEdit.setText(sharedXmlUtil.getPassword());

        String mTipsStr = getResources().getString(R.string.auth_register_statement);
        String mKey1 = getResources().getString(R.string.privacy_tips_key1);
        String mKey2 = getResources().getString(R.string.privacy_tips_key2);

        // indexOf gives the first match or -1; a -1 start makes setSpan throw
        // IndexOutOfBoundsException, so both key phrases must appear verbatim in
        // auth_register_statement.
        int mKey1Start = mTipsStr.indexOf(mKey1);
        int mKey2Start = mTipsStr.indexOf(mKey2);

        SpannableString mSpannableString = new SpannableString(mTipsStr);
        // Each span covers [start, start + length); for a key at index 11 of length 4 the span is
        // 11 to 15.
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_status_failed)), mKey1Start, mKey1Start + mKey1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_status_failed)), mKey2Start, mKey2Start + mKey2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 12 a dip size, so the key phrases scale with screen density.
        mSpannableString.setSpan(new AbsoluteSizeSpan(12, true), mKey1Start, mKey1Start + mKey1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        mSpannableString.setSpan(new AbsoluteSizeSpan(12, true), mKey2Start, mKey2Start + mKey2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // updateDrawState is overridden without calling super, so the default link color and
        // underline are skipped and the ForegroundColorSpan color above stays visible.
        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                openActivity(UserAgreementActivity.class);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
            }

        }, mKey1Start, mKey1Start + mKey1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        mSpannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                openActivity(PrivacyActivity.class);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);


            }

        }, mKey2Start, mKey2Start + mKey2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what lets the ClickableSpans receive taps; the transparent
        // highlight stops a colored block from flashing over a tapped phrase.
        userAgreementTv.setHighlightColor(Color.TRANSPARENT);
        userAgreementTv.setMovementMethod(LinkMovementMethod.getInstance());
        userAgreementTv.setText(mSpannableString);


        // Each tap on the right icon flips passShown and swaps both the transformation method and
        // the icon, so the icon always matches the current mode.
        passEdit.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable drawable;
                if (!passShown) {
                    //选中图片
                    drawable = getResources().getDrawable(R.mipmap.pic_visible);   //选中图片
                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod.getInstance());   //设为明文显示

                    passShown = !passShown;
                } else {
                    drawable = getResources().getDrawable(R.mipmap.pic_hide);
                    //隐藏显示
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod.getInstance());  //隐藏
                    passShown = !passShown;
                }
                // setCompoundDrawables draws with the drawable's own bounds, so they must be set
                // first; here the icon gets a 42 by 50 pixel box (35 minus -7 wide), shifted 7
                // pixels left.
                drawable.setBounds(-7, 0, 35, 50);
                ((EditText) view).setCompoundDrawables(null, null, drawable, null);
            }
        });


    }



    /**
     * False until the first icon tap, so the first tap switches the field to plain text.
     */
    private boolean passShown = false;


    /**
     * One handler for the four bound clickable views, told apart by id.
     */
    @OnClick({R.id.top_back_layout, R.id.forget_password_txt, R.id.register_txt, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.login_btn:
                // Returns early when ClickUtil.isFastClick() reports a quick repeat, so a double
                // tap does not start two logins.
                if (ClickUtil.isFastClick()) return;
                SoftKeyboardUtil.hideSoftKeyboard(LoginActivity.this);
                String account = accountEdit.getText().toString();
                String password = passEdit.getText().toString();
                // Checks run in order and stop at the first failure: consent, empty account, empty
                // password, then length; for example "12345" passes the empty check but has length
                // 5 and shows the length toast.
                if (!statementCb.isChecked()) {
                    ToastUtil.showToastLong("请认真阅读《用户协议》和《隐私协议》并同意后进行登录");
                    return;
                }
                if (TextUtils.isEmpty(account)) {
                    ToastUtil.showToast(getString(R.string.common_tips_input_phone_or_idcard_null));
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    ToastUtil.showToast(getString(R.string.common_tips_reset_pwd_null));
                    return;
                }

                if (password.length() < 6) {
                    ToastUtil.showToast(getString(R.string.password_length_toast));
                    return;
                }

                // The device id is written before the permission request, so it is already stored
                // when the login success path compares against it.
                String deviceId = MD5Util.getUUID();
                SharedXmlUtil.getInstance().write("device_identity_key", deviceId);
                requestPermission();

                break;
            case R.id.forget_password_txt:
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.register_txt:
                openActivity(RegisterActivity.class);
                break;
            case R.id.top_back_layout:
                LoginActivity.this.finish();
                break;
            default:
                break;

        }
    }




    /**
     * Asks BaseActivity for both storage permissions; the answer arrives in
     * onRequestPermissionsResult as one boolean.
     */
    private void requestPermission() {
        requestPermission(mPermission);
    }

    private static final String[] mPermission = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * requestCode is ignored; only a granted result sends the login, otherwise a dialog explains
     * that read/write permission is needed and nothing is sent.
     */
    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean grantResult) {
        super.onRequestPermissionsResult(requestCode, grantResult);
        if (grantResult) {

            loginAccount();

        } else {

            new BaseDialog(this, "提示", "请您仔细阅读用户协议与隐私政策之后，开启读写相关权限方可登陆并使用相关业务", true);

        }
    }

    /**
     * Reads the fields afresh when the permission result arrives; the checks in onViewClicked ran
     * on the values at click time.
     */
    private void loginAccount() {
        String account = accountEdit.getText().toString();
        String password = passEdit.getText().toString();


        LoginRequest loginRequest = new LoginRequest();
        loginRequest.setMobileNumber(account);
        // The password is passed through MD5Util.MD5EncodeUtf8 rather than sent as typed.
        loginRequest.setPassword(MD5Util.MD5EncodeUtf8(password));
        HttpUtil.login(loginRequest, new BaseSubscriber<LoginResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LoginResponse loginResponse, HttpResultCode errorCode) {
                ToastUtil.showToast(getString(R.string.login_succes));
                // The token is stored with the "Bearer " scheme prefix, in the form of an HTTP
                // bearer credential.
                SharedXmlUtil.getInstance().write("token_key", "Bearer " + loginResponse.getAccessToken());
                SharedXmlUtil.getInstance().write("user_info_id_key", loginResponse.getUserId());
                SharedXmlUtil.getInstance().write("login_user_name", loginResponse.getApplier());
                SharedXmlUtil.getInstance().write("user_id_card", loginResponse.getIdCard());
                // The typed password is stored here, not the hashed value sent in the request.
                SharedXmlUtil.getInstance().write("login_user_password", password);
                SharedXmlUtil.getInstance().write("login_user_phonenumber", loginResponse.getUserPhone());
                SharedXmlUtil.getInstance().write("user_worker_id_key", loginResponse.getOAUSERID());
                // is_worker is true only when IS_OAUSER is exactly "1"; a null value would throw
                // here. The raw value is also kept under user_role below.
                if (loginResponse.getIS_OAUSER().equals("1")) {
                    SharedXmlUtil.getInstance().write("is_worker", true);
                } else {
                    SharedXmlUtil.getInstance().write("is_worker", false);
                }

                SharedXmlUtil.getInstance().write("user_role", loginResponse.getIS_OAUSER());

                // The stored id is rewritten only when it differs from a freshly computed one.
                String deviceId = MD5Util.getUUID();
                String mdeviceId = SharedXmlUtil.getInstance().getDeviceId();
                if (!mdeviceId.equals(deviceId)) {
                    SharedXmlUtil.getInstance().write("device_identity_key", deviceId);
                }

                UserAttr userInfoData = new UserAttr();
                userInfoData.setUserId(loginResponse.getUserId());
                userInfoData.setIs_OaUser(loginResponse.getIS_OAUSER());

                // A null OA user id becomes "" so the field still appears in the JSON, since Gson
                // by default omits null fields.
                if (loginResponse.getOAUSERID() != null) {
                    userInfoData.setOaUserId(loginResponse.getOAUSERID());
                } else {
                    userInfoData.setOaUserId("");
                }

                userInfoData.setUserPhone(loginResponse.getUserPhone());
                userInfoData.setApplier(loginResponse.getApplier());
                userInfoData.setIdCard(loginResponse.getIdCard());
                userInfoData.setType("LoginVuex");
                userInfoData.setAccessToken(loginResponse.getAccessToken());
                userInfoData.setDeviceId(deviceId);

                // The same login values are also stored as one JSON record under the "UserInfo"
                // key.
                String json = new Gson().toJson(userInfoData);


                SharedXmlUtil.getInstance().write("UserInfo", json);


                // Called only after every login value above is written, so getInfo can read the
                // stored user id.
                getInfo();

            }

            // On failure nothing is stored and the screen stays as it is.
            @Override
            public void onFailed(LoginResponse loginResponse, HttpResultCode errorCode) {


            }
        });


    }

    private void getInfo() {

        GetRegisterInfoByIdRequest request = new GetRegisterInfoByIdRequest();
        // The user id comes from SharedXmlUtil, so this request depends on the login success path
        // having run first.
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        HttpUtil.GetRegisterInfoById(request, new BaseSubscriber<GetRegisterInfoByIdResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetRegisterInfoByIdResponse getRegisterInfoByIdResponse, HttpResultCode errorCode) {

                // MainActivity is opened before finishAllActivity is called, and only after the
                // real ID card number is stored.
                SharedXmlUtil.getInstance().write("user_real_id_card", getRegisterInfoByIdResponse.getIdCard());

                openActivity(MainActivity.class);
                ActivityManager.getInstance().finishAllActivity();

            }

            // On failure the login values already written stay stored, but the main screen is not
            // opened.
            @Override
            public void onFailed(GetRegisterInfoByIdResponse getRegisterInfoByIdResponse, HttpResultCode errorCode) {

            }
        });


    }
}
