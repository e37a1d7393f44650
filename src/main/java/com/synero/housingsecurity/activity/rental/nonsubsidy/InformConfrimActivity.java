/*
 * Loads one application's details for the user to review and, in edit mode, lets them submit a
 * confirmation of it. initData reads fileId and isEdit from the launching Intent, then initRequest
 * fetches the application using that id and the stored user id. On success the applicant text
 * views are filled, and each of the four lists that came back non-empty gets a vertical
 * RecyclerView with its own adapter. The confirm button is shown only when isEdit is true.
 * Clicking it sends fileId and the user id again; on success the activity shows a toast, sends the
 * local broadcast "refresh_menu_apply" and finishes, while both onFailed handlers are empty.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.DisabilityeAdapter;
import com.synero.housingsecurity.adapter.rental.HousesAdapter;
import com.synero.housingsecurity.adapter.rental.MarriageAdapter;
import com.synero.housingsecurity.adapter.rental.MembersAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyConfrimRequest;
import com.synero.housingsecurity.request.SubmitApplyConfrimRequest;
import com.synero.housingsecurity.response.ApplyConfrimResponse;
import com.synero.housingsecurity.response.SubmitApplyConfrimResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

public class InformConfrimActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.result_tv)
    TextView resultTv;
    @BindView(R.id.applyer_tv)
    TextView applyerTv;
    @BindView(R.id.gender_tv)
    TextView genderTv;
    @BindView(R.id.idcard_tv)
    TextView idcardTv;
    @BindView(R.id.house_tv)
    TextView houseTv;
    @BindView(R.id.member_rv)
    RecyclerView memberRv;
    @BindView(R.id.house_rv)
    RecyclerView houseRv;
    @BindView(R.id.disability_rv)
    RecyclerView disabilityRv;
    @BindView(R.id.marriage_rv)
    RecyclerView marriageRv;
    @BindView(R.id.confrim)
    Button confrim;

    /**
     * Application id from the "fileId" extra, shared by the load request and the submit request.
     */
    private int fileId;

    /**
     * Edit-mode flag from the "isEdit" extra; only when it is true does the confirm button stay
     * visible.
     */
    private boolean isEdit;

    /**
     * These three lists are held on the activity, while the disabilities list is held on the load
     * subscriber instead.
     */
    private List<ApplyConfrimResponse.MembersBean> members;
    private List<ApplyConfrimResponse.HouseinfoBean> houseinfo;
    private List<ApplyConfrimResponse.MarriagesBean> marriages;
    private MembersAdapter membersAdapter;
    private HousesAdapter housesAdapter;
    private DisabilityeAdapter disabilityeAdapter;
    private MarriageAdapter marriageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Hides the button as soon as the views are bound, before any data arrives, with a missing
        // extra counting as false.
        if (!getIntent().getBooleanExtra("isEdit", false)) {
            confrim.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_inform_confrim;
    }

    @Override
    protected void initData() {
        // A missing extra gives fileId 0, which is sent unchanged in both requests. A missing
        // isEdit gives false, which hides the confirm button.
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initRequest();
    }

    /**
     * 申请信息确认请求
     */
    private void initRequest() {
        // The request carries only the file id and the user id stored in SharedXmlUtil; no other
        // filter is sent.
        ApplyConfrimRequest applyConfrimRequest = new ApplyConfrimRequest();
        applyConfrimRequest.setFile_Id(fileId);
        applyConfrimRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getApplyConfrim(applyConfrimRequest, new BaseSubscriber<ApplyConfrimResponse>(this, DialogType.HaveDialog) {
            // Lives on the anonymous subscriber, so it is set only for the duration of this one
            // response.
            private List<ApplyConfrimResponse.DisabilityeBean> disabilitye;

            @Override
            public void onSuccess(ApplyConfrimResponse applyConfrimResponse, HttpResultCode resultCode) {
                applyerTv.setText(applyConfrimResponse.getApplyerName());
                idcardTv.setText(applyConfrimResponse.getIdCard());
                genderTv.setText(applyConfrimResponse.getSex());
                houseTv.setText(applyConfrimResponse.getNowHousingAddress());

                members = applyConfrimResponse.getMembers();
                houseinfo = applyConfrimResponse.getHouseinfo();
                disabilitye = applyConfrimResponse.getDisabilitye();
                marriages = applyConfrimResponse.getMarriages();


                // A null or empty list skips setup completely, so that RecyclerView gets no layout
                // manager or adapter and shows nothing. For example, a response with two members
                // and no marriages fills memberRv and leaves marriageRv blank.
                if (members != null && members.size() > 0) {
                    memberRv.setLayoutManager(new LinearLayoutManager(InformConfrimActivity.this));
                    membersAdapter = new MembersAdapter(InformConfrimActivity.this);
                    membersAdapter.setList(members);
                    memberRv.setAdapter(membersAdapter);
                }

                if (houseinfo != null && houseinfo.size() > 0) {
                    houseRv.setLayoutManager(new LinearLayoutManager(InformConfrimActivity.this));
                    housesAdapter = new HousesAdapter(InformConfrimActivity.this);
                    housesAdapter.setList(houseinfo);
                    houseRv.setAdapter(housesAdapter);
                }

                if (disabilitye != null && disabilitye.size() > 0) {
                    disabilityRv.setLayoutManager(new LinearLayoutManager(InformConfrimActivity.this));
                    disabilityeAdapter = new DisabilityeAdapter(InformConfrimActivity.this);
                    disabilityeAdapter.setList(disabilitye);
                    disabilityRv.setAdapter(disabilityeAdapter);
                }
                if (marriages != null && marriages.size() > 0) {
                    marriageRv.setLayoutManager(new LinearLayoutManager(InformConfrimActivity.this));
                    marriageAdapter = new MarriageAdapter(InformConfrimActivity.this);
                    marriageAdapter.setList(marriages);
                    marriageRv.setAdapter(marriageAdapter);
                }
                // The button is already hidden at creation when isEdit is false; this keeps it
                // hidden after a successful load.
                if (!isEdit) {
                    confrim.setVisibility(View.GONE);
                }
            }

            // On failure the text views and lists keep their empty layout state.
            @Override
            public void onFailed(ApplyConfrimResponse applyConfrimResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Connection changes are ignored; a load that has already failed is not retried here.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim:
                // When ClickUtil.isFastClick() returns true, the click is dropped, so a quick
                // second tap doesn't send a second confirmation.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                confrimRequest();
                break;
        }
    }

    /**
     * 申请信息确认请求
     */
    private void confrimRequest() {
        // Uses the same fileId and user id as the load request, so it confirms the application
        // that was shown.
        SubmitApplyConfrimRequest submitApplyConfrimRequest = new SubmitApplyConfrimRequest();
        submitApplyConfrimRequest.setFile_Id(fileId);
        submitApplyConfrimRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.applyConfrim(submitApplyConfrimRequest, new BaseSubscriber<SubmitApplyConfrimResponse>(InformConfrimActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitApplyConfrimResponse submitApplyConfrimResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                // Any receiver registered locally for the "refresh_menu_apply" action is notified
                // before this screen closes.
                LocalBroadcastManager.getInstance(InformConfrimActivity.this).sendBroadcast(new Intent("refresh_menu_apply"));
                finish();
            }

            // A failed submit leaves the screen open, so the user can tap confirm again.
            @Override
            public void onFailed(SubmitApplyConfrimResponse submitApplyConfrimResponse, HttpResultCode resultCode) {

            }
        });
    }
}
