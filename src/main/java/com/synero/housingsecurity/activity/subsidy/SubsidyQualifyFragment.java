/*
 * Shows one subsidy qualification record: its register number, applicant, allowance amounts, dates
 * and the list of family members. newInstance stores the record in the fragment's argument bundle
 * under a fixed key, and onCreate reads it back into dataSourceBean. initView then copies the
 * fields into the bound text views and hands the members to the list adapter. Every value shown
 * comes from that bean; the fragment makes no request of its own.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.subsidy.SubsidyQualifyAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.response.SubsidyQualifyResponse;

public class SubsidyQualifyFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes and onCreate reads; the two must stay identical.
     */
    private static final String DATASOURCE_SUBSIDY = "dataSource_subsidy";

    @BindView(R.id.sauditform_no_txt)
    TextView sauditformNoTxt;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.standard_amount_txt)
    TextView standardAmountTxt;
    @BindView(R.id.actual_amount_txt)
    TextView actualAmountTxt;
    @BindView(R.id.meritorious_member_txt)
    TextView meritoriousMemberTxt;
    @BindView(R.id.certificate_time_txt)
    TextView certificateTimeTxt;
    @BindView(R.id.invalid_time_txt)
    TextView invalidTimeTxt;
    @BindView(R.id.sannual_review_time_txt)
    TextView sannualReviewTimeTxt;
    @BindView(R.id.member_reycler)
    RecyclerView memberReycler;

    private SubsidyQualifyResponse.DataSourceBean dataSourceBean;
    private SubsidyQualifyAdapter subsidyQualifyAdapter;

    /**
     * The record travels through arguments rather than a constructor because Android keeps
     * arguments when it recreates a fragment, so the bean class must remain Serializable.
     */
    public static SubsidyQualifyFragment newInstance(SubsidyQualifyResponse.DataSourceBean dataSource){
        SubsidyQualifyFragment fragment = new SubsidyQualifyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATASOURCE_SUBSIDY, dataSource);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only when the fragment was built without newInstance; dataSourceBean
        // then stays null, and initView, which dereferences it without a check, would throw.
        if(getArguments() != null){
            dataSourceBean = (SubsidyQualifyResponse.DataSourceBean)
                    getArguments().getSerializable(DATASOURCE_SUBSIDY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_subsidy_qualify;
    }

    @Override
    protected void initView() {
        sauditformNoTxt.setText(dataSourceBean.getRegisterNumber());
        nameTxt.setText(dataSourceBean.getApplier());
        // Appends the yuan sign to the number's default string form; for example, a value whose
        // String.valueOf is "850" shows as "850元".
        standardAmountTxt.setText(String.valueOf(dataSourceBean.getAllowanceStandard()) + "元");
        actualAmountTxt.setText(String.valueOf(dataSourceBean.getActualAmount()) + "元");
        meritoriousMemberTxt.setText(dataSourceBean.getIsModelWorker());
        certificateTimeTxt.setText(dataSourceBean.getIssueDate());
        invalidTimeTxt.setText(dataSourceBean.getExpireDate());
        sannualReviewTimeTxt.setText(dataSourceBean.getAnnualExaminationDate());

        //家庭成员
        memberReycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The list is set before the adapter is attached, so the first layout pass already has the
        // members.
        subsidyQualifyAdapter = new SubsidyQualifyAdapter(mContext);
        subsidyQualifyAdapter.setList(dataSourceBean.getFamilyMembers());
        memberReycler.setAdapter(subsidyQualifyAdapter);
    }

    /**
     * Intentionally empty, since all data arrives through the arguments bean.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
