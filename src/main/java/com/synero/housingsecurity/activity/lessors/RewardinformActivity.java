/*
 * Shows a single bundled image inside an AdvancedWebView by loading a small HTML snippet that
 * scales the image to full width. The back layout finishes the screen.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.view.AdvancedWebView;

public class RewardinformActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advancedWebview;

    @Override
    protected void initData() {
        initWebView();
    }

    private void initWebView() {
        //启用 JavaScript
        advancedWebview.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps page loads inside this view.
        advancedWebview.setWebViewClient(new WebViewClient());
        //要加载的html代码
        String resource = "file:///android_asset/inform.jpg";
        String data = "<div><img width=\"100%\" height=\"auto\" src=\"file:///android_asset/inform.jpg\" /></div>";
        //加载data并显示
        advancedWebview.loadDataWithBaseURL(resource, data, "text/html", "UTF-8", null);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rewardinform;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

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
