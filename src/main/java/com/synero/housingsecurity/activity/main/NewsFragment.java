/*
 * Shows a paged list of policy news in a pull-to-refresh RecyclerView and opens a detail screen
 * when an item is tapped. initView wires the empty view and the refresh listeners, then fetches
 * page 1. Every fetch goes through requestNews, whose callbacks read LoadingState, currentPageNum
 * and dataSourceBeans, the state it shares with the listeners. The initial load and a reload
 * rebuild the adapter, a pull-down replaces the list, and a pull-up appends the next page. Callers
 * set the page number and the loading state before they call requestNews.
 */
package com.synero.housingsecurity.activity.main;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.PolicyNewsDetailsActivity;
import com.synero.housingsecurity.adapter.news.PolicyNewsAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.NewsRequest;
import com.synero.housingsecurity.response.NewsResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class NewsFragment extends BaseFragment {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @BindView(R.id.news_recycler)
    RefreshRecyclerView newsRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private List<NewsResponse.DataSourceBean> dataSourceBeans;

    private PolicyNewsAdapter policyNewsAdapter;

    /**
     * Page size sent to the server, and also the threshold for spotting a short last page.
     * currentPageNum counts from 1, and countNum holds the server's total item count from the
     * latest response.
     */
    private int currentNum = 15;
    private int currentPageNum = 1;
    private int countNum;

    private int LoadingState = 0; // 0 正常加载  1 下拉刷新  2上拉加载

    public static NewsFragment newInstance() {
        return new NewsFragment();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // The listeners, empty view and layout manager are set up before the first request, so its
        // result lands in a fully configured list.
        addNoData();
        requestNews();
    }

    private void requestNews() {
        NewsRequest newsRequest = new NewsRequest();
        newsRequest.setPageIndex(currentPageNum);
        newsRequest.setPageSize(currentNum);

        // Only the initial or reload fetch shows a blocking progress dialog; refresh and load-more
        // rely on the list's own indicators.
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(mContext, null, R.string.loading_text);
        }

        HttpUtil.getNews(newsRequest, new BaseSubscriber<NewsResponse>(mContext, DialogType.NoDialog) {
            @Override
            public void onSuccess(NewsResponse response, HttpResultCode code) {
                countNum = response.getTotal();

                // State 0 builds a fresh adapter and closes the dialog. State 1 replaces the list,
                // ends the pull indicator and creates the adapter if none exists yet. State 2
                // appends the new page to the list already held, so it depends on an earlier state
                // 0 or 1 success having filled dataSourceBeans.
                switch (LoadingState) {
                    case 0:
                        dataSourceBeans = response.getDataSource();
                        policyNewsAdapter = new PolicyNewsAdapter(mContext);
                        policyNewsAdapter.setList(dataSourceBeans);
                        newsRecycler.setAdapter(policyNewsAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        dataSourceBeans = response.getDataSource();
                        newsRecycler.refreshComplete();
                        if (policyNewsAdapter == null) {
                            policyNewsAdapter = new PolicyNewsAdapter(mContext);
                            newsRecycler.setAdapter(policyNewsAdapter);
                        }
                        policyNewsAdapter.setList(dataSourceBeans);
                        break;
                    case 2:
                        dataSourceBeans.addAll(response.getDataSource());
                        policyNewsAdapter.setList(dataSourceBeans);
                        break;
                }

                // Stops further load-more when a page comes back short or the gathered list
                // reaches the total. With a total of 32, pages return 15, 15 and 2 items, and
                // after the third page 2 < 15 sets no-more. With a total of 30, the second page
                // brings the list to 30 >= 30.
                if (response.getDataSource() != null && (response.getDataSource().size() < currentNum
                        || dataSourceBeans.size() >= countNum)) {
                    newsRecycler.setNoMore(true);
                }
                newsRecycler.loadMoreComplete();
                // The listener is set again after each success and reads dataSourceBeans at click
                // time, so a position indexes the current list. The item's id is passed under the
                // key "id".
                policyNewsAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle intent = new Bundle();
                        intent.putInt("id", dataSourceBeans.get(pos).getId());
                        openActivity(PolicyNewsDetailsActivity.class, intent);
                    }
                });
            }

            @Override
            public void onFailed(NewsResponse response, HttpResultCode code) {
                // A failure clears whichever indicator is active. For load-more, onLoadMore has
                // already advanced the page number, so it is stepped back and the next pull
                // retries the same page: 2 becomes 3 on the pull, the request fails, it returns to
                // 2, and the next pull asks for page 3 again.
                newsRecycler.loadMoreComplete();
                if (LoadingState == 1) {
                    newsRecycler.refreshComplete();
                } else if (LoadingState == 2) {
                    currentPageNum--;
                }
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // onFailed ignores both of its arguments, so passing nulls sends network errors
                // through the same cleanup.
                onFailed(null, null);
            }
        });
    }

    //加载空数据时的布局
    private void addNoData() {

        // Retry from the empty view restarts at page 1 as a full load, which shows the dialog and
        // rebuilds the adapter.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                currentPageNum = 1;
                LoadingState = 0;
                requestNews();
            }
        });

        newsRecycler.setEmptyView(noDataLayout);
        // MODE_BOTH turns on both pull-down refresh and pull-up load-more, which feed the two
        // callbacks below.
        newsRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        newsRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                requestNews();
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request, and onFailed undoes this if that
                // page fails.
                currentPageNum++;
                LoadingState = 2;
                requestNews();
            }
        });
        newsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
