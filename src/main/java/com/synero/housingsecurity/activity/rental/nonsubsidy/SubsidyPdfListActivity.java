/*
 * Lists the agreement PDFs for one file id from the server, opens a tapped PDF, and moves on to a
 * handwriting step only when every listed item has a non-empty INSUREDTIME. initData reads the
 * intent extras, registers a local broadcast receiver, sets up the RecyclerView and its empty
 * view, then sends the first request. Later requests come from the receiver, from pull-to-refresh
 * or from the empty view's reload button. LoadingState is shared by those paths and decides
 * whether onSuccess builds a new adapter or feeds the existing one. The receiver is unregistered
 * in onDestroy.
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
import com.synero.housingsecurity.activity.rental.apply.PdfActivity;
import com.synero.housingsecurity.adapter.rental.PdfListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AgreementRequest;
import com.synero.housingsecurity.response.AgreementResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;
import java.util.Objects;

public class SubsidyPdfListActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;

    @BindView(R.id.pdf_rv)
    RefreshRecyclerView pdfRv;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.bt_down)
    Button btDown;

    private LocalBroadcastManager localBroadcastManager;
    /**
     * Other screens can broadcast this action locally to close this list; the receiver also
     * accepts "refresh_pdf_list" to reload it.
     */
    public static final String FINISH = "FINISH_pdflist";

    private PdfListAdapter pdfListAdapter;
    /**
     * Holds the latest non-empty list from the server. Item clicks and the bt_down check both
     * index into it, so it is replaced on every successful non-empty response.
     */
    private List<AgreementResponse.DataSourceBean> dataSourceBeans;
    // 0: first load (creates the adapter), 1: refresh of the existing adapter
    private int LoadingState = 0;
    /**
     * Comes from the "fileId" extra and defaults to 0. It is sent in every request and passed on
     * as a string to the next screens.
     */
    private int fileId;
    /**
     * When false, which is the default, initData hides the bt_down button.
     */
    private boolean isEdit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy_pdf_list;
    }

    /**
     * It gets only broadcasts sent through LocalBroadcastManager, because that is where initData
     * registers it. requireNonNull throws if an intent arrives without an action.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (Objects.requireNonNull(intent.getAction())) {
                case FINISH:
                    finish();
                    break;
                case "refresh_pdf_list":
                    refresh();
                    break;
            }
        }
    };

    /**
     * Once an adapter exists, state 1 makes the next response update it in place. Before that,
     * state 0 makes onSuccess build and attach an adapter.
     */
    private void refresh() {
        if (pdfListAdapter == null) {
            LoadingState = 0;
        } else {
            LoadingState = 1;
        }
        initRequest();
    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // The receiver is registered here and unregistered in onDestroy, so it lives exactly as
        // long as this activity.
        localBroadcastManager= LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("refresh_pdf_list");
        intentFilter.addAction(FINISH);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        if (!isEdit)btDown.setVisibility(View.GONE);
        // The list is set up before the request whose response attaches the adapter.
        addNoData();
        initRequest();
    }

    /**
     * Builds the request from fileId and the stored user id and shows a dialog while it runs. A
     * null response, a null list or an empty list returns early, leaving the shown list and
     * dataSourceBeans unchanged.
     */
    private void initRequest() {
        AgreementRequest request = new AgreementRequest();
        request.setFile_Id(String.valueOf(fileId));
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getAgreement(request, new BaseSubscriber<AgreementResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AgreementResponse response, HttpResultCode code) {
                if (response==null||response.getDataSource()==null||response.getDataSource().size() == 0) return;
                // Example: a first response with three items arrives in state 0, so it creates the
                // adapter and attaches it. A broadcast refresh then sets state 1, and a later
                // two-item response only swaps the adapter's list.
                switch (LoadingState){
                    case 0:
                        dataSourceBeans = response.getDataSource();
                        pdfListAdapter = new PdfListAdapter(SubsidyPdfListActivity.this);
                        pdfListAdapter.setList(dataSourceBeans);
                        pdfRv.setAdapter(pdfListAdapter);
                        break;
                    case 1:
                        dataSourceBeans = response.getDataSource();
                        pdfListAdapter.setList(dataSourceBeans);
                        break;
                }
                // The listener is set again after each response. It reads dataSourceBeans at click
                // time, so it uses whatever list the latest response stored.
                pdfListAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("pdfId", dataSourceBeans.get(pos).getPdfId());
                        bundle.putString("fileId", String.valueOf(fileId));
                        bundle.putString("pdfName", dataSourceBeans.get(pos).getPdfName());
                        // "confrim" is true only when INSUREDTIME is non-null and non-empty; null
                        // and "" both give false.
                        if (dataSourceBeans.get(pos).getINSUREDTIME() != null) {
                            if (!dataSourceBeans.get(pos).getINSUREDTIME().isEmpty()) {
                                bundle.putBoolean("confrim", true);
                            } else {
                                bundle.putBoolean("confrim", false);
                            }
                        } else {
                            bundle.putBoolean("confrim", false);
                        }
                        openActivity(PdfActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(AgreementResponse baseModel, HttpResultCode code) {

            }
        });
    }

    /**
     * Wires the empty view and turns off the list's own refresh gestures with MODE_NONE. It also
     * registers the refresh listener and sets a vertical LinearLayoutManager.
     */
    private void addNoData() {
        pdfRv.setEmptyView(noDataLayout);
        // Reload forces state 0, so the response builds a new adapter even if one already exists.
        noDataLayout.setOnReLoadClickListener(v -> {
            LoadingState = 0;
            initRequest();
        });
        pdfRv.setRefreshMode(RefreshRecyclerView.MODE_NONE);
        pdfRv.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh picks first-load or refresh mode by whether an adapter exists.
                refresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
        pdfRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.bt_down:
                // Nothing happens until a response has filled dataSourceBeans.
                if (dataSourceBeans == null) return;
                // Every item needs a non-empty INSUREDTIME. The first null or empty one shows a
                // toast and returns without opening the next screen. Example: times "a", "", "b"
                // stop at index 1.
                for (int i = 0; i < dataSourceBeans.size(); i++) {
                    if (dataSourceBeans.get(i).getINSUREDTIME() != null) {
                        if (!dataSourceBeans.get(i).getINSUREDTIME().isEmpty()) {

                        } else {
                            ToastUtil.showToast("您尚有未确认的承诺书");
                            return;
                        }
                    } else {
                        ToastUtil.showToast("您尚有未确认的承诺书");
                        return;
                    }
                }
                // This is reached only when every item passed; fileId is passed on as a string.
                Bundle bundle = new Bundle();
                bundle.putString("fileId", String.valueOf(fileId));
                openActivity(SubsidyHandWriteActivity.class, bundle);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the registration in initData. Without it, the local broadcast manager would
        // keep holding this activity's receiver.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
