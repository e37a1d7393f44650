/*
 * Shows, and when allowed edits, how the record for fileId is to be collected: pickup type,
 * recipient, phone, address and a memo. initData reads fileId and isEdit from the intent, then
 * initRequest loads the saved values and the list of pickup types. When isEdit is false, the
 * confirm button is hidden and the text fields are disabled. Tapping the pickup row opens a
 * PositionDialog over the loaded types; the chosen text fills the type field and shows or hides
 * the recipient block. Confirm checks the fields for the chosen type, then confrimRequest posts
 * them and broadcasts finish and refresh events before closing.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.CommentReasonAdapter1;
import com.synero.housingsecurity.adapter.rental.CommentReasonAdapter2;
import com.synero.housingsecurity.adapter.rental.CommentReasonAdapter3;
import com.synero.housingsecurity.adapter.rental.CommentReasonAdapter4;
import com.synero.housingsecurity.adapter.rental.CommentReasonAdapter5;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.PickBean;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ExpressTypeRequest;
import com.synero.housingsecurity.request.SubmitEMSRequest;
import com.synero.housingsecurity.response.ExpressTypeResponse;
import com.synero.housingsecurity.response.SubmitEMSResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.LRatingBar;
import com.synero.housingsecurity.view.PositionDialog;

import java.util.ArrayList;
import java.util.List;

public class SubsidyEMSActivity extends BaseActivity {
    @BindView(R.id.ems_type_tv)
    TextView emsTypeTv;
    @BindView(R.id.reason_rv1)
    RecyclerView reasonRv1;
    @BindView(R.id.reason_rv2)
    RecyclerView reasonRv2;
    @BindView(R.id.reason_rv3)
    RecyclerView reasonRv3;
    @BindView(R.id.reason_rv4)
    RecyclerView reasonRv4;
    @BindView(R.id.reason_rv5)
    RecyclerView reasonRv5;
    @BindView(R.id.rate_tv)
    TextView rateTv;
    @BindView(R.id.ratingbar)
    LRatingBar ratingbar;
    @BindView(R.id.comment_ll)
    LinearLayout commentLl;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.ems_type_ll)
    LinearLayout emsTypeLl;
    @BindView(R.id.comment_et)
    EditText commentEt;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.receiver_ll)
    LinearLayout receiverLl;
    @BindView(R.id.address_ll)
    LinearLayout addressLl;
    @BindView(R.id.phone_ll)
    LinearLayout phoneLl;
    @BindView(R.id.receiver_et)
    EditText receiverEt;
    @BindView(R.id.address_et)
    EditText addressEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.other_ll)
    LinearLayout otherLl;
    private CommentReasonAdapter1 reasonAdapter1;
    private CommentReasonAdapter2 reasonAdapter2;
    private CommentReasonAdapter3 reasonAdapter3;
    private CommentReasonAdapter4 reasonAdapter4;
    private CommentReasonAdapter5 reasonAdapter5;
    private List<String> reasonList;
    private ExpressTypeResponse.StarLevelsBean starLevels;
    private int fileId;
    private List<ExpressTypeResponse.PickupTypeEnumBean> pickupTypeEnum;
    /**
     * Pickup options for the dialog, in server order; initRequest fills it, so the dialog has no
     * options until the response arrives.
     */
    private List<PickBean> ems = new ArrayList<>();
    /**
     * False opens the screen read-only; it is read before the request so the response handler can
     * lock the form.
     */
    private boolean isEdit;

    private int value = 0;
    private String eval_detail;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subsidy_e_m_s;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's annotated views and click handlers against its content view.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // A missing fileId defaults to 0, which is then sent as the string "0".
        fileId = getIntent().getIntExtra("fileId", 0);
        // Without an isEdit extra, the screen opens read-only.
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        initRequest();
    }

    private void initRequest() {
        ExpressTypeRequest request = new ExpressTypeRequest();
        // The id is sent as a string, so fileId 42 becomes "42".
        request.setFile_Id(String.valueOf(fileId));
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getExpressType(request, new BaseSubscriber<ExpressTypeResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ExpressTypeResponse expressTypeResponse, HttpResultCode resultCode) {
                pickupTypeEnum = expressTypeResponse.getPickupTypeEnum();
                // The fields are prefilled with the saved values, so an edit starts from the
                // current record.
                emsTypeTv.setText(expressTypeResponse.getPickupType());
                commentEt.setText(expressTypeResponse.getMemo());
                addressEt.setText(expressTypeResponse.getAddress());
                phoneEt.setText(expressTypeResponse.getMobile());
                receiverEt.setText(expressTypeResponse.getAddressee());
                starLevels = expressTypeResponse.getStarLevels();

                // Each option becomes a PickBean whose id is its position; the third type, for
                // example, gets id 2.
                for (int i = 0; i < pickupTypeEnum.size(); i++) {
                    ems.add(new PickBean(i, pickupTypeEnum.get(i).getText()));
                }
                // In read-only mode the confirm button is gone and the text fields cannot be
                // edited, so nothing can be submitted, although the pickup row still opens its
                // dialog.
                if (!isEdit) {
                    confrimBtn.setVisibility(View.GONE);
                    commentEt.setEnabled(false);
                    addressEt.setEnabled(false);
                    phoneEt.setEnabled(false);
                    receiverEt.setEnabled(false);
                }
                }


            @Override
            public void onFailed(ExpressTypeResponse expressTypeResponse, HttpResultCode resultCode) {

            }
        });
    }

    @OnClick({R.id.confrim_btn, R.id.top_back_layout, R.id.ems_type_ll})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.confrim_btn:
                // A pickup type must be chosen; an empty or blank field stops here with a toast.
                if (emsTypeTv.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请填写取件方式");
                    return;
                }
                // Recipient, phone and address are required only when the chosen type is the
                // express delivery option (快递到付); other types, including self pickup, skip these
                // checks.
                if (emsTypeTv.getText().toString().equals("快递到付")){
                    if (receiverEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写收件人");
                        return;
                    }
                    // Each check returns on the first missing value, so the user sees one toast at
                    // a time, in the order recipient, phone, address.
                    if (phoneEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写收件人手机号");
                        return;
                    }else {
                        // A phone number that is filled in must also pass Validator.isMobile,
                        // otherwise the input_mobile_error string is shown.
                        if (!Validator.isMobile(phoneEt.getText().toString().trim())) {
                            ToastUtil.showToast(getString(R.string.input_mobile_error));
                            return;
                        }
                    }
                    if (addressEt.getText().toString().trim().isEmpty()){
                        ToastUtil.showToast("请填写收件人地址");
                        return;
                    }
                }


                // Reached only after every check for the chosen type has passed.
                confrimRequest();
                break;
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.ems_type_ll:
                // The dialog lists the server-provided pickup options gathered in ems.
                PositionDialog farmerDialog = new PositionDialog(SubsidyEMSActivity.this, ems);
                farmerDialog.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positionSelect) {
                        // The selected text itself becomes the pickup type, and confrimRequest
                        // later sends it exactly as shown.
                        emsTypeTv.setText(positionSelect);
                        farmerDialog.dismiss();
                        // Self pickup needs no recipient details
                        if (positionSelect.equals("自取")){
                            otherLl.setVisibility(View.GONE);
                        }else {
                            otherLl.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void cancel() {
                        farmerDialog.dismiss();
                    }
                });
                farmerDialog.show();
        }
    }

    /**
     * Sends the trimmed field values; when the recipient block is hidden, its fields are still
     * sent with whatever text they hold.
     */
    private void confrimRequest() {
        SubmitEMSRequest request=new SubmitEMSRequest();
        request.setAddress(addressEt.getText().toString().trim());
        request.setAddressee(receiverEt.getText().toString().trim());
        request.setPickupType(emsTypeTv.getText().toString().trim());
        request.setMobile(phoneEt.getText().toString().trim());
        request.setMemo(commentEt.getText().toString().trim());
        // The same fileId used to load the form identifies the record being updated.
        request.setFile_Id(String.valueOf(fileId));
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.submitEMS(request, new BaseSubscriber<SubmitEMSResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitEMSResponse submitEMSResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                // Receivers of FINISH_menuapply and refresh_list are signalled before this screen
                // closes.
                LocalBroadcastManager.getInstance(SubsidyEMSActivity.this).sendBroadcast(new Intent("FINISH_menuapply"));
                LocalBroadcastManager.getInstance(SubsidyEMSActivity.this).sendBroadcast(new Intent("refresh_list"));
                finish();
            }

            // A failed submit leaves the screen open with the entered values intact, so the user
            // can try again.
            @Override
            public void onFailed(SubmitEMSResponse submitEMSResponse, HttpResultCode resultCode) {

            }
        });
    }
}
