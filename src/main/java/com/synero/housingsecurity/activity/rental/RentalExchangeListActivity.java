/*
 * Shows a paged, searchable list of the signed-in user's rental exchange entries and opens a
 * detail screen when one is tapped. initData wires the empty view and the pull-to-refresh
 * recycler, and every fetch then goes through requestExchangeInfo, which sends the current page,
 * the page size and the name filter. Callers must set currentPageNum and LoadingState before each
 * request, because the reply handler reads LoadingState to decide whether to build a new adapter,
 * replace the rows or append them. Other screens reach a live list through the static instance
 * field and call listRefresh to reload it.
 */
package com.synero.housingsecurity.activity.rental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalExchangeInfoAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RentalExchangeInfoRequest;
import com.synero.housingsecurity.response.RentalExchangeInfoResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.PopWindow;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RentalExchangeListActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_exchange_layout)
    LinearLayout topExchangeLayout;
    @BindView(R.id.et_search_house)
    EditText etSearchHouse;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.rental_exchange_recycler)
    RefreshRecyclerView rentalExchangeRecycler;
    @BindView(R.id.ln_search)
    LinearLayout lnSearch;
    /**
     * Created on each state-0 reply; states 1 and 2 hand new rows to this same instance.
     */
    private RentalExchangeInfoAdapter rentalExchangeInfoAdapter;
    /**
     * Total row count reported by the server, compared with the loaded row count to detect the
     * last page.
     */
    private int countNum;
    /**
     * Tells the next reply what to do: 0 builds a new adapter (first load, reload or new search),
     * 1 replaces the rows (pull-to-refresh or listRefresh), 2 appends a page (load more).
     */
    private int LoadingState = 0;
    /**
     * Page size sent with every request, and also the size below which a page counts as short and
     * final.
     */
    private int currentNum = 20;
    /**
     * 1-based page index; reset to 1 for every fresh load and raised only by load-more.
     */
    private int currentPageNum = 1;
    /**
     * Name filter sent with each request. It changes only at start-up and when the search row is
     * tapped, so refresh and load-more keep the last searched text, not whatever is typed now.
     */
    String projectname = "";
    /**
     * Rows the adapter shows and that item clicks index into; replaced in states 0 and 1, extended
     * in state 2.
     */
    private List<RentalExchangeInfoResponse.DataSourceBean> dataSourceBeans = new ArrayList<>();
    /**
     * Set in onCreate and cleared in onDestroy; read by RentalExchangeRevokeActivity and
     * RentalExchangeAddActivity. It holds the most recently created list screen while it lives.
     */
    public static RentalExchangeListActivity instance;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_exchange;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The first filter is whatever the search box holds when the screen starts.
        projectname=etSearchHouse.getText().toString();
        addNoData();
        requestExchangeInfo(projectname);

    }

    private void addNoData() {
        // Reload from the empty view starts over like a first load, so a fresh adapter is built.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum=1;
                LoadingState=0;
                requestExchangeInfo(projectname);
            }
        });

        // The recycler shows noDataLayout when it has no rows; MODE_BOTH enables both
        // pull-to-refresh and load-more, which the listener below handles.
        rentalExchangeRecycler.setEmptyView(noDataLayout);
        rentalExchangeRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        rentalExchangeRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                requestExchangeInfo(projectname);
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back so that a failed
                // load-more retries the same page next time.
                currentPageNum++;
                LoadingState = 2;
                requestExchangeInfo(projectname);
            }
        });
        rentalExchangeRecycler.setLayoutManager(new LinearLayoutManager(this));
    }


    /**
     * Builds the paged request from the stored user id, the given filter, currentPageNum and
     * currentNum. It handles the reply by the value LoadingState holds when the reply arrives.
     */
    private void requestExchangeInfo(String projectname) {

        RentalExchangeInfoRequest rentalExchangeInfoRequest = new RentalExchangeInfoRequest();
        rentalExchangeInfoRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        rentalExchangeInfoRequest.setPROJECTNAME(projectname);
        rentalExchangeInfoRequest.setPageIndex(currentPageNum);
        rentalExchangeInfoRequest.setPageSize(currentNum);
        RentalHttpUtil.GetExchangeInfoByCondition(rentalExchangeInfoRequest, new BaseSubscriber<RentalExchangeInfoResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RentalExchangeInfoResponse rentalExchangeInfoResponse, HttpResultCode resultCode) {
                // The total is taken from every successful reply, so the last-page check below
                // compares against the latest count.
                countNum = rentalExchangeInfoResponse.getTotal();
                switch (LoadingState) {
                    case 0:
                        dataSourceBeans = rentalExchangeInfoResponse.getDataSource();
                        rentalExchangeInfoAdapter = new RentalExchangeInfoAdapter(RentalExchangeListActivity.this);
                        rentalExchangeInfoAdapter.setList(dataSourceBeans);
                        rentalExchangeRecycler.setAdapter(rentalExchangeInfoAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        dataSourceBeans = rentalExchangeInfoResponse.getDataSource();
                        rentalExchangeRecycler.refreshComplete();
                        rentalExchangeInfoAdapter.setList(dataSourceBeans);
                        break;
                    case 2:
                        // A null page adds nothing, but the adapter is still given the current
                        // list.
                        if (rentalExchangeInfoResponse.getDataSource() != null) {
                            dataSourceBeans.addAll(rentalExchangeInfoResponse.getDataSource());
                        }
                        rentalExchangeInfoAdapter.setList(dataSourceBeans);
                        break;
                }

                // Marks the end of the list when this page came back short or the loaded rows
                // reach the total. With 45 rows and pages of 20, pages 1 and 2 return 20 each (40
                // is below 45 and neither page is short), then page 3 returns 5, which is short,
                // so load-more stops.
                if (rentalExchangeInfoResponse.getDataSource() != null) {
                    if (rentalExchangeInfoResponse.getDataSource().size() < currentNum || dataSourceBeans.size() >= countNum){
                        rentalExchangeRecycler.setNoMore(true);
                    }
                }
                // Runs after every successful reply, whatever the state, to end any load-more
                // indicator.
                rentalExchangeRecycler.loadMoreComplete();

                // The listener is set again on each success and reads dataSourceBeans at click
                // time, so appended rows resolve to the right entry.
                rentalExchangeInfoAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Intent intent=new Intent(RentalExchangeListActivity.this,RentalExchangeDetailActivity.class);
                        intent.putExtra("INTENTIONID",dataSourceBeans.get(pos).getINTENTIONID());
                        startActivity(intent);
                    }
                });
            }

            @Override
            public void onFailed(RentalExchangeInfoResponse rentalExchangeInfoResponse, HttpResultCode resultCode) {
                // Only the refresh and load-more states clear their indicator; a failed load-more
                // also steps the page back.
                if (LoadingState == 2) {
                    currentPageNum--;
                    rentalExchangeRecycler.loadMoreComplete();
                } else if (LoadingState == 1) {
                    rentalExchangeRecycler.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.showToastLong(e.getMessage());
                super.onError(e);
            }
        });
    }
    /**
     * Public entry point for other screens: reloads from page 1 with the current filter and
     * replaces the rows in the existing adapter.
     */
    public void listRefresh(){
        currentPageNum = 1;
        LoadingState = 1;
        requestExchangeInfo(projectname);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        instance = this;
    }

    @Override
    protected void onDestroy() {
        // Clears the shared reference only while it still points at this screen, so a newer list
        // screen stays reachable after an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.top_back_layout, R.id.top_exchange_layout, R.id.ln_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_exchange_layout:
                // Shows the popup anchored to the exchange button in the top bar.
                PopWindow popWindow = new PopWindow(this);
                popWindow.showPopupWindow(topExchangeLayout);
                break;
            case R.id.ln_search:
                 // Takes the new filter, which later refresh and load-more calls reuse, and starts
                 // its paging over at page 1 with a fresh list.
                 projectname = etSearchHouse.getText().toString();
                 currentPageNum = 1;
                 LoadingState = 0;
                 // Clears any earlier end-of-list mark so load-more works again under the new
                 // filter.
                 rentalExchangeRecycler.setNoMore(false);
                 requestExchangeInfo(projectname);
                break;
        }
    }
}
