/*
 * Lists the supplement items for one file, opens SupplementActivity for an item, and submits the
 * file once every item is complete. requestSupplement loads the list at start, again on each
 * REFRSH_SUPPLEMENT_LIST local broadcast, and on pull-to-refresh; LoadingState decides whether to
 * build the adapter or only replace its list. The receiver is registered in initData and
 * unregistered in onDestroy. Submitting runs applyQualify and then submitInform in sequence under
 * one progress dialog.
 */
package com.synero.housingsecurity.activity.rental.apply;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.SupplementListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyQualifyRequest;
import com.synero.housingsecurity.request.GetSupplementRequest;
import com.synero.housingsecurity.request.SubmitInformRequest;
import com.synero.housingsecurity.response.ApplyQualifyResponse;
import com.synero.housingsecurity.response.GetSupplementResponse;
import com.synero.housingsecurity.response.SubmitInformResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class SupplementListActivity extends BaseActivity {

    /**
     * Action sent by SupplementActivity whenever it closes, so this list reloads the statuses it
     * changed.
     */
    public final static String REFRSH_SUPPLEMENT_LIST="refresh_supplement_list";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.supplement_recycler)
    RefreshRecyclerView supplementRecycler;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;

    private SupplementListAdapter supplementListAdapter;
    private List<GetSupplementResponse.DataSourceBean> dataSource;
    private String fileId;
    /**
     * 0 for the first load, which builds the adapter; set to 1 before each reload.
     */
    private int LoadingState=0;
    private LocalBroadcastManager localBroadcastManager;

    /**
     * Reloads the list when the detail screen closes, switching to the replace-only path.
     */
    BroadcastReceiver receiver=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action=intent.getAction();
            // requireNonNull throws if a broadcast arrives with no action.
            switch (Objects.requireNonNull(action)){
                case REFRSH_SUPPLEMENT_LIST:
                    LoadingState=1;
                    requestSupplement();
                    break;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplement_list;
    }

    @Override
    protected void initData() {
        // The file whose supplements are listed; it is passed on to each detail screen and sent
        // with every request.
        fileId = getIntent().getStringExtra("fileId");

        localBroadcastManager  = LocalBroadcastManager.getInstance(this);

        IntentFilter intentFilter=new IntentFilter();
        intentFilter.addAction(REFRSH_SUPPLEMENT_LIST);

        localBroadcastManager.registerReceiver(receiver,intentFilter);

        // The recycler is set up before the first request so the layout manager and empty view are
        // in place when data arrives.
        addNoData();

        requestSupplement();
    }

    private void requestSupplement() {

        GetSupplementRequest request = new GetSupplementRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        RentalHttpUtil.getSupplementList(request, new BaseSubscriber<GetSupplementResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetSupplementResponse getSupplementResponse, HttpResultCode httpResultCode) {
                // A null or empty result closes the screen with a toast.
                if (getSupplementResponse.getDataSource()==null|| getSupplementResponse.getDataSource().size()==0){
                    finish();
                    ToastUtil.showToast("暂无补件信息");
                }

                // A state of 0 means the first load, which creates and attaches the adapter. Later
                // loads set state 1 and only replace the list, unless no adapter exists yet.
                switch (supplementListAdapter == null ? 0 : LoadingState){
                    case 0:
                        dataSource = getSupplementResponse.getDataSource();
                        supplementListAdapter = new SupplementListAdapter(SupplementListActivity.this);
                        supplementListAdapter.setList(dataSource);
                        supplementRecycler.setAdapter(supplementListAdapter);
                        break;
                    case 1:
                        dataSource = getSupplementResponse.getDataSource();
                        supplementListAdapter.setList(dataSource);
                        break;

                }

                // The listener is set again after every load; it reads the dataSource field at
                // click time, so positions match the latest list.
                supplementListAdapter.setmOnItemClickListener(new SupplementListAdapter.OnItemClickListener() {
                    @Override
                    public void onUpdateClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("supplement", (Serializable) dataSource.get(position));
                        bundle.putString("fileId", fileId);
                        // Only the first attachment's status is passed on; SupplementActivity uses
                        // it in mode 0 to decide whether to fetch earlier uploads.
                        bundle.putString("status", dataSource.get(position).getAttachment().get(0).getSuppleStatus());
                        openActivity(SupplementActivity.class, bundle);

                    }
                });

            }

            @Override
            public void onFailed(GetSupplementResponse getSupplementResponse, HttpResultCode httpResultCode) {

            }
        });

    }

    private void addNoData() {
        supplementRecycler.setEmptyView(noDataLayout);
        supplementRecycler.setRefreshMode(RefreshRecyclerView.MODE_NONE);
        // Pull-to-refresh takes the same reload path as the broadcast; load-more is not used.
        supplementRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                LoadingState=1;
                requestSupplement();
            }

            @Override
            public void onLoadMore() {

            }
        });
        supplementRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);


    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before the activity is destroyed so broadcasts no longer
        // reach a finished screen.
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
                // Every attachment of each item is checked, and an item counts as complete only
                // when each status is "1".
                for(int i=0;i<dataSource.size();i++){
                    for (int j = 0; j < dataSource.get(i).getAttachment().size(); j++) {
                        if (!dataSource.get(i).getAttachment().get(j).getSuppleStatus().equals("1")){
                            ToastUtil.showToast("您尚有件未补完");
                            return;
                        }
                    }
                }

                // Submission starts only when the user confirms this dialog.
                BaseDialog baseDialog=new BaseDialog(this,"提示","是否确认提交？",true,true);
                baseDialog.setOnConfirmClickListener(this::requestQualify);

                break;
        }
    }

    /**
     * Shows the progress dialog here; the subscribers use NoDialog, so this dialog spans both
     * requests and is dismissed on either failure or at the end of confirmRequest.
     */
    private void requestQualify() {
        ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);

        ApplyQualifyRequest request=new ApplyQualifyRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());

        RentalHttpUtil.applyQualify(request, new BaseSubscriber<ApplyQualifyResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(ApplyQualifyResponse applyQualifyResponse, HttpResultCode httpResultCode) {
                // The file is submitted only after applyQualify succeeds; a failure there stops
                // the chain.
                confirmRequest();
            }

            @Override
            public void onFailed(ApplyQualifyResponse applyQualifyResponse, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });

    }

    /**
     * Second step of submission; on success it dismisses the progress dialog, shows a toast and
     * closes the list, and on failure it only dismisses the dialog.
     */
    private void confirmRequest() {
        SubmitInformRequest confirmRequest=new SubmitInformRequest();
        confirmRequest.setFile_Id(fileId);
        confirmRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());


        RentalHttpUtil.submitInform(confirmRequest, new BaseSubscriber<SubmitInformResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(SubmitInformResponse submitInformResponse, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("提交成功");
                finish();
            }

            @Override
            public void onFailed(SubmitInformResponse submitInformResponse, HttpResultCode httpResultCode) {
                ProgressDialogUtils.dismissProgressDialog();
            }
        });


    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
