/*
 * Collects how items for one application file are to be picked up: a pickup type chosen from a
 * server-supplied list and, for the express option, recipient name, phone and address. initView
 * fetches the types and turns each into a PickBean whose id is its index, and tapping the type row
 * opens a PositionDialog over those beans. The confirm button checks the inputs in a fixed order,
 * stopping at the first gap with a toast, then submits all fields with the file id and stored user
 * id and closes the host activity on success.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.bean.PickBean;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ExpressTypeRequest;
import com.synero.housingsecurity.request.SubmitExpressRequest;
import com.synero.housingsecurity.response.ExpressTypeResponse;
import com.synero.housingsecurity.response.SubmitExpressResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.PositionDialog;

import java.util.ArrayList;
import java.util.List;

public class EMSFragment extends BaseFragment {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.ems_type_tv)
    TextView emsTypeTv;
    @BindView(R.id.ems_type_ll)
    LinearLayout emsTypeLl;
    @BindView(R.id.receiver_et)
    EditText receiverEt;
    @BindView(R.id.receiver_ll)
    LinearLayout receiverLl;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.other_ll)
    LinearLayout otherLl;
    /**
     * File id from the arguments bundle, sent with both the type request and the submission.
     */
    private String fileId;
    private static final String FILE_ID = "FILE_ID";

    /**
     * Raw pickup types from the server, used only to fill ems.
     */
    private List<ExpressTypeResponse.PickupTypeEnumBean> pickupTypeEnum;
    /**
     * Dialog entries in server order with ids 0, 1, 2 and so on; filled by appending and empty
     * until the type request succeeds, so an early tap opens a dialog with no choices.
     */
    private List<PickBean> ems = new ArrayList<>();

    public EMSFragment() {
    }


    public static EMSFragment newInstance(String fileid) {
        EMSFragment fragment = new EMSFragment();
        Bundle args = new Bundle();
        args.putString(FILE_ID, fileid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            fileId = getArguments().getString(FILE_ID);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_e_m_s;
    }

    @Override
    protected void initView() {
        initRequest();
    }

    @Override
    protected void initData() {

    }

    private void initRequest() {
        ExpressTypeRequest expressTypeRequest = new ExpressTypeRequest();
        expressTypeRequest.setFile_Id(fileId);
        expressTypeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getExpressType(expressTypeRequest, new BaseSubscriber<ExpressTypeResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ExpressTypeResponse res, HttpResultCode resultCode) {
                pickupTypeEnum = res.getPickupTypeEnum();
                // e.g. types [A, B] become PickBean(0, A) and PickBean(1, B).
                for (int i = 0; i < pickupTypeEnum.size(); i++) {
                    ems.add(new PickBean(i, pickupTypeEnum.get(i).getText()));
                }
            }

            @Override
            public void onFailed(ExpressTypeResponse res, HttpResultCode resultCode) {

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.ems_type_ll, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                BaseDialog baseDialog = new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true);
                baseDialog.setOnConfirmClickListener(() -> getActivity().finish());
                break;
            case R.id.ems_type_ll:
                // ems is read at tap time, so types that arrive after the view is shown appear on
                // the next tap.
                PositionDialog farmerDialog = new PositionDialog(mContext, ems);
                farmerDialog.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positionSelect) {
                        emsTypeTv.setText(positionSelect);
                        farmerDialog.dismiss();
                        // The self-pickup option "自取" hides the delivery fields with INVISIBLE,
                        // which keeps their space in the layout; any other choice shows them. Text
                        // already typed in them is kept either way.
                        if (positionSelect.equals("自取")) {
                            otherLl.setVisibility(View.INVISIBLE);
                        } else {
                            otherLl.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void cancel() {
                        farmerDialog.dismiss();
                    }
                });
                farmerDialog.show();
                break;
            case R.id.confrim_btn:
                // The type text stays empty until a choice is made in the dialog.
                if (emsTypeTv.getText().toString().trim().isEmpty()) {
                    ToastUtil.showToast("请填写取件方式");
                    return;
                }

                // Recipient, phone and address are required only for "快递到付" (express, paid on
                // delivery). Checks run as name, phone present, phone format, address, so a form
                // with a malformed phone and no address reports the phone first.
                if (emsTypeTv.getText().toString().equals("快递到付")) {
                    if (receiverEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写收件人");
                        return;
                    }
                    if (phoneEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写收件人手机号");
                        return;
                    }
                    if (!Validator.isMobile(phoneEt.getText().toString().trim())) {
                        ToastUtil.showToast(getString(R.string.input_mobile_error));
                        return;
                    }
                    if (addressEt.getText().toString().trim().isEmpty()) {
                        ToastUtil.showToast("请填写收件人地址");
                        return;
                    }
                }
                confrimRequest();
                break;
        }
    }

    /**
     * Sends all four fields trimmed, whatever the chosen type; for self-pickup the delivery fields
     * go out as they stand, often empty.
     */
    private void confrimRequest() {

        SubmitExpressRequest submitExpressRequest = new SubmitExpressRequest();
        submitExpressRequest.setAddress(addressEt.getText().toString().trim());
        submitExpressRequest.setAddressee(receiverEt.getText().toString().trim());
        submitExpressRequest.setPickupType(emsTypeTv.getText().toString().trim());
        submitExpressRequest.setMobile(phoneEt.getText().toString().trim());
        submitExpressRequest.setFile_Id(fileId);
        submitExpressRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.submitExpress(submitExpressRequest, new BaseSubscriber<SubmitExpressResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitExpressResponse res, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                // Closes the host activity instead of returning to an earlier step.
                getActivity().finish();
            }

            @Override
            public void onFailed(SubmitExpressResponse res, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Network changes are not acted on in this step.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
