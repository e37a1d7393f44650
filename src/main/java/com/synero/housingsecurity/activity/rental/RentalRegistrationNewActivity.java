/*
 * Fetches the sign-up projects of one batch for the current user and shows them grouped in an
 * expandable list, expanding every group on the first load only. The batchId and registerType
 * extras read in initData go into both server requests and are forwarded to the next screen. The
 * empty view's reload button repeats the project request. The "mine register" button asks the
 * server for the user's own sign-up detail and opens one of two screens depending on whether that
 * response is null.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RegistExpandableListViewAdapter;
import com.synero.housingsecurity.adapter.rental.RentalRegisterListAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.SignUpMyDetailRequest;
import com.synero.housingsecurity.request.SignUpProjectListRequest;
import com.synero.housingsecurity.response.SignUpMyDetailResponse;
import com.synero.housingsecurity.response.SignUpProjectListResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;

import java.util.ArrayList;
import java.util.List;

public class RentalRegistrationNewActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_mine_register)
    LinearLayout topMineRegister;
    @BindView(R.id.list_registration)
    ExpandableListView listRegistration;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Read once from the intent; sent with both the project-list and the my-detail requests and
     * passed on in the bundle.
     */
    private String batchId;
    private List<SignUpProjectListResponse.DataSourceBean> groupList;
    private RentalRegisterListAdapter exAdapter;
    private List<SignUpProjectListResponse.DataSourceBean> dataSource;
    /**
     * Starts true so only the first successful load expands all groups; a later reload from the
     * empty view sets a fresh adapter with its groups collapsed.
     */
    private boolean isExand = true;
    private RegistExpandableListViewAdapter listViewAdapter;
    private String registerType;

    {
        groupList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_registration_new;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * The extras must be read before the first request, because the request carries batchId.
     */
    @Override
    protected void initData() {
        //获取报名报名批次id
        batchId = getIntent().getStringExtra("batchId");
        //获取报名类型
        registerType = getIntent().getStringExtra("registerType");
        System.out.println(registerType+"========aaab");
        requestSignUpProjectList();
        addEmptyView();
    }

    /**
     * A reload tap sends the same project request again with the same batchId and stored user id.
     */
    private void addEmptyView() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                requestSignUpProjectList();
            }
        });
    }

    /**
     * Each success replaces dataSource, the adapter and the group click listener. A failure leaves
     * whatever list was already shown.
     */
    private void requestSignUpProjectList() {
        SignUpProjectListRequest request = new SignUpProjectListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setBatchId(batchId);
        RentalHttpUtil.SignUpProjectList(request, new BaseSubscriber<SignUpProjectListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpProjectListResponse signUpProjectListResponse, HttpResultCode resultCode) {
                //设置适配器，首次加载时展开所有分组
                dataSource = signUpProjectListResponse.getDataSource();
                // The adapter also gets batchId and registerType, so rows built from it can pass
                // them on.
                listViewAdapter = new RegistExpandableListViewAdapter(dataSource, RentalRegistrationNewActivity.this,batchId,registerType);
                listRegistration.setAdapter(listViewAdapter);
                if (isExand) {
                    // Right after setAdapter every group is collapsed, so the item count equals
                    // the group count; it is read once before the loop because each expandGroup
                    // adds child rows to the count.
                    int groupCount = listRegistration.getCount();
                    for (int i = 0; i < groupCount; i++) {
                        listRegistration.expandGroup(i);
                    }
                    isExand = false;
                }
                // Flips the tapped group's isExtand flag so the bean mirrors the expand state;
                // returning false lets ExpandableListView still do its own expand or collapse.
                listRegistration.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        if (dataSource.get(groupPosition).isExtand()){
                            dataSource.get(groupPosition).setExtand(false);
                        } else {
                            dataSource.get(groupPosition).setExtand(true);
                        }
                        return false;
                    }
                });
            }

            @Override
            public void onFailed(SignUpProjectListResponse signUpProjectListResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Back closes the screen; a mine-register tap for which ClickUtil.isFastClick() returns true
     * is dropped, so no request is sent for it.
     */
    @OnClick({R.id.top_back_layout, R.id.top_mine_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_mine_register:
                if (ClickUtil.isFastClick()) {
                    return;
                }
                requestSignUpMyDetail();
                break;
        }
    }

    /**
     * On success both extras go into the bundle; a null response opens RentalMineRegisterActivity,
     * any other response opens RentalMineRegisterDetailActivity. A failure opens nothing.
     */
    private void requestSignUpMyDetail() {
        SignUpMyDetailRequest request = new SignUpMyDetailRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setBatchId(batchId);
        RentalHttpUtil.SignUpMyDetail(request, new BaseSubscriber<SignUpMyDetailResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpMyDetailResponse signUpMyDetailResponse, HttpResultCode resultCode) {
                Bundle bundle = new Bundle();
                bundle.putString("batchId", batchId);
                bundle.putString("registerType", registerType);
                if (signUpMyDetailResponse == null) {
                    //我的报名信息 没有详情信息
                    openActivity(RentalMineRegisterActivity.class, bundle);
                } else {
                    openActivity(RentalMineRegisterDetailActivity.class, bundle);
                }
            }

            @Override
            public void onFailed(SignUpMyDetailResponse signUpMyDetailResponse, HttpResultCode resultCode) {

            }
        });
    }
}
