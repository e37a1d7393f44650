/*
 * Displays one qualification record that is handed in when the fragment is created, with no
 * network request. newInstance stores the record in the arguments Bundle, and onCreate reads it
 * back into a field. initView then copies the record's fields into the text views and lists its
 * family members in a RecyclerView. initData and both network callbacks are empty.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalQualifyAdapter;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.response.RentalQualifyResponse;

/**
 * @描述 公租房资格认定
 */
public class RentalQualifyFragment extends BaseFragment {
    @BindView(R.id.sauditform_no_txt)
    TextView sauditformNoTxt;
    @BindView(R.id.name_txt)
    TextView nameTxt;
    @BindView(R.id.address_txt)
    TextView addressTxt;
    @BindView(R.id.family_tyoe_txt)
    TextView familyTyoeTxt;
    @BindView(R.id.apply_type_txt)
    TextView applyTypeTxt;
    @BindView(R.id.matching_room_txt)
    TextView matchingRoomTxt;
    @BindView(R.id.certificate_time_txt)
    TextView certificateTimeTxt;
    @BindView(R.id.invalid_time_txt)
    TextView invalidTimeTxt;
    @BindView(R.id.member_reycler)
    RecyclerView memberReycler;
    /**
     * The one Bundle key that both newInstance and onCreate use, so they must stay the same.
     */
    private static final String DATASOURCE_RENTAL = "dataSource_rental";
    /**
     * Null until onCreate reads the arguments, and it stays null if the fragment was built without
     * newInstance.
     */
    private RentalQualifyResponse.DataSourceBean dataSourceBean;
    private RentalQualifyAdapter rentalQualifyAdapter;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment RentalQualifyFragment.
     */
    public static RentalQualifyFragment newInstance(RentalQualifyResponse.DataSourceBean dataSourceBean) {
        RentalQualifyFragment fragment = new RentalQualifyFragment();
        Bundle args = new Bundle();
        // Storing the bean in the arguments rather than a field means the system restores it when
        // it recreates the fragment.
        args.putSerializable(DATASOURCE_RENTAL, dataSourceBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rental_qualify;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments is null for a fragment made with the plain constructor, and then
        // dataSourceBean is left unset.
        if (getArguments() != null) {
            dataSourceBean = (RentalQualifyResponse.DataSourceBean) getArguments().getSerializable(DATASOURCE_RENTAL);
        }
    }

    @Override
    protected void initView() {
        // Reads the bean that onCreate took from the arguments.
        sauditformNoTxt.setText(dataSourceBean.getRegisterNumber());
        nameTxt.setText(dataSourceBean.getApplier());
        // String.valueOf turns each value into text, so setText never gets an int that it would
        // treat as a resource id.
        familyTyoeTxt.setText(String.valueOf(dataSourceBean.getFamilyType()));
        applyTypeTxt.setText(String.valueOf(dataSourceBean.getApplicationType()));
        matchingRoomTxt.setText(dataSourceBean.getLeaseRoomType());
        certificateTimeTxt.setText(dataSourceBean.getIssueDate());
        invalidTimeTxt.setText(dataSourceBean.getExpireDate());
        // A LinearLayoutManager created with only a context lays items out vertically.
        memberReycler.setLayoutManager(new LinearLayoutManager(mContext));
        rentalQualifyAdapter = new RentalQualifyAdapter(mContext);
        // The list is set before the adapter is attached, so the first layout already shows all
        // members.
        rentalQualifyAdapter.setList(dataSourceBean.getFamilyMembers());
        memberReycler.setAdapter(rentalQualifyAdapter);

    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
