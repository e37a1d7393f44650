/*
 * Loads the current user's reward contracts when the screen starts, lists them with an empty-state
 * label, and lets the user pick one before moving on to the bank card change screen. The contract
 * request's success callback fills the shared fields: id, infoList and the adapter, and it shows
 * or hides the next button. The adapter's selection callback sets fileid. The next click only
 * sends the save request once fileid is set. That request's success callback replaces id and
 * passes it to ChangeRewardBankcardActivity.
 */
package com.synero.housingsecurity.activity.lessors;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.lessor.RewardContractAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.ChangeCardHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetRewardContractRequest;
import com.synero.housingsecurity.request.SaveRewardRequest;
import com.synero.housingsecurity.response.GetRewardContractResponse;
import com.synero.housingsecurity.response.SaveRewardResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

//资格认定
public class LessorQualifyActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.qualify_rv)
    RefreshRecyclerView qualifyRv;
    @BindView(R.id.empty_tv)
    TextView emptyTv;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.history_tv)
    TextView historyTv;
    @BindView(R.id.inform_tv)
    TextView informTv;
    /**
     * Built anew on each successful load that has at least one contract.
     */
    private RewardContractAdapter adapter;
    /**
     * The list given to the adapter; selection positions are resolved against it.
     */
    private List<GetRewardContractResponse.RewardContractInfoListBean> infoList;
    /**
     * Null until a row is selected; the next click refuses to save while it is null or empty.
     */
    private String fileid;
    /**
     * First the contract record id from the load, sent with the save; then replaced by the id the
     * save returns.
     */
    private String id;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lessor_qualify;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
    // Sets up the list before the request, so the adapter can be attached as soon as the response
    // arrives.
    addNoData();
    //获取协议
        initRequest();
    }
 //获取协议
    private void initRequest() {
        GetRewardContractRequest rewardContractRequest = new GetRewardContractRequest();
        rewardContractRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        rewardContractRequest.setSourceType(0);
        ChangeCardHttpUtil.getRewardContract(rewardContractRequest, new BaseSubscriber<GetRewardContractResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetRewardContractResponse getRewardContractResponse, HttpResultCode resultCode) {
                // The server's flag alone decides whether the next button shows; while it is
                // hidden the save cannot be started from this screen.
                if (getRewardContractResponse.isIsNextStep()) {
                    next.setVisibility(View.VISIBLE);
                } else {
                    next.setVisibility(View.GONE);
                }
                // Stored even when the contract list comes back empty.
                id = getRewardContractResponse.getID();

                List<GetRewardContractResponse.RewardContractInfoListBean> rewardContractInfoList = getRewardContractResponse.getRewardContractInfoList();
                // A null list and an empty list are handled the same way; infoList and the adapter
                // are left as they were, and fileid stays null.
                if (rewardContractInfoList == null || rewardContractInfoList.size() == 0) {
                    emptyTv.setVisibility(View.VISIBLE);
                } else {
                    emptyTv.setVisibility(View.GONE);

                    infoList = getRewardContractResponse.getRewardContractInfoList();
                    //显示列表数据
                    adapter = new RewardContractAdapter(LessorQualifyActivity.this, infoList);
                    adapter.setList(infoList);
                    qualifyRv.setAdapter(adapter);
                    adapter.setmOnClickListener(new RewardContractAdapter.OnClickListener() {
                        @Override
                        public void onSelectClick(int position) {
                            // Each tap overwrites the previous choice, so the last row tapped is
                            // the one saved.
                            fileid = infoList.get(position).getRewardFileId();
                        }
                    });
                }


            }

            // A failed load changes none of the fields or views.
            @Override
            public void onFailed(GetRewardContractResponse getRewardContractResponse, HttpResultCode resultCode) {

            }
        });
    }

    private void addNoData() {
        // Pull to refresh is off, so the contracts are loaded only through initData.
        qualifyRv.setRefreshMode(RefreshRecyclerView.MODE_NONE);
        qualifyRv.setLayoutManager(new LinearLayoutManager(this));
    }

    @OnClick({R.id.top_back_layout, R.id.next, R.id.history_tv, R.id.inform_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.next:
                // For example, tapping next before selecting any row leaves fileid null, so a
                // toast is shown and no request is sent.
                if (fileid == null || fileid.isEmpty()) {
                    ToastUtil.showToast("请选择一条进行账户变更");
                } else {
                    saveRequest();

                }
                break;
            case R.id.history_tv:
                openActivity(RewardHistoryActivty.class);
                break;
            case R.id.inform_tv:
                openActivity(RewardinformActivity.class);
                break;
        }
    }

    private void saveRequest() {
        SaveRewardRequest saveRewardRequest = new SaveRewardRequest();
        // Ties the save to the contract record from the load and to the selected file.
        saveRewardRequest.setID(id);
        saveRewardRequest.setRewardFileId(fileid);
        saveRewardRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        ChangeCardHttpUtil.saveReward(saveRewardRequest, new BaseSubscriber<SaveRewardResponse>(this, DialogType.HaveDialog) {

            @Override
            public void onSuccess(SaveRewardResponse saveRewardResponse, HttpResultCode resultCode) {
                // The returned id replaces the stored one and is passed on under the key "id".
                id = saveRewardResponse.getID();
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                openActivity(ChangeRewardBankcardActivity.class, bundle);
            }

            @Override
            public void onFailed(SaveRewardResponse saveRewardResponse, HttpResultCode resultCode) {

            }
        });
    }
}
