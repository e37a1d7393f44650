/*
 * Adds one disability record to a file. initData reads fileId and the entries already recorded,
 * passed as the "list" extra, then loads the choices for type, level and whether the person is the
 * applicant; each choice becomes a PickBean code/name pair. Tapping a row opens a PositionDialog
 * on the matching list, and picking a name shows it and stores its code. Confirm checks that all
 * three choices and the card number are filled and that the type/level pair is not already
 * recorded, then sends the codes. On success the screen closes and sends the local broadcast
 * "refresh_disability_list".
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
import com.synero.housingsecurity.request.AddDisablityRequest;
import com.synero.housingsecurity.request.GetDisablityOptionRequest;
import com.synero.housingsecurity.response.AddDisablityResponse;
import com.synero.housingsecurity.response.GetDisablityOptionResponse;
import com.synero.housingsecurity.response.GetDisablityResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.PositionDialog;

import java.util.ArrayList;
import java.util.List;

public class AddDisabilityActivity extends BaseActivity {

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.disability_type_tv)
    TextView disabilityTypeTv;
    @BindView(R.id.disability_type_ll)
    LinearLayout disabilityTypeLl;
    @BindView(R.id.disability_level_tv)
    TextView disabilityLevelTv;
    @BindView(R.id.disability_level_ll)
    LinearLayout disabilityLevelLl;
    @BindView(R.id.is_applyer_tv)
    TextView isApplyerTv;
    @BindView(R.id.is_applyer_ll)
    LinearLayout isApplyerLl;
    @BindView(R.id.disability_num_et)
    EditText disabilityNumEt;
    @BindView(R.id.disability_num_ll)
    LinearLayout disabilityNumLl;
    @BindView(R.id.confrim)
    Button confrim;
    /**
     * The target file id from the Intent, sent with both the option request and the add request.
     */
    private String fileId;
    /**
     * These are the options for the three pickers, filled by the option request. They stay empty
     * until that request succeeds, so a picker opened before then is built from an empty list.
     */
    private List<PickBean> disablityType = new ArrayList<>();
    private List<PickBean> disabilityLevel = new ArrayList<>();
    private List<PickBean> isApplyUser = new ArrayList<>();
    /**
     * These are the codes chosen in the three dialogs. Each stays 0 until a name in its list is
     * picked, and the add request sends them as they are.
     */
    private int typeId, levelId, applyId;
    /**
     * The entries already recorded for this file; only judge uses them, to reject a repeated
     * type/level pair.
     */
    private List<GetDisablityResponse.DataSourceBean> dataSource;

    @Override
    protected void initData() {
        fileId = getIntent().getStringExtra("fileId");
        // This is an unchecked cast of the Serializable extra, so the caller must put a List of
        // DataSourceBean under the "list" key.
        dataSource= (List<GetDisablityResponse.DataSourceBean>) getIntent().getSerializableExtra("list");
        initRequest();
    }


    private void initRequest() {
        GetDisablityOptionRequest getDisablityOptionRequest = new GetDisablityOptionRequest();
        getDisablityOptionRequest.setFile_Id(fileId);
        getDisablityOptionRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getDisablityOption(getDisablityOptionRequest, new BaseSubscriber<GetDisablityOptionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetDisablityOptionResponse getDisablityOptionResponse, HttpResultCode httpResultCode) {
                // Each option list is copied into its PickBean list in server order. The three
                // loops differ only in their source and target lists.
                for (int i = 0; i < getDisablityOptionResponse.getDisabilityType().size(); i++) {
                    PickBean pickBean = new PickBean(getDisablityOptionResponse.getDisabilityType().get(i).getCODE(), getDisablityOptionResponse.getDisabilityType().get(i).getNAME());
                    disablityType.add(pickBean);
                }
                for (int i = 0; i < getDisablityOptionResponse.getDisabilityLevel().size(); i++) {
                    PickBean pickBean = new PickBean(getDisablityOptionResponse.getDisabilityLevel().get(i).getCODE(), getDisablityOptionResponse.getDisabilityLevel().get(i).getNAME());
                    disabilityLevel.add(pickBean);
                }
                for (int i = 0; i < getDisablityOptionResponse.getIsApplyUser().size(); i++) {
                    PickBean pickBean = new PickBean(getDisablityOptionResponse.getIsApplyUser().get(i).getCODE(), getDisablityOptionResponse.getIsApplyUser().get(i).getNAME());
                    isApplyUser.add(pickBean);
                }

            }

            @Override
            public void onFailed(GetDisablityOptionResponse getDisablityOptionResponse, HttpResultCode httpResultCode) {

            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_disability;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.disability_type_ll, R.id.disability_level_ll, R.id.is_applyer_ll, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.disability_type_ll:
                // The dialog returns the chosen name, not a code, so the loop below maps the name
                // back to its code.
                PositionDialog positionDialog = new PositionDialog(this, disablityType);
                positionDialog.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positionSelect) {
                        // Matching is by display name. If two options share a name, the later
                        // one's code wins: codes 3 and 7 with the same name give typeId 7.
                        for (int i = 0; i < disablityType.size(); i++) {
                            if (positionSelect.equals(disablityType.get(i).getName())) {
                                typeId = disablityType.get(i).getCode();
                            }
                        }

                        // The label is set even if no name matched, and in that case typeId keeps
                        // its earlier value.
                        disabilityTypeTv.setText(positionSelect);
                        positionDialog.dismiss();
                    }

                    @Override
                    public void cancel() {
                        positionDialog.dismiss();
                    }
                });
                positionDialog.show();
                break;
            case R.id.disability_level_ll:
                // Same flow as the type picker, using disabilityLevel and levelId.
                PositionDialog positionDialog2 = new PositionDialog(this, disabilityLevel);
                positionDialog2.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positionSelect) {
                        for (int i = 0; i < disabilityLevel.size(); i++) {
                            if (positionSelect.equals(disabilityLevel.get(i).getName())) {
                                levelId = disabilityLevel.get(i).getCode();
                            }
                        }

                        disabilityLevelTv.setText(positionSelect);
                        positionDialog2.dismiss();
                    }

                    @Override
                    public void cancel() {
                        positionDialog2.dismiss();
                    }
                });
                positionDialog2.show();
                break;
            case R.id.is_applyer_ll:
                // Same flow again, using isApplyUser and applyId.
                PositionDialog positionDialog3 = new PositionDialog(this, isApplyUser);
                positionDialog3.setmOnTimeDialogListener(new PositionDialog.onTimeDialogListener() {
                    @Override
                    public void enter(String positionSelect) {
                        for (int i = 0; i < isApplyUser.size(); i++) {
                            if (positionSelect.equals(isApplyUser.get(i).getName())) {
                                applyId = isApplyUser.get(i).getCode();
                            }
                        }

                        isApplyerTv.setText(positionSelect);
                        positionDialog3.dismiss();
                    }

                    @Override
                    public void cancel() {
                        positionDialog3.dismiss();
                    }
                });
                positionDialog3.show();
                break;
            // addDisabilityRequest does the validation and sends the request; nothing is sent if
            // any check fails.
            case R.id.confrim:
               addDisabilityRequest();
                break;
        }
    }
    // Returns false only when the selected type and the selected level occur together in one existing entry.
    public boolean judge(){
        // Type and level are compared within each entry. With existing entries (type A, level 1)
        // and (type B, level 2), picking A with level 2 returns true. An empty list always returns true.
        boolean typeCode=true,levelCode=true;
        // Each pass overwrites both flags, so the loop stops early only on a single entry that
        // matches both names.
        for (int i=0;i<dataSource.size();i++){
            // The trimmed label texts are compared with each entry's type and level names, not
            // with the stored codes.
            typeCode=!disabilityTypeTv.getText().toString().trim().equals(dataSource.get(i).getDisabilityTypeName());
            levelCode=!disabilityLevelTv.getText().toString().trim().equals(dataSource.get(i).getDisabilityLevelName());
            if (!typeCode&&!levelCode){
                return false;
            }
        }
        return true;
    }
    /**
     * The checks run in this order and stop at the first failure with a toast: type, level,
     * applicant choice, card number, then the duplicate check through judge. A label counts as not
     * chosen when it is empty or still equals the literal text compared here.
     */
    private void addDisabilityRequest() {
        if (disabilityTypeTv.getText().toString().trim().equals("请选择")||disabilityTypeTv.getText().toString().trim().isEmpty()){
            ToastUtil.showToast("请选择残疾类型");
            return;
        }if (disabilityLevelTv.getText().toString().trim().equals("请选择")||disabilityLevelTv.getText().toString().trim().isEmpty()){
            ToastUtil.showToast("请选择残疾等级");
            return;
        }if (isApplyerTv.getText().toString().trim().equals("请选择")||isApplyerTv.getText().toString().trim().isEmpty()){
            ToastUtil.showToast("请选择是否为申请人本人");
            return;
        }
        if (disabilityNumEt.getText().toString().trim().isEmpty()){
            ToastUtil.showToast("请输入残疾人编码");
            return;
        }if (!judge()){
            ToastUtil.showToast("不能选择重复的残疾情况");
            return;
        }

        // The request carries only the three codes and the trimmed card number, together with
        // fileId and the stored user id.
        AddDisablityRequest addDisablityRequest = new AddDisablityRequest();
        addDisablityRequest.setFile_Id(fileId);
        addDisablityRequest.setDisabilityTypeCode(typeId);
        addDisablityRequest.setDisabilityLevelCode(levelId);
        addDisablityRequest.setIsApplyUserCode(applyId);
        addDisablityRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        addDisablityRequest.setDisabilityCardNo(disabilityNumEt.getText().toString().trim());
        RentalHttpUtil.addDisablity(addDisablityRequest, new BaseSubscriber<AddDisablityResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AddDisablityResponse addDisablityResponse, HttpResultCode httpResultCode) {
                // finish() only schedules the close, so the broadcast below still goes out from
                // this callback.
                finish();
               LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(AddDisabilityActivity.this);
                // The intent carries no extras, so only its action signals the change, and a
                // receiver must register for this exact action string.
                Intent intent = new Intent("refresh_disability_list");
                localBroadcastManager.sendBroadcast(intent);
            }

            @Override
            public void onFailed(AddDisablityResponse addDisablityResponse, HttpResultCode httpResultCode) {

            }
        });
    }
}
