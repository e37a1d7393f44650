/*
 * Shows the signed-in user's housing qualification records as a paged list with pull-to-refresh
 * and load-more. initData sets up the empty view and refresh listeners, then fetches the first
 * page. Every fetch goes through requestQualify, which builds its request from the shared fields
 * currentPageNum and currentNum. Its success handler reads LoadingState to choose between building
 * a new adapter, replacing the list or appending a page. Tapping a row either shows a dialog for
 * an invalid record or opens the detail screen with that record's file id.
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
import com.synero.housingsecurity.adapter.rental.RentalQualifyListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.QualifyHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AllowanceGzfListRequest;
import com.synero.housingsecurity.response.AllowanceGzfListResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class RentalQualifyListActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.qualify_recycler)
    RefreshRecyclerView qualifyRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private RentalQualifyListAdapter qualifyListAdapter;
    private List<AllowanceGzfListResponse.DataSourceBean> dataSourceBeans;
    /**
     * Page size sent with every request; also the threshold for spotting a short final page.
     */
    private int currentNum=20;
    /**
     * Total record count reported by the server, overwritten on each successful response.
     */
    private int countNum;//总数
    private int currentPageNum=1;
    /**
     * 0 means first load or reload, 1 pull-to-refresh, 2 load-more; each trigger sets it just
     * before calling requestQualify, and the callback reads it.
     */
    private int LoadingState = 0;

    @Override
    protected void initData() {
        // Listeners, empty view and layout manager are attached before the first request is sent.
        addNoData();
        requestQualify();
    }

    private void requestQualify() {
        AllowanceGzfListRequest request = new AllowanceGzfListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setPageIndex(currentPageNum);
        request.setPageSize(currentNum);

        QualifyHttpUtil.getAllowanceGzfList(request, new BaseSubscriber<AllowanceGzfListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AllowanceGzfListResponse allowanceGzfListResponse, HttpResultCode resultCode) {
                countNum=allowanceGzfListResponse.getTotal();
                switch (LoadingState) {
                    // A fresh adapter is created and set each time this state succeeds, so a
                    // reload from the empty view replaces the previous adapter.
                    case 0:
                        dataSourceBeans = allowanceGzfListResponse.getDataSource();
                        qualifyListAdapter = new RentalQualifyListAdapter(RentalQualifyListActivity.this);
                        qualifyListAdapter.setList(dataSourceBeans);
                        qualifyRecycler.setAdapter(qualifyListAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    // A refresh replaces the whole list with page 1 results instead of appending.
                    case 1:
                        dataSourceBeans = allowanceGzfListResponse.getDataSource();
                        qualifyRecycler.refreshComplete();
                        qualifyListAdapter.setList(dataSourceBeans);
                        break;
                    // Load-more appends to the existing list; a null page leaves it unchanged but
                    // the adapter is still given the list.
                    case 2:
                        if (allowanceGzfListResponse.getDataSource() != null) {
                            dataSourceBeans.addAll(allowanceGzfListResponse.getDataSource());
                        }
                        qualifyListAdapter.setList(dataSourceBeans);
                        break;
                }
                // 数据不够也设置加载结束
                if (allowanceGzfListResponse.getDataSource() != null
                        && (allowanceGzfListResponse.getDataSource().size() < currentNum
                        || dataSourceBeans.size()>=countNum)) {
                    // Stops further loading when the page came back short or the list already
                    // holds the total. With page size 20 and total 45, page 3 returns 5 items (5 <
                    // 20). With total 40, page 2 is full but the list reaches 40 >= 40. A null
                    // page skips this check.
                    qualifyRecycler.setNoMore(true);
                }
                // Runs after every successful response, whatever the state, to end the load-more
                // footer.
                qualifyRecycler.loadMoreComplete();

                // The listener is set again after every response; it reads dataSourceBeans at
                // click time, so it always sees the current list.
                qualifyListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // Records whose status is "无效" only show a notice dialog and do not open
                        // the detail screen.
                        if (dataSourceBeans.get(pos).getStatus().equals("无效")){
                            new BaseDialog(RentalQualifyListActivity.this,"提示","此公租房资格无效",true,false);
                        }else{
                            Bundle bundle=new Bundle();
                            // The detail screen receives the record's file id under the key
                            // "Fileid".
                            bundle.putString("Fileid",dataSourceBeans.get(pos).getFileid());
                            openActivity(RentalQualifyDetailActivity.class,bundle);
                        }
                    }
                });
            }

            @Override
            public void onFailed(AllowanceGzfListResponse allowanceGzfListResponse, HttpResultCode resultCode) {
                // A failed load-more rolls the page back, so the next load-more asks for the same
                // page again: page 2 goes to 3, fails, and returns to 2.
                if (LoadingState == 2) {
                    currentPageNum--;
                }
                qualifyRecycler.refreshComplete();
                qualifyRecycler.loadMoreComplete();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // After the base error handling, errors go through the same path as server
                // failures, so both the refresh and load-more indicators are reset.
                onFailed(null, null);
            }
        });
    }

    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // State 0 makes the success handler build a new adapter; currentPageNum keeps
                // whatever value it has.
                LoadingState = 0;
                requestQualify();
            }
        });
        qualifyRecycler.setEmptyView(noDataLayout);
        qualifyRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        qualifyRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts at page 1.
                currentPageNum = 1;
                LoadingState = 1;
                requestQualify();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed undoes this if the load fails.
                currentPageNum++;
                LoadingState = 2;
                requestQualify();
            }
        });
        qualifyRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_qualify_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back_layout) {
            finish();
        }
    }
}
