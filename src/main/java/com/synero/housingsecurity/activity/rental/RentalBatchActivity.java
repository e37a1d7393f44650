/*
 * Shows the signed-in user's rental batches in a pull-down-refresh list and opens
 * RentalRegisterDeclareActivity for a tapped batch. initData sends the first request and then sets
 * up the list. Each request carries only the user id from SharedXmlUtil. LoadingState is set by
 * the reload and refresh listeners before requestBatch runs. The shared onSuccess callback reads
 * it to choose between building a new adapter (0, first load or reload) and swapping the existing
 * adapter's list (1, pull-down). The item click listener reads the dataSource field when an item
 * is tapped, so taps use the list from the latest successful response.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalBatchAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.BatchListRequest;
import com.synero.housingsecurity.response.BatchListResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

//租金批次
public class RentalBatchActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.batch_rv)
    RefreshRecyclerView batchRv;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private RentalBatchAdapter rentalBatchAdapter;
    /**
     * Assigned only in onSuccess, where a null list from the server is replaced by an empty
     * ArrayList.
     */
    private List<BatchListResponse.DataSourceBean> dataSource;

    //批次请求状态： 0标识第一次请求 1下拉刷新
    private int LoadingState = 0;
    //每页请求条数
    private int currentNum = 20;
    //当前页数
    private int currentPageNum = 1;
    //列表总数量
    private int countNum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_batch;
    }

    @Override
    protected void initData() {
        requestBatch();
        addNoData();
    }

    /**
     * The request sets only the user id, so currentPageNum and currentNum are never sent to the
     * server.
     */
    private void requestBatch() {
        BatchListRequest batchListRequest = new BatchListRequest();
        batchListRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getBatchList(batchListRequest, new BaseSubscriber<BatchListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(BatchListResponse batchListResponse, HttpResultCode resultCode) {
                // Case 0 builds a fresh adapter and attaches it to the list. Case 1 reuses the
                // adapter that case 0 made, swaps in the new list and closes the pull-down
                // indicator.
                switch (LoadingState) {
                    case 0:
                        dataSource = batchListResponse.getDataSource() != null ? batchListResponse.getDataSource() : new ArrayList<BatchListResponse.DataSourceBean>();
                        rentalBatchAdapter = new RentalBatchAdapter(RentalBatchActivity.this);
                        rentalBatchAdapter.setList(dataSource);
                        batchRv.setAdapter(rentalBatchAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    //下拉刷新
                    case 1:
                        dataSource = batchListResponse.getDataSource() != null ? batchListResponse.getDataSource() : new ArrayList<BatchListResponse.DataSourceBean>();
                        batchRv.refreshComplete();
                        rentalBatchAdapter.setList(dataSource);
                        break;
                }
                // Example: a response of 5 batches is fewer than currentNum (20), so the list is
                // marked as having no more items. A null list from the server skips this check
                // entirely.
                if (batchListResponse.getDataSource() != null && (batchListResponse.getDataSource().size() < currentNum || dataSource.size() >= countNum)) {
                    batchRv.setNoMore(true);
                }
                batchRv.loadMoreComplete();
                // The listener is set again on each success. It reads dataSource at tap time, so
                // after a pull-down refresh pos indexes the new list rather than the old one.
                rentalBatchAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        System.out.println(dataSource.get(pos).getRegisterType()+"==========aaa");
                        Bundle bundle = new Bundle();
                        // batchId and registerType are the Bundle keys that
                        // RentalRegisterDeclareActivity receives.
                        bundle.putString("batchId",dataSource.get(pos).getBatchId());
                        bundle.putString("registerType",dataSource.get(pos).getRegisterType());
                        RentalBatchActivity.this.openActivity(RentalRegisterDeclareActivity.class,bundle);
                    }
                });
                // An empty result, including a null list that was turned into an empty ArrayList,
                // builds a BaseDialog with a notice title and message.
                if (dataSource.size() == 0){
                    BaseDialog baseDialog = new BaseDialog(RentalBatchActivity.this, "提示", "本次登记尚未开始", true, false);
                }
            }

            @Override
            public void onFailed(BatchListResponse batchListResponse, HttpResultCode resultCode) {
                // Only a pull-down has an indicator to close here; a failed first load or reload
                // leaves the list as it was.
                if (LoadingState == 1) {
                    batchRv.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // onFailed ignores its arguments, so passing nulls only runs the refresh cleanup
                // after the base error handling.
                super.onError(e);
                onFailed(null, null);
            }
        });
    }
    /**
     * Wires the list. The empty view's reload button repeats a first load with LoadingState 0, and
     * the pull-down listener sets LoadingState to 1. Both listeners reset currentPageNum to 1
     * before calling requestBatch.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 1;
                LoadingState = 0;
                requestBatch();
            }
        });
        batchRv.setEmptyView(noDataLayout);
        batchRv.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        batchRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                requestBatch();
            }

            @Override
            public void onLoadMore() {

            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        batchRv.setLayoutManager(layoutManager);
    }

    /**
     * Only the back area is bound to this handler, so the switch has one case, which closes the
     * screen.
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
     * This screen does nothing when the network connects or disconnects.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
