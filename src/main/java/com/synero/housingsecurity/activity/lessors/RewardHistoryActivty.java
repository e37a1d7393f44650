/*
 * Lists the current user's reward applications in a refreshable list, with an empty view whose
 * reload action fetches again and a contact link. initData first sets up the list view, then calls
 * initRequest. Each successful response builds a new adapter from the returned list and attaches
 * it, so every reload replaces the whole list. Back finishes the screen and the contact text opens
 * ContactActivity.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.contact.ContactActivity;
import com.synero.housingsecurity.adapter.lessor.RewardHistoryAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ChangeCardHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetRewardApplyHistoryRequest;
import com.synero.housingsecurity.response.GetRewardApplyHistoryResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class RewardHistoryActivty extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.history_rv)
    RefreshRecyclerView historyRv;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.contact_tv)
    TextView contactTv;

    private RewardHistoryAdapter adapter;
    /**
     * Replaced as a whole by each successful response.
     */
    private List<GetRewardApplyHistoryResponse> historyList;

    @Override
    protected void initData() {
        // The empty view, refresh listener and layout manager are configured before the first
        // request is sent.
        addNoData();
        initRequest();
    }

    private void initRequest() {
        GetRewardApplyHistoryRequest request = new GetRewardApplyHistoryRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setSourceType(0);
        ChangeCardHttpUtil.getRewardApplyHistory(request, new BaseSubscriber<List<GetRewardApplyHistoryResponse>>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(List<GetRewardApplyHistoryResponse> getRewardApplyHistoryResponses, HttpResultCode resultCode) {
                historyList = getRewardApplyHistoryResponses;
                // A new adapter is built on every success instead of updating the old one, so a
                // reload always shows exactly the latest response.
                adapter = new RewardHistoryAdapter(RewardHistoryActivty.this);
                adapter.setList(historyList);
                historyRv.setAdapter(adapter);
            }

            @Override
            public void onFailed(List<GetRewardApplyHistoryResponse> getRewardApplyHistoryResponses, HttpResultCode resultCode) {

            }
        });
    }

    private void addNoData() {
        // The empty view's reload action and onRefresh both call initRequest, so either one
        // repeats the same query.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                initRequest();
            }
        });
        // RefreshRecyclerView receives noDataLayout as its empty view.
        historyRv.setEmptyView(noDataLayout);
        // Refresh mode is MODE_NONE, while the refresh listener below still calls initRequest
        // whenever onRefresh fires.
        historyRv.setRefreshMode(RefreshRecyclerView.MODE_NONE);
        historyRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        historyRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_reward_history_activty;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.contact_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.contact_tv:
                openActivity(ContactActivity.class);
                break;
        }
    }
}
