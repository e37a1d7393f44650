/*
 * Shows the signed-in user's rental contract as a set of labelled text fields. initData sends the
 * request for the user id from SharedXmlUtil, then gives the empty view's reload button the same
 * request. On success, the content block is hidden when the response has no contract number;
 * otherwise it is filled field by field. A failed call changes nothing on screen.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RentalContractRequest;
import com.synero.housingsecurity.response.RentalContractResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;

//租金合同
public class RentalContractActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.contract_no_txt)
    TextView contractNoTxt;
    @BindView(R.id.distribution_project_txt)
    TextView distributionProjectTxt;
    @BindView(R.id.lease_startend_time_txt)
    TextView leaseStartendTimeTxt;
    @BindView(R.id.rent_txt)
    TextView rentTxt;
    @BindView(R.id.cash_deposit_amount_txt)
    TextView cashDepositAmountTxt;
    @BindView(R.id.heir_txt)
    TextView heirTxt;
    @BindView(R.id.project_management_txt)
    TextView projectManagementTxt;
    @BindView(R.id.contact_number_txt)
    TextView contactNumberTxt;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.content)
    LinearLayout content;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_contract;
    }

    @Override
    protected void initData() {
        requestContract();
        addEmptyView();
    }

    /**
     * Only the reload button is wired here; nothing in this class shows or hides noDataLayout
     * itself.
     */
    private void addEmptyView() {
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                requestContract();
            }
        });
    }

    //租赁合同
    private void requestContract() {
        RentalContractRequest rentalContractRequest = new RentalContractRequest();
        rentalContractRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Each call, including a reload, builds a new request and subscriber. Every response
        // writes into the same views, so a later call overwrites the values from an earlier one.
        RentalHttpUtil.rentalContract(rentalContractRequest, new BaseSubscriber<RentalContractResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RentalContractResponse rentalContractResponse, HttpResultCode resultCode) {
                // A null contract number is taken to mean there is no contract. The whole content
                // block is hidden and the other response fields are not read.
                if (rentalContractResponse.getContractNumber() == null) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                    contractNoTxt.setText(rentalContractResponse.getContractNumber());
                    distributionProjectTxt.setText(rentalContractResponse.getLeaseProject());
                    leaseStartendTimeTxt.setText(rentalContractResponse.getLeaseDuration());
                    // Rent and deposit are joined to the 元 unit by string concatenation, so each
                    // value shows in its default string form.
                    rentTxt.setText(rentalContractResponse.getRent() + "元");
                    cashDepositAmountTxt.setText(rentalContractResponse.getDepositBalance() + "元");
                    heirTxt.setText(rentalContractResponse.getHeir());
                    projectManagementTxt.setText(rentalContractResponse.getProjectManager());
                    contactNumberTxt.setText(rentalContractResponse.getPhoneNumber());
                }
            }

            // Left empty, so a failed call keeps whatever visibility and text the screen already
            // had.
            @Override
            public void onFailed(RentalContractResponse rentalContractResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * The back area is the only view bound here, and tapping it closes the screen.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
        }
    }


    /**
     * Network changes are not handled on this screen.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
