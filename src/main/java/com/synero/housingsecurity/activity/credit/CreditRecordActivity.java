/*
 * Shows the current user's credit records in a pull-to-refresh list that falls back to a no-data
 * view. LoadingState chooses how a request is handled. 0 is the first load, or a reload from the
 * empty view; it shows a progress dialog and builds a new adapter. 1 is a pull-to-refresh; it
 * skips the dialog, ends the refresh animation and reuses the adapter. Each entry point sets
 * LoadingState before calling requestCredit, and the callbacks read it when the response arrives.
 */
package com.synero.housingsecurity.activity.credit;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.credit.CreditRecordAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.CreditRecordRequest;
import com.synero.housingsecurity.response.CreditRecordResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class CreditRecordActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.credit_recycler)
    RefreshRecyclerView creditRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private CreditRecordAdapter creditRecordAdapter;
    private List<CreditRecordResponse.DataSourceBean> dataSourceBeans;
    /**
     * Only 0 (first load or reload) and 1 (pull-to-refresh) are ever assigned.
     */
    private int LoadingState = 0;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_record;
    }

    @Override
    protected void initData() {
        // Runs before the request so the layout manager, empty view and refresh listener are
        // already in place when data arrives.
        addNoData();
        requestCredit();
    }

    private void requestCredit() {
        CreditRecordRequest creditRecordRequest = new CreditRecordRequest();
        creditRecordRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        if (LoadingState == 0) {
            // The dialog is shown here by hand because the subscriber below is built with
            // NoDialog, so the callbacks must close it themselves.
            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        }
        HttpUtil.creditRecord(creditRecordRequest, new BaseSubscriber<CreditRecordResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(CreditRecordResponse creditRecordResponse, HttpResultCode resultCode) {
                // LoadingState is read when the response arrives, not when the request was sent,
                // so the latest entry point decides how the data is shown.
                switch (LoadingState) {
                    case 0:
                        dataSourceBeans = creditRecordResponse.getDataSource();
                        // State 0 always builds a new adapter, so a reload from the empty view
                        // drops any earlier adapter.
                        creditRecordAdapter = new CreditRecordAdapter(CreditRecordActivity.this);
                        creditRecordAdapter.setList(dataSourceBeans);
                        creditRecycler.setAdapter(creditRecordAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        // Reuses the adapter from an earlier state-0 success, or creates one if none exists.
                        dataSourceBeans = creditRecordResponse.getDataSource();
                        creditRecycler.refreshComplete();
                        if (creditRecordAdapter == null) {
                            creditRecordAdapter = new CreditRecordAdapter(CreditRecordActivity.this);
                            creditRecycler.setAdapter(creditRecordAdapter);
                        }
                        creditRecordAdapter.setList(dataSourceBeans);
                        break;
                }
            }

            @Override
            public void onFailed(CreditRecordResponse creditRecordResponse, HttpResultCode resultCode) {
                // The dialog is dismissed in both states; in state 1 it was never shown, so this
                // closes nothing.
                ProgressDialogUtils.dismissProgressDialog();
                // refreshComplete is called only for pull-to-refresh, because a state-0 load never
                // starts the refresh animation.
                if (LoadingState == 1) {
                    creditRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Base error handling runs first; this override only adds stopping the refresh
                // animation.
                super.onError(e);
                if (LoadingState == 1) {
                    creditRecycler.refreshComplete();
                }
            }
        });
    }

    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload goes through state 0, so the dialog shows again and a new adapter is
                // built.
                LoadingState = 0;
                requestCredit();
            }
        });
        // The no-data view is registered as the list's empty view, which is where its reload
        // callback comes from.
        creditRecycler.setEmptyView(noDataLayout);
        // Only refresh mode is set, and onLoadMore is empty, so the list does not page.
        creditRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        creditRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = 1;
                requestCredit();
            }

            @Override
            public void onLoadMore() {

            }
        });
        creditRecycler.setLayoutManager(new LinearLayoutManager(this));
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
