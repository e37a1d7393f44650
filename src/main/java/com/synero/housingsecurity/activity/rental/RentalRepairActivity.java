/*
 * Shows the user's repair records as a paged list filtered by a repair status chosen from a
 * dropdown, with pull-to-refresh, load-more and an empty view. typeList and statusList are
 * parallel lists: a label picked in the menu, or shown in tvAllRepair, is turned into a status
 * value through typeList.indexOf. LoadingState and currentPageNum are set by each caller before
 * requestRepairRecordList and read again when the response arrives, deciding whether the list is
 * replaced or extended. The add button checks the user's repair contract and any repair in
 * progress before opening the repair application screen.
 */
package com.synero.housingsecurity.activity.rental;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.dropdownmenu.DropdownMenu;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalRepairAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.HasRepairInProgressRequest;
import com.synero.housingsecurity.request.RepairContractInfoRequest;
import com.synero.housingsecurity.request.RepairRecordListRequest;
import com.synero.housingsecurity.request.RepairStatusRequest;
import com.synero.housingsecurity.response.HasRepairInProgressResponse;
import com.synero.housingsecurity.response.RepairContractInfoResponse;
import com.synero.housingsecurity.response.RepairRecordListResponse;
import com.synero.housingsecurity.response.RepairStatusResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.AnimatedHeader;
import com.synero.housingsecurity.view.CustomListContent;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.QuickDialog;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RentalRepairActivity extends BaseActivity {
    /**
     * Set in onCreate to the most recently created instance, and cleared in onDestroy.
     */
    public static RentalRepairActivity instance;
    /**
     * 0 is a fresh load with a progress dialog and a new adapter, 1 is pull-to-refresh replacing
     * the list, 2 is load-more appending to it.
     */
    private int LoadingState = 0;
    /**
     * Page size sent to the server, and also the threshold below which a page is treated as the
     * last one.
     */
    private int currentNum = 20;
    private int currentPageNum = 1;
    /**
     * Total record count from the latest response, compared with the accumulated list size.
     */
    private int countNum;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.tv_all_repair)
    TextView tvAllRepair;
    @BindView(R.id.layout_all_repair)
    LinearLayout layoutAllRepair;
    @BindView(R.id.rental_repair_recycler)
    RefreshRecyclerView rentalRepairRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.top_add_layout)
    LinearLayout topAddLayout;

    /**
     * Used only for the one-entry menu built in onCreate.
     */
    private final String[] REPAIR_TYPE = {"全部维修"};

    private RentalRepairAdapter rentalRepairAdapter;
    /**
     * Sent as-is with the status request; nothing here assigns another value.
     */
    private String repairId = "";
    /**
     * Example: if the server returns descriptions A, B with values x, y, typeList becomes [全部维修,
     * A, B] and statusList ["", x, y], so choosing B gives index 2 and status y. With a repeated
     * label, indexOf returns its first index.
     */
    List<String> typeList = new ArrayList<>();
    List<String> statusList = new ArrayList<>();
    /**
     * In states 0 and 1 this is the page just received; in state 2 each new page is appended to
     * it.
     */
    List<RepairRecordListResponse.DataSourceBean> datatList = new ArrayList<>();

    @Override
    protected void initData() {
        // Index 0 pairs the all-repairs label with an empty status, which the first record request
        // also uses.
        typeList.add("全部维修");
        statusList.add("");
        requestRepairType();
        requestRepairRecordList("");
        addNoData();
// 标题栏
        AnimatedHeader header = new AnimatedHeader((ViewGroup) findViewById(R.id.layout_all_repair));
        DropdownMenu.Builder<String> builder = new DropdownMenu.Builder<>();
        builder.header(header).content(new CustomListContent(this, typeList)).build()
                .setOnChooseListener(result -> {
                    // A new status starts its paging over at page 1 with a fresh list.
                    currentPageNum = 1;
                    LoadingState = 0;
                    rentalRepairRecycler.setNoMore(false);
                    requestRepairRecordList(statusList.get(typeList.indexOf(result)));
                });
    }
    /**
     * Public entry point that reloads page 1 as a refresh. The header text must match a typeList
     * entry, or indexOf gives -1 and statusList.get throws.
     */
    public void listRefresh() {
        currentPageNum = 1;
        LoadingState = 1;
        requestRepairRecordList(statusList.get(typeList.indexOf(tvAllRepair.getText().toString())));
    }
    /**
     * With no dialog, appends each returned description and value in matching order, then builds
     * the menu again over the grown typeList. An empty result leaves only the all-repairs entry.
     */
    private void requestRepairType() {
        RepairStatusRequest request = new RepairStatusRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setRepairId(repairId);
        RentalHttpUtil.repairStatus(request, new BaseSubscriber<RepairStatusResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(RepairStatusResponse repairStatusResponse, HttpResultCode resultCode) {
                List<RepairStatusResponse.DataSourceBean> dataSource = repairStatusResponse.getDataSource();
                if (dataSource.size() > 0) {
                    for (int i = 0; i < dataSource.size(); i++) {
                        typeList.add(dataSource.get(i).getDescription());
                        statusList.add(dataSource.get(i).getValue());
                    }
                    // 标题栏
                    AnimatedHeader header = new AnimatedHeader((ViewGroup) findViewById(R.id.layout_all_repair));
                    DropdownMenu.Builder<String> builder = new DropdownMenu.Builder<>();
                    builder.header(header).content(new CustomListContent(RentalRepairActivity.this, typeList)).build()
                            .setOnChooseListener(result -> {
                                currentPageNum = 1;
                                LoadingState = 0;
                                rentalRepairRecycler.setNoMore(false);
                                requestRepairRecordList(statusList.get(typeList.indexOf(result)));
                            });
                }
            }

            @Override
            public void onFailed(RepairStatusResponse repairStatusResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Page index and page size come from the fields, so callers set currentPageNum and
     * LoadingState first. Only state 0 shows a dialog, and it is shown by hand because the
     * subscriber uses NoDialog.
     */
    private void requestRepairRecordList(String status) {
        RepairRecordListRequest request = new RepairRecordListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setStatus(status);
        request.setPageIndex(currentPageNum);
        request.setPageSize(currentNum);

        if (LoadingState == 0)
            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        RentalHttpUtil.repairRecordList(request, new BaseSubscriber<RepairRecordListResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(RepairRecordListResponse repairRecordListResponse, HttpResultCode resultCode) {
                countNum = repairRecordListResponse.getTotal();
                switch (LoadingState) {
                    case 0:
                        // State 0 always creates a new adapter. State 1 creates one only if it is
                        // still missing. State 2 reuses it.
                        datatList = repairRecordListResponse.getDataSource();
                        rentalRepairAdapter = new RentalRepairAdapter(RentalRepairActivity.this);
                        rentalRepairAdapter.setList(datatList);
                        rentalRepairRecycler.setAdapter(rentalRepairAdapter);
                        ProgressDialogUtils.dismissProgressDialog();
                        break;
                    case 1:
                        datatList = repairRecordListResponse.getDataSource();
                        rentalRepairRecycler.refreshComplete();
                        if (rentalRepairAdapter == null) {
                            rentalRepairAdapter = new RentalRepairAdapter(RentalRepairActivity.this);
                            rentalRepairRecycler.setAdapter(rentalRepairAdapter);
                        }
                        rentalRepairAdapter.setList(datatList);
                        break;
                    case 2:
                        // Load-more appends only when a page came back, so a null page leaves the
                        // list as it was.
                        if (repairRecordListResponse.getDataSource() != null)
                            datatList.addAll(repairRecordListResponse.getDataSource());
                        rentalRepairAdapter.setList(datatList);
                        break;
                }
                // Example: with a total of 45 and pages of 20, 20 and 5, the third page is shorter
                // than 20 and ends paging; with a total of 40, the second page brings the list to
                // 40 and ends it. A null page sets nothing.
                if (repairRecordListResponse.getDataSource()!=null&&(repairRecordListResponse.getDataSource().size() < currentNum || datatList.size() >= countNum)) {
                    rentalRepairRecycler.setNoMore(true);
                }
                // Runs after every success whatever the state, so the load-more indicator always
                // stops.
                rentalRepairRecycler.loadMoreComplete();
            }

            @Override
            public void onFailed(RepairRecordListResponse repairRecordListResponse, HttpResultCode resultCode) {
                // A failure closes the dialog and the recycler indicators, steps back a failed
                // load-more page, and leaves the shown list as it was.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 2)
                    currentPageNum--;
                rentalRepairRecycler.refreshComplete();
                rentalRepairRecycler.loadMoreComplete();
            }

            // The base handling runs first, then the exception message is shown as a toast.
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_repair;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The first menu holds only the all-repairs label; its listener looks up the status from the
     * header text rather than from the chosen result.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        instance = this;

// 标题栏
        AnimatedHeader header = new AnimatedHeader((ViewGroup) findViewById(R.id.layout_all_repair));
        DropdownMenu.Builder<String> builder = new DropdownMenu.Builder<>();
        builder.header(header).content(new CustomListContent(this, Arrays.asList(REPAIR_TYPE))).build()
                .setOnChooseListener(result -> {
                    currentPageNum = 1;
                    LoadingState = 0;
                    rentalRepairRecycler.setNoMore(false);
                    requestRepairRecordList(statusList.get(typeList.indexOf(tvAllRepair.getText().toString())));
                });
    }

    @Override
    protected void onDestroy() {
        // An older instance destroyed after a newer one was created leaves the newer reference in
        // place.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    @OnClick({R.id.top_back_layout, R.id.top_add_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_add_layout:
                requestRepairContractInfo();
                break;
        }
    }

    /**
     * A null contract response shows the tips dialog and stops; otherwise the contract's address
     * text and id go on to the in-progress check.
     */
    private void requestRepairContractInfo() {
        RepairContractInfoRequest request = new RepairContractInfoRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.RepairContractInfo(request, new BaseSubscriber<RepairContractInfoResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RepairContractInfoResponse repairContractInfoResponse, HttpResultCode resultCode) {
                if (repairContractInfoResponse == null) {
                    QuickDialog.Builder builder = new QuickDialog.Builder(RentalRepairActivity.this, R.layout.dialog_tips);
                    builder.setText(R.id.message, getResources().getString(R.string.hosing_apply_tips));
                    builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                        @Override
                        public void onClick(View v, QuickDialog.Builder builder) {
                            builder.getDialog().dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    requestHasRepairInProgress(repairContractInfoResponse.getProjectAndAddress(), repairContractInfoResponse.getRepairContractId());
                }
            }

            @Override
            public void onFailed(RepairContractInfoResponse repairContractInfoResponse, HttpResultCode resultCode) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * A true result shows the same tips dialog; false opens the repair application screen with the
     * address and contract id as extras.
     */
    private void requestHasRepairInProgress(String projectAndAddress, String RepairContractId) {
        HasRepairInProgressRequest request = new HasRepairInProgressRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.HasRepairInProgress(request, new BaseSubscriber<HasRepairInProgressResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(HasRepairInProgressResponse hasRepairInProgressResponse, HttpResultCode resultCode) {
                if (hasRepairInProgressResponse.isResult()) {
                    QuickDialog.Builder builder = new QuickDialog.Builder(RentalRepairActivity.this, R.layout.dialog_tips);
                    builder.setText(R.id.message, getResources().getString(R.string.hosing_apply_tips));
                    builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                        @Override
                        public void onClick(View v, QuickDialog.Builder builder) {
                            builder.getDialog().dismiss();
                        }
                    });
                    builder.create().show();
                } else {
                    Intent intent = new Intent(RentalRepairActivity.this, RentalApplyRepairActivity.class);
                    intent.putExtra("ProjectAndAddress", projectAndAddress);
                    intent.putExtra("RepairContractId", RepairContractId);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailed(HasRepairInProgressResponse hasRepairInProgressResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Reload from the empty view is a fresh load of page 1 with the dialog. setEmptyView lets the
     * recycler show noDataLayout when it has no rows, and MODE_BOTH enables both refresh and
     * load-more.
     */
    private void addNoData() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                currentPageNum = 1;
                LoadingState = 0;
                requestRepairRecordList(statusList.get(typeList.indexOf(tvAllRepair.getText().toString())));
            }
        });
        rentalRepairRecycler.setEmptyView(noDataLayout);
        rentalRepairRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        rentalRepairRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                // Refresh restarts at page 1 but keeps the current adapter, showing the refresh
                // indicator instead of the dialog.
                LoadingState = 1;
                requestRepairRecordList(statusList.get(typeList.indexOf(tvAllRepair.getText().toString())));
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; onFailed steps it back for state 2.
                currentPageNum++;
                LoadingState = 2;
                requestRepairRecordList(statusList.get(typeList.indexOf(tvAllRepair.getText().toString())));
            }
        });
        rentalRepairRecycler.setLayoutManager(new LinearLayoutManager(this));
    }
}
