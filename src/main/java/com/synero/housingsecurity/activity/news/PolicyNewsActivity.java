/*
 * Paged list of policy news: each request asks HttpUtil.getNews for one page of 15 items, and the
 * results are shown in a RefreshRecyclerView with pull-to-refresh and load-more. The listeners set
 * currentPageNum and LoadingState before calling requestNews, and the response callback reads
 * LoadingState to decide whether to build the adapter, replace the list or append to it. Tapping
 * an item opens PolicyNewsDetailsActivity with that item's id, and the empty view's reload button
 * restarts from page 1.
 */
package com.synero.housingsecurity.activity.news;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.news.PolicyNewsAdapter;
import com.synero.housingsecurity.base.BaseActivity;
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

public class PolicyNewsActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.news_recycler)
    RefreshRecyclerView newsRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private int currentNum = 15;                            //一页请求的消息条数
    private int currentPageNum = 1;                             //当前页数
    private int LoadingState = 0;                                 //0:普通查询    1:下拉刷新    2：上拉加载更多
    /**
     * Total item count reported by the server, compared with the loaded count to stop load-more.
     */
    private int countNum;
    private PolicyNewsAdapter policyNewsAdapter;
    /**
     * All items loaded so far; item clicks index into it, so it must stay the same list the
     * adapter shows.
     */
    private List<NewsResponse.DataSourceBean> dataSourceBeans;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_policy_news;
    }

    @Override
    protected void initData() {
        addNoData();
        requestNews();
    }

    /**
     * Sends the page given by currentPageNum and currentNum; callers must set LoadingState first,
     * because the callbacks branch on it.
     */
    private void requestNews(){
        NewsRequest newsRequest = new NewsRequest();
        newsRequest.setPageIndex(currentPageNum);
        newsRequest.setPageSize(currentNum);
        // Only a plain query shows the blocking dialog; refresh and load-more rely on the list's
        // own indicators.
        if(LoadingState == 0){
            ProgressDialogUtils.showProgressDialog(this,null,R.string.loading_text);
        }
        // NoDialog keeps the subscriber from adding its own dialog; the one shown above is
        // dismissed in case 0 or in onFailed.
        HttpUtil.getNews(newsRequest, new BaseSubscriber<NewsResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(NewsResponse newsResponse, HttpResultCode resultCode) {
                countNum = newsResponse.getTotal();

                switch (policyNewsAdapter == null ? 0 : LoadingState){
                    // Cases 1 and 2 reuse the adapter created here; until one exists, any
                    // response takes this path.
                    case 0:
                        // Reached when a pull-to-refresh returns before any adapter exists, so its
                        // spinner still has to be stopped here.
                        if (LoadingState == 1) {
                            newsRecycler.refreshComplete();
                        }
                        dataSourceBeans = newsResponse.getDataSource();
                        policyNewsAdapter = new PolicyNewsAdapter(PolicyNewsActivity.this);
                        policyNewsAdapter.setList(dataSourceBeans);
                        newsRecycler.setAdapter(policyNewsAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        // A refresh always asks for page 1, so its result replaces the whole list.
                        dataSourceBeans = newsResponse.getDataSource();
                        newsRecycler.refreshComplete();
                        policyNewsAdapter.setList(dataSourceBeans);
                        break;
                    case 2:
                        // Appends the new page in place and gives the same list back to the
                        // adapter.
                        dataSourceBeans.addAll(newsResponse.getDataSource());
                        policyNewsAdapter.setList(dataSourceBeans);
                        break;
                }

                // Example with pages of 15: if the total is 40, pages of 15 and 15 bring the list
                // to 30, and the third page's 10 items are fewer than 15, so load-more ends. If
                // the total is 30, the check 30 >= 30 ends it after a full second page. A null
                // page skips the check.
                if(newsResponse.getDataSource()!= null && (newsResponse.getDataSource().size() < currentNum || dataSourceBeans.size() >= countNum)){
                    newsRecycler.setNoMore(true);
                }
                // Called after every successful response whatever LoadingState is, so a load-more
                // spinner never stays on.
                newsRecycler.loadMoreComplete();

                // Set again on each response; the click reads dataSourceBeans when it happens, so
                // it always sees the latest list.
                policyNewsAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id",dataSourceBeans.get(pos).getId());
                        openActivity(PolicyNewsDetailsActivity.class,bundle);
                    }
                });
            }

            @Override
            public void onFailed(NewsResponse newsResponse, HttpResultCode resultCode) {
                // currentPageNum is rolled back here, so a failed load-more asks for the same
                // page again.
                if (LoadingState == 1) {
                    newsRecycler.refreshComplete();
                } else if (LoadingState == 2) {
                    currentPageNum--;
                }
                newsRecycler.loadMoreComplete();
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Network errors fall through to onFailed with null arguments, so onFailed must
                // not read them.
                onFailed(null, null);
            }
        });
    }

    /**
     * Wires the empty view, both refresh directions and the layout manager; initData runs this
     * before the first request.
     */
    private void addNoData(){
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload starts over as a plain query, which shows the progress dialog again.
                currentPageNum = 1;
                LoadingState = 0;
                requestNews();
            }
        });
        newsRecycler.setEmptyView(noDataLayout);
        // MODE_BOTH turns on both pull-to-refresh and load-more on the list.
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
                // Without an adapter (no load has succeeded yet) load-more asks for page 1, and
                // the switch still takes case 0; otherwise page 2 becomes 3, for example.
                currentPageNum = policyNewsAdapter == null ? 1 : currentPageNum + 1;
                LoadingState = 2;
                requestNews();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        newsRecycler.setLayoutManager(linearLayoutManager);
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back_layout) {
            finish();
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
