/*
 * Lets a signed-in user change their password. Each of the three CustomEditText fields gets a
 * right-icon listener that flips its own flag, switching that field between masked and plain text.
 * A TextWatcher on the new-password field labels its strength as the user types. The confirm
 * button runs local checks in a fixed order and stops at the first failure with a toast. When all
 * checks pass, it sends the user ID and both MD5Util-encoded passwords through
 * HttpUtil.editPassword, and a successful reply shows a toast and closes the screen.
 */
package com.synero.housingsecurity.activity.person;

import android.graphics.drawable.Drawable;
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
import com.synero.housingsecurity.request.EditPasswordRequest;
import com.synero.housingsecurity.response.EditPasswordResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.MD5Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.SoftKeyboardUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.CustomEditText;

public class EditPasswordActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @BindView(R.id.old_pass_et)
    CustomEditText oldPassEt;
    @BindView(R.id.new_pass_et)
    CustomEditText newPassEt;
    @BindView(R.id.pass_again_et)
    CustomEditText passAgainEt;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.strong_txt)
    TextView strongTxt;

    /**
     * Each flag records whether the matching field currently shows plain text; all start masked.
     */
    private  boolean oldPassShown = false;
    private  boolean newPassShown = false;
    private  boolean passAgainShown = false;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // A click while masked switches to HideReturnsTransformationMethod with the visible icon,
        // and the next click restores PasswordTransformationMethod with the hidden icon. The flag
        // is toggled in both branches, so consecutive clicks alternate.
        oldPassEt.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable d1;
                if (!oldPassShown){
                    d1 = getResources().getDrawable(R.mipmap.pic_visible);
                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    oldPassShown = !oldPassShown;
                }else {
                    d1 = getResources().getDrawable(R.mipmap.pic_hide);
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    oldPassShown = !oldPassShown;
                }
                // setCompoundDrawables draws the icon with exactly these bounds rather than its
                // intrinsic size, so the bounds must be set before the icon is attached.
                d1.setBounds(-7, 0, 35, 50);
                ((EditText) view).setCompoundDrawables(null, null, d1, null);
            }
        });
        // Same toggle as the old-password field, tracked by newPassShown.
        newPassEt.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable d1;
                if (!newPassShown){
                    d1 = getResources().getDrawable(R.mipmap.pic_visible);
                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    newPassShown = !newPassShown;
                }else {
                    d1 = getResources().getDrawable(R.mipmap.pic_hide);
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    newPassShown = !newPassShown;
                }
                d1.setBounds(-7, 0, 35, 50);
                ((EditText) view).setCompoundDrawables(null, null, d1, null);
            }
        });
        // Same toggle again, tracked by passAgainShown.
        passAgainEt.setmRightListener(new CustomEditText.RightListener() {
            @Override
            public void onDrawableRightClick(View view) {
                Drawable d1;
                if (!passAgainShown){
                    d1 = getResources().getDrawable(R.mipmap.pic_visible);
                    ((EditText) view).setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    passAgainShown = !passAgainShown;
                }else {
                    d1 = getResources().getDrawable(R.mipmap.pic_hide);
                    ((EditText) view).setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    passAgainShown = !passAgainShown;
                }
                d1.setBounds(-7, 0, 35, 50);
                ((EditText) view).setCompoundDrawables(null, null, d1, null);
            }
        });

        newPassEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // The label is hidden when the field is emptied. Otherwise Validator.isStrong
                // chooses between "强" on green and "弱" on color_status_failed.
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

    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn:
                // When ClickUtil.isFastClick reports a rapid repeat, the tap is ignored so one
                // burst of taps does not send several requests.
                if (ClickUtil.isFastClick()){
                    return;
                }

                SoftKeyboardUtil.hideSoftKeyboard(this);
                // All three values are trimmed, so leading or trailing spaces are neither checked
                // nor sent.
                String oldPassword = oldPassEt.getText().toString().trim();
                String newPassword = newPassEt.getText().toString().trim();
                String passAgain = passAgainEt.getText().toString().trim();

                // The checks run in this order, and the first failure returns with its own toast.
                // Example: an empty confirmation together with a 3-character new password reports
                // the missing confirmation, not the length.
                if (TextUtils.isEmpty(oldPassword)){
                    ToastUtil.showToast(getString(R.string.edit_pass_old_hint));
                    return;
                }

                if (TextUtils.isEmpty(newPassword)){
                    ToastUtil.showToast(getString(R.string.edit_pass_new_hint));
                    return;
                }

                if (TextUtils.isEmpty(passAgain)){
                    ToastUtil.showToast(getString(R.string.edit_pass_again_hint));
                    return;
                }

                // Length is counted after trimming, so "  abc1234 " (7 characters once trimmed) is
                // rejected here.
                if (newPassword.length()<8){
                    ToastUtil.showToast(getString(R.string.password_length_toast));
                    return;
                }

                // A true result from Validator.isPassword rejects the new password with
                // input_password_error.
                if (Validator.isPassword(newPassword)){
                    ToastUtil.showToast(getString(R.string.input_password_error));
                    return;
                }

                // Reusing the current password is caught before the confirmation match, so
                // identical old, new and repeat values show common_twice_pwd_same_tip.
                if (oldPassword.equals(newPassword)) {
                    ToastUtil.showToast(getString(R.string.common_twice_pwd_same_tip));
                    return;
                }

                if (!newPassword.equals(passAgain)) {
                    ToastUtil.showToast(getString(R.string.common_pwd_same_tip));
                    return;
                }

                // The user ID comes from SharedXmlUtil, and both passwords enter the request only
                // through MD5Util.MD5EncodeUtf8.
                EditPasswordRequest editPasswordRequest = new EditPasswordRequest();
                editPasswordRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
                editPasswordRequest.setOldPassword(MD5Util.MD5EncodeUtf8(oldPassword));
                editPasswordRequest.setNewPassword(MD5Util.MD5EncodeUtf8(newPassword));

                editPasswordRequest(editPasswordRequest);

                break;
            default:
                break;
        }
    }

    private void editPasswordRequest(EditPasswordRequest editPasswordRequest) {
        // BaseSubscriber receives this activity and DialogType.HaveDialog; on success the toast is
        // shown and finish closes the screen.
        HttpUtil.editPassword(editPasswordRequest, new BaseSubscriber<EditPasswordResponse>(this, DialogType.HaveDialog) {

            @Override
            public void onSuccess(EditPasswordResponse data, HttpResultCode code) {
                ToastUtil.showToast(getString(R.string.edit_pass_success));
                finish();
            }

            @Override
            public void onFailed(EditPasswordResponse data, HttpResultCode resultCode) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        // The layout holding every ID that EditPasswordActivity_ViewBinding looks up.
        return R.layout.activity_edit_password;
    }

}
