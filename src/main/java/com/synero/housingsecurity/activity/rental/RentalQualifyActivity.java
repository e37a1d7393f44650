/*
 * Loads the current user's qualification records and shows one RentalQualifyFragment per record in
 * a tabbed ViewPager. requestQualify sends the stored user id. A non-empty result shows the
 * content area and builds the pages and tabs. A null or empty list, or a failed request, hides it
 * instead. The empty view's reload action calls requestQualify again.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.base.BaseFragmentPagerListAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RentalQualifyRequest;
import com.synero.housingsecurity.response.RentalQualifyResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 申请资质
 */

public class RentalQualifyActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.qualify_tablayout)
    TabLayout qualifyTablayout;
    @BindView(R.id.qualify_viewpager)
    ViewPager qualifyViewpager;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.content)
    LinearLayout content;
    /**
     * Filled by initTabTypeTag with one fragment per record and handed to the pager adapter.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<RentalQualifyResponse.DataSourceBean> dataSourceBeans;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_qualify;
    }

    @Override
    protected void initData() {
        // Starts the request before wiring the reload listener; both run once per initData call.
        requestQualify();
        addEmptyView();
    }

    private void addEmptyView() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                requestQualify();
            }
        });
    }

    /**
     * 申请资质
     */
    private void requestQualify() {
        RentalQualifyRequest rentalQualifyRequest = new RentalQualifyRequest();
        rentalQualifyRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The subscriber receives either onSuccess with the parsed response or onFailed; both
        // branches set the content visibility.
        RentalHttpUtil.rentalQualify(rentalQualifyRequest, new BaseSubscriber<RentalQualifyResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RentalQualifyResponse rentalQualifyResponse, HttpResultCode httpResultCode) {
                // Stored in a field because initTabTypeTag reads the list to size the pages and
                // tabs.
                dataSourceBeans = rentalQualifyResponse.getDataSource();
                if (dataSourceBeans != null) {
                    if (dataSourceBeans.size() > 0) {
                        content.setVisibility(View.VISIBLE);
                        initTabTypeTag();
                    } else {
                        content.setVisibility(View.GONE);
                    }
                } else {
                    content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(RentalQualifyResponse rentalQualifyResponse, HttpResultCode httpResultCode) {
                content.setVisibility(View.GONE);
            }
        });
    }

    private void initTabTypeTag() {
        // With a single record the tab strip is hidden and only the single page shows.
        if (dataSourceBeans.size() == 1) {
            qualifyTablayout.setVisibility(View.GONE);
        }
        for (int i = 0; i < dataSourceBeans.size(); i++) {
            RentalQualifyFragment rentalQualifyFragment = RentalQualifyFragment.newInstance(dataSourceBeans.get(i));
            mFragments.add(rentalQualifyFragment);
        }

        BaseFragmentPagerListAdapter adapter = new BaseFragmentPagerListAdapter(getSupportFragmentManager(), mFragments);
        // The offscreen limit equals the record count, so every page stays alive, e.g. 3 records
        // give a limit of 3.
        qualifyViewpager.setOffscreenPageLimit(dataSourceBeans.size());
        qualifyViewpager.setAdapter(adapter);
        qualifyTablayout.setTabMode(TabLayout.MODE_FIXED);
        qualifyTablayout.setupWithViewPager(qualifyViewpager);
        int count = adapter.getCount();
        // Tab titles are taken by index from the qualify_tab array, so the record count must not
        // exceed its length; 2 records use its first two entries.
        String[] stringArray = getResources().getStringArray(R.array.qualify_tab);
        for (int j = 0; j < count; j++) {
            TabLayout.Tab tab = qualifyTablayout.getTabAt(j);
            tab.setText(stringArray[j]);
        }
        // Selecting a tab moves the pager to the page with the same position.
        qualifyTablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                qualifyViewpager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }


    /**
     * Only the back layout is bound here, and it simply closes the screen.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }
}
