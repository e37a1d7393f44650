/*
 * Loads the current user's subsidy review records from the server into a pull-to-refresh list, and
 * shows an empty view with a reload button when there is nothing to list. Each load goes through
 * requestReview. The shared LoadingState field decides the path: state 0 shows a blocking progress
 * dialog and builds a new adapter, while state 1 reuses the adapter and ends the pull indicator.
 * The reload button sets the state to 0 and a pull sets it to 1, so the callback always follows
 * whichever action started the request. The list is configured in addNoData before the first
 * request.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.subsidy.SubsidyReviewAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.SubsidyReviewRequest;
import com.synero.housingsecurity.response.SubsidyReviewResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class SubsidyReviewActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.subsidy_review_recycler)
    RefreshRecyclerView subsidyReviewRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private List<SubsidyReviewResponse.DataSourceBean> dataSourceBeans;
    private SubsidyReviewAdapter subsidyReviewAdapter;
    /**
     * Read inside the asynchronous callback, so two overlapping requests share whichever value was
     * written last.
     */
    private int LoadingState = 0;//0-默认加载 1-下拉刷新

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy_review;
    }

    @Override
    protected void initData() {
        // Sets up the empty view, the refresh listener and the layout manager before the first
        // request, so the adapter attached on success has a layout manager to work with.
        addNoData();
        requestReview();
    }

    private void requestReview() {
        SubsidyReviewRequest subsidyReviewRequest = new SubsidyReviewRequest();
        // The user id comes from stored preferences; the request carries no other filter.
        subsidyReviewRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        // Only the initial load or a reload blocks with a dialog, because a pull already shows the
        // list's own refresh indicator.
        if(LoadingState == 0){
            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        }
        // NoDialog leaves dialog handling to this method, which shows and dismisses the progress
        // dialog itself.
        HttpUtil.subsidyReview(subsidyReviewRequest, new BaseSubscriber<SubsidyReviewResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubsidyReviewResponse response, HttpResultCode result) {
                // There is no default branch; only 0 and 1 are ever assigned.
                switch (LoadingState){
                    case 0:
                        dataSourceBeans = response.getDataSource();
                        // Every state-0 success replaces the adapter, so a reload discards the old
                        // adapter instance.
                        subsidyReviewAdapter = new SubsidyReviewAdapter(SubsidyReviewActivity.this);
                        subsidyReviewAdapter.setList(dataSourceBeans);
                        subsidyReviewRecycler.setAdapter(subsidyReviewAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;

                    case 1:
                        // State 1 reuses the adapter, creating it first if no earlier load
                        // succeeded.
                        dataSourceBeans = response.getDataSource();
                        // Ends the pull animation before the list is updated.
                        subsidyReviewRecycler.refreshComplete();
                        if (subsidyReviewAdapter == null) {
                            subsidyReviewAdapter = new SubsidyReviewAdapter(SubsidyReviewActivity.this);
                            subsidyReviewRecycler.setAdapter(subsidyReviewAdapter);
                        }
                        subsidyReviewAdapter.setList(dataSourceBeans);
                        break;
                }
            }

            @Override
            public void onFailed(SubsidyReviewResponse response, HttpResultCode result) {
                // Dismisses the dialog in both states even though only state 0 showed one.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    subsidyReviewRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors reuse the failure path with null arguments, so onFailed must never read
                // the response or the result.
                onFailed(null, null);
            }
        });
    }

    private void addNoData(){
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                // A reload after a pull resets the state, so the dialog appears and a fresh
                // adapter is built.
                LoadingState = 0;
                requestReview();
            }
        });

        subsidyReviewRecycler.setEmptyView(noDataLayout);
        subsidyReviewRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        subsidyReviewRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The state stays 1 until the reload button resets it.
                LoadingState = 1;
                requestReview();
            }

            @Override
            public void onLoadMore() {

            }
        });
        subsidyReviewRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        // The switch leaves room for more clickable ids, but only the back bar is bound, and it
        // closes the screen.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
