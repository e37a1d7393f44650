/*
 * Shows the detail of one sign-up batch for the current user. initData reads batchId, registerType
 * and prhProjectId from the launching Intent and then requests the project detail at once. On
 * success the four text views get the project name, house type, batch name and resource count. One
 * of the two lists is then made visible and filled, chosen by registerType. The back bar finishes
 * the activity, and the network callbacks do nothing.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.SignIntergralAdapter;
import com.synero.housingsecurity.adapter.rental.SignUpAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.SignUpProjectDetailRequest;
import com.synero.housingsecurity.response.SignUpProjectDetailResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;

public class SignUpDetailActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.xmmc_tv)
    TextView xmmcTv;
    @BindView(R.id.js_tv)
    TextView jsTv;
    @BindView(R.id.djpc_tv)
    TextView djpcTv;
    @BindView(R.id.fys_tv)
    TextView fysTv;
    @BindView(R.id.pflh_rv)
    RecyclerView pflhRv;
    @BindView(R.id.fzyh_rv)
    RecyclerView fzyhRv;
    /**
     * These extras are read once in initData, before the request. batchId and prhProjectId are
     * sent unchanged in the request, and registerType later picks which list is shown.
     */
    private String batchId;
    private String registerType;
    private String prhProjectId;
    private SignUpAdapter signUpAdapter;
    private SignIntergralAdapter signIntergralAdapter;

    @Override
    protected void initData() {
        batchId = getIntent().getStringExtra("batchId");
        registerType = getIntent().getStringExtra("registerType");
        System.out.println(registerType+"=========aaacc");
        prhProjectId = getIntent().getStringExtra("prhProjectId");
        // This call runs last so that the request uses the three extras just read.
        initRequest();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up_detail;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Builds the detail request from the stored extras plus the user id held by SharedXmlUtil. The
     * subscriber uses DialogType.HaveDialog, and onSuccess binds the response to the views.
     */
    private void initRequest() {
        SignUpProjectDetailRequest signUpProjectDetailRequest = new SignUpProjectDetailRequest();
        signUpProjectDetailRequest.setBatchId(batchId);
        signUpProjectDetailRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        signUpProjectDetailRequest.setPrhProjectId(prhProjectId);
        RentalHttpUtil.getSignUpProjectDetail(signUpProjectDetailRequest, new BaseSubscriber<SignUpProjectDetailResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpProjectDetailResponse signUpProjectDetailResponse, HttpResultCode httpResultCode) {
                xmmcTv.setText(signUpProjectDetailResponse.getProjectName());
                jsTv.setText(signUpProjectDetailResponse.getHouseType());
                djpcTv.setText(signUpProjectDetailResponse.getBatchName());
                fysTv.setText(signUpProjectDetailResponse.getResourceCount());
                // One layout manager is enough because only one branch below runs and attaches it.
                LinearLayoutManager layoutManager = new LinearLayoutManager(SignUpDetailActivity.this);
                // A registerType of "0" shows fzyhRv, filled from the applicant type groups. Any
                // other value, for example "1", shows pflhRv, filled from the integral groups. The
                // list that is not chosen keeps the visibility it has from the layout.
                if (registerType.equals("0")) {
                    fzyhRv.setVisibility(View.VISIBLE);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    fzyhRv.setLayoutManager(layoutManager);
                    // Each adapter gets its list before it is attached to its RecyclerView.
                    signUpAdapter = new SignUpAdapter(SignUpDetailActivity.this);
                    signUpAdapter.setList(signUpProjectDetailResponse.getApplyerTypeGroupList());
                    fzyhRv.setAdapter(signUpAdapter);
                } else {
                    pflhRv.setVisibility(View.VISIBLE);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    pflhRv.setLayoutManager(layoutManager);
                    signIntergralAdapter = new SignIntergralAdapter(SignUpDetailActivity.this);
                    signIntergralAdapter.setList(signUpProjectDetailResponse.getIntegralGroupList());
                    pflhRv.setAdapter(signIntergralAdapter);
                }
            }

            @Override
            public void onFailed(SignUpProjectDetailResponse signUpProjectDetailResponse, HttpResultCode httpResultCode) {

            }
        });

    }


    /**
     * The switch has a single case, which finishes the activity when the back bar is tapped.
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
