/*
 * Lists the property documents of one file set, opens PropertyDetailsActivity for a tapped row,
 * and submits the set once every row has at least one file. initData registers a local receiver
 * for REFRSH_PROPERTY, sets up the empty view and pull-to-refresh, then loads. Every load goes
 * through initRequest. The caller sets LoadingState first, and the reply reads it to choose
 * between building a new adapter and refilling the current one. Detail screens broadcast
 * REFRSH_PROPERTY after an upload or delete, which reloads this list, and onDestroy unregisters
 * the receiver.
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
import com.synero.housingsecurity.adapter.rental.PropertyListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ConfrimPropertyRequest;
import com.synero.housingsecurity.request.PropertyListRequest;
import com.synero.housingsecurity.response.ConfrimPropertyResponse;
import com.synero.housingsecurity.response.PropertyListResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class PropertyListActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.property_rv)
    RefreshRecyclerView propertyRv;
    /**
     * Document set id from the launch extras; it is sent in the list and submit requests and
     * passed on to each detail screen.
     */
    private int fileId;
    private PropertyListAdapter propertyListAdapter;
    @BindView(R.id.confrim)
    Button confrim;
    /**
     * State 0 builds a new adapter. State 1 reuses that adapter, or builds one when no state 0
     * load has, and ends the pull-to-refresh animation.
     */
    private int LoadingState=0;//0第一次请求，1刷新请求
    /**
     * Passed to every detail screen; when false, initData hides the submit button.
     */
    private boolean isEdit;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Rows of the latest successful load; item taps and the submit check read it, and it is null
     * until the first reply.
     */
    private List<PropertyListResponse.DataSourceBean> dataSource;
    /**
     * Action that PropertyDetailsActivity sends after an upload or delete succeeds.
     */
    public static final String REFRSH_PROPERTY="REFRSH_PROPERTY";
    private LocalBroadcastManager localBroadcastManager;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_property_list;
    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        localBroadcastManager=LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRSH_PROPERTY);
        // Paired with the unregister call in onDestroy, so the receiver lives as long as the
        // activity.
        localBroadcastManager.registerReceiver(receiver,intentFilter);
        addNoData();
        initRequest();
        if(isEdit==false){
            confrim.setVisibility(View.GONE);
        }

    }

    private void initRequest() {
        PropertyListRequest request=new PropertyListRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getPropertyList(request, new BaseSubscriber<PropertyListResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(PropertyListResponse propertyListResponse, HttpResultCode resultCode) {
                // Both branches replace dataSource before the adapter sees it.
                switch (LoadingState){
                    case 0://第一次加载
                        dataSource = propertyListResponse.getDataSource();
                        propertyListAdapter = new PropertyListAdapter(PropertyListActivity.this);
                        propertyListAdapter.setList(dataSource);
                        propertyRv.setAdapter(propertyListAdapter);
                        break;
                    case 1:
                        dataSource = propertyListResponse.getDataSource();
                        // Only state 1 ends the pull-to-refresh animation.
                        propertyRv.refreshComplete();
                        if (propertyListAdapter == null) {
                            propertyListAdapter = new PropertyListAdapter(PropertyListActivity.this);
                            propertyRv.setAdapter(propertyListAdapter);
                        }
                        propertyListAdapter.setList(dataSource);
                        break;
                }
                // The listener is set after every reply and reads dataSource at tap time, so a tap
                // maps to the rows of the latest load.
                propertyListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle=new Bundle();
                        bundle.putInt("fileId",fileId);
                        bundle.putBoolean("isEdit",isEdit);
                        bundle.putInt("ID",dataSource.get(pos).getID());
                        bundle.putString("title",dataSource.get(pos).getFileTypeName());
                        openActivity(PropertyDetailsActivity.class,bundle);
                    }
                });
            }

            @Override
            public void onFailed(PropertyListResponse propertyListResponse, HttpResultCode resultCode) {
                // A failed or erroring refresh still ends the animation so the pull indicator does
                // not stay visible.
                if (LoadingState == 1) {
                    propertyRv.refreshComplete();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (LoadingState == 1) {
                    propertyRv.refreshComplete();
                }
            }
        });

    }

    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // The reload button restarts as a first load and builds a fresh adapter, while a
                // pull refreshes the existing one.
                LoadingState=0;
                initRequest();
            }
        });
        propertyRv.setEmptyView(noDataLayout);
        propertyRv.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        propertyRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState=1;
                initRequest();

            }

            @Override
            public void onLoadMore() {

            }
        });
        propertyRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A detail screen's upload or delete reloads the list as a refresh, keeping the
            // current adapter.
            if (REFRSH_PROPERTY.equals(intent.getAction())) {
                LoadingState=1;
                initRequest();
            }
        }
    };

    @Override
    protected void onDestroy() {
        localBroadcastManager.unregisterReceiver(receiver);

        super.onDestroy();

    }

    @OnClick({R.id.top_back_layout, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim:
                // isFastClick drops repeated taps; a null dataSource means no load has succeeded,
                // so there is nothing to check.
                if(ClickUtil.isFastClick()){
                    return;
                }
                if (dataSource == null) {
                    return;
                }
                // Any row with a file count of 0 blocks the submit. For counts 2, 0, 1 the loop
                // stops at the second row and shows a toast.
                for (int i = 0; i <dataSource.size() ; i++) {
                    if(dataSource.get(i).getFileCount()==0){
                        ToastUtil.showToast("您有未上传的附件");
                        return;
                    }
                }
                confrimRequest();
                break;
        }
    }

    /**
     * submit
     */
    private void confrimRequest() {
        ConfrimPropertyRequest request=new ConfrimPropertyRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.confrimProperty(request, new BaseSubscriber<ConfrimPropertyResponse>(this,DialogType.HaveDialog) {
            @Override
            public void onSuccess(ConfrimPropertyResponse confrimPropertyResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                // Sent to whichever local receivers listen for refresh_menu_apply; this screen
                // then closes.
                LocalBroadcastManager.getInstance(PropertyListActivity.this).sendBroadcast(new Intent("refresh_menu_apply"));
                finish();


            }

            @Override
            public void onFailed(ConfrimPropertyResponse confrimPropertyResponse, HttpResultCode resultCode) {

            }
        });

    }
}
