/*
 * Reads an "id" extra, asks HttpUtil.getNewsDetails for that item and loads the returned HTML URL
 * into an AdvancedWebView set up for wide viewport, fit-to-screen and zoom. The hardware back key
 * first steps back through the web view's history, and the top back button closes the activity.
 */
package com.synero.housingsecurity.activity.news;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.NewsDetailsRequest;
import com.synero.housingsecurity.response.NewsDetailsResponse;
import com.synero.housingsecurity.view.AdvancedWebView;

public class PolicyNewsDetailsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advancedWebview;
    private int id ;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_news_details;
    }

    @Override
    protected void initData() {
        // Falls back to -1 when no id extra is present, and that value is still sent in the
        // request.
        id = getIntent().getIntExtra("id",-1);
        getWebViewHtml();
    }

    private void getWebViewHtml(){
        NewsDetailsRequest newsDetailsRequest = new NewsDetailsRequest();
        newsDetailsRequest.setId(id);
        // HaveDialog lets the subscriber show its own loading dialog while the request runs.
        HttpUtil.getNewsDetails(newsDetailsRequest, new BaseSubscriber<NewsDetailsResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(NewsDetailsResponse newsDetailsResponse, HttpResultCode resultCode) {
                // The web view is set up only once a URL arrives, so before that it has none of
                // these settings and no key listener.
                initWebView(newsDetailsResponse.getHtmlUrl());
            }

            @Override
            public void onFailed(NewsDetailsResponse newsDetailsResponse, HttpResultCode resultCode) {

            }
        });
    }
    private void initWebView(String url){
        advancedWebview.setVerticalScrollbarOverlay(true);
        WebSettings webSettings = advancedWebview.getSettings();
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小

        //缩放操作
        webSettings.setBuiltInZoomControls(true); //设置支持缩放
        webSettings.setSupportZoom(true); //设置此属性，可任意比例缩放。大视图模式
        advancedWebview.setOnKeyListener(new View.OnKeyListener() {//webView.goBack()后退网页
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is handled; the matching key-up returns false and passes
                // through.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (advancedWebview.canGoBack()){
                            advancedWebview.goBack();
                            // Returning true consumes the back key; with no history the method
                            // returns false, and the activity handles back as usual and closes.
                            return true;
                        }
                    }

                }
                return false;
            }
        });
        // Loaded after all settings are applied, so the first page already uses them.
        advancedWebview.loadUrl(url);
    }
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back_layout) {
            finish();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
