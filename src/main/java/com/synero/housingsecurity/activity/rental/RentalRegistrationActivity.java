/*
 * Shows the projects of a registration batch in a pinned-header expandable list, using the batchId
 * passed in the intent. The "mine register" header button asks the server for the user's own
 * registration in that batch. Based on the answer, it opens either the registration screen or the
 * detail screen, passing batchId and registerType along.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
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
import com.synero.housingsecurity.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.List;

public class RentalRegistrationActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.top_mine_register)
    LinearLayout topMineRegister;


    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.list_registration)
    PinnedHeaderExpandableListView listRegistration;

    private RentalRegisterListAdapter exAdapter;
    /**
     * This list is never cleared here; each successful response is appended to what earlier
     * responses added.
     */
    private List<SignUpProjectListResponse.DataSourceBean> groupList = new ArrayList<>();
    private String batchId;

    @Override
    protected void initData() {
        // batchId is read first because both the project list request and the my-detail request
        // send it.
        batchId = getIntent().getStringExtra("batchId");
        requestSignUpProjectList();
        addEmptyView();
    }

    private void addEmptyView() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                // A reload repeats the same request with the same batchId.
                requestSignUpProjectList();
            }
        });
    }

    private void requestSignUpProjectList() {
        SignUpProjectListRequest request = new SignUpProjectListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setBatchId(batchId);

        RentalHttpUtil.SignUpProjectList(request, new BaseSubscriber<SignUpProjectListResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpProjectListResponse signUpProjectListResponse, HttpResultCode resultCode) {
                groupList.addAll(signUpProjectListResponse.getDataSource());
                // A new adapter is built over the shared groupList and the list view each time a
                // response succeeds.
                exAdapter = new RentalRegisterListAdapter(RentalRegistrationActivity.this, listRegistration, groupList);
                listRegistration.setAdapter(exAdapter);
            }

            // Failures are ignored; the list keeps whatever it showed before.
            @Override
            public void onFailed(SignUpProjectListResponse signUpProjectListResponse, HttpResultCode resultCode) {

            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_registration;
    }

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

    @OnClick({R.id.top_back_layout, R.id.top_mine_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.top_mine_register:
                // Rapid repeated taps are ignored so only one detail request is sent.
                if (ClickUtil.isFastClick()) return;
                requestSignUpMyDetail();
                break;
        }
    }

    private void requestSignUpMyDetail() {
        SignUpMyDetailRequest request = new SignUpMyDetailRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setBatchId(batchId);

        RentalHttpUtil.SignUpMyDetail(request, new BaseSubscriber<SignUpMyDetailResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpMyDetailResponse signUpMyDetailResponse, HttpResultCode resultCode) {
                Bundle bundle = new Bundle();
                bundle.putString("batchId", batchId);
                // registerType is taken from this activity's own intent when the response arrives,
                // not from the server.
                bundle.putString("registerType", getIntent().getStringExtra("registerType"));
                // A null response means the user has not registered yet, so the registration
                // screen opens. Otherwise the existing registration's detail screen opens. Both
                // screens receive the batchId and registerType.
                if (null == signUpMyDetailResponse) {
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
