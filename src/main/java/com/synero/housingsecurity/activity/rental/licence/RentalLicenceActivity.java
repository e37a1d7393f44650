/*
 * Lists the current user's rental licences in a pull-to-refresh list and lets the user claim one
 * or open its details. initData registers a local broadcast receiver, sets up the empty view and
 * refresh listener, then calls requestLicence. Every later reload also goes through
 * requestLicence, with LoadingState telling it whether this is a first load or a refresh. Tapping
 * an item either sends a draw request through lincenceRequest, whose success reloads the list and
 * opens LicenceDetailsActivity, or opens the details at once. The receiver stays registered until
 * onDestroy, so a REFRSH_List broadcast refreshes the list while this screen exists.
 */
package com.synero.housingsecurity.activity.rental.licence;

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
import com.synero.housingsecurity.adapter.rental.LicenceAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LicenceHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LicenceDrawRequest;
import com.synero.housingsecurity.request.LicenceListRequest;
import com.synero.housingsecurity.response.LicenceDrawResponse;
import com.synero.housingsecurity.response.LicenceListResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class RentalLicenceActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.recycler)
    RefreshRecyclerView recycler;
    private LicenceAdapter adapter;
    /**
     * Holds the list the server last returned. Item clicks index into it by adapter position, so
     * it is replaced every time the adapter is handed a new list.
     */
    private List<LicenceListResponse> dataSourceBeans;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Action name of the local broadcast that makes this screen reload its list; a sender must use
     * this exact string.
     */
    public static final String REFRSH_List = "refresh_list";

    // 0: first load (creates the adapter, shows a progress dialog), 1: refresh of the existing list
    private int LoadingState = 0;

    /**
     * The receiver is registered here and removed in onDestroy, so the two calls stay paired.
     * addNoData runs before requestLicence so the recycler already has its layout manager, empty
     * view and refresh listener when the first adapter is set.
     */
    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_List);
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        addNoData();
        requestLicence();
    }

    /**
     * The receiver is created when the activity object is constructed, so it exists before
     * initData registers it. It reloads with LoadingState 1, which keeps the current adapter and
     * ends the refresh indicator instead of showing a dialog.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (REFRSH_List.equals(intent.getAction())){
                LoadingState=1;
                requestLicence();
            }
        }
    };

    /**
     * Builds the request from the stored user id and fetches the list. Only state 0 shows the
     * progress dialog, and state 0 dismisses it on success. State 1 relies on the recycler's
     * refresh indicator, which both success and failure end.
     */
    private void requestLicence() {
        LicenceListRequest licenceListRequest = new LicenceListRequest();
        licenceListRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        if (LoadingState==0){
            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        }
        LicenceHttpUtil.licenceList(licenceListRequest, new BaseSubscriber<List<LicenceListResponse>>(RentalLicenceActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(List<LicenceListResponse> licenceListResponses, HttpResultCode resultCode) {
                // State 1 reuses the adapter, creating it first if no earlier load succeeded.
                // State 0 always builds a new adapter.
                switch (LoadingState) {
                    case 0:
                        dataSourceBeans = licenceListResponses;
                        adapter = new LicenceAdapter(RentalLicenceActivity.this);
                        adapter.setList(dataSourceBeans);
                        recycler.setAdapter(adapter);
                        ProgressDialogUtils.dismissProgressDialog();

                        break;
                    case 1:
                        dataSourceBeans = licenceListResponses;
                        recycler.refreshComplete();
                        if (adapter == null) {
                            adapter = new LicenceAdapter(RentalLicenceActivity.this);
                            recycler.setAdapter(adapter);
                        }
                        adapter.setList(dataSourceBeans);
                        break;
                }
                // The click listener is set again after each successful load on whichever adapter
                // is current, so a new adapter built in state 0 also gets it.
                adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        // An item whose receive status equals this fixed text is first claimed
                        // through lincenceRequest. Any other status opens the details screen
                        // directly, passing the item's file id under the key "id".
                        if (dataSourceBeans.get(pos).getReceiveStatus().equals("未领取")){
                            lincenceRequest(pos);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("id",dataSourceBeans.get(pos).getFileId());
                            openActivity(LicenceDetailsActivity.class,bundle);
                        }

                    }
                });
            }

            // Only a refresh has an indicator to stop; nothing else is reset on failure.
            @Override
            public void onFailed(List<LicenceListResponse> licenceListResponses, HttpResultCode resultCode) {
                if (LoadingState == 1) {
                    recycler.refreshComplete();
                }
            }

            // Errors are routed into onFailed with null arguments, so onFailed must not read its
            // parameters.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                onFailed(null, null);
            }
        });
    }

    /**
     * Sends a draw request for the tapped item's file id and the stored user id. On success it
     * sets LoadingState to 1 and reloads the list so the item's new status shows, then opens the
     * details for the file id read from dataSourceBeans at pos. A failed draw does nothing.
     */
    private void lincenceRequest(int pos) {
        LicenceDrawRequest licenceDrawRequest = new LicenceDrawRequest();
        licenceDrawRequest.setFileId(dataSourceBeans.get(pos).getFileId());
        licenceDrawRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LicenceHttpUtil.licenceDraw(licenceDrawRequest, new BaseSubscriber<List<LicenceDrawResponse>>(RentalLicenceActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(List<LicenceDrawResponse> licenceSucessResponses, HttpResultCode resultCode) {
                LoadingState=1;
                requestLicence();
                Bundle bundle = new Bundle();
                bundle.putString("id",dataSourceBeans.get(pos).getFileId());
                openActivity(LicenceDetailsActivity.class,bundle);
            }

            @Override
            public void onFailed(List<LicenceDrawResponse> licenceSucessResponses, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Tapping reload on the empty view repeats a first load (state 0, with a dialog and a new
     * adapter), while a pull refresh uses state 1. The refresh mode is MODE_REFRESH and onLoadMore
     * does nothing.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                LoadingState = 0;
                requestLicence();
            }
        });
        recycler.setEmptyView(noDataLayout);
        recycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        recycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState = 1;
                requestLicence();
            }

            @Override
            public void onLoadMore() {

            }
        });

        recycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_licence;
    }

    /**
     * Unregisters the receiver from initData before the base class tears down the activity, so no
     * refresh broadcast reaches a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }
}
