/*
 * Gates the licence flow. After the user confirms, it fetches the user's signing status and acts
 * on it: it opens the comment screen, the rental licence screen or the apply-inform screen, or
 * builds a dialog saying the signature is under review. A server error message is shown in a
 * dialog whose confirm opens the contact screen and sends a local "finish" broadcast. Each branch
 * that navigates also finishes this activity, so it leaves the back stack.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.contact.ContactActivity;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LicenceHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetScheduleRequest;
import com.synero.housingsecurity.response.GetScheduleResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.BaseDialog;

public class LicenceReadActivity extends BaseActivity {


    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds fields after super.onCreate, so the lookups use the content view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_licence_read;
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


    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        // Back closes the screen and confirm starts the status request; other ids do nothing.
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn:
                initRequest();
                break;
            default:
                break;
        }
    }

    /**
     * 获取流程节点
     */
    private void initRequest() {
        GetScheduleRequest request = new GetScheduleRequest();
        // Only the user id is sent; the status and file id come back in the response.
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        LicenceHttpUtil.getSchedule(request, new BaseSubscriber<GetScheduleResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetScheduleResponse response, HttpResultCode httpResultCode) {
                String step = response.getSignStatus();
                String fileId = response.getFileId();
                // The bundle carries the returned file id under "id". It is built once but passed
                // on only in the "0" and "3" branches.
                Bundle bundle = new Bundle();
                bundle.putString("id", fileId);
                switch (step) {
                    case "0":
                        openActivity(CommentActivity.class, bundle);
                        finish();
                        break;
                    case "1":
                        // Status "1" keeps the user on this screen; finish runs only when the
                        // dialog's confirm is pressed.
                        BaseDialog baseDialog =new BaseDialog(LicenceReadActivity.this,"提示","您的签字正在审核，请耐心等待。",true,false);
                        baseDialog.setOnConfirmClickListener(()->{
                            finish();
                        });
                        break;
                    case "2":
                        // Opened without the bundle, so no file id goes along.
                        openActivity(RentalLicenceActivity.class);
                        finish();
                        break;
                    case "3":
                        // Adds isShow=true to the same bundle, so ApplyInformActivity receives
                        // both the id and the flag.
                        bundle.putBoolean("isShow", true);
                        openActivity(ApplyInformActivity.class, bundle);
                        finish();
                        break;
                    // Any other status value does nothing and leaves the screen open.
                    default:
                        break;
                }
            }

            @Override
            public void onFailed(GetScheduleResponse response, HttpResultCode httpResultCode) {


            }

            @Override
            public void onErrorMessage(String message) {
                BaseDialog baseDialog =new BaseDialog(LicenceReadActivity.this,"提示",message,true,false);
                baseDialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        openActivity(ContactActivity.class);
                        // Sent through LocalBroadcastManager, so only receivers in this app
                        // registered for the "finish" action get it.
                        LocalBroadcastManager.getInstance(LicenceReadActivity.this).sendBroadcast(new Intent("finish"));
                        finish();
                    }
                });
            }
        });
    }

}
