/*
 * Collects a handwritten signature from each family member in turn and then submits the
 * registration. initData reads the member list, project id and batch id from the launching intent
 * and shows the first member's name. On confirm, the drawn signature is saved as a PNG under the
 * app's external files directory and uploaded as Base64 from a new thread. Each successful upload
 * moves count forward and shows the next name. After the last member, confrimRequest submits the
 * registration, deletes the saved images and, once the user accepts a notice dialog, broadcasts
 * finish events and opens the registration detail screen for the batch.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalMineRegisterDetailActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.FamilySignRequest;
import com.synero.housingsecurity.request.SignUpSubmitRequest;
import com.synero.housingsecurity.response.FamilySignResponse;
import com.synero.housingsecurity.response.SignUpSubmissionWatingResponse;
import com.synero.housingsecurity.response.SignUpSubmitResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.FileUtils;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.LinePathView;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class RegistHandWriteActivity extends BaseActivity {
     @BindView(R.id.back_tv)
    TextView backTv;
    @BindView(R.id.name_tv)
    TextView nameTv;
    @BindView(R.id.linepath)
    LinePathView linepath;
    @BindView(R.id.clean)
    Button clean;
    @BindView(R.id.confirm)
    Button confirm;
    /**
     * Members who must sign, in signing order; the entry at index count is the one on screen.
     */
    private List<SignUpSubmissionWatingResponse.FamilySignatureListBean> list;
    /**
     * Index of the member whose signature is being taken; only the upload success callback moves
     * it forward.
     */
    private int count = 0;
    /**
     * Cached list size; count equal to size - 1 marks the last member.
     */
    private int size;
    private String projectId;
    private String batchId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_hand_write;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        // The caller must pass a Serializable list under "list" with at least one member, because
        // list.get(0) is read below.
        list = (List<SignUpSubmissionWatingResponse.FamilySignatureListBean>) getIntent().getSerializableExtra("list");
        projectId = getIntent().getStringExtra("projectId");
        batchId = getIntent().getStringExtra("batchId");
        linepath.setPenColor(Color.BLACK);
        System.out.println(new Gson().toJson(list)+"=========ssss");
        size = list.size();
        nameTv.setText(list.get(0).getName());


    }

    @OnClick({R.id.back_tv, R.id.clean, R.id.confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_tv:
                finish();
                break;
            case R.id.clean:
                linepath.clear();
                break;
            case R.id.confirm:
                // Only a pad that LinePathView reports as touched is saved; an untouched pad just
                // shows a toast asking for a signature.
                if (linepath.getTouched()){
                    try {
                        // All signatures go into one folder under the app-specific external
                        // directory, and confrimRequest deletes that folder after a successful
                        // submission.
                        String path = getExternalFilesDir(null).getPath() + "/zhubao/";
                        // The file is named after the current member, so a member named X is saved
                        // as .../zhubao/X.png.
                        String imagePath = path + list.get(count).getName() + ".png";
                        // The image is written before the upload starts; an IOException here skips
                        // the upload and shows a save-failure toast.
                        linepath.save(imagePath,false,0);
                        // The upload's loading dialog takes this dialog's place and closes when the
                        // answer arrives.
                        ProgressDialogUtils.showProgressDialog(this,null,"上传中。。。");
                        // Encoding and sending happen on a separate thread, so the click handler
                        // returns at once.
                        new Thread(()-> uploadSignRequest(imagePath)).start();
                    } catch (IOException e) {
                        e.printStackTrace();
                        Toast.makeText(this, "签名保存失败", Toast.LENGTH_SHORT).show();
                    }
                }else {
                    Toast.makeText(this, "您没有签名", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    // Uploads the current member's signature; after the last one the registration is submitted
    private void uploadSignRequest(String path){
        // Stays null if encoding throws, and the request is then sent with a null Base64 value.
        String base64=null;
        try {
            base64=Base64Util.encodeBase64File(path);
        } catch (Exception e) {
            e.printStackTrace();
        }
        FamilySignRequest request=new FamilySignRequest();
        request.setBase64(base64);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // The signature id ties this upload to the member at index count.
        request.setSignatureId(list.get(count).getSignatureId());
        request.setPrhProjectId(projectId);
        RentalHttpUtil.familySign(request, new BaseSubscriber<FamilySignResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(FamilySignResponse familySignResponse, HttpResultCode resultCode) {
                // With 3 members, uploads at count 0 and 1 move on to the next name, and the
                // upload at count 2 (size - 1) starts the final submit instead.
                if (count==size-1){
                    confrimRequest();
                }else {
                    // The pad is cleared before the next name is shown, so the next member starts
                    // on a blank pad.
                    linepath.clear();
                    count++;
                    nameTv.setText(list.get(count).getName());
                }

            }

            // On failure count is unchanged, so the same member stays on screen and can sign
            // again.
            @Override
            public void onFailed(FamilySignResponse familySignResponse, HttpResultCode resultCode) {

            }
        });
    }

    /**
     * Submits the registration for the project once every member's signature has been uploaded.
     */
    private void confrimRequest() {
        SignUpSubmitRequest request=new SignUpSubmitRequest();
        request.setPrhProjectId(projectId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.signUpSubmit(request, new BaseSubscriber<SignUpSubmitResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SignUpSubmitResponse signUpSubmitResponse, HttpResultCode resultCode) {
                // Closes the progress dialog opened on confirm before the notice dialog appears.
                ProgressDialogUtils.dismissProgressDialog();
                ToastUtil.showToast("申请成功");
                // Every signature has been uploaded by now, so the local PNG folder is removed.
                FileUtils.deleteDir(getExternalFilesDir(null).getPath() + "/zhubao/");
                BaseDialog baseDialog = new BaseDialog(RegistHandWriteActivity.this, "提示",
                        "本次登记结束后，请您保持手机通畅以便通知您参与后续摇号活动。如需更换登记项目请先撤销再重新选择登记项目。",
                        true, false);
                // The screen is left only when the notice is confirmed: receivers of FINISH_regist
                // and FINISH_promiss are signalled, this activity finishes, and the detail screen
                // opens with the batch id.
                baseDialog.setOnConfirmClickListener(() -> {
                    LocalBroadcastManager.getInstance(RegistHandWriteActivity.this).sendBroadcast(new Intent("FINISH_regist"));
                    LocalBroadcastManager.getInstance(RegistHandWriteActivity.this).sendBroadcast(new Intent("FINISH_promiss"));
                    finish();
                    Bundle bundle = new Bundle();
                    bundle.putString("batchId", batchId);
                    openActivity(RentalMineRegisterDetailActivity.class, bundle);
                });
            }

            @Override
            public void onFailed(SignUpSubmitResponse signUpSubmitResponse, HttpResultCode resultCode) {

            }
        });
    }
}
