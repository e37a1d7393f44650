/*
 * Shows the detail of one rental registration, identified by a batch id from the launching intent,
 * and lets the user revoke it. On start the detail request fills the text fields and decides
 * whether the lunhou section and the revoke button are shown. Revoking is a chain of callbacks. A
 * certification check runs first, followed by an SMS captcha to the stored phone number, possibly
 * after a confirm dialog. A code-entry dialog with a 30-second resend countdown comes next, then
 * the revocation request, and its success dialog closes the activity. Each step starts only from
 * the previous step's success callback.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.CaptchaRequest;
import com.synero.housingsecurity.request.SignUpIsCertificationValidRequest;
import com.synero.housingsecurity.request.SignUpMyDetailRequest;
import com.synero.housingsecurity.request.SignUpRevocationRequest;
import com.synero.housingsecurity.response.CaptchaResponse;
import com.synero.housingsecurity.response.SignUpIsCertificationValidResponse;
import com.synero.housingsecurity.response.SignUpMyDetailResponse;
import com.synero.housingsecurity.response.SignUpRevocationResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.QuickDialog;

//租房管家我的登记详情
public class RentalMineRegisterDetailActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_house_type)
    TextView tvHouseType;
    @BindView(R.id.tv_sign_up_date)
    TextView tvSignUpDate;
    @BindView(R.id.revoke_btn)
    Button revokeBtn;
    @BindView(R.id.tv_batch_name)
    TextView tvBatchName;
    @BindView(R.id.tv_zhpf)
    TextView tvZhpf;
    @BindView(R.id.lunhou_ll)
    LinearLayout lunhouLl;
    /**
     * Read once in initData and sent with the detail, certification-check and revocation requests.
     * All three use the same batch.
     */
    private String batchId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_register_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        batchId = getIntent().getStringExtra("batchId");
        // Sent right away. The response writes into the bound views, so the ButterKnife binding
        // done in onCreate must exist by the time a response arrives.
        requestSignUpMyDetail();
    }

    private void requestSignUpMyDetail() {
        SignUpMyDetailRequest signUpMyDetailRequest = new SignUpMyDetailRequest();
        signUpMyDetailRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        signUpMyDetailRequest.setBatchId(batchId);
        RentalHttpUtil.SignUpMyDetail(signUpMyDetailRequest, new BaseSubscriber<SignUpMyDetailResponse>(RentalMineRegisterDetailActivity.this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpMyDetailResponse signUpMyDetailResponse, HttpResultCode resultCode) {
                // A null response leaves every field with its layout default, and the revoke
                // button keeps its default visibility.
                if (signUpMyDetailResponse != null) {
                    tvProjectName.setText(signUpMyDetailResponse.getProjectName());
                    tvHouseType.setText(signUpMyDetailResponse.getHouseType());
                    tvSignUpDate.setText(signUpMyDetailResponse.getSignUpDate());
                    tvBatchName.setText(signUpMyDetailResponse.getBatchName());
                    tvZhpf.setText(signUpMyDetailResponse.getTotalIntegral());

                    // The lunhou section is shown only when the register type is exactly "1". Any
                    // other value, including "01", hides it and removes its space with GONE.
                    if (signUpMyDetailResponse.getRegisterType().equals("1")) {
                        lunhouLl.setVisibility(View.VISIBLE);
                    } else {
                        lunhouLl.setVisibility(View.GONE);
                    }
                    // The server decides whether this registration may still be revoked. The
                    // button is hidden otherwise, which is the only way onViewClicked's revoke
                    // branch is kept out of reach.
                    if (signUpMyDetailResponse.isIsRevocable()) {
                        revokeBtn.setVisibility(View.VISIBLE);

                    } else {
                        revokeBtn.setVisibility(View.GONE);

                    }
                }

            }

            @Override
            public void onFailed(SignUpMyDetailResponse signUpMyDetailResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler below.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_layout, R.id.revoke_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.revoke_btn:
                // A second guard on top of the debounced listener. A tap that ClickUtil judges too
                // soon after the last one starts no new request chain.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                requestSignUpIsCertificationValid();
                break;
        }
    }

    private void requestSignUpIsCertificationValid() {
        SignUpIsCertificationValidRequest signUpIsCertificationValidRequest = new SignUpIsCertificationValidRequest();
        signUpIsCertificationValidRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        signUpIsCertificationValidRequest.setBatchId(batchId);
        RentalHttpUtil.SignUpIsCertificationValid(signUpIsCertificationValidRequest, new BaseSubscriber<SignUpIsCertificationValidResponse>(RentalMineRegisterDetailActivity.this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpIsCertificationValidResponse signUpIsCertificationValidResponse, HttpResultCode resultCode) {
                // When the certification is valid, a type "3" captcha goes straight to the stored
                // phone number. Otherwise the server's message is shown first, and the user can
                // still choose to continue from that dialog.
                if (signUpIsCertificationValidResponse.isIsValid()) {
                    CaptchaRequest captchaRequest = new CaptchaRequest();
                    captchaRequest.setMobileNumber(SharedXmlUtil.getInstance().getPhoneNumber());
                    captchaRequest.setType("3");
                    sendCaptch(captchaRequest);
                }else {
                    showConfirmDialog(signUpIsCertificationValidResponse.getMessage());
                }
            }

            @Override
            public void onFailed(SignUpIsCertificationValidResponse signUpIsCertificationValidResponse, HttpResultCode resultCode) {

            }
        });
    }
    /**
     * The first captcha send. On success it opens the code-entry dialog, which receives the same
     * request so that resends reuse the same phone number and type.
     */
    private void sendCaptch(final CaptchaRequest captchaRequest) {
        HttpUtil.sendCaptcha(captchaRequest, new BaseSubscriber<CaptchaResponse>(RentalMineRegisterDetailActivity.this,DialogType.HaveDialog) {

            @Override
            public void onSuccess(CaptchaResponse captchaResponse, HttpResultCode resultCode) {
                ToastUtil.showToast(RentalMineRegisterDetailActivity.this.getString(R.string.captcha_success));

                showDialog(captchaRequest);
            }

            @Override
            public void onFailed(CaptchaResponse captchaResponse, HttpResultCode resultCode) {

            }
        });
    }
    /**
     * Used only for resends from inside the already-open code dialog. It shows the toast but opens
     * no second dialog.
     */
    private void sendCaptch1(CaptchaRequest captchaRequest) {
        HttpUtil.sendCaptcha(captchaRequest, new BaseSubscriber<CaptchaResponse>(RentalMineRegisterDetailActivity.this,DialogType.HaveDialog) {

            @Override
            public void onSuccess(CaptchaResponse captchaResponse, HttpResultCode resultCode) {
                ToastUtil.showToast(RentalMineRegisterDetailActivity.this.getString(R.string.captcha_success));

            }

            @Override
            public void onFailed(CaptchaResponse captchaResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Builds the code-entry dialog. A CountDownTimer counts 30 seconds in 1-second ticks and
     * rewrites the resend label each tick. For example, 29400 ms remaining shows "29" because
     * integer division truncates. When it finishes, the label goes back to the plain resend text.
     */
    private void showDialog(final CaptchaRequest captchaRequest){
        final QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_rental_register);
        builder.setText(R.id.title, "请输入短信验证码");
        // A one-element array because the anonymous timer and click listeners can only capture
        // effectively final locals, yet they must all read and change this flag.
        final boolean[] counting = {false};
        final CountDownTimer timer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                builder.setText(R.id.resend_message,
                        String.format(getString(R.string.auth_verification_count), String.valueOf(millisUntilFinished / 1000)) + "后重新获取");
            }

            @Override
            public void onFinish() {
                counting[0] = false;
                builder.setText(R.id.resend_message, getString(R.string.auth_verification));
            }
        };
        // The countdown starts at once because a code was just sent by sendCaptch. The flag then
        // blocks resends until onFinish clears it.
        timer.start();
        counting[0] = true;
        builder.setOnInputListener(R.id.vciv_code, new QuickDialog.Builder.onDiaologClickListener1() {
            @Override
            public void OnInput(View v, QuickDialog.Builder builder, final String code) {
                // The OK handler is attached from inside the input callback so that it captures
                // the code passed to that callback. Each later input callback replaces it with one
                // holding the newer code.
                builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {

                        requestSignUpRevocation(code);
                        // The timer is cancelled before dismissing so that its ticks stop writing
                        // to a closed dialog.
                        timer.cancel();
                        builder.getDialog().dismiss();

                    }
                });
            }
        });
        builder.setOnClickListener(R.id.resend_message, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                // Ignored while a countdown runs. After onFinish, a tap sends a new captcha and
                // restarts the same timer for another 30 seconds.
                if (counting[0]) {
                    return;
                }
                sendCaptch1(captchaRequest);
                timer.start();
                counting[0] = true;
            }
        });
        builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                timer.cancel();
                builder.getDialog().dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * Shown when the certification check fails, with the server's message. OK builds the same type
     * "3" captcha request as the valid path and goes on through sendCaptch, while cancel only
     * closes the dialog and ends the chain.
     */
    private void showConfirmDialog(String message) {
        final QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_cancel_or_ok);
        builder.setText(R.id.message,message);

        builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                CaptchaRequest captchaRequest = new CaptchaRequest();
                captchaRequest.setMobileNumber(SharedXmlUtil.getInstance().getPhoneNumber());
                captchaRequest.setType("3");
                sendCaptch(captchaRequest);
                builder.getDialog().dismiss();
            }
        });
        builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View v, QuickDialog.Builder builder) {
                builder.getDialog().dismiss();

            }
        });
        builder.create().show();
    }

    /**
     * The final step. It sends the entered code together with the user id and batch id. Only a
     * success response shows the result dialog, whose OK both dismisses the dialog and finishes
     * this activity, because the revoked registration no longer applies.
     */
    private void requestSignUpRevocation(String code) {
        SignUpRevocationRequest signUpRevocationRequest = new SignUpRevocationRequest();
        signUpRevocationRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        signUpRevocationRequest.setVerificationCode(code);
        signUpRevocationRequest.setBatchId(batchId);
        RentalHttpUtil.SignUpRevocation(signUpRevocationRequest, new BaseSubscriber<SignUpRevocationResponse>(RentalMineRegisterDetailActivity.this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpRevocationResponse signUpRevocationResponse, HttpResultCode resultCode) {
                //撤销成功弹出框
                final QuickDialog.Builder builder = new QuickDialog.Builder(RentalMineRegisterDetailActivity.this, R.layout.dialog_tips1);
                builder.setText(R.id.title, "撤销成功！");
                builder.setText(R.id.message,"您的登记已撤销，如有需要请您重新登记。");
                builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                        finish();
                    }
                });
                builder.create().show();
            }

            @Override
            public void onFailed(SignUpRevocationResponse signUpRevocationResponse, HttpResultCode resultCode) {

            }
        });
    }
}
