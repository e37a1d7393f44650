/*
 * Builds the home screen: a pull-to-refresh list whose header holds a grid of business menu
 * entries and whose rows are news items loaded from the server. initData registers a local
 * broadcast receiver and then calls initview. initview rebuilds the header, then either shows the
 * current list with the scan entry visible (logged-in workers) or calls requestNews (everyone
 * else). The fields currentPageNum and LoadingState are shared by the refresh listener, the
 * receiver and the request callback. LoadingState 0 marks a first load behind a progress dialog,
 * and 1 marks a reload that must end with refreshComplete.
 */
package com.synero.housingsecurity.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.contact.ContactActivity;
import com.synero.housingsecurity.activity.credit.CreditRecordActivity;
import com.synero.housingsecurity.activity.lessors.LessorActivity;
import com.synero.housingsecurity.activity.login.LoginActivity;
import com.synero.housingsecurity.activity.news.PolicyNewsActivity;
import com.synero.housingsecurity.activity.news.PolicyNewsDetailsActivity;
import com.synero.housingsecurity.activity.person.PersonalActivity;
import com.synero.housingsecurity.activity.prowl.ProwlListActivity;
import com.synero.housingsecurity.activity.rental.RentalActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyActivity;
import com.synero.housingsecurity.adapter.MainNewsAdapter;
import com.synero.housingsecurity.adapter.MenuRecyclerGridAdapter;
import com.synero.housingsecurity.adapter.news.PolicyNewsMainAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.bean.MenuItem;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.NewsRequest;
import com.synero.housingsecurity.response.NewsResponse;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.main_listview)
    RefreshRecyclerView mainListview;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.user_img)
    ImageView userImg;
    @BindView(R.id.person_ll)
    LinearLayout personLl;
    private MainNewsAdapter mainNewsAdapter;
    private PolicyNewsMainAdapter policyNewsAdapter;
    private int currentNum = 15;
    /**
     * Page index sent with every news request; each reload path resets it to 1 before asking
     * again.
     */
    private int currentPageNum = 1;
    /**
     * 0 means the first load: show a blocking progress dialog and build a fresh adapter. 1 means a
     * reload from pull-to-refresh or the broadcast: reuse the adapter and stop the refresh
     * indicator. Only the value 1 is ever assigned in this class.
     */
    private int LoadingState = 0;
    /**
     * Total count reported by the server, stored on each successful news response.
     */
    private int countNum;
    /**
     * Rows shown in the list; each successful response replaces the whole list, and the item click
     * listener reads it by position at click time.
     */
    private List<NewsResponse.DataSourceBean> dataSourceBeans = new ArrayList<>();
    private List<MenuItem> menuItems = new ArrayList<>();
    private long exitTime = 0;
    private LocalBroadcastManager localBroadcastManager;
    /**
     * Action string; sending it through LocalBroadcastManager makes this screen go back to page 1
     * and rebuild itself.
     */
    public static final String REFRSH_MAIN = "refresh_main";
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;

    /**
     * Switches to reload mode before calling initview, so the request callback ends the refresh
     * and reuses the adapter instead of showing the progress dialog.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (REFRSH_MAIN.equals(action)) {
                LoadingState = 1;
                currentPageNum = 1;
                initview();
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * The receiver is registered before the first load so a refresh broadcast is caught from the
     * start. addNoData runs after initview and sets the refresh mode, the listener and the layout
     * manager on the list that initview has just filled.
     */
    @Override
    protected void initData() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(REFRSH_MAIN);
        localBroadcastManager.registerReceiver(receiver, intentFilter);
        initview();
        addNoData();
    }

    /**
     * The header is inflated again on every call. The worker branch makes no network request: it
     * wraps whatever dataSourceBeans already holds, which is still the empty initial list on a
     * first launch. The worker flag is read only when the user is logged in.
     */
    private void initview() {
        addHeader();
        if (isLogin()) {
            if (SharedXmlUtil.getInstance().getIsWorker()) {
                policyNewsAdapter = new PolicyNewsMainAdapter(this, dataSourceBeans.size());
                policyNewsAdapter.setList(dataSourceBeans);
                mainListview.setAdapter(policyNewsAdapter);
                scanLl.setVisibility(View.VISIBLE);
            } else {
                requestNews();
                scanLl.setVisibility(View.GONE);
            }
        } else {
            requestNews();
            scanLl.setVisibility(View.GONE);
        }
    }


    /**
     * Enables pull-to-refresh only; load-more is left empty, so further pages are never requested.
     */
    private void addNoData() {

        mainListview.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);

        mainListview.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPageNum = 1;
                LoadingState = 1;
                // Only role "0" reloads from the server; any other role stops the indicator at
                // once so the spinner does not stay on screen.
                if (SharedXmlUtil.getInstance().getUserRole().equals("0")) {
                    requestNews();
                } else {
                    mainListview.refreshComplete();
                }
            }

            @Override
            public void onLoadMore() {

            }
        });
        mainListview.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Requests page currentPageNum with a fixed page size of 7. The dialog is shown only for a
     * first load, because a reload already shows the list's own refresh indicator.
     */
    private void requestNews() {
        NewsRequest newsRequest = new NewsRequest();
        newsRequest.setPageIndex(currentPageNum);
        newsRequest.setPageSize(7);
        if (LoadingState == 0) {
            ProgressDialogUtils.showProgressDialog(this, null, R.string.loading_text);
        }
        HttpUtil.getNews(newsRequest, new BaseSubscriber<NewsResponse>(this, DialogType.NoDialog) {
            @Override
            public void onSuccess(NewsResponse newsResponse, HttpResultCode resultCode) {
                countNum = newsResponse.getTotal();
                // A blank row is appended after the server rows, so a page of 7 news items becomes
                // 8 rows and the adapter is built with a count of 8.
                dataSourceBeans = newsResponse.getDataSource();
                NewsResponse.DataSourceBean dataSourceBean = new NewsResponse.DataSourceBean();
                dataSourceBean.setPictures(new ArrayList<>()); // the adapter reads the pictures of every row
                dataSourceBeans.add(dataSourceBean);
                // A first load always builds a new adapter and closes the dialog. A reload keeps
                // the adapter made earlier by the worker branch or a prior load, and creates one
                // only if none exists yet.
                if (LoadingState == 0) {
                    policyNewsAdapter = new PolicyNewsMainAdapter(MainActivity.this, dataSourceBeans.size());
                    policyNewsAdapter.setList(dataSourceBeans);
                    mainListview.setAdapter(policyNewsAdapter);
                    ProgressDialogUtils.dismissProgressDialog();
                } else if (LoadingState == 1) {
                    mainListview.refreshComplete();
                    if (policyNewsAdapter == null) {
                        policyNewsAdapter = new PolicyNewsMainAdapter(MainActivity.this, dataSourceBeans.size());
                        mainListview.setAdapter(policyNewsAdapter);
                    }
                    policyNewsAdapter.setList(dataSourceBeans);
                }
                // The listener is attached again after every success and reads dataSourceBeans
                // when clicked, so a position maps to the newest list. The row's id is passed to
                // the details screen under the key "id".
                policyNewsAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("id", dataSourceBeans.get(position).getId());
                        openActivity(PolicyNewsDetailsActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(NewsResponse newsResponse, HttpResultCode resultCode) {
                // The dismiss call runs whether or not a dialog was shown.
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    mainListview.refreshComplete();
                }

            }

            @Override
            public void onError(Throwable error) {
                // Shows whatever list was held before the failed request, wrapped in a new
                // adapter, and then closes the dialog and any refresh.
                policyNewsAdapter = new PolicyNewsMainAdapter(MainActivity.this, dataSourceBeans.size());
                policyNewsAdapter.setList(dataSourceBeans);
                mainListview.setAdapter(policyNewsAdapter);
                ProgressDialogUtils.dismissProgressDialog();
                if (LoadingState == 1) {
                    mainListview.refreshComplete();
                }
            }
        });
    }


    /**
     * Inflates the header, picks its title, news section and menu by role, and adds it to the
     * list. Logged-in workers get menu_item2 with menu_icon2 and the news section hidden; all
     * others get menu_item with menu_icon. Items are laid out in a grid of 5 columns.
     */
    private void addHeader() {

        View view = LayoutInflater.from(this).inflate(R.layout.main_header, null, false);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.business_reycler);
        TextView mWorkTxt = (TextView) view.findViewById(R.id.title);
        LinearLayout newsLayout = (LinearLayout) view.findViewById(R.id.news_ll);
        ImageView imageViewContact = view.findViewById(R.id.contact_img);
        //联系人
        imageViewContact.setOnClickListener(view12 -> {
            openActivity(ContactActivity.class);
        });

        recyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        Resources resources = getResources();
        // 每次重建头部时重新生成菜单，避免刷新后菜单项重复
        menuItems = new ArrayList<>();
        String[] items;
        MenuRecyclerGridAdapter menuRecyclerGridAdapter;
        if (SharedXmlUtil.getInstance().getIsWorker() && isLogin()) {
            newsLayout.setVisibility(View.GONE);
            mWorkTxt.setText("我的工作");
            items = resources.getStringArray(R.array.menu_item2);
            for (int i = 0; i < items.length; i++) {
                MenuItem menuItem = new MenuItem();
                // Icons match names by index: item i uses the icon resource at i, or 0 when that
                // slot has none. Each TypedArray is recycled right after one read.
                TypedArray iconArray = getResources().obtainTypedArray(R.array.menu_icon2);
                menuItem.setIcon(iconArray.getResourceId(i, 0));
                iconArray.recycle();
                menuItem.setName(items[i]);
                menuItems.add(menuItem);
            }
            menuRecyclerGridAdapter = new MenuRecyclerGridAdapter(this);
            menuRecyclerGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Only position 0 in the worker menu reacts to clicks; it opens the login
                    // screen when logged out, otherwise the list screen.
                    switch (position) {
                        case 0:
                            if (!isLogin()) {
                                openActivity(LoginActivity.class);
                            } else {
                                openActivity(ProwlListActivity.class);
                            }
                            break;
                    }
                }
            });
        } else {
            mWorkTxt.setText("业务办理");
            newsLayout.setVisibility(View.VISIBLE);
            items = resources.getStringArray(R.array.menu_item);
            for (int i = 0; i < items.length; i++) {
                MenuItem menuItem = new MenuItem();
                TypedArray iconArray = getResources().obtainTypedArray(R.array.menu_icon);
                menuItem.setIcon(iconArray.getResourceId(i, 0));
                iconArray.recycle();
                menuItem.setName(items[i]);
                menuItems.add(menuItem);
            }
            menuRecyclerGridAdapter = new MenuRecyclerGridAdapter(this);
            menuRecyclerGridAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // Positions 0 to 3 need a login and open the login screen when there is none.
                    // Position 4, the policy news list, opens without a login.
                    switch (position) {
                        case 0:
                            if (!isLogin()) {
                                openActivity(LoginActivity.class);
                            } else {
                                openActivity(SubsidyActivity.class);
                            }
                            break;
                        case 1:
                            if (!isLogin()) {
                                openActivity(LoginActivity.class);
                            } else {
                                openActivity(RentalActivity.class);
                            }
                            break;
                        case 2:
                            if (!isLogin()) {
                                openActivity(LoginActivity.class);
                            } else {
                                openActivity(LessorActivity.class);
                            }
                            break;
                        case 3:
                            if (!isLogin()) {
                                openActivity(LoginActivity.class);
                            } else {
                                openActivity(CreditRecordActivity.class);
                            }
                            break;
                        case 4:
                            openActivity(PolicyNewsActivity.class);
                            break;
                    }
                }
            });
        }
        menuRecyclerGridAdapter.setList(menuItems);
        recyclerView.setAdapter(menuRecyclerGridAdapter);
        // The header is added to the list each time this method runs.
        mainListview.addHeaderView(view);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key calls the base class's exit handling, and the event is still passed on to
        // super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.person_ll)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.person_ll:
                // Goes to the personal page when logged in, or else to the login screen.
                if (isLogin()) {
                    openActivity(PersonalActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Matches the registration in initData, so the receiver does not outlive the activity.
        localBroadcastManager.unregisterReceiver(receiver);
        super.onDestroy();
    }
}
