/*
 * Shows the lease records returned for an application as a vertical, selectable list and saves the
 * chosen lessee ID card for that application. The host calls updata with a previously chosen ID
 * card and an application ID, which starts the list request; the response marks matching rows as
 * selected, and row clicks overwrite the shared lesseeIdCard field. saveLessorIdCard later sends
 * that field with the application ID and the stored user ID, and on success asks the hosting
 * LessorApplyActivity to switch fragments. Both getters expose the current selection to the host.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.adapter.lessor.LessorItemAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LessorListRequest;
import com.synero.housingsecurity.request.SaveLessorIdCardRequest;
import com.synero.housingsecurity.response.LessorListResponse;
import com.synero.housingsecurity.response.SaveLessorIdCardResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.List;

public class LessorListFragment extends BaseFragment {
    private String applicationId;
    /**
     * Current selection; null or empty means nothing is chosen, which saveLessorIdCard rejects
     * before any request.
     */
    private String lesseeIdCard;
    private LessorItemAdapter lessorItemAdapter;
    /**
     * Last list from the server; null until the first successful response, and read by the save
     * guard and the row click handler.
     */
    private List<LessorListResponse.DataSourceBean> dataSource;
    @BindView(R.id.lessor_recycler)
    RefreshRecyclerView lessorRecycler;
    @BindView(R.id.notice_no_tv)
    TextView noticeNoTv;


    /**
     * The Bundle is empty, so no input arrives through arguments; application ID and selection
     * come only through updata.
     */
    public static LessorListFragment newInstance() {
        LessorListFragment fragment = new LessorListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }


    /**
     * Stores the prior selection before the request so the response can mark the matching rows;
     * calling it again refetches and rebuilds the list.
     */
    public void updata(String lesseeIdCard,String applicationId) {
        this.lesseeIdCard = lesseeIdCard;
        this.applicationId=applicationId;
        initRequest();
    }

    private void initRequest() {
        LessorListRequest request = new LessorListRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setApplicationId(applicationId);
        LessorHttpUtil.getLessorList(request, new BaseSubscriber<LessorListResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(LessorListResponse lessorListResponse, HttpResultCode resultCode) {
                dataSource = lessorListResponse.getDataSource();
                // A null or empty list only shows the notice text, so any adapter set by an
                // earlier response stays attached.
                if (dataSource != null && dataSource.size() != 0) {
                    noticeNoTv.setVisibility(View.GONE);
                    //判断与上一次选择的租客id进行比对,进行选中状态的更新
                    for (int i = 0; i < dataSource.size(); i++) {
                        // Every row whose card matches is marked, so if the stored card is X and
                        // rows 0 and 2 both carry X, both are selected.
                        if (dataSource.get(i).getLesseeIdCard().equals(lesseeIdCard)){
                            dataSource.get(i).setSelect(true);
                        }
                    }

                    // A new layout manager and adapter are built on each successful response,
                    // replacing the whole list rather than updating it.
                    LinearLayoutManager manager = new LinearLayoutManager(mContext);
                    manager.setOrientation(LinearLayoutManager.VERTICAL);
                    lessorRecycler.setLayoutManager(manager);
                    lessorItemAdapter = new LessorItemAdapter(mContext, dataSource,applicationId);
                    lessorItemAdapter.setList(dataSource);
                    lessorRecycler.setAdapter(lessorItemAdapter);
                    lessorItemAdapter.setmOnClickListener(new LessorItemAdapter.OnClickListener() {
                        @Override
                        public void onSelectClick(int position) {
                            // Only records the tapped row's card; nothing is sent until
                            // saveLessorIdCard is called.
                            lesseeIdCard = dataSource.get(position).getLesseeIdCard();
                        }
                    });

                } else {
                    noticeNoTv.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(LessorListResponse lessorListResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Returns the same value as getLessorId.
     */
    public String getLessorCardId() {
        return lesseeIdCard;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lessor_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {

    }

    public void saveLessorIdCard() {
        // The empty-list check runs first, so with no records the user sees that toast even when a
        // card is stored.
        if (dataSource == null||dataSource.size()==0){
            ToastUtil.showToast("当前不存在有效的租赁备案");
            return;
        }
        if (lesseeIdCard==null||lesseeIdCard.isEmpty()){
            ToastUtil.showToast("请选择承租人");
            return;
        }
        SaveLessorIdCardRequest request = new SaveLessorIdCardRequest();
        request.setApplicationId(applicationId);
        request.setLesseeIdCard(lesseeIdCard);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // On success mContext is cast to LessorApplyActivity, so the fragment must be hosted by
        // that activity.
        LessorHttpUtil.saveLessorIdCard(request, new BaseSubscriber<SaveLessorIdCardResponse>(mContext,DialogType.HaveDialog) {
            @Override
            public void onSuccess(SaveLessorIdCardResponse saveLessorIdCardResponse, HttpResultCode resultCode) {
                 ((LessorApplyActivity)mContext).changeFragment();
            }

            @Override
            public void onFailed(SaveLessorIdCardResponse saveLessorIdCardResponse, HttpResultCode resultCode) {

            }
        });
    }

    public String getLessorId() {
        return lesseeIdCard;
    }
}
