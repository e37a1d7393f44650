/*
 * Confirms a web login that began with a QR scan. It reads the scanned data from the intent's
 * "scanJson" extra, then on a login tap sends the scanned uuid with the stored user worker id to
 * the webLogin endpoint. Success shows a toast and closes the screen. onFailed adds nothing here,
 * so a failed login leaves the screen open. The top back layout simply closes it.
 */
package com.synero.housingsecurity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.gson.ScanJson;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.WebLoginRequest;
import com.synero.housingsecurity.response.WebLoginResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

/**
 * 网页端扫码登录
 */
public class WebLoginActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.login_btn)
    Button loginBtn;


    /**
     * The scanned payload, read once in initData; the login handler needs it to be non-null.
     */
    private ScanJson scanJson;// 扫码返回参数

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_login;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The extra must be present: if it is missing, scanJson stays null and the login tap fails
        // on getUuid.
        scanJson = (ScanJson) getIntent().getSerializableExtra("scanJson");

    }

    @OnClick({R.id.top_back_layout, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:// 顶部返回按钮
                finish();
                break;
            case R.id.login_btn:// 登录
                // Rapid repeat taps return early, so one tap sends only one request.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                WebLoginRequest webLoginRequest = new WebLoginRequest();
                webLoginRequest.setUUID(scanJson.getUuid());
                // The user id comes from the stored worker id in SharedXmlUtil, not from the scan.
                webLoginRequest.setUSER_ID(SharedXmlUtil.getInstance().getUserWorkerId());

                // The request runs with a progress dialog. Only a success response closes the
                // activity.
                HttpUtil.webLogin(webLoginRequest, new BaseSubscriber<WebLoginResponse>(this, DialogType.HaveDialog) {

                    @Override
                    public void onSuccess(WebLoginResponse webLoginResponse, HttpResultCode code) {
                        ToastUtil.showToast("登录成功");
                        finish();
                    }

                    @Override
                    public void onFailed(WebLoginResponse webLoginResponse, HttpResultCode code) {

                    }
                });
                break;
        }
    }
}
