/*
 * Shows the account-cancellation notice in a web view and lets the user agree to it only after a
 * two-minute countdown. The countdown timer rewrites countdownTv every second. When it finishes it
 * sets isCount, and the checkbox listener reads isCount to refuse a check until then. The confirm
 * button opens LogOffReasonActivity only when the checkbox is checked. A local broadcast with the
 * FINISH action closes this screen. The receiver is registered in initData and unregistered in
 * onDestroy, where the timer is also cancelled.
 */
package com.synero.housingsecurity.activity.logoff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.WriteUtil;
import com.synero.housingsecurity.view.AdvancedWebView;

public class LogOffPdfActivity extends BaseActivity {
    /**
     * Action string the receiver listens for: a local broadcast sent through LocalBroadcastManager
     * with this action finishes this activity.
     */
    public static final String FINISH = "FINISH_nonodf";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    @BindView(R.id.advanced_webview)
    AdvancedWebView webView;
    @BindView(R.id.statemen_cb)
    CheckBox statemenCb;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.title)
    TextView title;

    private String base64;
    private int fileId;
    private String pdfName;
    private MyCountDownTimer myCountDownTimer;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Stays false until MyCountDownTimer.onFinish runs, and gates the statement checkbox.
     */
    private boolean isCount = false;

    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (FINISH.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_log_off_pdf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handler to top_back_layout and
        // confrim_btn through LogOffPdfActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINISH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // A CheckBox toggles itself before its click listener runs, so before the countdown ends
        // this listener undoes the toggle and shows a toast asking the user to read for 120
        // seconds first.
        statemenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isCount) {
                    statemenCb.setChecked(false);
                    ToastUtil.showToast("请仔细阅读文件120秒之后再点击");
                }
            }
        });
        // On key-down of Back, the web view steps back through its own page history while it has
        // one; returning false passes the key on to the activity.
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
                        webView.goBack();
                        return true; // consume.
                    }
                }
                return false; //Let Activity handle Key.
            }
        });
        String path = "https://portal.example/HousingSecurityClient/UploadFiles/PolicyInformation/LogoffRegister.html";
        webView.loadUrl(path);
        // The countdown starts as soon as the page load is requested, not when the page has
        // finished loading.
        loadTime();
    }

    // 两分钟倒计时
    private void loadTime() {
        // 120 × 1000 = 120000 ms in total, ticking every 1000 ms.
        myCountDownTimer = new MyCountDownTimer(1000 * 120, 1000);
        myCountDownTimer.start();
    }

    private class MyCountDownTimer extends CountDownTimer {
        /**
         * @param millisInFuture    总时长
         * @param countDownInterval 时间间隔
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates the seconds; for example, 119999 ms remaining shows as
            // 119.
            String result = "我已阅读并知晓内容<font color=\"red\"><b>(剩余阅读时间" + millisUntilFinished / 1000 + "秒)</b></font>";
            countdownTv.setText(Html.fromHtml(result));
        }

        @Override
        public void onFinish() {
            String result = "我已阅读并知晓内容";
            countdownTv.setText(Html.fromHtml(result));
            // From here on the checkbox listener no longer unchecks the box.
            isCount = true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs the same WriteUtil.deleteDir cleanup as the top-bar back button, after the default
        // back handling.
        WriteUtil.deleteDir(this);
    }

    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                WriteUtil.deleteDir(this);
                break;
            case R.id.confrim_btn:
                // An unchecked box only shows a toast and keeps the user on this page.
                if (!statemenCb.isChecked()) {
                    ToastUtil.showToast("请勾选我已阅读完毕并遵守以上承诺或协议");
                } else {
                    openActivity(LogOffReasonActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData. The timer is cancelled so that no later onTick
        // or onFinish writes to countdownTv after the activity is gone.
        localBroadcastManager.unregisterReceiver(receiver);
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }
}
