/*
 * Shows and saves the emergency contact for the rental application identified by a file id. When
 * the view is set up, the contact already stored for that file id and the current user is fetched
 * and copied into the name, phone and relation fields. The next button checks those fields and
 * then posts their trimmed values, and on success asks the host to show page 3. The previous
 * button and the back bar hand control to the host, which must be a RentalApplyActivity because
 * mContext is cast to it.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseFragment;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetEmergencyContactRequest;
import com.synero.housingsecurity.request.SubmitEmergencyContactRequest;
import com.synero.housingsecurity.response.GetEmergencyContactResponse;
import com.synero.housingsecurity.response.SubmitEmergencyContactResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;
import com.synero.housingsecurity.view.BaseDialog;

/**
 * 描述：申请页面紧急联系人
 */
public class EmergencyContactFragment extends BaseFragment{
    /**
     * Argument key under which newInstance stores the file id and onCreate reads it back.
     */
    private static final String FILE_ID = "FILE_ID";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.person_et)
    EditText personEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.relate_et)
    EditText relateEt;
    @BindView(R.id.relate_ll)
    LinearLayout relateLl;
    @BindView(R.id.bt_up)
    Button btUp;
    @BindView(R.id.bt_down)
    Button btDown;

    /**
     * Stays null when the fragment was created without arguments, and is then sent as-is in both
     * requests.
     */
    private  String fileId;


    /**
     * Passing the id through the arguments bundle rather than a setter lets it survive the
     * fragment being recreated by the framework.
     */
    public static EmergencyContactFragment newInstance(String fileId) {
        EmergencyContactFragment emergencyContactFragment = new EmergencyContactFragment();
        Bundle args = new Bundle();
        args.putString(FILE_ID, fileId);
        emergencyContactFragment.setArguments(args);
        return emergencyContactFragment;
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
        return R.layout.fragment_emergency_contact;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The saved contact is fetched every time the view is initialized, so returning to this
        // page shows the stored values rather than unsaved edits.
        EmergencyContactRequest();
    }

    /**
     * On success all three fields are overwritten with the server's values. On failure nothing
     * changes, so whatever the user already typed stays in place.
     */
    private void EmergencyContactRequest() {
        GetEmergencyContactRequest request = new GetEmergencyContactRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.getEmergencyContact(request, new BaseSubscriber<GetEmergencyContactResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetEmergencyContactResponse getEmergencyContactResponse, HttpResultCode httpResultCode) {
                personEt.setText(getEmergencyContactResponse.getContactName());
                phoneEt.setText(getEmergencyContactResponse.getContactMobile());
                relateEt.setText(getEmergencyContactResponse.getContactRelation());
            }

            @Override
            public void onFailed(GetEmergencyContactResponse getEmergencyContactResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @OnClick({R.id.top_back_layout, R.id.bt_up, R.id.bt_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                // Confirming the dialog finishes the whole host activity, not just this page.
                BaseDialog backDialog = new BaseDialog(mContext, "提示", "您确定要退出吗？", true, true);
                backDialog.setOnConfirmClickListener(() -> {
                    getActivity().finish();
                });
                break;
            case R.id.bt_up:
                ((RentalApplyActivity)mContext).back();
                break;
            case R.id.bt_down:
                // Only the first failing check shows a toast, in this order: name, phone and
                // relation must be non-blank after trimming, and only then is the phone format
                // tested. For example, a name of only spaces with an empty phone shows just the
                // name prompt.
                if (personEt.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请输入紧急联系人");
                }else if (phoneEt.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请输入联系电话");
                }else if (relateEt.getText().toString().trim().isEmpty()){
                    ToastUtil.showToast("请输入与申请人关系");
                }else if (!Validator.isMobile(phoneEt.getText().toString().trim())){
                    ToastUtil.showToast(getString(R.string.input_mobile_error));
                }else {
                    submitEmergencyRequest();
                }
                break;
        }
    }

    /**
     * Sends the same trimmed strings that passed validation. Page index 3 is only shown after the
     * server accepts them, and a failed submit leaves the user on this page with their input
     * intact.
     */
    private void submitEmergencyRequest() {
        SubmitEmergencyContactRequest request = new SubmitEmergencyContactRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setContactMobile(phoneEt.getText().toString().trim());
        request.setContactName(personEt.getText().toString().trim());
        request.setContactRelation(relateEt.getText().toString().trim());
        RentalHttpUtil.submitEmergencyContact(request, new BaseSubscriber<SubmitEmergencyContactResponse>(mContext, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitEmergencyContactResponse submitEmergencyContactResponse, HttpResultCode httpResultCode) {
                ((RentalApplyActivity)mContext).chageFragment(3);
            }

            @Override
            public void onFailed(SubmitEmergencyContactResponse submitEmergencyContactResponse, HttpResultCode httpResultCode) {

            }
        });
    }
}
