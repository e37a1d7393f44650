/*
 * Shows the lessor's name and address. When its view is set up, it sends a request carrying only
 * the stored user id and writes the returned name and address into the two text views; a failed
 * request leaves them as laid out.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LessorHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.LesseeInformRequest;
import com.synero.housingsecurity.response.LesseeInformResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;

/**
 * 出租人告知
 */

public class LessorInformFragment extends BaseFragment {
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.address_tv)
    TextView addressTv;
    @BindView(R.id.name_ll)
    LinearLayout nameLl;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    private static final String APPLICTAION_ID = "APPLICTAION_ID";
    private String applicationId;
    /**
     * The application id is stored in the arguments and read back in onCreate, but the request
     * below does not send it.
     */
    public static LessorInformFragment newInstance(String applicationId) {
        LessorInformFragment fragment = new LessorInformFragment();
        Bundle args = new Bundle();
        args.putString(APPLICTAION_ID, applicationId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_lessor_inform;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            applicationId = getArguments().getString(APPLICTAION_ID);
        }
    }

    @Override
    protected void initView() {
        initlesseeRequest();
    }

    private void initlesseeRequest() {
        LesseeInformRequest lesseeInformRequest=new LesseeInformRequest();
        // The user id is the only field set on the request and comes from the locally stored user
        // info.
        lesseeInformRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LessorHttpUtil.getLesseeinform(lesseeInformRequest, new BaseSubscriber<LesseeInformResponse>(mContext,DialogType.HaveDialog) {
            @Override
            public void onSuccess(LesseeInformResponse lesseeInformResponse, HttpResultCode code) {
                // The response fields are copied straight into the text views, so null values
                // leave the views empty.
                nameTv.setText(lesseeInformResponse.getLessorName());
                addressTv.setText(lesseeInformResponse.getAddress());
            }

            // Nothing happens on failure: no retry and no message beyond what BaseSubscriber does.
            @Override
            public void onFailed(LesseeInformResponse lesseeInformResponse, HttpResultCode code) {

            }
        });
    }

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
