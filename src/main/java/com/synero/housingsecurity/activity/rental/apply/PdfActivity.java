/*
 * Downloads a PDF from the server, shows it, and in one mode asks the user to confirm it after a
 * forced reading time. initData reads the file id, pdf id, file name and the confrim flag from the
 * launching Intent, sets the visibility of the confirmation controls, then requests the document.
 * On success, the Base64 payload is handed to Base64Util to write a file, and loadPdf opens that
 * file. When confrim is false, a 120-second countdown runs and the checkbox can stay ticked only
 * after it ends. The confirm button then posts the agreement and, on success, closes the screen
 * and broadcasts refresh_pdf_list.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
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
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AgreementConfrimRequest;
import com.synero.housingsecurity.request.PdfRequest;
import com.synero.housingsecurity.response.AgreementConfrimResponse;
import com.synero.housingsecurity.response.PdfResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public class PdfActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.statemen_cb)
    CheckBox statemenCb;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    /**
     * Defaults to 0 when the Intent has no pdfId extra.
     */
    private int pdfId;//pdfId
    /**
     * Read from the confrim extra and defaults to true. When true, the checkbox, countdown and
     * button are hidden and no timer starts; when false, they are shown and the timer starts after
     * the download succeeds.
     */
    private boolean confrim;
    /**
     * pdfName is passed to Base64Util and is also used by loadPdf to build the file path, so both
     * sides rely on the same name.
     */
    private String fileId,base64,pdfName;
    /**
     * Stays null until a download succeeds with confrim false, which is why onDestroy checks it
     * before cancelling.
     */
    private MyCountDownTimer myCountDownTimer;
    /**
     * Set to true only in onFinish. While it is false, every tap on the checkbox is undone.
     */
    private boolean isCount = false;//控制CheckBox开关

    @Override
    protected void initData() {
        // The extras must be read before initRequest runs, because the request is built from
        // fileId and pdfId.
        fileId = getIntent().getStringExtra("fileId");
        pdfId = getIntent().getIntExtra("pdfId",0);
        pdfName = getIntent().getStringExtra("pdfName");
        confrim = getIntent().getBooleanExtra("confrim",true);//是否是去预览文件
        if(confrim){
            statemenCb.setVisibility(View.GONE);
            countdownTv.setVisibility(View.GONE);
            confrimBtn.setVisibility(View.GONE);
        }else{
            statemenCb.setVisibility(View.VISIBLE);
            countdownTv.setVisibility(View.VISIBLE);
            confrimBtn.setVisibility(View.VISIBLE);
        }
        initRequest();
        // The listener runs after the CheckBox has already toggled itself, so unchecking here
        // cancels the tap. Once isCount is true, taps toggle normally.
        statemenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 倒计时结束前不允许勾选
                if(!isCount){
                    statemenCb.setChecked(false);
                    ToastUtil.showToast("请仔细阅读文件120秒之后再点击");
                }
            }
        });
    }

    //获取base64 及 pdf
    private void initRequest() {
        PdfRequest pdfRequest = new PdfRequest();
        pdfRequest.setFile_Id(fileId);
        pdfRequest.setPdfId(pdfId);
        // The stored user id is sent along with the file and pdf ids.
        pdfRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getPdf(pdfRequest, new BaseSubscriber<PdfResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onFailed(PdfResponse pdfResponse, HttpResultCode cord) {

            }

            @Override
            public void onSuccess(PdfResponse pdfResponse, HttpResultCode cord) {
                base64 = pdfResponse.getBase64();
                // If the payload is null, a toast is shown and both the viewer and the countdown
                // are skipped, so the checkbox can never be ticked.
                if(base64 !=null){
                    // base64StringToPDF reports whether the file was written. Only then do the
                    // viewer and, if needed, the timer start, with the viewer first.
                    if(Base64Util.base64StringToPDF(base64,pdfName,PdfActivity.this)){
                        loadPdf();
                        if(!confrim){//预览状态无需倒计时
                            loadTime();
                        }

                    }else{
                        ToastUtil.showToast("下载失败");
                    }

                }else{
                    ToastUtil.showToast("获取失败");
                }
            }
        });

    }

    private void loadTime() {
        // 120000 ms in total, with a tick every 1000 ms, matching the 120 seconds stated in the
        // checkbox toast.
        myCountDownTimer = new MyCountDownTimer(120000,1000);
        myCountDownTimer.start();

    }

    //加载PDF
    private void loadPdf() {
        // The path is the app's external files directory, then a fixed subfolder, then pdfName.
        // This must match where Base64Util wrote the file.
        File pdf_file = new File(getExternalFilesDir(null).getPath()+"/zhubao/"+pdfName);
        // Pages are scaled to the view's width (FitPolicy.WIDTH), and fitEachPage applies that
        // scaling to each page separately.
        pdfView.fromFile(pdf_file)
                // 启用滑动，默认是开启的
                .enableSwipe(true)
                // 设置滑动的方向，true为水平方向滑动，默认为false
                .swipeHorizontal(false)
                // 设置是否支持双击缩放，默认为true
                .enableDoubletap(true)
                // 设置默认显示第0页
                .defaultPage(0)
                // 渲染注释
                .enableAnnotationRendering(true)
                // 设置密码
                .password(null)
                // 设置滚动条
                .scrollHandle(null)
                // 设置是否抗锯齿，默认是开启的
                .enableAntialiasing(true)
                // 设置页面间的距离
                .spacing(0)
                // 自动调整页面间距
                .autoSpacing(true)
                .pageFitPolicy(FitPolicy.WIDTH)
                // 进行fit每页，默认是关闭的
                .fitEachPage(true)
                // 设置页面是否停靠在屏幕边界
                .pageSnap(true)
                // 设置是否一次滑动一页
                .pageFling(false)
                // 设置是否是夜间阅读模式
                .nightMode(false)
                .enableSwipe(true)
                // 设置pdf页面改变的监听
                .onPageChange(null)
                // 开始绘制并异步加载pdf加载
                .load();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdf;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData works with the bound views, so this binding must already exist whenever
        // BaseActivity calls it.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops onTick from updating views after the activity is destroyed. The timer
        // is null when no countdown was started.
        if(myCountDownTimer != null){
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.confrim_btn, R.id.top_back_layout})
    public void onViewClicked(View view) {
        // Both clickable views share this handler and are told apart by id.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn://提交确认信息
                //是否勾选
                if(statemenCb.isChecked()){
                    //提交
                    confrimRequest();

                }else{
                    // Shown whenever the box is unchecked, which includes every tap before the
                    // countdown has finished.
                    ToastUtil.showToast("请勾选我已阅读完毕并遵守以上承诺或协议");
                }
                break;
        }
    }

    private void confrimRequest() {
        // Sends the same file id, pdf id and user id that the download request used.
        AgreementConfrimRequest agreementConfrimRequest = new AgreementConfrimRequest();
        agreementConfrimRequest.setFile_Id(fileId);
        agreementConfrimRequest.setPdfId(pdfId);
        agreementConfrimRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.confrimAgreement(agreementConfrimRequest, new BaseSubscriber<AgreementConfrimResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onFailed(AgreementConfrimResponse agreementConfrimResponse, HttpResultCode cord) {

            }

            @Override
            public void onSuccess(AgreementConfrimResponse agreementConfrimResponse, HttpResultCode cord) {
                // finish is called before the broadcast, but the broadcast is still sent because
                // LocalBroadcastManager does not depend on this activity staying alive.
                finish();
                //通知刷新
                LocalBroadcastManager.getInstance(PdfActivity.this).sendBroadcast(new Intent("refresh_pdf_list"));
            }
        });
    }

    /**
     * An inner class, so it can reach countdownTv and isCount directly.
     */
    private class MyCountDownTimer extends CountDownTimer {


        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        /**
         * Callback fired on regular interval.
         *
         * @param millisUntilFinished The amount of time until finished.
         */
        @Override
        public void onTick(long millisUntilFinished) {
            countdownTv.setVisibility(View.VISIBLE);
            // Integer division rounds down, so 119500 ms remaining is shown as 119 seconds.
            countdownTv.setText("剩余时间："+millisUntilFinished/1000+"秒");

        }

        /**
         * Callback fired when the time is up.
         */
        @Override
        public void onFinish() {
            // Setting isCount here is what lets the checkbox listener stop undoing taps.
            countdownTv.setVisibility(View.GONE);
            isCount = true;
        }
    }
    /**
     * This screen does nothing when the network connects or disconnects.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
