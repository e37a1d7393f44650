/*
 * Shows a paged list of subsidy payment rows for the stored user, with a column-title row always
 * kept at index 0. initData wires the empty view and the refresh listeners first, then asks for
 * page 1. Each listener sets currentPageNum and LoadingState before it calls requestDetails. The
 * reply callbacks read LoadingState to choose how to apply the page: build a new adapter, replace
 * the rows, or append them. They then compare the rows held with countNum to decide whether more
 * pages remain.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.subsidy.SubsidyDetailsAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.SubsidyDetailsRequest;
import com.synero.housingsecurity.response.SubsidyDetailsResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SubsidyDetailsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.subsidy_details_recycler)
    RefreshRecyclerView subsidyDetailsRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private SubsidyDetailsAdapter subsidyDetailsAdapter;
    private List<SubsidyDetailsResponse.DataSourceBean> dataSourceBeans = new ArrayList<>();
    /**
     * 0 is the first load or a reload from the empty view (shows the dialog and builds a new
     * adapter). 1 is pull-to-refresh, which replaces the rows in the existing adapter. 2 is
     * load-more, which appends rows. The callbacks read it when the reply arrives, so it must be
     * set before requestDetails is called.
     */
    private int LoadingState = 0;
    /**
     * Sent as the page size, and also used as the short-page threshold that ends paging.
     */
    private int currentNum = 20;//默认请求的数量
    /**
     * One-based page index: set back to 1 by refresh and reload, raised by load-more, and lowered
     * again if that load fails.
     */
    private int currentPageNum = 1;
    /**
     * Server total of rows. The header row is not counted in it, so it is compared with the list
     * size minus one.
     */
    private int countNum;//总数量

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy_details;
    }

    @Override
    protected void initData() {
        // The listeners, empty view and layout manager are set up before the first request, so the
        // reply finds them in place.
        addNoData();
        requestDetails();
    }

    private void requestDetails() {
        SubsidyDetailsRequest details = new SubsidyDetailsRequest();
        details.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        details.setPageIndex(currentPageNum);
        details.setPageSize(currentNum);
        // Only the first load or a reload shows the blocking dialog; refresh and load-more use the
        // list's own indicators.
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        }
        HttpUtil.subsidyDetails(details, new BaseSubscriber<SubsidyDetailsResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubsidyDetailsResponse result, HttpResultCode resultCode) {
                // Refreshed on every successful reply, so the end check always uses the latest
                // total.
                countNum = result.getTotal();
                switch (LoadingState) {
                    case 0:
                        // A null data source becomes an empty list, so addTopTitle always has a
                        // list to insert into, and the adapter gets at least the header row.
                        dataSourceBeans = result.getDataSource() != null ? result.getDataSource() : new ArrayList<SubsidyDetailsResponse.DataSourceBean>();
                        addTopTitle();
                        subsidyDetailsAdapter = new SubsidyDetailsAdapter(SubsidyDetailsActivity.this);
                        subsidyDetailsAdapter.setList(dataSourceBeans);
                        subsidyDetailsRecycler.setAdapter(subsidyDetailsAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        // Replaces the rows and re-adds the header, but keeps the adapter built by
                        // the first load.
                        dataSourceBeans = result.getDataSource() != null ? result.getDataSource() : new ArrayList<SubsidyDetailsResponse.DataSourceBean>();
                        addTopTitle();
                        subsidyDetailsRecycler.refreshComplete();
                        subsidyDetailsAdapter.setList(dataSourceBeans);
                        break;
                    case 2:
                        // Appends after the rows already held, so the header added on the first
                        // page stays at index 0 and no second header is inserted.
                        if (result.getDataSource() != null) {
                            dataSourceBeans.addAll(result.getDataSource());
                        }
                        subsidyDetailsAdapter.setList(dataSourceBeans);
                        break;
                }
                // When the reply carries no data source, the end check is skipped and load-more
                // stays enabled.
                if (result.getDataSource() != null){
                    // The list is at its end when a page comes back shorter than the page size, or
                    // when the rows held (the header left out) have reached the server total. For
                    // example, with a page size of 20 a reply of 12 rows ends paging.
                    if (result.getDataSource().size() < currentNum || dataSourceBeans.size() - 1 >= countNum){
                        //显示为没有更多了
                        subsidyDetailsRecycler.setNoMore(true);
                    }
                }
                // Called after every success, whichever state started the request.
                subsidyDetailsRecycler.loadMoreComplete();
            }

            @Override
            public void onFailed(SubsidyDetailsResponse result, HttpResultCode resultCode) {
                // Dismissed on every failure, including refresh and load-more, which never showed
                // the dialog.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    subsidyDetailsRecycler.refreshComplete();
                } else if (LoadingState == 2) {
                    // Rolls the page back so the next load-more asks for the same page again; for
                    // example, if page 3 fails, currentPageNum returns to 2 and the next pull
                    // requests 3.
                    currentPageNum--;
                    subsidyDetailsRecycler.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors go through the same cleanup as a failed reply; onFailed does not read
                // either argument, so the nulls are harmless.
                onFailed(null, null);
            }
        });
    }

    /**
     * Inserts a row whose fields hold the column titles (amount, month, status) at index 0. This
     * is why the list size is always the data rows plus one after a full replacement.
     */
    private void addTopTitle() {
        SubsidyDetailsResponse.DataSourceBean dataSourceBean = new SubsidyDetailsResponse.DataSourceBean();
        dataSourceBean.setAmount("金额");
        dataSourceBean.setGrantDate("月份");
        dataSourceBean.setStatus("状态");
        dataSourceBeans.add(0,dataSourceBean);
    }

    /**
     * Wires the empty view's reload button, enables both pull-down refresh and pull-up load-more,
     * and sets a vertical layout manager.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload goes through the full first-load path again, dialog included, starting
                // from page 1.
                currentPageNum = 1;
                LoadingState = 0;
                requestDetails();
            }
        });
        subsidyDetailsRecycler.setEmptyView(noDataLayout);
        subsidyDetailsRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        subsidyDetailsRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                requestDetails();
            }

            @Override
            public void onLoadMore() {
                currentPageNum ++;
                LoadingState = 2;
                requestDetails();
            }
        });
        subsidyDetailsRecycler.setLayoutManager(new LinearLayoutManager(this));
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
