/*
 * Shows the user's rental application progress in a pull-down-refresh list, and starts a new
 * application from the apply button. initData sets up the empty view, refresh listener and layout
 * manager, then makes the first progress request. LoadingState is shared with the callbacks: it
 * decides whether a response builds a new adapter or swaps the list in the existing one. The apply
 * button runs a chain of requests, applyQualify then qualify inform then next page, with each step
 * passing ids to the next. The page number from the last step picks the screen that opens, and
 * every failure in the chain closes the progress dialog.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.apply.RentalApplyActivity;
import com.synero.housingsecurity.activity.rental.apply.SupplementListActivity;
import com.synero.housingsecurity.adapter.rental.RentalProgressAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyQualifyInformRequest;
import com.synero.housingsecurity.request.ApplyQualifyRequest;
import com.synero.housingsecurity.request.GetNextPageRequest;
import com.synero.housingsecurity.request.IsVerifiedRequest;
import com.synero.housingsecurity.request.RentalProgressRequest;
import com.synero.housingsecurity.response.ApplyQualifyInformResponse;
import com.synero.housingsecurity.response.ApplyQualifyResponse;
import com.synero.housingsecurity.response.GetNextPageResponse;
import com.synero.housingsecurity.response.IsVerifiedResponse;
import com.synero.housingsecurity.response.RentalProgressResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class RentalProgressActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.rental_progress_recycler)
    RefreshRecyclerView rentalProgressRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.apply_btn)
    Button applyBtn;

    /**
     * Replaced whole by each successful response and handed to the adapter through setList.
     */
    private List<RentalProgressResponse.DataSourceBean> dataSourceBeans;
    /**
     * Created on a state-0 success and reused by each pull-down refresh.
     */
    private RentalProgressAdapter rentalProgressAdapter;


    /**
     * The empty view's reload button also sets 0, so a reload shows the dialog and rebuilds the
     * adapter like a first load.
     */
    private int LoadingState = 0;  // 0是第一次，1是下拉刷新

    @Override
    protected void initData() {
        // Runs before the request so the recycler already has its empty view, refresh listener and
        // layout manager when the first response arrives.
        addNoData();
        requestProgress();
    }

    /**
     * Fetches progress for the stored user id. The dialog appears only in state 0; in state 1 the
     * refresh is ended with refreshComplete instead, on success or on failure.
     */
    private void requestProgress() {
        RentalProgressRequest request = new RentalProgressRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        }
        RentalHttpUtil.rentalProgress(request, new BaseSubscriber<RentalProgressResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(RentalProgressResponse rentalProgressResponse, HttpResultCode resultCode) {
                // State 0 attaches a fresh adapter and then closes the dialog. State 1 ends the
                // refresh and then gives the new list to the existing adapter. Any other value
                // leaves the screen unchanged.
                switch (LoadingState) {
                    case 0:
                        dataSourceBeans = rentalProgressResponse.getDataSource();
                        rentalProgressAdapter = new RentalProgressAdapter(RentalProgressActivity.this);
                        rentalProgressAdapter.setList(dataSourceBeans);
                        rentalProgressRecycler.setAdapter(rentalProgressAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        dataSourceBeans = rentalProgressResponse.getDataSource();
                        rentalProgressRecycler.refreshComplete();
                        rentalProgressAdapter.setList(dataSourceBeans);
                        break;
                }
            }

            @Override
            public void onFailed(RentalProgressResponse rentalProgressResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                // Only a pull-down refresh has a refresh in progress that needs ending.
                if (LoadingState == 1) {
                    rentalProgressRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors reuse the failure path with a null response and a null result code, so
                // onFailed must not read either argument.
                onFailed(null, null);
            }
        });
    }

    /**
     * Reload from the empty view restarts in state 0, and pull-down sets state 1; both call
     * requestProgress. Load-more does nothing, since the request has no paging.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                LoadingState =0;
                requestProgress();
            }
        });
        rentalProgressRecycler.setEmptyView(noDataLayout);
        //设置刷新模式
        rentalProgressRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        //下拉刷新监听
        rentalProgressRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState =1;
                requestProgress();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rentalProgressRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_progress;
    }

    /**
     * Both bound views arrive here and are told apart by id. Back closes the screen. Apply starts
     * the qualification chain, but a click that ClickUtil reports as too fast after the previous
     * one is ignored, so one tap cannot start the chain twice.
     */
    @OnClick({R.id.top_back_layout, R.id.apply_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.apply_btn:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                requestQualify();
                break;
        }
    }

    /**
     * Starts the chain applyQualify, then qualify inform, then next page, then open a screen. The
     * dialog shown here stays up until a step fails or the next-page step answers; it closes while
     * the user is asked about a new qualification and shows again on confirm.
     */
    private void requestQualify() {
        ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        ApplyQualifyRequest request = new ApplyQualifyRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.applyQualify(request, new BaseSubscriber<ApplyQualifyResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(ApplyQualifyResponse applyQualifyResponse, HttpResultCode resultCode) {
                String newAllowanceFileId = applyQualifyResponse.getNewAllowanceFileId();
                String oldAllowanceFileId = applyQualifyResponse.getOldAllowanceFileId();
                // With no old id, or an old id equal to the new one, the chain goes straight on
                // with the new id. Only a different old id asks the user first: old "A" and new
                // "B" close the progress dialog and show the confirm dialog.
                if (applyQualifyResponse.getOldAllowanceFileId() == null) {
                    requestQualifyInform(newAllowanceFileId);
                } else {
                    // Reaching this line needs a non-null new id, because equals is called on it.
                    if (newAllowanceFileId.equals(oldAllowanceFileId)) {
                        requestQualifyInform(newAllowanceFileId);
                    } else {
                        ProgressDialogUtils.dismissProgressDialog();
                        // Only the confirm listener continues the chain. Any other way out of this
                        // dialog ends it, with the progress dialog already closed.
                        new BaseDialog(RentalProgressActivity.this, "提示", "您是否要使用新的补贴资格进行申请",true,true).setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                            @Override
                            public void onConfirmClick() {
                                ProgressDialogUtils.showProgressDialog(RentalProgressActivity.this,null,R.string.loading_text);
                                requestQualifyInform(newAllowanceFileId);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailed(ApplyQualifyResponse applyQualifyResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Checks real-person verification for the stored user. A true result continues to
     * requestQualifyInform; otherwise a toast tells the user to finish real-person verification in
     * the personal center.
     */
    private void requestIsVerified(String newAllowanceFileId) {
        IsVerifiedRequest request = new IsVerifiedRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.IsVerified(request, new BaseSubscriber<IsVerifiedResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {
                boolean result = isVerifiedResponse.isResult();
                if (result) {
                    requestQualifyInform(newAllowanceFileId);
                } else {
                    ToastUtil.showToast("您尚未进行实人认证，请到个人中心去实人认证");
                }
            }

            @Override
            public void onFailed(IsVerifiedResponse isVerifiedResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Sends the chosen allowance file id with the user id. On success the progress dialog stays
     * open and three response fields go to requestNextPage in order: B_ID, BT_FILE_ID and
     * BT_REGISTER_NUM become fileId, btId and btNum.
     */
    private void requestQualifyInform(String newAllowanceFileId) {
        ApplyQualifyInformRequest request = new ApplyQualifyInformRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setAllowanceFileId(newAllowanceFileId);
        RentalHttpUtil.getApplyQualifyInform(request, new BaseSubscriber<ApplyQualifyInformResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(ApplyQualifyInformResponse applyQualifyInformResponse, HttpResultCode resultCode) {
                requestNextPage(applyQualifyInformResponse.getB_ID(), applyQualifyInformResponse.getBT_FILE_ID(), applyQualifyInformResponse.getBT_REGISTER_NUM());
            }

            @Override
            public void onFailed(ApplyQualifyInformResponse applyQualifyInformResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Asks from page 0 for the next step of the given file. This is the chain's last request, so
     * its success is where the progress dialog finally closes, before the next screen opens.
     */
    private void requestNextPage(String fileId, String btId, String btNum) {
        GetNextPageRequest request = new GetNextPageRequest();
        request.setFile_Id(fileId);
        request.setBT_FILE_ID(btId);
        request.setPageNo(0);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getNextPage(request, new BaseSubscriber<GetNextPageResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(GetNextPageResponse getNextPageResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                // Next page 6 opens the supplement list with only the file id. Any other value
                // opens the apply form at that page, with the file id, bt id, registration number
                // and apply type code.
                if (getNextPageResponse.getNextPageNo() == 6) {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileId", fileId);
                    openActivity(SupplementListActivity.class, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("fileId", fileId);
                    bundle.putString("btId", btId);
                    bundle.putString("regNum", btNum);
                    bundle.putInt("page", getNextPageResponse.getNextPageNo());
                    bundle.putInt("applyTypeCode", getNextPageResponse.getApplyTypeCode());
                    openActivity(RentalApplyActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(GetNextPageResponse getNextPageResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
