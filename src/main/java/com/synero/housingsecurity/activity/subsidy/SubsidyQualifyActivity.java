/*
 * Fetches the subsidy qualification records for the stored user and shows one
 * SubsidyQualifyFragment per record in a tabbed ViewPager. A reply with one or more records makes
 * the content visible and builds the pager. A null or empty reply, or a failure, hides the
 * content. The empty view's reload button repeats the same request. Tab titles come from a
 * string-array resource matched to pages by index.
 */
package com.synero.housingsecurity.activity.subsidy;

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
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.SubsidyQualifyRequest;
import com.synero.housingsecurity.response.SubsidyQualifyResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class SubsidyQualifyActivity extends BaseActivity {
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
     * Records from the latest reply; each index becomes one page and one tab.
     */
    private List<SubsidyQualifyResponse.DataSourceBean> dataSourceBeans;
    /**
     * Fragments handed to the pager adapter in record order.
     */
    private List<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy_qualify;
    }

    @Override
    protected void initData() {
        requestQualify();
        addEmptyView();

    }

    private void addEmptyView() {
        // Reload repeats the same request; there is no paging or state to reset.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                requestQualify();
            }
        });

    }

    private void requestQualify() {
        SubsidyQualifyRequest qualifyRequest = new SubsidyQualifyRequest();
        qualifyRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        HttpUtil.subsidyQualify(qualifyRequest, new BaseSubscriber<SubsidyQualifyResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubsidyQualifyResponse result, HttpResultCode code) {
                // Only a non-null, non-empty list builds the tabs; null and empty both hide the
                // content.
                dataSourceBeans = result.getDataSource();
                if (dataSourceBeans != null){
                    if (dataSourceBeans.size() > 0){
                        content.setVisibility(View.VISIBLE);
                        initTabTypeTag();
                    }else {
                        content.setVisibility(View.GONE);
                    }
                }else {
                    content.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(SubsidyQualifyResponse result, HttpResultCode code) {
                // A failed reply hides the content, the same as an empty one.
                content.setVisibility(View.GONE);

            }
        });
    }


    private void initTabTypeTag() {
        // With a single record the tab strip is hidden and only its page is shown.
        if (dataSourceBeans.size() == 1){
            qualifyTablayout.setVisibility(View.GONE);
        }
        for (int i = 0; i < dataSourceBeans.size(); i++) {
            // Fragment i is built from record i, so page i and tab i match that record.
            Fragment fragment = SubsidyQualifyFragment.newInstance(dataSourceBeans.get(i));
            mFragments.add(fragment);
        }
        BaseFragmentPagerListAdapter pagerListAdapter = new BaseFragmentPagerListAdapter(getSupportFragmentManager(),mFragments);
        // The offscreen limit equals the record count, so every page stays created; for 3 records
        // the limit is 3 and no page is torn down while swiping.
        qualifyViewpager.setOffscreenPageLimit(dataSourceBeans.size());
        qualifyViewpager.setAdapter(pagerListAdapter);
        qualifyTablayout.setTabMode(TabLayout.MODE_FIXED);//设置模式
        // setupWithViewPager creates one tab per adapter page, so the titles can only be set after
        // this call.
        qualifyTablayout.setupWithViewPager(qualifyViewpager);
        //将每个Tab指定标题
        int tabCount = pagerListAdapter.getCount();
        // The title array needs at least tabCount entries, or tabTitle[i] throws for the extra
        // pages.
        String[] tabTitle = getResources().getStringArray(R.array.qualify_tab);
        for (int i=0;i<tabCount;i++){
            qualifyTablayout.getTabAt(i).setText(tabTitle[i]);
        }
        //TabLayout的监听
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
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The back area closes this screen.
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
