/*
 * Shows one application's details and takes the applicant's signature for it. initData reads the
 * file id and isShow from the intent, finds the views, wires the back, clear and confirm buttons,
 * and starts the detail request; its reply fills the text views. Confirm runs sign, which needs a
 * drawn signature, writes it to a PNG, reads the file back as base64 and sends it with the same
 * user and file id. A success toast then closes the screen, and a failed request leaves the screen
 * open for another try.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.LicenceHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplyerSignRequest;
import com.synero.housingsecurity.request.GetGzfDetailRequest;
import com.synero.housingsecurity.response.ApplyerSignResponse;
import com.synero.housingsecurity.response.GetGzfDetailResponse;
import com.synero.housingsecurity.util.Base64Util;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.LinePathView;

/**
 * The application behind a licence, for the applicant to check and sign. Opened with the file
 * id ("id") after the rating is sent (isShow false) and when an earlier signature came back from
 * review (isShow true), in which case the reviewer's opinion is shown as well. The signature is
 * sent with ApplyerSign and then waits for review.
 */
public class ApplyInformActivity extends BaseActivity {

    /**
     * File id from the "id" extra, sent unchanged in both requests; it is null if the extra is
     * absent.
     */
    private String id;
    private boolean isShow;
    private TextView numberTv;
    private TextView applyTimeTv;
    private TextView statusTv;
    private TextView applierTv;
    private TextView relationTv;
    private View adviceLl;
    private TextView adviceTv;
    private LinePathView linepath;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_apply_inform;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        isShow = getIntent().getBooleanExtra("isShow", false);
        numberTv = findViewById(R.id.number_tv);
        applyTimeTv = findViewById(R.id.apply_time_tv);
        statusTv = findViewById(R.id.status_tv);
        applierTv = findViewById(R.id.applier_tv);
        relationTv = findViewById(R.id.relation_tv);
        adviceLl = findViewById(R.id.advice_ll);
        adviceTv = findViewById(R.id.advice_tv);
        linepath = findViewById(R.id.linepath);
        linepath.setPenColor(Color.BLACK);
        // With isShow false the advice row is hidden, though the reply still fills its text view.
        adviceLl.setVisibility(isShow ? View.VISIBLE : View.GONE);
        findViewById(R.id.top_back_layout).setOnClickListener(v -> finish());
        // Clear only wipes the pad and sends nothing.
        findViewById(R.id.clean_btn).setOnClickListener(v -> linepath.clear());
        findViewById(R.id.confrim_btn).setOnClickListener(v -> sign());
        requestDetail();
    }

    private void requestDetail() {
        GetGzfDetailRequest request = new GetGzfDetailRequest();
        // The user id comes from the stored login info, not from the intent.
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileId(id);
        LicenceHttpUtil.getGzfDetail(request, new BaseSubscriber<GetGzfDetailResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetGzfDetailResponse response, HttpResultCode httpResultCode) {
                numberTv.setText(response.getRegister_num());
                applyTimeTv.setText(response.getApplyTime());
                statusTv.setText(response.getStatus());
                applierTv.setText(response.getApplier());
                relationTv.setText(response.getRelation());
                adviceTv.setText(response.getAdvice());
            }

            // Failure adds nothing to BaseSubscriber's own handling, and the fields keep their
            // layout text.
            @Override
            public void onFailed(GetGzfDetailResponse response, HttpResultCode httpResultCode) {

            }
        });
    }

    /**
     * Saves the drawn signature as a PNG, sends it as base64 and closes the screen on success.
     */
    private void sign() {
        // getTouched false means nothing was drawn, so an empty pad is never sent.
        if (!linepath.getTouched()) {
            ToastUtil.showToast("您没有签名");
            return;
        }
        String base64;
        try {
            // Each signing overwrites the same file in the app's external files folder.
            // getExternalFilesDir can return null, and the NullPointerException that follows is
            // caught below like a save or encode failure.
            String path = getExternalFilesDir(null).getPath() + "/zhubao/sign.png";
            linepath.save(path, false, 0);
            // Reads the saved PNG back as a base64 string for the request.
            base64 = Base64Util.encodeBase64File(path);
        } catch (Exception e) {
            ToastUtil.showToast("签名保存失败");
            return;
        }
        ApplyerSignRequest request = new ApplyerSignRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setFileId(id);
        request.setSignature(base64);
        LicenceHttpUtil.applyerSign(request, new BaseSubscriber<ApplyerSignResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplyerSignResponse response, HttpResultCode httpResultCode) {
                ToastUtil.showToast("提交成功");
                // No result is passed back to the caller; the screen just closes.
                finish();
            }

            @Override
            public void onFailed(ApplyerSignResponse response, HttpResultCode httpResultCode) {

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
