/*
 * Shows a web page with a 60-second countdown, and the statement checkbox cannot stay checked
 * until the countdown ends. The countdown timer sets isCount when it finishes, and the checkbox's
 * click listener reads isCount to undo a toggle made too early. The confirm button requires the
 * checkbox to be checked, then opens the fill screen for a new application and closes this page.
 * onDestroy cancels the timer.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.AdvancedWebView;

/**
 * 低保小类低保申请页面
 */
public class ApplyWebActivity extends BaseActivity{
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advancedWebview;
    @BindView(R.id.statemen_cb)
    CheckBox statemenCb;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    private int fileId;  //申请表id
    private int bizId; //小类
    private MyCountDownTimer myCountDownTimer;

    /**
     * Set only by the timer's onFinish; until then the checkbox listener reverts every toggle.
     */
    private boolean isCount = false;

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        bizId = getIntent().getIntExtra("bizId", 0);
        // Hidden until the first tick makes it visible.
        countdownTv.setVisibility(View.GONE);
        loadTime();
        initWebView();
        // A CheckBox toggles itself before calling its click listener, so setting it to unchecked
        // here undoes the toggle while the countdown is still running.
        statemenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!isCount){
                    statemenCb.setChecked(false);
                    ToastUtil.showToast("请仔细阅读文件60秒之后再点击");
                }
            }
        });
    }

    private void initWebView() {
        advancedWebview.setVerticalScrollbarOverlay(true);
        WebSettings webSettings = advancedWebview.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);
        // The back key steps back through the page history while the view can go back; returning
        // false otherwise lets the activity handle the key.
        advancedWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && advancedWebview.canGoBack()) {
                        advancedWebview.goBack();
                        return true;
                    }
                }
                return false;
            }
        });
        advancedWebview.loadUrl("");
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_web;
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from touching views after the activity is
        // destroyed.
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    private void loadTime(){
        // Counts down 60000 ms and ticks about once every 1000 ms.
        myCountDownTimer = new MyCountDownTimer(60000, 1000);
        myCountDownTimer.start();
    }

    private class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }
        @Override
        public void onTick(long l) {
            countdownTv.setVisibility(View.VISIBLE);
            // Integer division: with 59500 ms left, 59500 / 1000 = 59, so the text shows 59
            // seconds.
            countdownTv.setText("剩余时间："+l/1000+"秒");
        }

        @Override
        public void onFinish() {
            countdownTv.setVisibility(View.GONE);
            // From now on the checkbox keeps its toggled state.
            isCount = true;
        }
    }

    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn:
                if(!statemenCb.isChecked()){
                    ToastUtil.showToast("请勾选我已阅读完毕并遵守以上承诺或协议");
                    return;
                }
                Bundle bundle = new Bundle();
                // The file id is always 0 here, so the fill screen starts a new application;
                // finish() keeps this page from reappearing on back.
                bundle.putInt("fileId", 0);
                bundle.putInt("bizId", bizId);
                openActivity(MenuFillActivity.class, bundle);
                finish();
                break;
        }
    }
}
