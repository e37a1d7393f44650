/*
 * Loads the subsidy progress list for the stored user in one unpaged request and shows it in a
 * pull-to-refresh list. initData wires the empty view and refresh listener, then requests with
 * LoadingState 0. On that first load, onSuccess builds the adapter. A later pull sets LoadingState
 * to 1 and reuses the adapter. Failures and errors share one cleanup path that closes the dialog
 * and ends any refresh animation.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.subsidy.SubsidyProgressAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.SubsidyProgressRequest;
import com.synero.housingsecurity.response.SubsidyProgressResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class SubsidyProgressActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.subsidy_progress_recycler)
    RefreshRecyclerView subsidyProgressRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private SubsidyProgressAdapter subsidyProgressAdapter;
    /**
     * Taken straight from the reply and may be null; it is passed to the adapter unchanged.
     */
    private List<SubsidyProgressResponse.DataSourceBean> dataSourceBeans;
    /**
     * 0 is the first load or a reload: it shows the dialog and creates the adapter. 1 is
     * pull-to-refresh, which reuses the existing adapter when there is one. Set it before calling requestProgress,
     * because onSuccess reads it.
     */
    private int LoadingState = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy_progress;
    }

    @Override
    protected void initData() {
        // Listeners and the layout manager are set before the first request, so the reply finds
        // the list ready.
        addNoData();
        requestProgress();
    }

    /**
     * 请求列表
     */

    private void requestProgress() {
        // Only the first load or a reload shows the blocking dialog; pull-to-refresh relies on the
        // list's indicator.
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        }
        // Only the user id is sent, with no page fields, so each reply is the whole list.
        SubsidyProgressRequest progressRequest = new SubsidyProgressRequest();
        progressRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.subsidyProgress(progressRequest, new BaseSubscriber<SubsidyProgressResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubsidyProgressResponse result, HttpResultCode code) {
                // LoadingState is only ever set to 0 or 1 in this class, so these two cases cover
                // every reply.
                switch (LoadingState) {
                    case 0:
                        // The first load creates a new adapter each time; a reload from the empty
                        // view also passes through here and replaces the previous adapter.
                        dataSourceBeans = result.getDataSource();
                        subsidyProgressAdapter = new SubsidyProgressAdapter(SubsidyProgressActivity.this);
                        subsidyProgressAdapter.setList(dataSourceBeans);
                        subsidyProgressRecycler.setAdapter(subsidyProgressAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        // This branch reuses the adapter created in case 0, and creates it here
                        // if the first load did not succeed.
                        dataSourceBeans = result.getDataSource();
                        // Ends the pull animation before the rows change.
                        subsidyProgressRecycler.refreshComplete();
                        if (subsidyProgressAdapter == null) {
                            subsidyProgressAdapter = new SubsidyProgressAdapter(SubsidyProgressActivity.this);
                            subsidyProgressRecycler.setAdapter(subsidyProgressAdapter);
                        }
                        subsidyProgressAdapter.setList(dataSourceBeans);
                        break;

                }
            }


            @Override
            public void onFailed(SubsidyProgressResponse result, HttpResultCode code) {
                // Dismissed on every failure, even for a refresh that never showed the dialog.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    subsidyProgressRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // An error reuses the failure cleanup; onFailed ignores its null arguments.
                onFailed(null, null);
            }
        });

    }

    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload goes back through the first-load path, with the dialog and a new
                // adapter.
                LoadingState = 0;
                requestProgress();
            }
        });
        subsidyProgressRecycler.setEmptyView(noDataLayout);
        // Refresh-only mode is set because the request has no paging.
        subsidyProgressRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        subsidyProgressRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = 1;
                requestProgress();
            }

            // Left empty because the list is fetched in one piece.
            @Override
            public void onLoadMore() {
            }
        });
        subsidyProgressRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    /**
     * The back area closes this screen.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }
}
