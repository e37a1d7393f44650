/*
 * Shows the signed-in user's applications for the category passed in as bizId, as a list that
 * supports pull-to-refresh and load-more, and opens a fill or view screen for each item or for the
 * add button. initData reads bizId, registers a local broadcast receiver, wires the empty view and
 * refresh listeners, and starts the first request. Every load path (initial, reload,
 * pull-to-refresh, load-more, broadcast) first sets currentPageNum and LoadingState and then calls
 * requestApplyList. The success callback branches on LoadingState to replace or append userApplys.
 * The isNewApply and noApplyMemo values from the last response decide whether the add button opens
 * a new application.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.ApplyListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyListRequest;
import com.synero.housingsecurity.response.ApplyListResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.List;

public class ApplyListActivity extends BaseActivity{
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.apply_rv)
    RefreshRecyclerView applyRv;
    @BindView(R.id.add_btn)
    FloatingActionButton addBtn;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    private LocalBroadcastManager localBroadcastManager;

    private int bizId; //低保小类
    private ApplyListAdapter applyListAdapter; //列表适配器
    private List<ApplyListResponse.UserApplysBean> userApplys;
    /**
     * Stays 0 until a response arrives, so before the first success the add button shows
     * noApplyMemo instead of opening the fill screen.
     */
    private int isNewApply;//1：可申请，0：不可申请 (不可申请只能查看)
    private String noApplyMemo; //不可申请提示

    /**
     * Must be set before each requestApplyList call, because onSuccess reads it to choose whether
     * to build a new adapter (0), replace the list (1) or append a page (2).
     */
    private int LoadingState = 0;//0:正常加载 1：刷新 2：加载更多
    private int currentNum = 100 ;  //每页条数
    private int currentPageNum = 1;  //当前页数
    /**
     * Parsed from the response's record count and compared with userApplys.size() to decide when
     * no pages remain.
     */
    private int countNum;  //总数据条数

    /**
     * Action handled by the receiver below; it is only delivered through this process's
     * LocalBroadcastManager, where the receiver is registered.
     */
    public static final String REFRSH_List = "refresh_list";


    @Override
    protected void initData() {
        // Defaults to 0 when the intent has no bizId extra; the value is sent as the request's
        // control type and forwarded to both the fill and view screens.
        bizId = getIntent().getIntExtra("bizId", 0);
        //注册动态广播
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter=new IntentFilter();
        filter.addAction(REFRSH_List);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        localBroadcastManager.registerReceiver(receiver, filter);
        // Runs before the request so the empty view and refresh listeners are in place when the
        // first response arrives.
        addNoData();
        requestApplyList();

        // Permissions are only requested while the stored flag is false; the flag is written only
        // on success, so a denial leads to another request on the next launch.
        if(!SharedXmlUtil.getInstance().getPermission()){
            requestPermission();
        }
    }

    /**
     * 动态获取权限
     */
    private void requestPermission(){
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        requestPermission(permissions);
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if(isSuccess){
            // Nothing is written when the request is denied.
            SharedXmlUtil.getInstance().write("is_permission", true);
        }
    }

    /**
     * Builds the request from the stored user id, bizId, the current page and the page size; the
     * callbacks below read LoadingState to decide how to apply the result.
     */
    private void requestApplyList() {
        ApplyListRequest request = new ApplyListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setControlType(bizId);
        request.setPageIndex(currentPageNum);
        request.setPageSize(currentNum);
        RentalHttpUtil.getApplyList(request, new BaseSubscriber<ApplyListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplyListResponse applyListResponse, HttpResultCode resultCode) {
                isNewApply = applyListResponse.getIsNewApply();
                noApplyMemo = applyListResponse.getNoApplyMemo();

                // recordCount must be a decimal integer string, because Integer.parseInt throws
                // NumberFormatException for anything else.
                countNum = Integer.parseInt(applyListResponse.getRecordCount());
                switch (LoadingState){
                    // A full load builds a fresh adapter each time, which drops the old one along
                    // with its click listener; only this branch dismisses the progress dialog.
                    case 0:
                        userApplys = applyListResponse.getUserApplys();
                        applyListAdapter = new ApplyListAdapter(ApplyListActivity.this);
                        applyListAdapter.setList(userApplys);
                        applyRv.setAdapter(applyListAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    // A refresh reuses the adapter and only creates one if no full load has
                    // succeeded yet.
                    case 1:
                        userApplys = applyListResponse.getUserApplys();
                        applyRv.refreshComplete();
                        if(applyListAdapter == null){
                            applyListAdapter = new ApplyListAdapter(ApplyListActivity.this);
                            applyRv.setAdapter(applyListAdapter);
                        }
                        applyListAdapter.setList(userApplys);
                        break;
                    // A load-more appends the new page to the list kept from the earlier loads.
                    case 2:
                        if (applyListResponse.getUserApplys() != null) {
                            userApplys.addAll(applyListResponse.getUserApplys());
                        }
                        applyListAdapter.setList(userApplys);
                        break;
                }
                if(applyListResponse.getUserApplys() != null){
                    // Example: with a page size of 100, a page of 40 rows ends paging; so does
                    // page 2 of 100 rows when countNum is 200, because userApplys.size() reaches
                    // 200 >= 200.
                    if(applyListResponse.getUserApplys().size() < currentNum || userApplys.size() >= countNum){
                        applyRv.setNoMore(true);
                    }
                }
                applyRv.loadMoreComplete();
                // The listener is set again after every success and reads userApplys at click
                // time, so it also sees rows that were appended later.
                applyListAdapter.setOnItemClickListener(position -> {
                    // Statuses "0", "3" and "20" open the editable fill screen for that file id;
                    // every other status opens MenuApplyActivity.
                    if(userApplys.get(position).getApplyStatus().equals("0")||
                            userApplys.get(position).getApplyStatus().equals("3")||
                            userApplys.get(position).getApplyStatus().equals("20")){
                        Bundle bundle = new Bundle();
                        bundle.putInt("fileId", userApplys.get(position).getFile_ID());
                        bundle.putInt("bizId", bizId);
                        openActivity(MenuFillActivity.class, bundle);
                    }else{
                        Bundle bundle = new Bundle();
                        bundle.putInt("fileId", userApplys.get(position).getFile_ID());
                        bundle.putInt("bizId", bizId);
                        openActivity(MenuApplyActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(ApplyListResponse applyListResponse, HttpResultCode resultCode) {
                // Both onFailed and onError end in completeFailedLoad, so the list indicators stop
                // on every failure.
                completeFailedLoad();
            }
            @Override
            public void onError(Throwable e) {
                // The memo is replaced only when the error text shows a host lookup failure, so
                // the add button's toast then shows the connection notice.
                if(e.getMessage() != null && e.getMessage().contains("No address associated with hostname")){
                    noApplyMemo = "暂时无法连接到服务器，请查看您的网络或住房保障应用正在升级。";
                }
                completeFailedLoad();
            }
        });

    }

    /**
     * Stops the refresh or load-more indicator after a failure. For load-more it also undoes the
     * page increment from onLoadMore: a failed page 2 sets currentPageNum back to 1, so the next
     * load-more asks for page 2 again. A failed full load (state 0) changes nothing here.
     */
    private void completeFailedLoad() {
        if(LoadingState == 1){
            applyRv.refreshComplete();
        }else if(LoadingState == 2){
            currentPageNum--;
            applyRv.loadMoreComplete();
        }
    }

    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    //广播接受者
    BroadcastReceiver receiver=new BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
            // Behaves like pull-to-refresh: it restarts at page 1 and replaces the list.
            if(REFRSH_List.equals(intent.getAction())){
                currentPageNum = 1;
                LoadingState = 1;
                requestApplyList();
            }
        }
    };

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_list;
    }


    @OnClick({R.id.top_back_layout, R.id.add_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.add_btn:
                // isFastClick filters repeated taps so that one tap opens only one screen.
                if (!ClickUtil.isFastClick()){
                    if(isNewApply == 0){
                        ToastUtil.showToast(noApplyMemo);
                        return;
                    }
                    Bundle bundle = new Bundle();
                    // A file id of 0 starts a new application, whereas list items pass their
                    // existing File_ID.
                    bundle.putInt("fileId", 0);
                    bundle.putInt("bizId", bizId);
                    openActivity(MenuFillActivity.class, bundle);
                }

                break;
        }
    }

    private void addNoData(){
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload uses state 0, so the adapter is rebuilt and the progress dialog is
                // dismissed on success.
                currentPageNum = 1;
                LoadingState = 0;
                requestApplyList();
            }
        });
        applyRv.setEmptyView(noDataLayout);
        // MODE_BOTH makes the list call both onRefresh and onLoadMore.
        applyRv.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        applyRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                requestApplyList();
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request, and completeFailedLoad reverts it if
                // the request fails.
                currentPageNum ++;
                LoadingState = 2;
                requestApplyList();
            }
        });
        applyRv.setLayoutManager(new LinearLayoutManager(this));
    }
}
