/*
 * Lets the signed-in user pick one registration project for a batch from a paged list and then
 * submit the registration. The flow is a server permission check followed by either an SMS-code
 * submission or a pending submission. initData reads batchId and registerType from the intent,
 * registers a local receiver that closes the screen on the FINISH action, and loads page one.
 * LoadingState tells the shared response handler whether to rebuild the adapter, replace the list
 * or append to it. On confirm, registerType "0" sends a captcha and opens a code dialog whose OK
 * submits the registration. Any other type calls the pending submission and opens
 * RentalPromiseActivity. The receiver registered in initData is unregistered in onDestroy.
 */
package com.synero.housingsecurity.activity.rental;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalRegisterSelectAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.CaptchaRequest;
import com.synero.housingsecurity.request.SignUpCheckPermissionRequest;
import com.synero.housingsecurity.request.SignUpOptionListRequest;
import com.synero.housingsecurity.request.SignUpSubmissionRequest;
import com.synero.housingsecurity.request.SignUpSubmissionWatingRequest;
import com.synero.housingsecurity.response.CaptchaResponse;
import com.synero.housingsecurity.response.SignUpCheckPermissionResponse;
import com.synero.housingsecurity.response.SignUpOptionListResponse;
import com.synero.housingsecurity.response.SignUpSubmissionResponse;
import com.synero.housingsecurity.response.SignUpSubmissionWatingResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.QuickDialog;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RentalMineRegisterActivity extends BaseActivity {

    /**
     * Action name listened for through LocalBroadcastManager. Any local broadcast carrying exactly
     * this action closes this screen.
     */
    public static final String FINISH = "FINISH_regist";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.rental_register_recycler)
    RefreshRecyclerView rentalRegisterRecycler;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private String batchId;
    private String registerType;
    /**
     * currentNum is sent as the page size and is also compared against each page's length to
     * detect the end. currentPageNum is 1-based and goes back to 1 on reload or pull-down.
     */
    private int LoadingState = 0, currentNum = 20, currentPageNum = 1; //0初始化第一次 1下拉 2上拉

    //接收服务器返回的值
    private List<SignUpOptionListResponse.DataSourceBean> signUpOptionList = new ArrayList<>();
    /**
     * Created only when a first-load or reload response (LoadingState 0) succeeds. Refresh and
     * load-more reuse this instance and only hand it a new list.
     */
    private RentalRegisterSelectAdapter adapter;
    //选中的登记项目Id
    private String selectedProjectId = "";
    /**
     * Total item count reported by the server. It is compared with the accumulated list size to
     * stop further load-more.
     */
    private int countNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_register_mine;
    }

    @Override
    protected void initData() {
        // batchId is passed unchanged into every request this screen makes.
        batchId = getIntent().getStringExtra("batchId");
        registerType = getIntent().getStringExtra("registerType");
        // The receiver is registered here and removed in onDestroy, so onDestroy relies on
        // localBroadcastManager having been set by this method.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINISH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // The empty view and the refresh listeners are installed before the first request, so its
        // response lands on a fully configured list.
        addNoData();
        requestSignUpOptionList();
    }

    /**
     * Hooks up the no-data reload button, the empty view and the pull-down/load-more callbacks.
     * Each callback adjusts the page number and LoadingState before calling the shared request.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload is treated as a first load, so a fresh adapter is built from the
                // response.
                currentPageNum = 1;
                LoadingState = 0;
                requestSignUpOptionList();
            }
        });
        rentalRegisterRecycler.setEmptyView(noDataLayout);
        rentalRegisterRecycler.setRefreshMode(RefreshRecyclerView.MODE_NONE);
        rentalRegisterRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                requestSignUpOptionList();
            }

            @Override
            public void onLoadMore() {
                // The page number is incremented before the request, so the server is asked for
                // the next page, not the current one.
                currentPageNum++;
                LoadingState = 2;
                requestSignUpOptionList();
            }
        });
        rentalRegisterRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * 请求登记项目数据
     */
    private void requestSignUpOptionList() {
        SignUpOptionListRequest request = new SignUpOptionListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setPageIndex(currentPageNum);
        request.setPageSize(currentNum);
        request.setBatchId(batchId);
        RentalHttpUtil.SignUpOptionList(request, new BaseSubscriber<SignUpOptionListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpOptionListResponse response, HttpResultCode resultCode) {
                // A null or empty page shows an error toast and closes the activity. This happens
                // in every LoadingState, including a load-more page that comes back empty.
                if (response.getDataSource() != null && response.getDataSource().size() != 0) {
                    countNum = response.getTotal();
                    //0初始化第一次 1下拉 2上拉
                    switch (LoadingState) {
                        case 0:
                            // The list field takes the response's own list object, and the new
                            // adapter is built around it.
                            signUpOptionList = response.getDataSource();
                            adapter = new RentalRegisterSelectAdapter(RentalMineRegisterActivity.this, signUpOptionList);
                            adapter.setList(signUpOptionList);
                            rentalRegisterRecycler.setAdapter(adapter);
                            ProgressDialogUtils.dismissProgressDialog();
                            break;
                        case 1:
                            // A pull-down replaces the whole list, so rows appended by earlier
                            // load-more calls are dropped.
                            signUpOptionList = response.getDataSource();
                            rentalRegisterRecycler.refreshComplete();
                            adapter.setList(signUpOptionList);
                            break;
                        case 2:
                            // A load-more appends into the current list, which then grows across
                            // pages until the end check below fires.
                            signUpOptionList.addAll(response.getDataSource());
                            adapter.setList(signUpOptionList);
                            break;
                    }
                    // Worked example with a page size of 20 and a total of 45. Page 2 returns 20
                    // items, making 40 accumulated; 20 is not below 20 and 40 is below 45, so more
                    // remain. Page 3 returns 5 items; 5 is below 20, so no-more is set.
                    if (response.getDataSource() != null
                            && (response.getDataSource().size() < currentNum
                            || signUpOptionList.size() >= countNum)) {
                        rentalRegisterRecycler.setNoMore(true);
                    }
                    // Runs after every non-empty page so the load-more indicator is reset whatever
                    // state triggered the request.
                    rentalRegisterRecycler.loadMoreComplete();
                    // The listener is set again on every successful page. It maps the tapped
                    // position into signUpOptionList and keeps only that row's project id.
                    adapter.setmOnClickListener(new RentalRegisterSelectAdapter.OnClickListener() {
                        @Override
                        public void onSelectClick(int position) {
                            selectedProjectId = signUpOptionList.get(position).getProjectId();
                        }
                    });
                } else {
                    ToastUtil.showToast("数据错误");
                    finish();
                }
            }

            @Override
            public void onFailed(SignUpOptionListResponse signUpOptionListResponse, HttpResultCode resultCode) {
                // Only the failure code "4200" gets a dialog, whose OK closes the screen. Any
                // other failure code gets no handling here.
                if (resultCode.getCode().equals("4200")) {
                    QuickDialog.Builder dialog = new QuickDialog.Builder(RentalMineRegisterActivity.this, R.layout.dialog_tips);
                    dialog.setText(R.id.message, resultCode.getMsg());
                    dialog.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                        @Override
                                public void onClick(View view, QuickDialog.Builder builder) {
                                    builder.getDialog().dismiss();
                                    finish();
                                }
                            }
                    );
                    dialog.create().show();
                }
            }
        });
    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler. Those fields stay null until this
        // call has run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn:
                // selectedProjectId stays empty until the user taps a row, so confirming without a
                // choice only shows a toast.
                if (TextUtils.isEmpty(selectedProjectId)) {
                    ToastUtil.showToast("选项不能为空！");
                } else {
                    // Returns early when ClickUtil.isFastClick reports true, so a repeated tap
                    // sends no second permission request.
                    if (ClickUtil.isFastClick()) return;
                    //判断权限
                    requestSignUpCheckPermission();
                }
                break;
        }
    }

    /**
     * 判断权限
     */
    private void requestSignUpCheckPermission() {
        // This progress dialog stays up across the chained calls. The failure branch here
        // dismisses it, and otherwise the captcha or pending-submission callbacks do.
        ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        SignUpCheckPermissionRequest request = new SignUpCheckPermissionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setBatchId(batchId);
        RentalHttpUtil.SignUpCheckPermission(request, new BaseSubscriber<SignUpCheckPermissionResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SignUpCheckPermissionResponse response, HttpResultCode resultCode) {
                // registerType "0" requires an SMS verification code before submitting
                if (registerType.equals("0")) {
                    CaptchaRequest captchaRequest = new CaptchaRequest();
                    captchaRequest.setMobileNumber(SharedXmlUtil.getInstance().getPhoneNumber());
                    captchaRequest.setType("2");
                    captchaRequest.setSelectedProjectId(selectedProjectId);
                    // The progress dialog is still showing at this point; sendCaptch's callbacks
                    // dismiss it before the code dialog opens.
                    sendCaptch(captchaRequest);
                } else {
                    // This branch is taken for every registerType other than "0", and no SMS code
                    // is asked for.
                    signUpSubmissionWatinzg();
                }

            }

            @Override
            public void onFailed(SignUpCheckPermissionResponse signUpCheckPermissionResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }


    //确认登记
    private void signUpSubmissionWatinzg() {
        // Shows the progress dialog again before the request. Both callbacks dismiss it.
        ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        SignUpSubmissionWatingRequest signUpSubmissionWatingRequest = new SignUpSubmissionWatingRequest();
        signUpSubmissionWatingRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        signUpSubmissionWatingRequest.setBatchId(batchId);
        signUpSubmissionWatingRequest.setSelectedProjectId(selectedProjectId);
        RentalHttpUtil.signUpSubmissionWating(signUpSubmissionWatingRequest, new BaseSubscriber<SignUpSubmissionWatingResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SignUpSubmissionWatingResponse response, HttpResultCode resultCode) {
                Bundle bundle = new Bundle();
                bundle.putString("projectId", response.getPrhProjectId());
                bundle.putString("batchName", response.getBatchName());
                bundle.putString("batchId", batchId);
                bundle.putString("projectName", response.getProjectName());
                bundle.putString("integral", response.getIntegral());
                // The cast requires the list implementation returned by the response to be
                // Serializable; otherwise a ClassCastException is thrown here.
                bundle.putSerializable("list", (Serializable) response.getFamilySignatureList());
                // This screen is not finished here and stays under the newly opened activity.
                openActivity(RentalPromiseActivity.class, bundle);
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onFailed(SignUpSubmissionWatingResponse bespokeTaskAddResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }


    //发验证码
    private void sendCaptch(final CaptchaRequest captchaRequest) {
        // This first send dismisses the progress dialog left over from the permission check and
        // then opens the code-entry dialog. The resend variant below only toasts.
        HttpUtil.sendCaptcha(captchaRequest, new BaseSubscriber<CaptchaResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(CaptchaResponse aptchaResponse, HttpResultCode resultCode) {
                ToastUtil.showToast(getString(R.string.captcha_success));
                ProgressDialogUtils.dismissProgressDialog();
                showDialog(captchaRequest);
            }

            @Override
            public void onFailed(CaptchaResponse captchaResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    //重新发验证码
    private void sendCaptch1(CaptchaRequest captchaRequest) {
        // Used only by the resend link inside the code dialog. It neither dismisses a progress
        // dialog nor opens another code dialog.
        HttpUtil.sendCaptcha(captchaRequest, new BaseSubscriber<CaptchaResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(CaptchaResponse aptchaResponse, HttpResultCode resultCode) {
                ToastUtil.showToast(getString(R.string.captcha_success));
            }

            @Override
            public void onFailed(CaptchaResponse captchaResponse, HttpResultCode resultCode) {
            }
        });
    }

    private void showDialog(final CaptchaRequest captchaRequest) {
        final QuickDialog.Builder dialog = new QuickDialog.Builder(this, R.layout.dialog_rental_register);
        dialog.setText(R.id.title, "请输入短信验证码");
        // A one-element array lets the anonymous timer and click handlers share a mutable flag.
        // While it is true, the resend link ignores taps.
        final boolean[] counting = {true};
        // Counts down 30 seconds, ticking once per second. The label shows whole seconds left, so
        // 29,500 ms remaining displays as 29.
        final CountDownTimer countDownTimer = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                dialog.setText(R.id.resend_message, String.format(getString(R.string.auth_verification_count), String.valueOf(millisUntilFinished / 1000)) + "后重新获取");
            }

            public void onFinish() {
                counting[0] = false;
                dialog.setText(R.id.resend_message, getString(R.string.auth_verification));
            }
        }.start();
        // The OK handler is installed only after the input callback delivers a code. Each new
        // input replaces it with one that captures the latest code.
        dialog.setOnInputListener(R.id.vciv_code, new QuickDialog.Builder.onDiaologClickListener1() {
            @Override
            public void OnInput(View view, final QuickDialog.Builder builder, final String code) {
                builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        // Submits with the captured code, stops the countdown so it no longer
                        // writes into the dialog, and then closes the dialog.
                        requestSignUpSubmission(code);
                        countDownTimer.cancel();
                        builder.getDialog().dismiss();
                    }
                });
            }
        });
        dialog.setOnClickListener(R.id.resend_message, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                // Resend is allowed only after onFinish has cleared the flag, that is, at least 30
                // seconds after the last send.
                if (counting[0]) {
                    return;
                }
                sendCaptch1(captchaRequest);
                // Calling start on the same CountDownTimer restarts it from the full 30 seconds,
                // and the flag is raised again to block another resend.
                countDownTimer.start();
                counting[0] = true;
            }
        });
        dialog.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
            @Override
            public void onClick(View view, QuickDialog.Builder builder) {
                // Cancelling the timer keeps onTick from updating a dialog that is already
                // dismissed.
                countDownTimer.cancel();
                builder.getDialog().dismiss();
            }
        });

        dialog.create().show();
    }

    /**
     * 最终确认提交登记
     */
    private void requestSignUpSubmission(String code) {
        // This is the final submission, carrying the SMS code together with the same user, batch
        // and selected project as the earlier checks.
        SignUpSubmissionRequest request = new SignUpSubmissionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setVerificationCode(code);
        request.setSelectedProjectId(selectedProjectId);
        request.setBatchId(batchId);
        RentalHttpUtil.SignUpSubmission(request, new BaseSubscriber<SignUpSubmissionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpSubmissionResponse response, HttpResultCode resultCode) {
                final QuickDialog.Builder dialog = new QuickDialog.Builder(RentalMineRegisterActivity.this, R.layout.dialog_tips1);
                dialog.setText(R.id.title, "登记成功！");
                dialog.setText(R.id.message, "在本次登记结束后，请您保持手机通畅以便通知您参与后续摇号活动。如需更换登记项目请先撤销在重新选择登记项目。");
                dialog.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                        finish();
                    }
                });
                dialog.create().show();
            }

            @Override
            public void onFailed(SignUpSubmissionResponse signUpSubmissionResponse, HttpResultCode resultCode) {
                // A failed submission shows the server's message and closes the screen, so the
                // user has to start over from the project list.
                ToastUtil.showToast(resultCode.getMsg());
                finish();
            }
        });
    }

    /**
     * Finishes the activity when a local broadcast with the FINISH action arrives. Any other
     * action is ignored.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (FINISH.equals(action)) {
                finish();
            }
        }
    };
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected void onDestroy() {
        // Must mirror the registration in initData; the receiver is removed before the base class
        // finishes destruction.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
