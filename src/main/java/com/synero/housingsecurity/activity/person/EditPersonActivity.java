/*
 * Lets the signed-in user change their stored name and/or mobile number, with a face check
 * required before anything is sent. initData shows the current values, with the middle four digits
 * of the phone masked. Submitting validates the new inputs, then hands off to FaceUtil with
 * REQUEST_CODE_FACE_CHECK2 and RESULT_CODE_FACE_CHECK2. onActivityResult calls submitRequest only
 * when that pair matches and the result carries isSuccess=true. On server success the new values
 * are written to SharedXmlUtil and MainActivity opens.
 */
package com.synero.housingsecurity.activity.person;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceUtil;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.HttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.FaceRecognitionRequest;
import com.synero.housingsecurity.request.UpdateRegisterInfoRequest;
import com.synero.housingsecurity.response.FaceRecognitionResponse;
import com.synero.housingsecurity.response.UpdateRegisterInfoResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.Validator;

/**
 * 修改个人信息
 */
public class EditPersonActivity extends BaseActivity {

    /**
     * Request and result codes work as a pair: onActivityResult requires both to match before it
     * reads the face-check outcome.
     */
    public static final int REQUEST_CODE_FACE_CHECK2 = 1003;
    public static final int RESULT_CODE_FACE_CHECK2 = 2003;

    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.name_et)
    EditText nameEt;
    @BindView(R.id.new_name_et)
    EditText newNameEt;
    @BindView(R.id.phone_et)
    EditText phoneEt;
    @BindView(R.id.new_phone_et)
    EditText newPhoneEt;
    @BindView(R.id.submit_btn)
    Button submitBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_person;
    }


    @Override
    protected void initData() {
        // The stored number must be at least 7 characters or substring throws. For an 11-digit
        // number like 12345678901, the first 3 and last 4 characters are kept, giving 123****8901.
        String sub = SharedXmlUtil.getInstance().getPhoneNumber().substring(0, 3);
        String sub1 = SharedXmlUtil.getInstance().getPhoneNumber().substring(7);
        String phoneNumber = sub + "****" + sub1;
        phoneEt.setText(phoneNumber);
        // Only the masked number reaches the screen; the duplicate check in onViewClicked compares
        // against the full stored number.
        nameEt.setText(SharedXmlUtil.getInstance().getUserName());
    }


    @OnClick({R.id.top_back_layout, R.id.submit_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.submit_btn:
                // Either field may be left blank, and a blank field means that value is not
                // changed, but both blank is rejected below.
                String phoneNum = newPhoneEt.getText().toString().trim();
                String name = newNameEt.getText().toString().trim();
                if (!phoneNum.isEmpty()) {
                    // A non-blank phone must pass Validator.isMobile and must differ from the
                    // stored number; each failure shows a toast and stops before the face check.
                    if (!Validator.isMobile(phoneNum)) {
                        ToastUtil.showToast(getString(R.string.input_mobile_error));
                        return;
                    } else {
                        if (phoneNum.equals(SharedXmlUtil.getInstance().getPhoneNumber())) {
                            ToastUtil.showToast("修改的内容与原内容重复!");
                            return;
                        }
                    }
                }
                // The name gets no format check, only a check that it differs from the stored
                // name.
                if (!name.isEmpty()) {
                    if (name.equals(SharedXmlUtil.getInstance().getUserName())) {
                        ToastUtil.showToast("修改的内容与原内容重复!");
                        return;
                    }
                }

                // Both blank can only reach here because the earlier blocks skip blank fields: a
                // blank phone plus a blank name falls straight through to this toast.
                if (phoneNum.isEmpty() && name.isEmpty()) {
                    ToastUtil.showToast("没有需要修改的内容");
                    return;
                }

                // The update is not sent here; it waits for the face-check result in
                // onActivityResult. The new name, possibly empty, is passed along.
                FaceUtil.getInstance().initFaceByName(this, REQUEST_CODE_FACE_CHECK2, RESULT_CODE_FACE_CHECK2, name);
                break;
            default:
                break;
        }
    }

    /**
     * Reads both inputs again at send time, so a blank field is sent as an empty string alongside
     * the stored user id.
     */
    private void submitRequest() {
        UpdateRegisterInfoRequest updateRegisterInfoRequest = new UpdateRegisterInfoRequest();
        updateRegisterInfoRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        updateRegisterInfoRequest.setMobileNumber(newPhoneEt.getText().toString().trim());
        updateRegisterInfoRequest.setUserName(newNameEt.getText().toString().trim());
        HttpUtil.UpdateRegisterInfo(updateRegisterInfoRequest, new BaseSubscriber<UpdateRegisterInfoResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(UpdateRegisterInfoResponse updateRegisterInfoResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("修改成功");
                // Only non-blank inputs overwrite the saved login name and phone keys, so a blank
                // field keeps its old local value.
                if (!newNameEt.getText().toString().trim().isEmpty()){
                    SharedXmlUtil.getInstance().write("login_user_name", newNameEt.getText().toString().trim());

                }
                if (!newPhoneEt.getText().toString().trim().isEmpty()){
                    SharedXmlUtil.getInstance().write("login_user_phonenumber", newPhoneEt.getText().toString().trim());
                }
                openActivity(MainActivity.class);

            }

            @Override
            public void onFailed(UpdateRegisterInfoResponse updateRegisterInfoResponse, HttpResultCode resultCode) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other code pair, a null Intent, or a missing or false isSuccess extra leaves the
        // screen as it is and sends nothing.
        if (requestCode == REQUEST_CODE_FACE_CHECK2 && resultCode == RESULT_CODE_FACE_CHECK2) {
            if (data != null) {
                boolean isSuccess = data.getBooleanExtra("isSuccess", false);
                if (isSuccess) {
                    submitRequest();
                }
            }
        }
    }

    /**
     * Sends a base64 face image together with the user id and, on success, goes on to
     * submitRequest.
     */
    private void verifyFace(String face) {
        FaceRecognitionRequest faceRecognitionRequest = new FaceRecognitionRequest();
        faceRecognitionRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        faceRecognitionRequest.setImageBase64(face);
        HttpUtil.faceRecognition(faceRecognitionRequest, new BaseSubscriber<FaceRecognitionResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {

                submitRequest();
            }

            @Override
            public void onFailed(FaceRecognitionResponse faceRecognitionResponse, HttpResultCode resultCode) {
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
