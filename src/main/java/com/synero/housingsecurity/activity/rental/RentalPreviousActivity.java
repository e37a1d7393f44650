/*
 * Lists the user's earlier lottery registrations in a pull-to-refresh list. initData wires the
 * empty view, the refresh listener and the layout manager, then asks for the first page.
 * LoadingState records why the current request was made. The shared success callback uses it to
 * choose among building the adapter, replacing its list, or appending to it, and to decide which
 * progress indicator to stop. The same state decides whether the list is marked as having no more
 * pages.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalPreviousAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RentalPreviousRequest;
import com.synero.housingsecurity.response.RentalPreviousResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

//租房管家我的登记（我报名的历史摇号信息）
public class RentalPreviousActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.rental_previous_recycler)
    RefreshRecyclerView rentalPreviousRecycler;
    /**
     * 0 is the first load or a reload from the empty view, 1 is a pull-to-refresh, and 2 appends
     * to the existing list. It must be set before calling requestPrevious, because the success and
     * failure callbacks read it when they run.
     */
    private int LoadingState = 0;
    private int currentNum = 20;// 每页显示数据条数
    private int currentPageNum = 1;// 当前页数
    private int countNum;// 服务器返回的数据总条数
    /**
     * The list held by the adapter. Case 0 and case 1 replace it with the response's list, and
     * case 2 adds to it in place.
     */
    private List<RentalPreviousResponse.DataSourceBean> dataSourceBeans;
    private RentalPreviousAdapter rentalPreviousAdapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_previous;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        addNoData();
        requestPrevious();
    }

    private void requestPrevious() {
        RentalPreviousRequest rentalPreviousRequest = new RentalPreviousRequest();
        rentalPreviousRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        rentalPreviousRequest.setPageIndex(currentPageNum);
        rentalPreviousRequest.setPageSize(currentNum);
        // The blocking progress dialog is used only for the first load. A refresh relies on the
        // list's own refresh indicator instead.
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        }

        RentalHttpUtil.rentalPrevious(rentalPreviousRequest, new BaseSubscriber<RentalPreviousResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(RentalPreviousResponse rentalPreviousResponse, HttpResultCode resultCode) {
                // The server's total count, later compared with the items held to tell whether all
                // records are loaded.
                countNum = rentalPreviousResponse.getTotal();
                switch (LoadingState) {
                    case 0:
                        //第一次加载
                        dataSourceBeans = rentalPreviousResponse.getDataSource();
                        // A new adapter is created only in case 0, so a reload from the empty view
                        // replaces it. Cases 1 and 2 reuse the existing adapter and depend on a
                        // first load having succeeded.
                        rentalPreviousAdapter = new RentalPreviousAdapter(RentalPreviousActivity.this);
                        rentalPreviousAdapter.setList(dataSourceBeans);
                        rentalPreviousRecycler.setAdapter(rentalPreviousAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;

                    case 1:
                        dataSourceBeans = rentalPreviousResponse.getDataSource();
                        rentalPreviousRecycler.refreshComplete();
                        rentalPreviousAdapter.setList(dataSourceBeans);
                        break;
                    case 2:
                        dataSourceBeans.addAll(rentalPreviousResponse.getDataSource());
                        rentalPreviousAdapter.setList(dataSourceBeans);
                        break;
                    default:
                        break;
                }
                // The list is marked as ending when the page came back short or everything is
                // held. With a page size of 20, a page of 12 items ends it. So does holding 40
                // items when the total is 40. A null page skips the check.
                if (rentalPreviousResponse.getDataSource() != null && (rentalPreviousResponse.getDataSource().size() < currentNum || dataSourceBeans.size() >= countNum)) {
                    rentalPreviousRecycler.setNoMore(true);
                }
                // Called on every success, in addition to refreshComplete, so the list's
                // indicators do not stay in the loading state.
                rentalPreviousRecycler.loadMoreComplete();
            }

            @Override
            public void onFailed(RentalPreviousResponse rentalPreviousResponse, HttpResultCode resultCode) {
                // Only the indicator that the current state started is stopped. A failed first
                // load hides the dialog, and a failed refresh ends the pull animation.
                if (LoadingState == 0) {
                    ProgressDialogUtils.dismissProgressDialog();
                } else if (LoadingState == 1) {
                    rentalPreviousRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors are sent through onFailed with null arguments so that the progress dialog
                // or refresh indicator is cleared after an exception too.
                onFailed(null, null);
            }
        });
    }

    private void addNoData() {
        // The empty view's reload button repeats the first-load path, with the progress dialog and
        // a new adapter.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                LoadingState = 0;
                requestPrevious();
            }
        });
        RefreshRecyclerView recyclerView = rentalPreviousRecycler;
        // The recycler shows noDataLayout in place of the list when it has no items, which is how
        // the reload button becomes reachable.
        recyclerView.setEmptyView(noDataLayout);
        // Set to pull-to-refresh mode, which is why onLoadMore below does nothing.
        recyclerView.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        recyclerView.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = 1;
                requestPrevious();
            }

            @Override
            public void onLoadMore() {
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        int vId = view.getId();
        if (vId == R.id.top_back_layout) {
            finish();
        }
    }
}
