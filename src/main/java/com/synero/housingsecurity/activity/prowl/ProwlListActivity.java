/*
 * Shows a paged list of prowl records for the stored worker id, with pull-to-refresh, load-more, a
 * filter popup and a local broadcast that reloads the list. Every load goes through requestProwl,
 * which builds the request from the applied filter fields and the page counters. LoadingState
 * tells the success callback whether to create the adapter, replace the list or append to it: 0 is
 * a first load or reload, 1 a refresh, 2 load-more and 3 a filter. The filter popup edits staging
 * copies and writes them to the applied fields only when it is confirmed. The receiver is
 * registered in initData and unregistered in onDestroy.
 */
package com.synero.housingsecurity.activity.prowl;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.prowl.ProwlListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ProwlHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ProwlListRequest;
import com.synero.housingsecurity.response.ProwlListResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;
import com.synero.housingsecurity.view.TimeDialog;

import java.util.List;

public class ProwlListActivity extends BaseActivity {
    /**
     * Action that a local broadcast must carry to make the receiver below reload the list from
     * page 1.
     */
    public static final String REFRSH_PROWL_LIST = "refresh_prowl_list";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.prowl_recycler)
    RefreshRecyclerView prowlRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.filter_img)
    ImageView filterImg;
    @BindView(R.id.filter_ll)
    LinearLayout filterLl;
    /**
     * Page size sent with every request. A returned page shorter than this also marks the end of
     * paging.
     */
    private int currentNum = 17;
    /**
     * One-based page index. onLoadMore raises it before the request, and onFailed lowers it again.
     */
    private int currentPageNum = 1;
    /**
     * Selects how the response is merged: 0 builds a new adapter, 1 and 3 replace the list, and 2
     * appends.
     */
    private int LoadingState = 0;
    private ProwlListAdapter prowlListAdapter;
    private List<ProwlListResponse.DataSourceBean> dataSourceBeans;
    /**
     * Total count reported by the server, compared with the number of loaded items to stop
     * load-more.
     */
    private int countNum;
    /**
     * Applied completion filter: "0" or "1" selects one of the two status chips, and "" selects
     * neither. It changes only on confirm.
     */
    private String isOver = "";
    private String projectName = "";
    /**
     * Staging years edited in the popup. 0 means no year has been chosen.
     */
    int begin, end;
    /**
     * Applied quarter and years sent with the request, where 0 means not chosen. The quarter chips
     * cover 1 to 4.
     */
    private int quarter, beginYear, endYear;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Staging copies of isOver and quarter. They are filled when the popup opens and copied back
     * only on confirm.
     */
    private String isOverState;
    private int quarterState;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_prowl_list;
    }


    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_PROWL_LIST);
        // This registration is paired with the unregister in onDestroy.
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        // Sets up the empty view, the refresh listeners and the layout manager before the first
        // request; the adapter is attached later, in the success callback.
        addNoData();
        requestProwl();
    }

    private void requestProwl() {
        ProwlListRequest prowlListRequest = new ProwlListRequest();
        // Every filter value is sent as it is, including 0 years and quarter and an empty name or
        // status.
        prowlListRequest.setUserId(SharedXmlUtil.getInstance().getUserWorkerId());
        prowlListRequest.setBeginYear(beginYear);
        prowlListRequest.setEndYear(endYear);
        prowlListRequest.setProjectName(projectName);
        prowlListRequest.setQuarter(quarter);
        prowlListRequest.setPageIndex(currentPageNum);
        prowlListRequest.setPageSize(currentNum);
        prowlListRequest.setIsOver(isOver);
        // The blocking dialog is shown only for a first load and a filter. Refresh and load-more
        // rely on the recycler's own indicators.
        if (LoadingState == 0 || LoadingState == 3) {
            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        }
        ProwlHttpUtil.getProwlList(prowlListRequest, new BaseSubscriber<ProwlListResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(ProwlListResponse prowlListResponse, HttpResultCode httpResultCode) {
                // The total is updated on every success, so the end-of-list check uses the latest
                // count.
                countNum = prowlListResponse.getTotal();
                switch (LoadingState) {
                    // State 0 always makes a new adapter, so a reload from the empty view replaces
                    // any earlier one.
                    case 0:
                        //first in
                        dataSourceBeans = prowlListResponse.getDataSource();
                        prowlListAdapter = new ProwlListAdapter(ProwlListActivity.this);
                        prowlListAdapter.setList(dataSourceBeans);
                        prowlRecycler.setAdapter(prowlListAdapter);
                        break;
                    case 1:
                        //下拉刷新
                        dataSourceBeans = prowlListResponse.getDataSource();
                        prowlRecycler.refreshComplete();
                        // The adapter can still be null if the first load failed and a refresh or
                        // broadcast arrives before any success.
                        if (prowlListAdapter == null) {
                            prowlListAdapter = new ProwlListAdapter(ProwlListActivity.this);
                            prowlRecycler.setAdapter(prowlListAdapter);
                        }
                        prowlListAdapter.setList(dataSourceBeans);
                        break;
                    case 2:
                        //上加载
                        dataSourceBeans.addAll(prowlListResponse.getDataSource());
                        prowlListAdapter.setList(dataSourceBeans);
                        break;
                    case 3:
                        //过滤
                        dataSourceBeans = prowlListResponse.getDataSource();
                        prowlRecycler.refreshComplete();
                        // Filtering reuses the adapter made by an earlier successful load.
                        prowlListAdapter.setList(dataSourceBeans);
                        break;
                }
                // The dialog is dismissed in every state, including refresh and load-more, which
                // never showed it.
                ProgressDialogUtils.dismissProgressDialog();

                // A short page or reaching the total ends paging. With size 17, a page of 5 stops
                // it, and so does 34 loaded of a total of 34. A null page skips the check. A first
                // page starts the paging over.
                if (currentPageNum == 1) {
                    prowlRecycler.setNoMore(false);
                }
                if (prowlListResponse.getDataSource() != null && (prowlListResponse.getDataSource().size() < currentNum || dataSourceBeans.size() >= countNum)) {
                    prowlRecycler.setNoMore(true);
                }
                // Ends the load-more footer after every success, whatever the state.
                prowlRecycler.loadMoreComplete();
                // The listener is set again on each success so it captures this response's role.
                // It reads the items from the dataSourceBeans field at click time.
                prowlListAdapter.setOnItemClickListener(position -> {
                    // Ignores a tap that comes too soon after the last one, so one record is not
                    // opened twice.
                    if (ClickUtil.isFastClick()) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putInt("recordId", dataSourceBeans.get(position).getExamRecordId());
                    bundle.putString("ProjectFileId", dataSourceBeans.get(position).getProjectFileId());
                    bundle.putInt("Role", prowlListResponse.getRole());
                    // Status "1" opens ProwlProblemListActivity, and any other value, including
                    // "0", opens ProwlProblemListEditActivity.
                    if (dataSourceBeans.get(position).getIsOver().equals("1")) {
                        openActivity(ProwlProblemListActivity.class, bundle);
                    } else {
                        openActivity(ProwlProblemListEditActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(ProwlListResponse prowlListResponse, HttpResultCode httpResultCode) {
                // Stops the indicators and the dialog, and steps a load-more page back. The
                // current list is left as it is.
                if (LoadingState == 2) {
                    --currentPageNum;
                } else if (LoadingState == 1 || LoadingState == 3) {
                    prowlRecycler.refreshComplete();
                }
                prowlRecycler.loadMoreComplete();
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // onFailed reads neither argument, so passing nulls only runs its indicator and
                // page cleanup.
                onFailed(null, null);
            }
        });
    }

    private void addNoData() {
        // Reloading resets to page 1 in state 0, so the success path builds a fresh adapter.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View mView) {
                currentPageNum = 1;
                LoadingState = 0;
                requestProwl();
            }
        });
        prowlRecycler.setEmptyView(noDataLayout);
        // MODE_BOTH turns on both pull-to-refresh and load-more, which route to the two callbacks
        // below.
        prowlRecycler.setRefreshMode(RefreshRecyclerView.MODE_BOTH);
        prowlRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts at page 1, so its response replaces the list instead of
                // adding to it.
                currentPageNum = 1;
                LoadingState = 1;
                requestProwl();
            }

            @Override
            public void onLoadMore() {
                // Example: after page 2 has loaded, this asks for page 3. If that request fails,
                // onFailed sets the page back to 2, so the next attempt asks for page 3 again.
                ++currentPageNum;
                LoadingState = 2;
                requestProwl();
            }
        });
        prowlRecycler.setLayoutManager(new LinearLayoutManager(this));
    }


    @OnClick({R.id.top_back_layout, R.id.filter_ll})
    public void onViewClicked(View view) {
        // One handler serves both bound ids: back finishes the activity and filter opens the
        // popup.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.filter_ll:
                initpopu();
                break;
        }
    }

    /**
     * Builds a new popup each time the filter area is tapped. Its state lives in the staging
     * fields until confirm.
     */
    private void initpopu() {
        PopupWindow mPopupWindow = new PopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popu_filter, null, false);
        LinearLayout LL_poup = contentView.findViewById(R.id.LL_poup);
        View blankView = contentView.findViewById(R.id.blank);
        View blankTopView = contentView.findViewById(R.id.blankTop);
        TextView q1Txt = contentView.findViewById(R.id.q1th_txt);
        TextView q2Txt = contentView.findViewById(R.id.q2th_txt);
        TextView q3Txt = contentView.findViewById(R.id.q3th_txt);
        TextView q4Txt = contentView.findViewById(R.id.q4th_txt);
        EditText rental_et = contentView.findViewById(R.id.rental_et);
        TextView uncomplete_txt = contentView.findViewById(R.id.uncomplete_txt);
        TextView completed_txt = contentView.findViewById(R.id.completed_txt);
        TextView beginyear_txt = contentView.findViewById(R.id.begin_year_txt);
        TextView endyear_txt = contentView.findViewById(R.id.end_year_txt);
        Button reset_btn = contentView.findViewById(R.id.reset_btn);
        Button confrim_btn = contentView.findViewById(R.id.confrim_btn);
        mPopupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup fills the screen, and its blank areas dismiss it.
        mPopupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 按back键之后可以关闭popupView的背景
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());

        // 获取焦点
        mPopupWindow.setFocusable(true);
        // 设置允许在外点击消失
        mPopupWindow.setOutsideTouchable(true);

        mPopupWindow.setContentView(contentView);
        mPopupWindow.showAtLocation(LL_poup, Gravity.BOTTOM, 0, 0);
        // Copies the applied filter into staging, so dismissing without confirming leaves the
        // applied filter unchanged.
        isOverState = isOver;
        quarterState = quarter;
        begin = beginYear;
        end = endYear;

        // A year of 0 leaves the layout's hint text. end was just copied from endYear, so both
        // checks test the applied years.
        if (beginYear != 0) {
            beginyear_txt.setText(String.valueOf(beginYear));
        }
        if (end != 0) {
            endyear_txt.setText(String.valueOf(end));
        }
        rental_et.setText(projectName);
        // Marks the status chip for the applied isOver. "" leaves both chips in the unselected
        // colour.
        if (isOver.equals("0")) {
            //未完成
            uncomplete_txt.setSelected(true);
            completed_txt.setSelected(false);
            uncomplete_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
            completed_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
        } else if (isOver.equals("1")) {
            //已完成
            uncomplete_txt.setSelected(false);
            completed_txt.setSelected(true);
            completed_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
            uncomplete_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
        } else {
            //全部
            uncomplete_txt.setSelected(false);
            completed_txt.setSelected(false);
            completed_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            uncomplete_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
        }
        // Highlights the applied quarter chip. 0 clears all four chips.
        switch (quarter) {
            case 1:
                selectQuarterOne(q1Txt, q2Txt, q3Txt, q4Txt, contentView);
                break;
            case 2:
                q1Txt.setSelected(false);
                q2Txt.setSelected(true);
                q3Txt.setSelected(false);
                q4Txt.setSelected(false);
                q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q2Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                q3Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q4Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                break;
            case 3:
                q1Txt.setSelected(false);
                q2Txt.setSelected(false);
                q3Txt.setSelected(true);
                q4Txt.setSelected(false);
                q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q2Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q3Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                q4Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                break;
            case 4:
                q1Txt.setSelected(false);
                q2Txt.setSelected(false);
                q3Txt.setSelected(false);
                q4Txt.setSelected(true);
                q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q2Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q3Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q4Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
                break;
            case 0:
                q1Txt.setSelected(false);
                q2Txt.setSelected(false);
                q3Txt.setSelected(false);
                q4Txt.setSelected(false);
                q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q2Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q3Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                q4Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
                break;
        }
        //点击消失
        blankView.setOnClickListener(v -> mPopupWindow.dismiss());
        // The blank top area dismisses the popup as well, without applying any staging change.
        blankTopView.setOnClickListener(v -> mPopupWindow.dismiss());
        uncomplete_txt.setOnClickListener(v -> {
            uncomplete_txt.setSelected(true);
            completed_txt.setSelected(false);
            uncomplete_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
            completed_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            // Only the staging value changes here. Once a status is picked, Reset is the way back
            // to "".
            isOverState = "0";
        });
        completed_txt.setOnClickListener(v -> {
            uncomplete_txt.setSelected(false);
            completed_txt.setSelected(true);
            uncomplete_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            completed_txt.setTextColor(getResources().getColor(R.color.colorPrimary));
            isOverState = "1";
        });

        // Quarter one uses the shared helper, which sets both the chip colours and quarterState.
        q1Txt.setOnClickListener(v -> selectQuarterOne(q1Txt, q2Txt, q3Txt, q4Txt, v));
        q2Txt.setOnClickListener(v -> {
            q1Txt.setSelected(false);
            q2Txt.setSelected(true);
            q3Txt.setSelected(false);
            q4Txt.setSelected(false);
            q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q2Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
            q3Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q4Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            // Like the other chips, this updates only quarterState, which takes effect on confirm.
            quarterState = 2;
        });

        q3Txt.setOnClickListener(v -> {
            q1Txt.setSelected(false);
            q2Txt.setSelected(false);
            q3Txt.setSelected(true);
            q4Txt.setSelected(false);
            q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q2Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q3Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
            q4Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            quarterState = 3;
        });

        q4Txt.setOnClickListener(v -> {
            q1Txt.setSelected(false);
            q2Txt.setSelected(false);
            q3Txt.setSelected(false);
            q4Txt.setSelected(true);
            q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q2Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q3Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q4Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
            quarterState = 4;
        });

        // The year pickers write only the staging begin and end, plus the label, until confirm.
        beginyear_txt.setOnClickListener(v -> {
            TimeDialog dialog = new TimeDialog(ProwlListActivity.this);
            dialog.setmOnTimeDialogListener(new TimeDialog.onTimeDialogListener() {
                @Override
                public void enter(String yearSelect) {
                    // Parses the chosen year string to an int so the confirm check can compare the
                    // years as numbers.
                    begin = Integer.parseInt(yearSelect);
                    beginyear_txt.setText(String.valueOf(begin));
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        endyear_txt.setOnClickListener(v -> {
            TimeDialog dialog = new TimeDialog(ProwlListActivity.this);
            dialog.setmOnTimeDialogListener(new TimeDialog.onTimeDialogListener() {
                @Override
                public void enter(String yearSelect) {
                    // The end year is stored in end, which the confirm check tests against 0
                    // before comparing it with begin.
                    end = Integer.parseInt(yearSelect);
                    endyear_txt.setText(String.valueOf(end));
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }
            });
            dialog.show();
        });

        //重置
        reset_btn.setOnClickListener(v -> {
            // Reset clears the staging values and the widgets only. The applied filter changes
            // when the user confirms, so dismissing after a reset keeps the old filter.
            uncomplete_txt.setSelected(false);
            completed_txt.setSelected(false);
            completed_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            uncomplete_txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            isOverState = "";

            q1Txt.setSelected(false);
            q2Txt.setSelected(false);
            q3Txt.setSelected(false);
            q4Txt.setSelected(false);
            q1Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q2Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q3Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            q4Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
            quarterState = 0;

            // Puts the hint text back, matching begin and end reset to 0.
            beginyear_txt.setText(getString(R.string.beginyear_hint));
            endyear_txt.setText(getString(R.string.endyear_hint));
            begin = 0;
            end = 0;

            // Empties the name box. Its text is read and trimmed only on confirm.
            rental_et.setText("");

        });
        //确定
        confrim_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rejects a start year after the end year. If only a start year is chosen, end
                // stays 0 and the check is skipped.
                if (end != 0 && begin > end) {
                    ToastUtil.showToast("起始年份不能大于结束年份");
                } else {
                    // Copies the staging values into the applied fields that requestProwl reads.
                    isOver = isOverState;
                    quarter = quarterState;
                    beginYear = begin;
                    endYear = end;
                    // Trimmed, so a name made only of spaces is sent as an empty string.
                    projectName = rental_et.getText().toString().trim();
                    // Restarts at page 1 in state 3, so the response replaces the list and paging
                    // starts over.
                    currentPageNum = 1;
                    LoadingState = 3;
                    mPopupWindow.dismiss();
                    requestProwl();
                }

            }
        });
    }

    /**
     * Shared by the popup's initial setup and by the quarter-one click. It selects chip 1, colours
     * the other chips as unselected and stages quarter 1.
     */
    public void selectQuarterOne(TextView q1Txt, TextView q2Txt, TextView q3Txt, TextView q4Txt, View contentView) {
        q1Txt.setSelected(true);
        q2Txt.setSelected(false);
        q3Txt.setSelected(false);
        q4Txt.setSelected(false);
        q1Txt.setTextColor(getResources().getColor(R.color.colorPrimary));
        q2Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
        q3Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
        q4Txt.setTextColor(getResources().getColor(R.color.color_menu_text));
        quarterState = 1;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the receiver registered in initData, so broadcasts stop reaching this
        // activity once it is destroyed.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }

    /**
     * Field initialisers run at construction, before initData, so the receiver exists when it is
     * registered.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast runs the request from page 1 in state 1, so the response replaces the
            // list like a pull refresh.
            if (REFRSH_PROWL_LIST.equals(intent.getAction())) {
                currentPageNum = 1;
                LoadingState = 1;
                requestProwl();
            }
        }
    };
}
