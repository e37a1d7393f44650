/*
 * Menu screen of the rental housing module. It builds grid items from a text array and an icon
 * array that are matched by index, maps each tapped position to a screen, and requests storage and
 * camera permissions unless the stored flag says they were granted. A local broadcast receiver
 * lets other screens close this one by sending the FINISH action. The receiver is registered in
 * initData and unregistered in onDestroy. Position 5 first calls the check-intention endpoint and
 * opens the exchange list only when that call succeeds.
 */
package com.synero.housingsecurity.activity.rental;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.choice.ChoiceFirstActivity;
import com.synero.housingsecurity.activity.rental.licence.LicenceReadActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ApplyListActivity;
import com.synero.housingsecurity.adapter.subsidy.SubsidyGridAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.MenuItem;
import com.synero.housingsecurity.dictionary.RentalType;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.BatchListRequest;
import com.synero.housingsecurity.request.CheckIntentionRequest;
import com.synero.housingsecurity.response.BatchListResponse;
import com.synero.housingsecurity.response.CheckIntentionResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 保障房界面
 */
public class RentalActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.grid_reycler)
    GridView gridReycler;

    private SubsidyGridAdapter subsidyGridAdapter;

    private List<MenuItem> menuItems = new ArrayList<>();

    /**
     * Local broadcast action; any local broadcast with this action finishes this activity.
     */
    public static final String FINISH = "finish";
    private LocalBroadcastManager localBroadcastManager;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental;
    }

    @Override
    protected void initData() {
        // Registration happens in initData and is paired with unregisterReceiver in onDestroy.
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(FINISH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        String[] text = getResources().getStringArray(R.array.rental_item_text);
        TypedArray ar = getResources().obtainTypedArray(R.array.rental_item_icon);
        // The loop runs over the text array's length and reads icons by the same index, so both
        // arrays must list entries in the same order. getResourceId returns 0 where index i holds
        // no resource.
        for (int i = 0; i < text.length; i++) {
            MenuItem menuItem = new MenuItem();
            int id = ar.getResourceId(i, 0);
            menuItem.setIcon(id);
            menuItem.setName(text[i]);
            menuItems.add(menuItem);
        }
        // The TypedArray is recycled once every icon id has been copied into a MenuItem.
        ar.recycle();
        subsidyGridAdapter = new SubsidyGridAdapter(this, menuItems);
        gridReycler.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions follow the order of rental_item_text, so reordering that array changes
                // which screen each tap opens.
                switch (i) {
                    case 0:
                        openActivity(RentalProgressActivity.class);
                        break;
                    case 1:
                        Bundle bundle = new Bundle();
                        // ApplyListActivity receives the business type as the "bizId" extra, taken
                        // from RentalType.NON_SUBSIDY's number.
                        bundle.putInt("bizId", RentalType.NON_SUBSIDY.getNum());
                        openActivity(ApplyListActivity.class, bundle);
                        break;
                    case 2:
                        openActivity(RentalQualifyActivity.class);
                        break;

                    case 3:
                        openActivity(RentalContractActivity.class);
                        break;
                    case 4:
                        openActivity(RentalDetailsActivity.class);
                        break;
                    case 5:
                        requestCheckIntention();
                        break;
                    case 6:
                        openActivity(RentalBatchActivity.class);
                        break;
                    case 7:
                        openActivity(ChoiceFirstActivity.class);
                        break;
                    case 8:
                        openActivity(RentalPreviousActivity.class);
                        break;
                    case 9:
                        openActivity(LicenceReadActivity.class);
                        break;

                }
            }
        });
        gridReycler.setAdapter(subsidyGridAdapter);

        // Permissions are requested only while SharedXmlUtil reports them as not granted. A
        // successful result then writes "is_permission" as true.
        if (!SharedXmlUtil.getInstance().getPermission()) {
            requestPermission();
        }
    }

    private void requestPermission() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA};
        requestPermission(permissions);
    }

    @Override
    protected void onRequestPermissionsResult(int requestCode, boolean isSuccess) {
        super.onRequestPermissionsResult(requestCode, isSuccess);
        if (isSuccess) {
            SharedXmlUtil.getInstance().write("is_permission", true);
        }
    }

    /**
     * Opens the declaration screen with the batch id of the first entry in the returned list. A
     * null response, a null list or an empty list all lead to the "not started" toast.
     */
    private void requestBatch() {
        BatchListRequest request = new BatchListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getBatchList(request, new BaseSubscriber<BatchListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(BatchListResponse batchListResponse, HttpResultCode resultCode) {
                if (batchListResponse != null && batchListResponse.getDataSource() != null && batchListResponse.getDataSource().size() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("batchId", batchListResponse.getDataSource().get(0).getBatchId());
                    openActivity(RentalRegisterDeclareActivity.class, bundle);
                } else {
                    ToastUtil.showToast("本次登记尚未开始");
                }
            }

            @Override
            public void onFailed(BatchListResponse batchListResponse, HttpResultCode resultCode) {
            }
        });
    }

    private void requestCheckIntention() {
        CheckIntentionRequest request = new CheckIntentionRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The response body is not read: any success opens the exchange list, and a failure does
        // nothing.
        RentalHttpUtil.CheckIntention(request, new BaseSubscriber<CheckIntentionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(CheckIntentionResponse checkIntentionResponse, HttpResultCode resultCode) {
                openActivity(RentalExchangeListActivity.class);
            }

            @Override
            public void onFailed(CheckIntentionResponse checkIntentionResponse, HttpResultCode resultCode) {
            }
        });
    }

    @OnClick({R.id.top_back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }

    /**
     * Ends the activity only for the FINISH action, even if other actions are later added to the
     * filter.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (FINISH.equals(intent.getAction())) {
                finish();
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so the receiver cannot call finish on a destroyed
        // activity.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {
    }

    @Override
    protected void onNetworkDisConnected() {
    }
}
