/*
 * Shows the current user's application history as a paged list, with pull-to-refresh, load-more
 * and a reload button on the empty view. Each trigger sets currentPageNum and LoadingState and
 * then calls requestData. The response callback reads LoadingState to decide whether to build a
 * new adapter, replace the list, or append to dataSourceBeans. That callback assumes LoadingState
 * still describes the request that is in flight. Paging stops when a page comes back shorter than
 * currentNum, or when the gathered rows reach the server's total.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.BatchInformAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetH5ApplicationHistoryRequest;
import com.synero.housingsecurity.response.GetH5ApplicationHistoryResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class BatchApplyInformActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.inform_recycler)
    RefreshRecyclerView informRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Rows gathered across pages: replaced on initial load and refresh, added to on load-more,
     * then handed to the adapter through setList.
     */
    private List<GetH5ApplicationHistoryResponse.ApplicationHistoryListBean> dataSourceBeans;
    private BatchInformAdapter batchInformAdapter;

    //   0：初始化数据    1.下拉刷新      2.上拉加载更多
    private int LoadingState = 0;
    //每页数量
    private int currentNum = 20;
    //总数量
    private int countNum;
    //当前页数
    private int currentPageNum = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_batch_apply_inform;
    }

    /**
     * Listeners and the empty view are wired before the first request, so that request runs with
     * the default page 1 and LoadingState 0.
     */
    @Override
    protected void initData() {
        addNoData();
        requestData();
    }

    private void addNoData() {
        // Reload from the empty view repeats an initial load: page 1 and state 0, so the callback
        // builds a new adapter.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 1;
                LoadingState = 0;
                requestData();
            }
        });
        informRecycler.setEmptyView(noDataLayout);
        informRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH); //设置 下拉 和上拉刷新模式
        informRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                // Refresh returns to page 1 but keeps the existing adapter; state 1 only swaps its
                // list.
                LoadingState = 1;
                requestData();

            }

            @Override
            public void onLoadMore() {
                // The page moves forward before the request is sent. onFailed moves it back, so a
                // failed load of page 2 leaves the page at 1, and the next load-more asks for page
                // 2 again.
                currentPageNum++;
                LoadingState = 2;
                requestData();
            }
        });
        informRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Sends the stored user id together with the current page index and page size; the callback
     * then applies the result according to LoadingState.
     */
    private void requestData() {
        GetH5ApplicationHistoryRequest request = new GetH5ApplicationHistoryRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setPageIndex(currentPageNum);
        request.setPageSize(currentNum);
        RentalHttpUtil.getH5ApplicationHistory(request, new BaseSubscriber<GetH5ApplicationHistoryResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetH5ApplicationHistoryResponse getH5ApplicationHistoryResponse, HttpResultCode resultCode) {
                switch (LoadingState) {
                    case 0:
                        dataSourceBeans = getH5ApplicationHistoryResponse.getApplicationHistoryList();
                        batchInformAdapter = new BatchInformAdapter(BatchApplyInformActivity.this);
                        batchInformAdapter.setList(dataSourceBeans);
                        informRecycler.setAdapter(batchInformAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        dataSourceBeans = getH5ApplicationHistoryResponse.getApplicationHistoryList();
                        informRecycler.refreshComplete();
                        batchInformAdapter.setList(dataSourceBeans);
                        break;
                }
                // The total arrives as a string and is parsed here; it is the upper bound used
                // below to stop paging.
                countNum = Integer.parseInt(getH5ApplicationHistoryResponse.getTotal());
                switch (LoadingState) {
                    case 0:
                        dataSourceBeans = getH5ApplicationHistoryResponse.getApplicationHistoryList();
                        batchInformAdapter = new BatchInformAdapter(BatchApplyInformActivity.this);
                        batchInformAdapter.setList(dataSourceBeans);
                        informRecycler.setAdapter(batchInformAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        dataSourceBeans = getH5ApplicationHistoryResponse.getApplicationHistoryList();
                        informRecycler.refreshComplete();
                        batchInformAdapter.setList(dataSourceBeans);
                        break;
                    // Load-more appends to the list built by an earlier state-0 or state-1
                    // response, then resets the same list on the adapter.
                    case 2:
                        if (getH5ApplicationHistoryResponse.getApplicationHistoryList() != null) {
                            dataSourceBeans.addAll(getH5ApplicationHistoryResponse.getApplicationHistoryList());
                        }
                        batchInformAdapter.setList(dataSourceBeans);
                        break;
                }
                if (getH5ApplicationHistoryResponse.getApplicationHistoryList() != null) {
                    //判断 第二次请求回来的条数如果不足设置的条数，则停止上拉加载刷新
                    if (getH5ApplicationHistoryResponse.getApplicationHistoryList().size() < currentNum || dataSourceBeans.size() >= countNum) {
                        informRecycler.setNoMore(true);
                    }
                }
                // Runs after every successful response, whichever state triggered it.
                informRecycler.loadMoreComplete();
            }

            @Override
            public void onFailed(GetH5ApplicationHistoryResponse getH5ApplicationHistoryResponse, HttpResultCode resultCode) {
                // Only the indicator for the matching state is closed. For state 0 nothing is
                // undone here.
                if (LoadingState == 1) {
                    informRecycler.refreshComplete();
                } else if (LoadingState == 2) {
                    currentPageNum--;
                    informRecycler.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Errors go through onFailed with null arguments, so onFailed must not read its
                // parameters.
                onFailed(null, null);
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }

    /**
     * The back button in the top bar closes this screen.
     */
    @OnClick({R.id.top_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

}
