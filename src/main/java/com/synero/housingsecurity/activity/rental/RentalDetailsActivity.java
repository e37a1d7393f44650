/*
 * Shows the user's rental payment records in a list with pull-down refresh, paged load-more and a
 * fixed header row at the top. The reload, refresh and load-more listeners set LoadingState before
 * calling requestDetails. The shared callbacks read it to rebuild the adapter (0), replace its
 * list (1) or append a page (2). currentPageNum and currentNum are sent in every request. countNum
 * comes from the server total and, together with the page size, decides when paging stops. The
 * header row sits in dataSourceBeans at index 0 and is added again each time the list is replaced.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalDetailsAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RentalDetailsRequest;
import com.synero.housingsecurity.response.RentalDetailsResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RentalDetailsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.rental_details_recycler)
    RefreshRecyclerView rentalDetailsRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Created on a first-load success; refresh and load-more reuse it.
     */
    private RentalDetailsAdapter rentalDetailsAdapter;
    //租金明细请求状态： 0标识第一次请求 1下拉刷新 2加载更多
    private int LoadingState = 0;
    //每页请求条数
    private int currentNum = 20;
    //当前页数
    private int currentPageNum = 1;
    //列表总数量
    private int countNum;
    /**
     * Holds the header row at index 0, followed by every record received so far. Load-more appends
     * to it, while a first load or refresh replaces it.
     */
    private List<RentalDetailsResponse.DataSourceBean> dataSourceBeans = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_details;
    }

    @Override
    protected void initData() {
        addNoData();
        // addNoData runs first, so the list has its layout manager, empty view and listeners
        // before the first request is sent.
        requestDetails();
    }

    //租金明细
    private void requestDetails() {
        RentalDetailsRequest request = new RentalDetailsRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Example: after three load-mores, the request sends pageIndex 4 with pageSize 20, because
        // onLoadMore raises currentPageNum before calling here.
        request.setPageIndex(currentPageNum);
        request.setPageSize(currentNum);
        // The subscriber uses NoDialog, so a progress dialog appears here only for a first load or
        // reload. Refresh and load-more rely on the list's own indicators instead.
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(RentalDetailsActivity.this, null, R.string.loading_text);
        }
        RentalHttpUtil.rentalDetails(request, new BaseSubscriber<RentalDetailsResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(RentalDetailsResponse rentalDetailsResponse, HttpResultCode resultCode) {
                // Read on every success, so if the server total changes between pages, the new
                // total is used in the no-more check below.
                countNum = rentalDetailsResponse.getTotal();
                switch (LoadingState) {
                    case 0:
                        // Cases 0 and 1 take the server list as the new backing list and insert
                        // the header in front of it. Case 2 adds no header, because the list
                        // already starts with one.
                        dataSourceBeans = rentalDetailsResponse.getDataSource() != null ? rentalDetailsResponse.getDataSource() : new ArrayList<RentalDetailsResponse.DataSourceBean>();
                        addTopTitle();
                        rentalDetailsAdapter = new RentalDetailsAdapter(RentalDetailsActivity.this);
                        rentalDetailsAdapter.setList(dataSourceBeans);
                        rentalDetailsRecycler.setAdapter(rentalDetailsAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    //下拉刷新
                    case 1:
                        dataSourceBeans = rentalDetailsResponse.getDataSource() != null ? rentalDetailsResponse.getDataSource() : new ArrayList<RentalDetailsResponse.DataSourceBean>();
                        addTopTitle();
                        rentalDetailsRecycler.refreshComplete();
                        rentalDetailsAdapter.setList(dataSourceBeans);
                        break;
                    //加载更多
                    case 2:
                        // A null page adds nothing, but the list is still handed back to the
                        // adapter.
                        if (rentalDetailsResponse.getDataSource() != null) {
                            dataSourceBeans.addAll(rentalDetailsResponse.getDataSource());
                        }
                        rentalDetailsAdapter.setList(dataSourceBeans);
                        break;
                }
                // The held count leaves out the header row. Example: with a total of 40, two full
                // pages give 40 rows + 1 header, and 40 ≥ 40 ends the paging.
                if (rentalDetailsResponse.getDataSource() != null && (rentalDetailsResponse.getDataSource().size() < currentNum || dataSourceBeans.size() - 1 >= countNum)) {
                    rentalDetailsRecycler.setNoMore(true);
                }
                // In case 2 this is the only cleanup, since no dialog or refresh indicator is
                // open.
                rentalDetailsRecycler.loadMoreComplete();
            }

            @Override
            public void onFailed(RentalDetailsResponse rentalDetailsResponse, HttpResultCode resultCode) {
                // A failure dismisses the dialog and ends the list's indicators. The list stays as
                // it is, and a failed load-more steps currentPageNum back.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    rentalDetailsRecycler.refreshComplete();
                }
                if (LoadingState == 2) {
                    currentPageNum = currentPageNum - 1;
                }
                rentalDetailsRecycler.loadMoreComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFailed(null, null);
            }
        });
    }
    /**
     * Inserts into whatever list dataSourceBeans refers to at the time, so in cases 0 and 1 it
     * must run after the field is reassigned.
     */
    private void addTopTitle() {
        RentalDetailsResponse.DataSourceBean dataSourceBean = new RentalDetailsResponse.DataSourceBean();
        // The header is an ordinary DataSourceBean with amount 0.00 and column labels in
        // paymentDate and status, so the adapter receives it as row 0 like any other record.
        dataSourceBean.setAmount(0.00);
        dataSourceBean.setPaymentDate("月份");
        dataSourceBean.setStatus("状态");
        //数据头部固定添加一条标题数据
        dataSourceBeans.add(0,dataSourceBean);
    }

    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload repeats a first load: the progress dialog shows again and case 0 builds
                // a new adapter.
                currentPageNum = 1;
                LoadingState = 0;
                requestDetails();
            }
        });
        rentalDetailsRecycler.setEmptyView(noDataLayout);
        rentalDetailsRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        rentalDetailsRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1 and replaces the whole list, header included.
                currentPageNum = 1;
                LoadingState = 1;
                requestDetails();
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request. onFailed lowers it again after a
                // failed load-more, so the next attempt asks for the same page.
                currentPageNum = currentPageNum + 1;
                LoadingState = 2;
                requestDetails();
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rentalDetailsRecycler.setLayoutManager(layoutManager);
    }
    /**
     * The back area is the only view bound here, and tapping it closes the screen.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**
     * Network changes are not handled on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
