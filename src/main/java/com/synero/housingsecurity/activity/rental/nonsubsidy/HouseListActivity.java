/*
 * Shows the houses attached to one application file and lets the user move on only when every
 * house is marked complete. initData reads the intent extras, registers a local broadcast receiver
 * for the finish and refresh actions, prepares the list and its empty view, then calls
 * initRequest. initRequest fetches the houses by file id and stored user id. onSuccess either
 * builds a new adapter (LoadingState 0) or refills the list after a refresh (LoadingState 1). The
 * shared fields LoadingState and house tie the refresh triggers, the response handler and both
 * click handlers together.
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
import com.synero.housingsecurity.adapter.rental.HouseListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.dictionary.RentalType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.HouseListRequest;
import com.synero.housingsecurity.response.HouseListResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

/**
 * Desc:非补贴 房产列表
 */
public class HouseListActivity extends BaseActivity {


    /**
     * Action string the receiver below treats as a request to close this screen.
     */
    public static final String FINISH = "FINISH_houselist";
    /**
     * Action string the receiver below treats as a request to reload the list in refresh mode.
     */
    public static final String REFRSH = "REFRSH";

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.house_rv)
    RefreshRecyclerView houseRv;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.next)
    Button next;
    /**
     * Tells onSuccess how to apply a response: 0 builds a fresh adapter and dismisses the progress
     * dialog, 1 reuses the adapter and stops the refresh indicator; any other value leaves the
     * list untouched.
     */
    private int LoadingState = 0;
    private int currentPageNum = 1;
    private HouseListAdapter houseListAdapter;
    private LocalBroadcastManager localBroadcastManager;

    private int fileId;
    /**
     * Last list received; item clicks and the next-button check both index into it, so it must
     * match what the adapter shows.
     */
    private List<HouseListResponse.HouseBean> house;
    private boolean isEdit;
    private int bizId;
    private boolean emergency;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_list;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

        // Missing extras fall back to 0 or false; fileId is sent to the server and forwarded to
        // every screen opened from here.
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        bizId = getIntent().getIntExtra("bizId", 0);
        emergency = getIntent().getBooleanExtra("emergency", false);
        // Registered here and unregistered in onDestroy, so the two calls must stay paired.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction(FINISH);
        filter.addAction(REFRSH);
        localBroadcastManager.registerReceiver(receiver, filter);
        // Sets up the list before the first request, whose callback is where the adapter gets
        // attached.
        addNoData();
        initRequest();


    }

    private void addNoData() {

        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // Reloading from the empty view uses state 0, so a brand-new adapter is built as
                // on first load.
                LoadingState = 0;
                initRequest();
            }
        });
        houseRv.setEmptyView(noDataLayout);
        houseRv.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        houseRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh uses state 1 so the response handler calls refreshComplete to
                // stop the indicator.
                currentPageNum = 1;
                LoadingState = 1;
                initRequest();
            }

            @Override
            public void onLoadMore() {

            }
        });
        houseRv.setLayoutManager(new LinearLayoutManager(this));

    }


    private void initRequest() {

        // The request carries only the file id and the stored user id; no page number is sent.
        HouseListRequest request = new HouseListRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The subscriber is created with DialogType.HaveDialog; the state 0 branch dismisses the
        // progress dialog itself.
        RentalHttpUtil.getHouseList(request, new BaseSubscriber<HouseListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(HouseListResponse houseListResponse, HttpResultCode resultCode) {
                switch (LoadingState) {
                    case 0:
                        house = houseListResponse.getHouse();
                        houseListAdapter = new HouseListAdapter(HouseListActivity.this);
                        houseListAdapter.setList(house);
                        houseRv.setAdapter(houseListAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        house = houseListResponse.getHouse();
                        houseRv.refreshComplete();
                        // The adapter is still null when the first load did not succeed but a
                        // later refresh does, so it is created here.
                        if (houseListAdapter == null) {
                            houseListAdapter = new HouseListAdapter(HouseListActivity.this);
                            houseRv.setAdapter(houseListAdapter);
                        }
                        houseListAdapter.setList(house);
                        break;

                }

                // The listener is reattached after every success and reads house by position, so
                // taps always map to the latest response.
                houseListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("fileId", fileId);
                        bundle.putBoolean("isEdit", isEdit);
                        bundle.putString("ID", house.get(pos).getID());
                        bundle.putString("houseEdit", house.get(pos).getIs_HouseHoldEdit());
                        bundle.putString("nature",house.get(pos).getHouse_Nature());
                        openActivity(HouseDetailsActivity.class, bundle);
                    }
                });

            }

            @Override
            public void onFailed(HouseListResponse houseListResponse, HttpResultCode resultCode) {
                // Only refresh mode has an indicator to stop; a failed state 0 load leaves the
                // screen as it is.
                if (LoadingState == 1) {
                    houseRv.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber's error handling runs first, then the refresh indicator is
                // stopped.
                super.onError(e);
                if (LoadingState == 1) {
                    houseRv.refreshComplete();
                }
            }
        });

    }

    @OnClick({R.id.top_back_layout, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.next:
                // A tap that ClickUtil.isFastClick reports as too quick after the last one is
                // ignored.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // With no list loaded yet nothing can be checked, so the tap does nothing.
                if (house == null) {
                    return;
                }
                // Every house must have isRight equal to "1"; for flags "1","0","1" the loop stops
                // at index 1, shows the toast and opens nothing, while an empty list passes
                // straight through.
                for (int j = 0; j < house.size(); j++) {
                    if (!house.get(j).getIsRight().equals("1")) {
                        ToastUtil.showToast("您尚有未填写的房产");
                        return;
                    }
                }
                Bundle bundle = new Bundle();
                bundle.putInt("fileId", fileId);
                bundle.putBoolean("isEdit", isEdit);
                // Lease subsidy goes to FamilyActivity; non-subsidy goes to EmergencyActivity or
                // PriorityActivity by the emergency flag; any other bizId opens nothing.
                if (bizId == RentalType.LEASE_SUBSIDY.getNum()) {
                    openActivity(FamilyActivity.class, bundle);
                } else if (bizId == RentalType.NON_SUBSIDY.getNum()) {
                    if (emergency) {
                        openActivity(EmergencyActivity.class, bundle);
                    } else {
                        openActivity(PriorityActivity.class, bundle);
                    }
                }
                break;
        }
    }


    /**
     * Created with the activity instance, so it already exists when initData registers it.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // Both checks run independently, but an intent carries one action, so at most one
            // branch fires.
            if (FINISH.equals(intent.getAction())) {
                finish();
            }
            if (REFRSH.equals(intent.getAction())) {
                // Same reset as pull-to-refresh, so the reload reuses the adapter and stops any
                // refresh indicator.
                currentPageNum = 1;
                LoadingState = 1;
                initRequest();
            }


        }
    };

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no broadcast reaches a finished activity.
        localBroadcastManager.unregisterReceiver(receiver);

        super.onDestroy();

    }
}
