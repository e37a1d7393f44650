/*
 * Shows the detail of one qualification record fetched from the server. initData reads the
 * "Fileid" extra and sends a detail request with the stored user id and that id. On success, the
 * response's fields are copied into the bound TextViews and two vertical lists are filled: family
 * members and houses. Whether a contract id is present decides which of two rows is shown. The
 * back layout finishes the screen, and lhpf_ll opens CommentConfrimActivity with the same id.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.confrim.CommentConfrimActivity;
import com.synero.housingsecurity.adapter.rental.QualityHouseAdapter;
import com.synero.housingsecurity.adapter.rental.QualityMemberAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.QualifyHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AllowanceGzfDetailRequest;
import com.synero.housingsecurity.response.AllowanceGzfDetailResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.google.gson.Gson;

/**
 * @描述 公租房资格认定详情
 */
public class RentalQualifyDetailActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.shbbh_txt)
    TextView shbbhTxt;
    @BindView(R.id.btlx_txt)
    TextView btlxTxt;
    @BindView(R.id.xzq_txt)
    TextView xzqTxt;
    @BindView(R.id.sqr_txt)
    TextView sqrTxt;
    @BindView(R.id.jd_txt)
    TextView jdTxt;
    @BindView(R.id.yxqk_txt)
    TextView yxqkTxt;
    @BindView(R.id.jtlx_txt)
    TextView jtlxTxt;
    @BindView(R.id.pzlx_txt)
    TextView pzlxTxt;
    @BindView(R.id.sqsj_txt)
    TextView sqsjTxt;
    @BindView(R.id.fzsj_txt)
    TextView fzsjTxt;
    @BindView(R.id.yxqz_txt)
    TextView yxqzTxt;
    @BindView(R.id.lhpf_txt)
    TextView lhpfTxt;
    @BindView(R.id.family_rv)
    RecyclerView familyRv;
    @BindView(R.id.fc_rv)
    RecyclerView fcRv;
    @BindView(R.id.jtsnzsr_txt)
    TextView jtsnzsrTxt;
    @BindView(R.id.jtsnrjnsr_txt)
    TextView jtsnrjnsrTxt;
    @BindView(R.id.jtsnpjysr_txt)
    TextView jtsnpjysrTxt;
    @BindView(R.id.jtcc_txt)
    TextView jtccTxt;
    @BindView(R.id.hth_txt)
    TextView hthTxt;
    @BindView(R.id.hth_ll)
    LinearLayout hthLl;
    @BindView(R.id.wqd_ll)
    LinearLayout wqdLl;
    @BindView(R.id.lhpf_ll)
    LinearLayout lhpfLl;
    /**
     * Both adapters are created inside onSuccess, so they stay null until the first successful
     * response.
     */
    private QualityMemberAdapter qualityMemberAdapter;
    private QualityHouseAdapter qualityHouseAdapter;
    /**
     * Set from the launching intent and used twice: as the qualification id in the request and as
     * the value forwarded when lhpf_ll is clicked. It is null if the intent carried no "Fileid"
     * extra.
     */
    private String fileid;

    @Override
    protected void initData() {
        // Read under the key "Fileid" but forwarded at the click handler under the lower-case key
        // "fileid".
        fileid = getIntent().getStringExtra("Fileid");
        // Runs right after fileid is read, so the request carries the id from this launch.
        initRequest();
    }

    private void initRequest() {
        AllowanceGzfDetailRequest allowanceGzfDetailRequest = new AllowanceGzfDetailRequest();
        // The user id comes from the shared preference store, so the request is tied to whoever is
        // signed in on this device.
        allowanceGzfDetailRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        allowanceGzfDetailRequest.setQualificationId(fileid);
        // The response is handled in the anonymous subscriber, which reports to either onSuccess
        // or onFailed.
        QualifyHttpUtil.getAllowanceGzfDetail(allowanceGzfDetailRequest, new BaseSubscriber<AllowanceGzfDetailResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AllowanceGzfDetailResponse allowanceGzfDetailResponse, HttpResultCode httpResultCode) {
                System.out.println(new Gson().toJson(allowanceGzfDetailResponse) + "===========qqqq");
                shbbhTxt.setText(allowanceGzfDetailResponse.getRegisterNum());
                btlxTxt.setText(allowanceGzfDetailResponse.getBttype());
                xzqTxt.setText(allowanceGzfDetailResponse.getRegion());
                sqrTxt.setText(allowanceGzfDetailResponse.getApplier());
                jdTxt.setText(allowanceGzfDetailResponse.getStreet());
                yxqkTxt.setText(allowanceGzfDetailResponse.getStatus());
                jtlxTxt.setText(allowanceGzfDetailResponse.getFamType());
                pzlxTxt.setText(allowanceGzfDetailResponse.getBadroom());
                sqsjTxt.setText(allowanceGzfDetailResponse.getApplyTime());
                fzsjTxt.setText(allowanceGzfDetailResponse.getIssuingTime());
                yxqzTxt.setText(allowanceGzfDetailResponse.getValidTime());
                lhpfTxt.setText(allowanceGzfDetailResponse.getIntegral());
                // String.valueOf turns each value into text before display, so a numeric value is
                // never passed to setText(int), which would treat an int as a string resource id.
                jtsnrjnsrTxt.setText(String.valueOf(allowanceGzfDetailResponse.getFamAvgAccount()));
                jtsnzsrTxt.setText(String.valueOf(allowanceGzfDetailResponse.getFamAccount()));
                jtsnpjysrTxt.setText(String.valueOf(allowanceGzfDetailResponse.getFamAvgMonthAccount()));
                jtccTxt.setText(String.valueOf(allowanceGzfDetailResponse.getFamproperty()));
                // This picks one of two rows. For a contract id "abc", the hth row shows "abc" and
                // the wqd row is hidden. For null or "", the wqd row shows and the hth row is
                // hidden.
                if (allowanceGzfDetailResponse.getContractID() != null && !allowanceGzfDetailResponse.getContractID().isEmpty()) {
                    wqdLl.setVisibility(View.GONE);
                    hthLl.setVisibility(View.VISIBLE);
                    hthTxt.setText(allowanceGzfDetailResponse.getContractID());
                } else {
                    wqdLl.setVisibility(View.VISIBLE);
                    hthLl.setVisibility(View.GONE);
                }
                // Each RecyclerView gets its own LinearLayoutManager because one layout manager
                // cannot be attached to two RecyclerViews at once.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(RentalQualifyDetailActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                familyRv.setLayoutManager(linearLayoutManager);
                qualityMemberAdapter = new QualityMemberAdapter(RentalQualifyDetailActivity.this);
                // The member list is handed to the adapter before the adapter is attached, so the
                // first layout pass already has the data.
                qualityMemberAdapter.setList(allowanceGzfDetailResponse.getFamily());
                familyRv.setAdapter(qualityMemberAdapter);

                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(RentalQualifyDetailActivity.this);
                linearLayoutManager1.setOrientation(RecyclerView.VERTICAL);
                fcRv.setLayoutManager(linearLayoutManager1);
                qualityHouseAdapter = new QualityHouseAdapter(RentalQualifyDetailActivity.this);
                qualityHouseAdapter.setList(allowanceGzfDetailResponse.getHouseList());
                fcRv.setAdapter(qualityHouseAdapter);
            }

            @Override
            public void onFailed(AllowanceGzfDetailResponse allowanceGzfDetailResponse, HttpResultCode httpResultCode) {
                System.out.println("============qqqqa");
            }
        });
    }

    /**
     * One handler serves both clickable views, and the view id picks the branch.
     */
    @OnClick({R.id.top_back_layout, R.id.lhpf_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.lhpf_ll:
                // The record id is forwarded under "fileid" so the next screen can work on the
                // same record.
                Bundle bundle = new Bundle();
                bundle.putString("fileid", fileid);
                openActivity(CommentConfrimActivity.class, bundle);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        // Every @BindView id above has to exist in this layout, or binding fails.
        return R.layout.activity_rental_qualify_detail;
    }

    /**
     * Network changes are ignored on this screen, and the data loads only once from initData.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    /**
     * Losing the connection does nothing here; a request in flight ends in onFailed or onSuccess.
     */
    @Override
    protected void onNetworkDisConnected() {

    }
}
