/*
 * Shows the lessor history list for the stored user id in a single request, with pull-to-refresh
 * but no load-more. initData wires the empty view and the refresh listener, then sends the first
 * request. The reload button and the refresh gesture set LoadingState before calling
 * requestHistory. The callback reads that state to build a new adapter or replace the list.
 * Failures dismiss the progress dialog and release the refresh indicator.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.lessor.LessorHistoryAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LessorHistoryRequest;
import com.synero.housingsecurity.response.LessorHistoryResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class LessorHistoryActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.history_recycler)
    RefreshRecyclerView historyRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private LessorHistoryAdapter lessorHistoryAdapter ;

    /**
     * 0 is a first load or reload that shows the progress dialog, 1 is pull-to-refresh; this class
     * sets no other value.
     */
    private int LoadingState = 0 ;

    private int currentNum = 20 ;
    private int currentPageNum = 1;

    private int countNum ;
    /**
     * Rows last returned; a refresh replaces this reference rather than appending.
     */
    private List<LessorHistoryResponse.DataSourceBean> dataSource ;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor_history;
    }

    @Override
    protected void initData() {
        addNoData();

        requestHistory() ;
    }

    /**
     * Sends only the user id; no page index or size is set on this request.
     */
    private void requestHistory() {
        LessorHistoryRequest request = new LessorHistoryRequest() ;
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        // Only a first load or reload shows the blocking dialog.
        if(LoadingState==0){
            ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        }

        LessorHttpUtil.lessorHistory(request, new BaseSubscriber<LessorHistoryResponse>(this,DialogType.NoDialog) {
            @Override
            public void onSuccess(LessorHistoryResponse lessorHistoryResponse, HttpResultCode resultCode) {


                // Case 1 reuses the adapter made in case 0, or makes it if no first load has
                // succeeded yet.
                switch (LoadingState){
                    case 0:
                        dataSource = lessorHistoryResponse.getDataSource() ;
                        lessorHistoryAdapter = new LessorHistoryAdapter(LessorHistoryActivity.this);
                        lessorHistoryAdapter.setList(dataSource);
                        historyRecycler.setAdapter(lessorHistoryAdapter);
                        ProgressDialogUtils.dismissProgressDialog();

                        break ;
                    case 1:
                        dataSource = lessorHistoryResponse.getDataSource() ;
                        historyRecycler.refreshComplete();
                        // Covers a refresh made before any first load has succeeded, e.g. the
                        // first load failed and the user pulled down, so the adapter is created
                        // here.
                        if (lessorHistoryAdapter == null) {
                            lessorHistoryAdapter = new LessorHistoryAdapter(LessorHistoryActivity.this);
                            historyRecycler.setAdapter(lessorHistoryAdapter);
                        }
                        lessorHistoryAdapter.setList(dataSource);
                        break ;
                }

            }

            @Override
            public void onFailed(LessorHistoryResponse lessorHistoryResponse, HttpResultCode resultCode) {
                // Dismisses on every failure, including refreshes where no dialog was shown.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    historyRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Reuses the failure cleanup with null arguments, which onFailed does not read.
                onFailed(null, null);
            }
        });

    }

    private void addNoData() {

        // Reload goes back to state 0 so the progress dialog is shown again.
        noDataLayout.setOnReLoadClickListener(view -> {
            currentPageNum = 1;
            LoadingState = 0 ;
            requestHistory();
        });
        historyRecycler.setEmptyView(noDataLayout);
        // Refresh-only mode, so the load-more callback below has no work.
        historyRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        historyRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1 ;
                requestHistory();
            }

            @Override
            public void onLoadMore() {

            }
        });
        historyRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**
     * Network changes trigger no reload on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
