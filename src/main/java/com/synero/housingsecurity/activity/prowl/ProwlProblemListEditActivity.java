/*
 * Editable view of the prowl problems for one inspection record. The user can browse them in an
 * expandable list, set the rent collection rate, open ProwlUploadStepActivity and submit the
 * record. initData registers a local broadcast receiver and starts the list and rate requests, and
 * a REFRSH_PROBLEM_LIST broadcast rebuilds the list from scratch. A scroll listener calls onHide
 * and onShow to slide the add button away and back. A confirmed submit broadcasts
 * refresh_prowl_list and closes the screen, and onDestroy unregisters the receiver and clears
 * pending handler messages.
 */
package com.synero.housingsecurity.activity.prowl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.prowl.ProwlExpandableListViewAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetRentalRateRequest;
import com.synero.housingsecurity.request.ProwlProblemListRequest;
import com.synero.housingsecurity.request.SaveRentalRateRequest;
import com.synero.housingsecurity.request.SubmitProwlRequest;
import com.synero.housingsecurity.response.GetRentalRateResponse;
import com.synero.housingsecurity.response.ProwlProblemListResponse;
import com.synero.housingsecurity.response.SaveRentalRateResponse;
import com.synero.housingsecurity.response.SubmitProwlResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.HideScrollListener;
import com.synero.housingsecurity.util.MyScrollListener;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.RentalRateDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

public class ProwlProblemListEditActivity extends BaseActivity implements HideScrollListener {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;


    private int recordId;
    /**
     * True while the next adapter-rebuilding load should expand every group. The refresh broadcast
     * sets it back to true.
     */
    private boolean isExand = true;
    @BindView(R.id.prowl_elv)
    ExpandableListView prowlElv;
    private ProwlExpandableListViewAdapter listViewAdapter;

    private List<ProwlProblemListResponse.DataSourceBean> problemList = new ArrayList<>();
    @BindView(R.id.fab_btn)
    FloatingActionButton fabBtn;
    /**
     * True while the add button is slid out, which keeps onHide and onShow from replaying the same
     * animation.
     */
    private boolean isUp;
    private String projectFileId;
    private int role;
    @BindView(R.id.rental_rate_tv)
    TextView rentalRateTv;
    @BindView(R.id.rental_rate_ll)
    LinearLayout rentalRateLl;
    @BindView(R.id.submit_tv)
    TextView submitTv;

    private String rentalRate;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action that other components broadcast locally to make this screen reload its problem list.
     */
    public static final String REFRSH_PROBLEM_LIST = "refresh_problem_list";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prow_problem_list_edit;
    }


    @Override
    protected void initData() {
        // Registered here and unregistered in onDestroy, so the receiver lives only as long as
        // this activity.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(REFRSH_PROBLEM_LIST);
        // receiver is set by a field initializer, so it already exists when initData runs this
        // line.
        localBroadcastManager.registerReceiver(receiver, filter);
        recordId = getIntent().getIntExtra("recordId", -1);
        projectFileId = getIntent().getStringExtra("ProjectFileId");
        prowlElv.setGroupIndicator(null);
        role = getIntent().getIntExtra("Role", -1);
        initRequest();
        initReatal();
    }


    /**
     * Resets loadingState and isExand before reloading, so the reload rebuilds the adapter and
     * re-expands every group instead of refreshing in place.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_PROBLEM_LIST.equals(action)) {
                loadingState = 0;
                isExand = true;

                initRequest();
            }
        }
    };

    /**
     * A value of 0 selects the rebuild path in initRequest, and any other value reuses the
     * existing adapter. It defaults to 0, and the refresh broadcast resets it to 0.
     */
    private int loadingState;

    private void initReatal() {
        GetRentalRateRequest request = new GetRentalRateRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamRecordId(recordId);
        ProwlHttpUtil.getRentalRate(request, new BaseSubscriber<GetRentalRateResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetRentalRateResponse getRentalRateResponse, HttpResultCode resultCode) {
                // Same mapping as the read-only screen: null leaves the label untouched, "0.0"
                // displays as "0.00%", and any other value gets a percent sign appended.
                if (getRentalRateResponse.getRentCollectionRate() == null) {
                    rentalRate = "";
                } else {
                    if (getRentalRateResponse.getRentCollectionRate().equals("0.0")) {
                        rentalRate = "0.00";
                        rentalRateTv.setText(rentalRate + "%");
                    } else {
                        rentalRate = getRentalRateResponse.getRentCollectionRate();
                        rentalRateTv.setText(rentalRate + "%");
                    }
                }
            }

            @Override
            public void onFailed(GetRentalRateResponse getRentalRateResponse, HttpResultCode resultCode) {

            }
        });
    }

    private void initRequest() {
        ProwlProblemListRequest request = new ProwlProblemListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamRecordId(recordId);
        // Uses getProwlProblemList, a different call from the read-only screen's history list.
        ProwlHttpUtil.getProwlProblemList(request, new BaseSubscriber<ProwlProblemListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ProwlProblemListResponse response, HttpResultCode resultCode) {
                problemList = response.getDataSource();
                // The rebuild path creates a new adapter with true as its third argument, a
                // MyHandler tied to that adapter, and the scroll listener that drives onHide and
                // onShow.
                if (loadingState == 0) {
                    listViewAdapter = null;
                    listViewAdapter = new ProwlExpandableListViewAdapter(problemList, ProwlProblemListEditActivity.this, true, projectFileId, recordId);
                    prowlElv.setAdapter(listViewAdapter);

                    // The handler is recreated with each new adapter so its messages redraw the
                    // adapter now on screen.
                    handler = new MyHandler(listViewAdapter);

                    prowlElv.setOnScrollListener(new MyScrollListener(ProwlProblemListEditActivity.this));


                    if (isExand) {
                        int groupCount = prowlElv.getCount();
                        for (int j = 0; j < groupCount; j++) {
                            prowlElv.expandGroup(j);
                        }
                        isExand = false;
                    }
                } else {
                    // The refresh path keeps the adapter, hands it the new list and re-expands the
                    // groups. It creates a handler only if none exists yet.
                    if (handler == null) {
                        handler = new MyHandler(listViewAdapter);
                    }
                    listViewAdapter.refresh(problemList);
                    int groupCount = prowlElv.getCount();
                    for (int j = 0; j < groupCount; j++) {
                        prowlElv.expandGroup(j);
                    }
                }


                // Set again on every load so clicks toggle the flags in the current problemList.
                // Returning false keeps the list's own expand and collapse.
                prowlElv.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        if (problemList.get(groupPosition).isExtand()) {
                            problemList.get(groupPosition).setExtand(false);
                        } else {
                            problemList.get(groupPosition).setExtand(true);
                        }
                        return false;
                    }
                });
            }

            @Override
            public void onFailed(ProwlProblemListResponse prowlProblemListResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onDestroy() {
        // Drops queued messages so MyHandler does not notify the adapter after the activity is
        // gone.
        localBroadcastManager.unregisterReceiver(receiver);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    @OnClick({R.id.top_back_layout, R.id.submit_tv, R.id.fab_btn, R.id.rental_rate_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.fab_btn:
                // A click too soon after the previous one is ignored, so a double tap opens only
                // one screen.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                //新增巡查点
                Bundle bundle = new Bundle();
                // Passes the current project file and record on, so the opened screen works on the
                // same record.
                bundle.putString("projectFileId", projectFileId);
                bundle.putInt("recordId", recordId);
                openActivity(ProwlUploadStepActivity.class, bundle);
                break;
            case R.id.rental_rate_ll:
                // The dialog returns the whole and fractional parts separately, and they are
                // joined with a dot, e.g. "92" and "5" are saved as "92.5".
                RentalRateDialog rateDialog = new RentalRateDialog(this);
                rateDialog.setmOnDialogListener(new RentalRateDialog.onDialogListener() {
                    @Override
                    public void enter(String left, String right) {
                        saveRate(left + "." + right);
                        rateDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        rateDialog.dismiss();
                    }
                });
                rateDialog.show();
                break;
            case R.id.submit_tv:
                if (ClickUtil.isFastClick()) {
                    return;
                }

                // Submission runs only after the user confirms in this dialog.
                new BaseDialog(this, "提示", "您确定要提交吗？提交后将不能编辑更改", true, true).setOnConfirmClickListener(() -> {
                    submitRequest();
                });

                break;
        }
    }

    private void saveRate(String rate) {
        SaveRentalRateRequest request = new SaveRentalRateRequest();
        request.setExamRecordId(recordId);
        request.setRentCollectionRate(rate);
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        ProwlHttpUtil.saveRentalRate(request, new BaseSubscriber<SaveRentalRateResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SaveRentalRateResponse saveRentalRateResponse, HttpResultCode resultCode) {
                // The label shows the rate exactly as it was sent, e.g. "92.5%". A failure leaves
                // the old text.
                rentalRateTv.setText(rate + "%");
            }

            @Override
            public void onFailed(SaveRentalRateResponse saveRentalRateResponse, HttpResultCode resultCode) {
            }
        });
    }

    private void submitRequest() {
        SubmitProwlRequest request = new SubmitProwlRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        request.setExamRecordId(recordId);
        ProwlHttpUtil.submitProwl(request, new BaseSubscriber<SubmitProwlResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitProwlResponse submitProwlResponse, HttpResultCode resultCode) {
                // Any receiver registered for refresh_prowl_list can reload before this screen
                // closes.
                ToastUtil.showToast("提交成功");
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(ProwlProblemListEditActivity.this);
                localBroadcastManager.sendBroadcast(new Intent("refresh_prowl_list"));
                finish();
            }

            @Override
            public void onFailed(SubmitProwlResponse submitProwlResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    public void onHide() {
        // fab_out plays for 200 ms. View animations do not move the view itself, so fillAfter
        // keeps the button at its end position.
        if (!isUp) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fab_out);
            animation.setDuration(200);
            animation.setFillAfter(true);
            fabBtn.startAnimation(animation);
            isUp = true;
        }
    }

    @Override
    public void onShow() {
        // Reverses onHide with fab_in, and only while the button is out.
        if (isUp) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.fab_in);
            animation.setDuration(200);
            animation.setFillAfter(true);
            fabBtn.startAnimation(animation);
            isUp = false;
        }
    }


    /**
     * Static, so it holds no implicit reference to the activity. Any message it receives makes the
     * adapter redraw.
     */
    public static class MyHandler extends Handler {
        ProwlExpandableListViewAdapter adapter;

        public MyHandler(ProwlExpandableListViewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void handleMessage(Message msg) {
            adapter.notifyDataSetChanged();
            super.handleMessage(msg);
        }
    }

    /**
     * Created along with the adapter in initRequest, so it stays null until the first list load
     * succeeds, and onDestroy checks for that.
     */
    private MyHandler handler;
}
