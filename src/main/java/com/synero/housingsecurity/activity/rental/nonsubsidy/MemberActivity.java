/*
 * Shows the family members for one file and lets the user open each member or move on to the house
 * list. initData reads fileId, isEdit and bizId from the intent, registers a local broadcast
 * receiver, sets up the refreshable list and issues the first member-list request. Each successful
 * response stores the member list and the occupations, then either builds a new adapter or updates
 * the current one, depending on LoadingState. Item clicks open MemberDetailsActivity, and the next
 * button opens HouseListActivity once every member is marked complete. The receiver must be
 * unregistered in onDestroy, which pairs with the registration in initData.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.MemberListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.MemberListRequest;
import com.synero.housingsecurity.response.MemberListResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MemberActivity extends BaseActivity {

    //标题栏导航返回布局
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    //标题栏布局
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    /**
     * Pull-to-refresh list of members; noDataLayout becomes its empty view in addNoData.
     */
    @BindView(R.id.member_rv)
    RefreshRecyclerView memberRv;
    @BindView(R.id.next)
    Button next;
    /**
     * 0 means a full load that builds a new adapter. 1 means a refresh that reuses
     * memberListAdapter, or creates it when no earlier 0 load did.
     */
    private int LoadingState = 0;
    private int currentPageNum = 1;
    /**
     * Taken from the intent, defaulting to 0; sent with every member-list request and passed on to
     * both follow-up screens.
     */
    private int fileId;
    private boolean isEdit;
    private LocalBroadcastManager localBroadcastManager;
    public static final String FINISH = "FINISH_member";//结束当前activity
    public static final String REFRSH_MEMBER = "REFRSH_MEMBER";//刷新家庭成员列表
    private MemberListAdapter memberListAdapter;
    /**
     * Read from the intent but used only when forwarding to HouseListActivity.
     */
    private int bizId;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * The member list from the latest successful response; it stays null until then, which the
     * next-button handler checks before iterating.
     */
    private List<MemberListResponse.MemberBean> member;
    /**
     * Registered in initData and unregistered in onDestroy. FINISH lets another screen close this
     * one. REFRSH_MEMBER reloads through the refresh path.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Two independent checks; an intent carries one action, so at most one branch runs per
            // broadcast.
            if (FINISH.equals(intent.getAction())) {
                finish();
            }
            if (REFRSH_MEMBER.equals(intent.getAction())) {
                LoadingState = 1;
                initRequest();
            }


        }
    };

    private List<String> occupations1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member;
    }

    @Override
    protected void initData() {
        // Missing extras fall back to 0 and false.
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        bizId = getIntent().getIntExtra("bizId", 0);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINISH);
        intentFilter.addAction(REFRSH_MEMBER);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        addNoData();
        initRequest();


    }

    /**
     * Connects the empty view's reload to a full load (LoadingState 0) and pull-down to the
     * refresh path (LoadingState 1).
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                LoadingState = 0;
                initRequest();
            }
        });
        memberRv.setEmptyView(noDataLayout);
        memberRv.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        memberRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                initRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        memberRv.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Kept as an ArrayList because Bundle.putStringArrayList requires one; it is cleared and
     * refilled on each success, so item clicks pass the latest occupations.
     */
    private ArrayList<String> occupations = new ArrayList<>();

    /**
     * Builds the request from fileId and the stored user id; the subscriber shows a dialog, and
     * the reply is handled according to the current LoadingState.
     */
    private void initRequest() {
        MemberListRequest memberListRequest = new MemberListRequest();
        memberListRequest.setFile_Id(fileId);
        memberListRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getMemberList(memberListRequest, new BaseSubscriber<MemberListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(MemberListResponse memberListResponse, HttpResultCode resultCode) {
                occupations1 = memberListResponse.getOccupations();
                occupations.clear();
                occupations.addAll(occupations1);
                // Example: the first load has LoadingState 0 and sets a new adapter; a later
                // REFRSH_MEMBER broadcast sets 1, so refreshComplete ends the refresh indicator
                // and the existing adapter just receives the new list.
                switch (LoadingState) {
                    case 0:
                        member = memberListResponse.getMember();
                        memberListAdapter = new MemberListAdapter(MemberActivity.this);
                        memberListAdapter.setList(member);
                        memberRv.setAdapter(memberListAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        member = memberListResponse.getMember();
                        memberRv.refreshComplete();
                        if (memberListAdapter == null) {
                            memberListAdapter = new MemberListAdapter(MemberActivity.this);
                            memberRv.setAdapter(memberListAdapter);
                        }
                        memberListAdapter.setList(member);
                        break;
                }
                // The listener is reattached after every success and reads member when clicked, so
                // pos indexes the list from the newest response.
                memberListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("fileId", fileId);
                        bundle.putBoolean("isEdit", isEdit);
                        bundle.putString("ID", member.get(pos).getID());
                        bundle.putStringArrayList("work", occupations);
                        openActivity(MemberDetailsActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(MemberListResponse memberListResponse, HttpResultCode resultCode) {
                // Only the refresh path has a refresh indicator to stop; on a failed full load the
                // list is left as it was.
                if (LoadingState == 1) {
                    memberRv.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // super.onError keeps the base subscriber's error handling before the refresh
                // indicator is stopped.
                super.onError(e);
                if (LoadingState == 1) {
                    memberRv.refreshComplete();
                }
            }
        });
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.next:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // Before any successful load there is no list to validate, so the tap does
                // nothing.
                if (member == null) {
                    return;
                }
                // Every member's isRight must equal "1"; the first one that does not shows a toast
                // and stops navigation.
                for (int i = 0; i < member.size(); i++) {
                    if (!member.get(i).getIsRight().equals("1")) {
                        ToastUtil.showToast("您尚有未填写的家庭成员");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fileId", fileId);
                bundle.putBoolean("isEdit", isEdit);
                bundle.putInt("bizId", bizId);
                // Example: one member gives emergency true and three members give false; an empty
                // list also gives true, because 0 is not greater than 1.
                if (member.size() > 1) {
                    bundle.putBoolean("emergency", false);
                } else {
                    bundle.putBoolean("emergency", true);
                }
                openActivity(HouseListActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy, matching the registration in initData, so broadcasts
        // stop reaching a finished activity.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
