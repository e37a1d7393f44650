/*
 * Builds the home tab: a welcome title, a four-column grid of business menu entries and a short
 * list of policy news. initView sets the title, then initMenu picks one of two menu sets depending
 * on whether the stored user is a worker and logged in, and initNews fetches the first six news
 * items into the lower list. Menu entries send logged-out users to the login screen; logged-in
 * users are checked for storage permission, and camera permission for some entries, before a
 * screen opens. A missing permission leads to a dialog that asks the hosting MainActivity to
 * request it, and login state is read from the stored token on every check.
 */
package com.synero.housingsecurity.activity.main;

import android.Manifest;
import android.Manifest.permission;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.contact.ContactActivity;
import com.synero.housingsecurity.activity.login.LoginActivity;
import com.synero.housingsecurity.activity.news.PolicyNewsDetailsActivity;
import com.synero.housingsecurity.activity.prowl.ProwlListActivity;
import com.synero.housingsecurity.activity.rental.BatchApplyInformActivity;
import com.synero.housingsecurity.activity.rental.RentalBatchActivity;
import com.synero.housingsecurity.activity.rental.RentalQualifyListActivity;
import com.synero.housingsecurity.activity.rental.choice.ChoiceFirstActivity;
import com.synero.housingsecurity.activity.rental.licence.LicenceReadActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyDetailsActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyReviewActivity;
import com.synero.housingsecurity.adapter.MenuRecyclerGridAdapter;
import com.synero.housingsecurity.adapter.news.PolicyNewsMainAdapter;
import com.synero.housingsecurity.base.BaseFragment;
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
import com.synero.housingsecurity.view.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.title_tv)
    TextView titleTv;
    @BindView(R.id.scan_ll)
    LinearLayout scanLl;
    @BindView(R.id.business_reycler)
    RecyclerView businessReycler;
    @BindView(R.id.contact_img)
    ImageView contactImg;
    @BindView(R.id.news_reycler)
    RecyclerView newsRecycler;

    /**
     * Menu entries shown in the grid; initMenu appends to this list and hands it to the adapter.
     */
    private List<MenuItem> menuItems = new ArrayList<>();
    private PolicyNewsMainAdapter policyNewsAdapter;
    /**
     * News items currently backing the list; each successful response replaces this list, and the
     * item click listener reads it to find the id of the tapped entry.
     */
    private List<NewsResponse.DataSourceBean> dataSourceBeans = new ArrayList<>();

    /**
     * Creates a fragment with no arguments; all content is loaded from initView.
     */
    public static HomeFragment newInstance() {

        return new HomeFragment();
    }

    @Override
    protected void initView() {
        // The contact icon opens the contact screen whether or not the user is logged in.
        contactImg.setOnClickListener(v -> openActivity(ContactActivity.class));
        // The title is set before initMenu runs, so for a logged-in worker the heading set in
        // initMenu replaces this welcome text.
        if (isLogin()) {
            titleTv.setText(SharedXmlUtil.getInstance().getUserName() + ",欢迎您");
        } else {
            titleTv.setText("欢迎您");
        }
        initMenu();
        initNews();
    }

    /**
     * Public so that MainActivity can reload the news list when it receives its refresh broadcast;
     * each call sends a new request and builds a new adapter.
     */
    public void initNews() {
        requestNews();
    }

    private void requestNews() {
        NewsRequest newsRequest = new NewsRequest();
        // Asks for the first page of six items; this screen does no further paging.
        newsRequest.setPageIndex(1);
        newsRequest.setPageSize(6);
        // The progress dialog opened here is closed in each of the three callbacks below, so any
        // new callback path must also dismiss it.
        ProgressDialogUtils.showProgressDialog(mContext, null, R.string.loading_text);
        HttpUtil.getNews(newsRequest, new BaseSubscriber<NewsResponse>(mContext, DialogType.NoDialog) {


            @Override
            public void onSuccess(NewsResponse newsResponse, HttpResultCode resultCode) {
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                newsRecycler.setLayoutManager(manager);
                // The field is replaced rather than filled, so the click listener below reads the
                // newly returned list, and the adapter gets that list's size as its count.
                dataSourceBeans = newsResponse.getDataSource();
                policyNewsAdapter = new PolicyNewsMainAdapter(mContext, dataSourceBeans.size());
                policyNewsAdapter.setList(dataSourceBeans);
                newsRecycler.setAdapter(policyNewsAdapter);
                ProgressDialogUtils.dismissProgressDialog();
                policyNewsAdapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        Bundle bundle = new Bundle();
                        // pos indexes the same list the adapter was given, and the item's id
                        // travels to the details screen under the key id.
                        bundle.putInt("id", dataSourceBeans.get(pos).getId());
                        openActivity(PolicyNewsDetailsActivity.class, bundle);
                    }
                });
            }

            @Override
            public void onFailed(NewsResponse newsResponse, HttpResultCode resultCode) {
                // A failed result only closes the dialog and leaves any list already on screen
                // untouched.
                ProgressDialogUtils.dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // On a transport error the list is rebuilt from whatever dataSourceBeans holds:
                // empty on the first load, or the items of the last successful response.
                policyNewsAdapter = new PolicyNewsMainAdapter(mContext, dataSourceBeans.size());
                policyNewsAdapter.setList(dataSourceBeans);
                newsRecycler.setAdapter(policyNewsAdapter);
                ProgressDialogUtils.dismissProgressDialog();
            }
        });
    }

    /**
     * Chooses the menu set: a logged-in worker gets the menu_item2 names with menu_icon2 icons,
     * everyone else gets menu_item_new with menu_icon_new. Names and icons are paired by index, so
     * entry i uses name i and icon i; getResourceId returns 0 when the icon array has no usable
     * entry at i.
     */
    private void initMenu() {
        Resources resources = getResources();// 获取资源
        // Four columns: entry i sits in row i / 4 and column i % 4, so entry 5 lands in row 1,
        // column 1.
        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, 4);
        businessReycler.setLayoutManager(mLayoutManager);

        MenuRecyclerGridAdapter menuRecyclerGridAdapter;
        if (SharedXmlUtil.getInstance().getIsWorker() && isLogin()) {
            titleTv.setText("我的工作");
            String[] menu = resources.getStringArray(R.array.menu_item2);
            for (int i = 0; i < menu.length; i++) {
                MenuItem menuItem = new MenuItem();
                TypedArray array = getResources().obtainTypedArray(R.array.menu_icon2);
                int resourceId = array.getResourceId(i, 0);
                // Each TypedArray is recycled right after its single lookup, which returns it to
                // the resource system.
                array.recycle();
                menuItem.setIcon(resourceId);
                menuItem.setName(menu[i]);
                menuItems.add(menuItem);
            }

            menuRecyclerGridAdapter = new MenuRecyclerGridAdapter(mContext);
            menuRecyclerGridAdapter.setList(menuItems);
            // In the worker menu only position 0 reacts; taps on any other entry do nothing.
            menuRecyclerGridAdapter.setOnItemClickListener(pos -> {
                switch (pos) {
                    case 0:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            openActivity(ProwlListActivity.class);
                        }
                        break;
                }
            });
        } else {
            String[] menu = resources.getStringArray(R.array.menu_item_new);
            for (int i = 0; i < menu.length; i++) {
                MenuItem menuItem = new MenuItem();
                TypedArray array = getResources().obtainTypedArray(R.array.menu_icon_new);
                int resourceId = array.getResourceId(i, 0);
                array.recycle();
                menuItem.setIcon(resourceId);
                menuItem.setName(menu[i]);
                menuItems.add(menuItem);
            }
            menuRecyclerGridAdapter = new MenuRecyclerGridAdapter(mContext);
            menuRecyclerGridAdapter.setList(menuItems);
            // Positions follow the order of the menu_item_new array, and every entry sends a
            // logged-out user to login first. Entries 0 and 4 also need the camera, entries 1, 2,
            // 3, 5 and 6 need storage only, and entry 7 has no permission check.
            menuRecyclerGridAdapter.setOnItemClickListener(pos -> {
                switch (pos) {
                    case 0:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            // When permission is missing the helper returns false and the screen
                            // is not opened, so the user has to tap again after granting.
                            if (requestCameraPermission()) {
                                openActivity(LicenceReadActivity.class);
                            }
                        }
                        break;
                    case 1:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            if (requestReadPermission()) {
                                openActivity(BatchApplyInformActivity.class);
                            }
                        }
                        break;
                    case 2:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            if (requestReadPermission()) {
                                openActivity(ChoiceFirstActivity.class);
                            }
                        }
                        break;
                    case 3:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            if (requestReadPermission()) {
                                openActivity(SubsidyReviewActivity.class);
                            }
                        }
                        break;
                    case 4:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            if (requestCameraPermission()) {
                                openActivity(RentalBatchActivity.class);
                            }
                        }
                        break;
                    case 5:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            if (requestReadPermission()) {
                                openActivity(RentalQualifyListActivity.class);
                            }
                        }
                        break;
                    case 6:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            if (requestReadPermission()) {
                                openActivity(SubsidyDetailsActivity.class);
                            }
                        }
                        break;
                    case 7:
                        if (!isLogin()) {
                            openActivity(LoginActivity.class);
                        } else {
                            openActivity(OtherActivity.class);
                        }
                        break;
                }
            });
        }
        // Both branches assign the adapter, so this single call attaches whichever menu was built.
        businessReycler.setAdapter(menuRecyclerGridAdapter);
    }


    /**
     * Returns true only when both external storage write and read are granted. Otherwise it builds
     * the prompt dialog, whose confirm action asks the hosting activity to request storage
     * permission, and returns false; the cast requires this fragment to be hosted by MainActivity.
     */
    private boolean requestReadPermission() {
        if ((ContextCompat.checkSelfPermission(getActivity(), permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(getActivity(), permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        new BaseDialog(mContext, "提示", "需要您开启读写存储权限用于存储此应用数据，开启拍照权限用于业务中上传证件，请开启权限后使用相关业务", true, true)
                .setOnConfirmClickListener(() -> {
                    ((MainActivity) getActivity()).requestPermission();
                });
        return false;
    }

    /**
     * Works like requestReadPermission but also requires CAMERA, and its dialog's confirm action
     * asks MainActivity for all three permissions.
     */
    private boolean requestCameraPermission() {
        if ((ContextCompat.checkSelfPermission(getActivity(), permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(getActivity(), permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        new BaseDialog(mContext, "提示", "需要您开启读写存储权限用于存储此应用数据，开启拍照权限用于业务中上传证件，请开启权限后使用相关业务", true, true)
                .setOnConfirmClickListener(() -> {
                    ((MainActivity) getActivity()).requestCameraPermission();
                });
        return false;
    }

    /**
     * Logged in means the stored token is non-empty; it is read fresh on each call, so a change to
     * the stored token takes effect on the next tap.
     */
    protected boolean isLogin() {
        return !SharedXmlUtil.getInstance().getToken().isEmpty();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * Does nothing; the menu and news are set up from initView.
     */
    @Override
    protected void initData() {

    }

    /**
     * Connectivity changes are ignored, so the news list is not reloaded when the network returns;
     * a reload comes only through initNews.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
