/*
 * Shows a PDF and, when opened for confirmation, lets the user confirm it through face
 * verification. initData reads fileId and isEdit from the intent and registers a local receiver
 * that closes the screen on FINISH. It then fetches either a sample PDF through property details,
 * when the base64 and pdfName extras are present, or the document to confirm. Either response is
 * decoded to a file and shown by loadPdf. Only the confirmation path starts a 120-second countdown
 * that gates the statement checkbox. Confirming needs that box ticked and launches face checking;
 * a successful result broadcasts close and refresh notices and finishes.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AuthenticRequest;
import com.synero.housingsecurity.request.ConfrimPdfRequest;
import com.synero.housingsecurity.request.FaceRecognitionRequest;
import com.synero.housingsecurity.request.PropertyDetailsRequest;
import com.synero.housingsecurity.request.PropertyDetailsResponse;
import com.synero.housingsecurity.response.AuthenticResponse;
import com.synero.housingsecurity.response.ConfrimPdfResponse;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.WriteUtil;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.util.FitPolicy;

import java.io.File;

public class NonPdfActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.countdown_tv)
    TextView countdownTv;
    @BindView(R.id.pdf_view)
    PDFView pdfView;
    @BindView(R.id.statemen_cb)
    CheckBox statemenCb;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.title)
    TextView title;

    private MyCountDownTimer myCountDownTimer;

    /**
     * Local broadcast action that makes this screen finish; a sender must use exactly this string.
     */
    public static final String FINISH = "FINISH_nonodf";
    private String pdfName;
    private String base64;
    private int fileId;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Controls whether the checkbox, countdown and confirm button are shown; it defaults to false,
     * so a caller that omits the extra gets a read-only view.
     */
    private boolean isEdit;
    /**
     * Becomes true only in the countdown's onFinish; until then the checkbox listener undoes every
     * tick.
     */
    private boolean isCount = false;
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;//进入人脸识别结界面的请求码
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;//从人脸识别界面返回的结果码
    /**
     * Read from the intent only on the sample path, and 0 when the extra is absent.
     */
    private int ID;
    private String base641;

    /**
     * 接受广播后finish
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (FINISH.equals(intent.getAction())) {
                finish();// 销毁指定界面
            }
        }
    };

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);//过来的文件id
        isEdit = getIntent().getBooleanExtra("isEdit", false);//是否可确认
        // The receiver registered below is unregistered in onDestroy, so the two calls have to
        // stay paired.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);// 初始化广播工具

        IntentFilter filter = new IntentFilter();
        filter.addAction(NonPdfActivity.FINISH);// 添加接受广播类型
        localBroadcastManager.registerReceiver(receiver, filter);// 实例化过滤器并设置要过滤的广播

        // With these three views hidden, only the PDF remains and the confirm handler cannot be
        // reached by a tap.
        if (!isEdit) {
            statemenCb.setVisibility(View.GONE);
            countdownTv.setVisibility(View.GONE);
            confrimBtn.setVisibility(View.GONE);
        }


        // Both extras must be present to take the sample path; if either is missing, the
        // confirmation request is made instead.
        if (getIntent().hasExtra("base64") && getIntent().hasExtra("pdfName")) {
            base64 = getIntent().getStringExtra("base64");
            pdfName = getIntent().getStringExtra("pdfName");
            ID = getIntent().getIntExtra("ID", 0);
            title.setText("要件样例");
            initRequestBase64();
        } else {
            // Cleared here and then replaced by the confirmation response in initRequest.
            base64 = "";
            initRequest();
        }


        // A CheckBox toggles itself before its click listener runs, so this listener reverses the
        // tick while the countdown is unfinished. Once onFinish sets isCount, the toggle stands.
        statemenCb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isCount) {
                    statemenCb.setChecked(false);
                    ToastUtil.showToast("请仔细阅读文件120秒之后再点击");
                }
            }
        });//没到两分钟不能勾选


    }

    /**
     * Shows its own progress dialog, which is why the subscriber is created with NoDialog; both
     * callbacks dismiss that dialog. This path never starts the countdown.
     */
    private void initRequestBase64() {
        // 请求属性详情
        ProgressDialogUtils.showProgressDialog(NonPdfActivity.this, null,
                R.string.loading_text);
        PropertyDetailsRequest propertyDetailsRequest = new PropertyDetailsRequest();
        propertyDetailsRequest.setFile_Id(fileId);
        propertyDetailsRequest.setID(ID);
        propertyDetailsRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        RentalHttpUtil.getPropertyDetails(propertyDetailsRequest, new BaseSubscriber<PropertyDetailsResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(PropertyDetailsResponse propertyDetailsResponse, HttpResultCode resultCode) {
                base64 = propertyDetailsResponse.getModelPdfBase64();
                // The file is written under pdfName, the name loadPdf reads, and the PDF is loaded
                // only when the write reports success.
                boolean base6 = Base64Util.base64StringToPDF(base64, pdfName, NonPdfActivity.this);
                if (base6) {
                    loadPdf();
                }
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailed(PropertyDetailsResponse propertyDetailsResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Relies on the subscriber's own dialog instead of a manual one. A null base64 shows 获取失败, a
     * failed write shows 下载失败, and in either case neither the PDF nor the countdown is started.
     */
    private void initRequest() {
        ConfrimPdfRequest confrimPdfRequest = new ConfrimPdfRequest();
        confrimPdfRequest.setFile_Id(fileId);
        confrimPdfRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        RentalHttpUtil.confrimPdf(confrimPdfRequest, new BaseSubscriber<ConfrimPdfResponse>(this, DialogType.HaveDialog) {
                    @Override
                    public void onSuccess(ConfrimPdfResponse confrimPdfResponse, HttpResultCode resultCode) {

                        base64 = confrimPdfResponse.getBase64();
                        if (base64 != null) {
                            boolean base61 = Base64Util.base64StringToPDF(base64, pdfName, NonPdfActivity.this);
                            if (base61) {
                                loadPdf();
                                // The countdown starts only after the PDF has been decoded and
                                // handed to the viewer, so reading time is counted from when the
                                // document appears.
                                loadTime();
                            } else {
                                ToastUtil.showToast("下载失败");
                            }
                        } else {
                            ToastUtil.showToast("获取失败");
                        }
                    }

                    @Override
                    public void onFailed(ConfrimPdfResponse confrimPdfResponse, HttpResultCode resultCode) {

                    }
                }
        );

    }

    private void loadTime() {
		// 120000 ms in total with a 1000 ms interval gives about one onTick per second. Integer
		// division truncates, so a tick at 119999 ms left shows 119.
		myCountDownTimer = new MyCountDownTimer(120000, 1000);//构造CountDownTimer对象
		myCountDownTimer.start();
	}

    private void loadPdf() {
        // This path has to match where the decoded file was written: the app's external files
        // directory, then zhubao, then pdfName. getExternalFilesDir returns null when shared
        // storage is unavailable, and getPath would then throw.
        String path = getExternalFilesDir(null).getPath();
        File file = new File(path + "/zhubao/" + pdfName);

        // Scrolls vertically and fits each page to the view width on its own, with pages snapping
        // to the screen edges. No password, scroll handle or page-change listener is set.
        pdfView
                .fromFile(file) //设置pdf文件地址
                .enableSwipe(true) // 是否允许翻页，默认是允许翻页
                .swipeHorizontal(false) //设置pdf文档 滚动是水平还是垂直
                .enableDoubletap(true)//是否支持双击放大。默认是支持
                .defaultPage(0)//设置默认显示第1页
                .enableAnnotationRendering(true) // 是否显示注释
                .password(null)//设置密码
                .scrollHandle(null)
                .enableAntialiasing(true) // 是否抗锯齿
                .spacing(0)//设置页与页之间的间距
                .autoSpacing(true) // 设置页与其他边界的间距
                .pageFitPolicy(FitPolicy.WIDTH) // FitPolicy.WIDTH 或 FitPolicy.HEIGHT
                .fitEachPage(true) // 每页单独适配
                .pageSnap(true) // 页面吸附到屏幕边界
                .pageFling(false) // 滑动时不按单页翻动
                .nightMode(false) // 关闭夜间模式
                .enableSwipe(true) // 打开滑动
                .onPageChange(null)//页面改变的监听
                .load();
    }


    @Override
    public void onBackPressed() {
        // Runs the default back handling first and then WriteUtil.deleteDir, the same cleanup the
        // top back row performs after finish.
        super.onBackPressed();
        WriteUtil.deleteDir(this);
    }

    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach this switch; any other id does nothing.
        switch (view.getId()) {
            case R.id.top_back_layout://返回
                finish();
                WriteUtil.deleteDir(this);
                break;
            case R.id.confrim_btn://确定
                // Face checking starts only when the statement box is ticked, which the listener
                // in initData allows only after the countdown has finished.
                if (statemenCb.isChecked()) {
                    // Passes both codes so the face screen's reply can be matched in
                    // onActivityResult.
                    FaceUtil.getInstance().initFace(this, REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2);
                } else {
                    ToastUtil.showToast("请勾选我已阅读完毕并遵守以上承诺或协议");
                }
                //提交认证
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code 1003 and the result code 2003 must match. Any other pair, a null
        // intent, or an isSuccess that is missing or false leaves the screen open with no message.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    ToastUtil.showToast("提交成功");
                    finish();
                    // These actions are plain strings, so any receiver must register exactly the
                    // same text to react.
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("FINISH_menufill"));//通知菜单界面关闭
                    LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("refresh_list"));//通知列表刷新
                    finish();
                }
            }
        }
    }

    /**
     * Sends the image string to face recognition and, only on success, submits that same string
     * through confrimRequest; a failed recognition ends the chain with no further call.
     */
    private void requestFace(final String str) {
        FaceRecognitionRequest request = new FaceRecognitionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setImageBase64(str);
        HttpUtil.faceRecognition(request, new BaseSubscriber<FaceRecognitionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {
                confrimRequest(str);
            }

            @Override
            public void onFailed(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Submits the confirmation with the image string, fileId and the stored user id. On success it
     * does the same as onActivityResult: a toast, finish and the same two broadcasts.
     */
    private void confrimRequest(String str) {
        AuthenticRequest authenticRequest = new AuthenticRequest();
        authenticRequest.setBase64(str);
        authenticRequest.setFile_Id(fileId);
        authenticRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        authenticRequest.setOperID("");
        authenticRequest.setOperType("I");

        RentalHttpUtil.authentic(authenticRequest, new BaseSubscriber<AuthenticResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AuthenticResponse authenticResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                finish();
                LocalBroadcastManager.getInstance(NonPdfActivity.this).sendBroadcast(new Intent("FINISH_menufill"));//通知
                LocalBroadcastManager.getInstance(NonPdfActivity.this).sendBroadcast(new Intent("refresh_list"));//通知
                finish();
            }

            @Override
            public void onFailed(AuthenticResponse authenticResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer stops onTick and onFinish from running against the views of this
        // destroyed screen.
        localBroadcastManager.unregisterReceiver(receiver);// 注销广播
        if (myCountDownTimer != null) {
            myCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up NonPdfActivity_ViewBinding and fills the @BindView fields from
        // the window's views.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_non_pdf;
    }

    /**
     * 网络状态变化回调的方法
     *
     * @param netType 网络类型
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    /**
     * 网络断开回调的方法
     */
    @Override
    protected void onNetworkDisConnected() {
    }

    /**
     * Drives the reading countdown shown in countdownTv; as an inner class it holds the activity,
     * which is why onDestroy cancels it.
     */
    private class MyCountDownTimer extends CountDownTimer {
        /**
         * 参数 millisInFuture 表示以毫秒为单位 倒计时的总数
         * 参数 countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         */
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
			// Only the visibility change depends on isEdit; the text is updated on every tick
			// either way.
			if(isEdit)
            countdownTv.setVisibility(View.VISIBLE);
			countdownTv.setText("剩余时间：" + millisUntilFinished / 1000 + "秒");
        }

        @Override
        public void onFinish() {
            // Hides the countdown and sets isCount, after which the checkbox keeps its tick.
            countdownTv.setVisibility(View.GONE);
            isCount = true;
        }
    }
}
