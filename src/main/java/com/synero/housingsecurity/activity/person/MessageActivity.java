/*
 * Shows the user's message list in pages of 15, with pull-to-refresh and load-more. requestMessage
 * always sends currentPageNum and currentNum. LoadingState, set by the caller before each request,
 * decides how the response is used: 0 (first load or reload) builds a new adapter, 1 (refresh)
 * replaces the list, and 2 (load more) appends to it. Tapping an item opens MessageDetailsActivity
 * with that message's id.
 */
package com.synero.housingsecurity.activity.person;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.person.MessageAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.MessageListRequest;
import com.synero.housingsecurity.response.MessageListResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

/**
 * 消息 公告
 */
public class MessageActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.message_recycler)
    RefreshRecyclerView messageRecycler;

    private List<MessageListResponse.DataSourceBean> dataSourceBeans;

    private MessageAdapter messageAdapter;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    /**
     * Page size sent with every request; it is also the threshold for detecting the last page.
     */
    private int currentNum = 15;
    /**
     * Total count reported by the server in the latest successful response.
     */
    private int countNum;
    /**
     * 1-based page index. Refresh and reload reset it to 1, and load more advances it before the
     * request is sent.
     */
    private int currentPageNum = 1;
    private int LoadingState = 0; // 0 加载  1 下拉  2上拉

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {
        addNoData();
        requestMessage();

    }

    private void requestMessage() {
        MessageListRequest messageListRequest = new MessageListRequest();
        messageListRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        messageListRequest.setPageIndex(currentPageNum);
        messageListRequest.setPageSize(currentNum);

        // The subscriber is built with NoDialog, so only the first load or reload shows a progress
        // dialog by hand; refresh and load more rely on the list's own indicators.
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(MessageActivity.this, null, R.string.loading_text);
        }
        HttpUtil.message(messageListRequest, new BaseSubscriber<MessageListResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(MessageListResponse messageListResponse, HttpResultCode resultCode) {
                // Updated before the switch so the no-more check below compares against the newest
                // total.
                countNum = messageListResponse.getTotal();
                switch (LoadingState) {
                    case 0: //加载
                        dataSourceBeans = messageListResponse.getDataSource();
                        // Case 1 creates the adapter too when the first load failed. Case 2 reuses
                        // it.
                        messageAdapter = new MessageAdapter(MessageActivity.this);
                        messageAdapter.setList(dataSourceBeans);
                        messageRecycler.setAdapter(messageAdapter);
                        ProgressDialogUtils.dismissProgressDialog();

                        break;

                    case 1: //下拉
                        dataSourceBeans = messageListResponse.getDataSource();
                        messageRecycler.refreshComplete();
                        if (messageAdapter == null) {
                            messageAdapter = new MessageAdapter(MessageActivity.this);
                            messageRecycler.setAdapter(messageAdapter);
                        }
                        messageAdapter.setList(dataSourceBeans);

                        break;

                    case 2: //上拉
                        // Appends to the list kept from earlier pages, so dataSourceBeans must
                        // already hold page 1 from state 0 or 1.
                        dataSourceBeans.addAll(messageListResponse.getDataSource());
                        messageAdapter.setList(dataSourceBeans);

                        break;

                    default:
                        break;
                }
                if (messageListResponse.getDataSource() != null) {
                    //设置不能加载更多
                    if (messageListResponse.getDataSource().size() < currentNum || dataSourceBeans.size() >= countNum) {
                        messageRecycler.setNoMore(true);
                    }
                }
                messageRecycler.loadMoreComplete();


                // The listener is set again on every success. It reads dataSourceBeans at click
                // time, so positions map to the current merged list.
                messageAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", dataSourceBeans.get(pos).getId());
                        openActivity(MessageDetailsActivity.class, bundle);
                    }
                });

            }

            @Override
            public void onFailed(MessageListResponse messageListResponse, HttpResultCode resultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    messageRecycler.refreshComplete();
                } else if (LoadingState == 2) {
                    // Undoes the page advance from onLoadMore so the next load-more asks for the
                    // same page again; a failed page 3 returns the index to 2.
                    currentPageNum = currentPageNum - 1;
                    messageRecycler.loadMoreComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Mirrors onFailed for refresh and load more, so the list's indicators stop and
                // the page index is restored when an error is thrown too.
                super.onError(e);
                if (LoadingState == 1) {
                    messageRecycler.refreshComplete();
                } else if (LoadingState == 2) {
                    currentPageNum = currentPageNum - 1;
                    messageRecycler.loadMoreComplete();
                }
            }
        });

    }

    /**
     * Sets up the empty view with its reload action, both refresh directions and a vertical layout
     * manager; initData calls it before the first request.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reload behaves like a first load, with page 1 and state 0, which rebuilds the
                // adapter and shows the progress dialog.
                currentPageNum = 1;
                LoadingState = 0;
                requestMessage();
            }
        });
        messageRecycler.setEmptyView(noDataLayout);

        // 下拉刷新与上拉加载
        messageRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        messageRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                requestMessage();
            }

            @Override
            public void onLoadMore() {
                currentPageNum = currentPageNum + 1;
                LoadingState = 2;
                requestMessage();
            }

        });
        messageRecycler.setLayoutManager(new LinearLayoutManager(MessageActivity.this));
    }




    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
