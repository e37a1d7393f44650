/*
 * Loads a declaration text for a registration batch and shows it, split into a main part and a
 * time part. initData reads batchId and registerType from the intent before the request because
 * the request sends batchId. The confirm button passes both values on to
 * RentalRegistrationNewActivity and closes this screen.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.SignUpDeclarationRequest;
import com.synero.housingsecurity.response.SignUpDeclarationResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;

public class RentalRegisterDeclareActivity extends BaseActivity {

    private String batchId;
    private String registerType;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;

    @BindView(R.id.tv_register_declare)
    TextView tvRegisterDeclare;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.tv_register_declare_time)
    TextView tvRegisterDeclareTime;

    @Override
    protected void initData() {
        // Both extras are read once; a missing extra stays null and is passed on as is.
        batchId = getIntent().getStringExtra("batchId");
        registerType = getIntent().getStringExtra("registerType");

        requestSignUpDeclaration();
    }

    private void requestSignUpDeclaration() {
        SignUpDeclarationRequest request = new SignUpDeclarationRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setBatchId(batchId);

        RentalHttpUtil.SignUpDeclaration(request, new BaseSubscriber<SignUpDeclarationResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpDeclarationResponse signUpDeclarationResponse, HttpResultCode resultCode) {
                String declaration = signUpDeclarationResponse.getDeclaration();

                // The split limit of -1 keeps trailing empty parts, so "A<br/>" gives ["A", ""]
                // and s[1] exists. With "A<br/>B<br/>C", A goes to the main view, B to the time
                // view, and C is not shown.
                if (declaration.contains("<br/>")) {
                    String[] s = declaration.split("\\<br/>", -1);
                    tvRegisterDeclare.setText(s[0]);
                    tvRegisterDeclareTime.setText(s[1]);
                }else {
                    tvRegisterDeclare.setText(declaration);
                }
            }

            // Failures change nothing; the text views keep their layout contents.
            @Override
            public void onFailed(SignUpDeclarationResponse signUpDeclarationResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_register_declare;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn:
                // Rapid repeated taps are ignored so the next screen is not opened twice.
                if (ClickUtil.isFastClick()) return;
                Bundle bundle = new Bundle();
                bundle.putString("batchId", batchId);
                bundle.putString("registerType", registerType);
                openActivity(RentalRegistrationNewActivity.class, bundle);
                // Closing this screen after opening the next one keeps it out of the back stack.
                finish();
                break;
        }
    }
}
