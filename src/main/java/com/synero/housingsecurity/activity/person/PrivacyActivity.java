/*
 * Shows the privacy policy by loading a fixed remote page into an AdvancedWebView during initData.
 * The back key steps through the page's history before the activity handles it, and the top bar's
 * back row finishes the activity.
 */
package com.synero.housingsecurity.activity.person;

import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.view.AdvancedWebView;

/**
 * @Description: 隐私说明
 */
public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advancedWebview;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        initWebView();
    }

    private void initWebView() {
        // Consumes a back key-down only while the web view has history to go back to; any other
        // key, action, or a back press with no history returns false, so normal handling,
        // including leaving the activity, continues.
        advancedWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (advancedWebview.canGoBack()) {
                            advancedWebview.goBack();
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // The address is fixed in code, so pointing at a different policy page means changing this
        // string.
        String url = "https://housing.example/HousingSecurityClient/UploadFiles/PolicyInformation/HtmlPrivacyPolicy.html";
        advancedWebview.loadUrl(url);
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }
}
