/*
 * Collects a guarantor's name, ID-document type and ID number for one rental application file and
 * sends them to the server. When the activity starts, it reads "fileId" and "code" from the
 * launching intent and fetches the allowed document types. Each type is turned into a code/name
 * PickBean in guaranteeType. Tapping the type row opens a PositionDialog over those pairs; the
 * chosen name is shown on screen and its code is kept in guaranteeId. Confirm checks the three
 * inputs and submits them with the file id, user id and code; on success it closes the screen and
 * sends two local broadcasts that other screens can listen for to refresh.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.bean.PickBean;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AddGuaranteeRequest;
import com.synero.housingsecurity.request.GetGuaranteeOptionRequest;
import com.synero.housingsecurity.response.AddGuaranteeResponse;
import com.synero.housingsecurity.response.GetGuaranteeOptionResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.PositionDialog;

import java.util.ArrayList;
import java.util.List;

public class AddGuaranteeActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.guarantee_name_et)
    EditText guaranteeNameEt;
    @BindView(R.id.guarantee_type_tv)
    TextView guaranteeTypeTv;
    @BindView(R.id.guarantee_type_ll)
    LinearLayout guaranteeTypeLl;
    @BindView(R.id.guarantee_no_et)
    EditText guaranteeNoEt;
    @BindView(R.id.confrim)
    Button confrim;
    /**
     * Raw document-type entries from the options response, stored next to guaranteeType, which
     * holds the same entries as code/name pairs for the picker.
     */
    private List<GetGuaranteeOptionResponse.GuarPersonCardTypeBean> guarPersonCardType;
    /**
     * Starts empty and is filled only when the options request succeeds, so the picker has no
     * choices until then.
     */
    private List<PickBean> guaranteeType = new ArrayList<>();
    /**
     * Both come from the launching intent; code is sent as the notarization code when the
     * guarantor is added.
     */
    private String fileId, code;
    /**
     * Code of the chosen document type. It stays 0 until a picked name matches an entry in
     * guaranteeType, and this value, not the visible text, is what gets submitted.
     */
    private int guaranteeId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_guarantee;
    }


    @Override
    protected void initData() {
        fileId = getIntent().getStringExtra("fileId");
        code = getIntent().getStringExtra("code");
        // The options request needs fileId, so the extras are read first.
        initRequest();
    }

    private void initRequest() {
        GetGuaranteeOptionRequest getGuaranteeOptionRequest = new GetGuaranteeOptionRequest();
        getGuaranteeOptionRequest.setFile_Id(fileId);
        getGuaranteeOptionRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getGuaranteeOption(getGuaranteeOptionRequest, new BaseSubscriber<GetGuaranteeOptionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetGuaranteeOptionResponse getGuaranteeOptionResponse, HttpResultCode code) {
                guarPersonCardType = getGuaranteeOptionResponse.getGuarPersonCardType();
                // Appends rather than replaces, so each successful response adds its entries to
                // guaranteeType.
                for (int i = 0; i < getGuaranteeOptionResponse.getGuarPersonCardType().size(); i++) {
                    guaranteeType.add(new PickBean(getGuaranteeOptionResponse.getGuarPersonCardType().get(i).getCODE(), getGuaranteeOptionResponse.getGuarPersonCardType().get(i).getNAME()));
                }
            }

            @Override
            public void onFailed(GetGuaranteeOptionResponse getGuaranteeOptionResponse, HttpResultCode code) {

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.guarantee_type_ll, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.guarantee_type_ll:
                PositionDialog positionDialog = new PositionDialog(this, guaranteeType);
                positionDialog.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String s) {
                        // Finds the code by matching the display name. The loop does not stop at
                        // the first match, so if two entries share a name, the last one wins.
                        for (int i = 0; i < guaranteeType.size(); i++) {
                            if (s.equals(guaranteeType.get(i).getName())) {
                                guaranteeId = guaranteeType.get(i).getCode();
                            }
                        }
                        // The visible text also acts as the "has a type been chosen" flag that
                        // addGuaranteeRequest checks.
                        guaranteeTypeTv.setText(s);
                        positionDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        positionDialog.dismiss();
                    }
                });
                positionDialog.show();
                break;
            case R.id.confrim:
                addGuaranteeRequest();
                break;
        }
    }

    private void addGuaranteeRequest() {
        // The checks run in the order name, type, number. The first one that fails shows a toast
        // and returns, so at most one message appears per tap.
        if (guaranteeNameEt.getText().toString().trim().isEmpty()) {
            ToastUtil.showToast("请输入担保人姓名");
            return;
        }
        // The type counts as not chosen while the text is still the placeholder prompt or is
        // empty.
        if (guaranteeTypeTv.getText().toString().equals("请选择") || guaranteeTypeTv.getText().toString().isEmpty()) {
            ToastUtil.showToast("请选择担保人证件类型");
            return;
        }
        if (guaranteeNoEt.getText().toString().trim().isEmpty()) {
            ToastUtil.showToast("请输入担保人证件号");
            return;
        }
        AddGuaranteeRequest addGuaranteeRequest = new AddGuaranteeRequest();
        addGuaranteeRequest.setFile_Id(fileId);
        addGuaranteeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        addGuaranteeRequest.setNotarizationCode(code);
        // Name and number are trimmed before sending, matching the trimmed emptiness checks above.
        addGuaranteeRequest.setGuarPersonCardNo(guaranteeNoEt.getText().toString().trim());
        addGuaranteeRequest.setGuarPersonName(guaranteeNameEt.getText().toString().trim());
        // guaranteeId is sent as its decimal string, for example 3 becomes "3".
        addGuaranteeRequest.setGuarPersonCardTypeCode(String.valueOf(guaranteeId));
        RentalHttpUtil.addGuarantee(addGuaranteeRequest, new BaseSubscriber<AddGuaranteeResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AddGuaranteeResponse addGuaranteeResponse, HttpResultCode code) {
                // finish only schedules the close, so both broadcasts below are still sent;
                // listeners may register for either action name.
                AddGuaranteeActivity.this.finish();
                LocalBroadcastManager.getInstance(AddGuaranteeActivity.this).sendBroadcast(new Intent("refresh_guarantee_list"));
                LocalBroadcastManager.getInstance(AddGuaranteeActivity.this).sendBroadcast(new Intent("REFRSH_GUANTEE"));

            }

            @Override
            public void onFailed(AddGuaranteeResponse addGuaranteeResponse, HttpResultCode code) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
