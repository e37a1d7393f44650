/*
 * Collects a star rating and free-text feedback for one repair, identified by the launching
 * intent's "RepairId" extra, and submits them when the submit button is tapped. On success it
 * shows a toast, asks the repair list screen to refresh if RentalRepairActivity.instance is set
 * and not finishing, and closes itself. On failure or error it shows a toast and stays open so the
 * user can resubmit.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RepairFeedbackRequest;
import com.synero.housingsecurity.response.RepairFeedbackResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

public class RentalRepairFeedbackActivity extends BaseActivity {
    private String repairId;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private String description = "";
    private String assessment;

    @Override
    protected void initData() {
        // Read once here and sent with every submission; it is null if the extra is absent.
        repairId = getIntent().getStringExtra("RepairId");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_repair_feedback;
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
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_back_layout, R.id.btn_submit})
    public void onViewClicked(View view) {
        // Back closes the screen without sending anything.
        switch (view.getId()) {
            case R.id.top_back_layout:
                this.finish();
                break;
            case R.id.btn_submit:
                requestRepairFeedback();
                break;
        }
    }

    private void requestRepairFeedback() {
        RepairFeedbackRequest request = new RepairFeedbackRequest();
        // The rating is rounded to a whole number and sent as text; for example, 3.5 stars becomes
        // Math.round(3.5f) = 4 and is sent as "4".
        request.setAssessment(String.valueOf(Math.round(ratingbar.getRating())));
        // The text goes out as typed, so an empty box sends an empty description.
        request.setDescription(etFeedback.getText().toString());
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setRepairId(repairId);
        RentalHttpUtil.repairFeedback(request, new BaseSubscriber<RepairFeedbackResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RepairFeedbackResponse repairFeedbackResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                RentalRepairActivity listActivity = RentalRepairActivity.instance;
                if (listActivity != null && !listActivity.isFinishing()) {
                    listActivity.listRefresh();
                }
                // Only a successful submission closes the screen.
                finish();
            }

            @Override
            public void onFailed(RepairFeedbackResponse repairTypeResponse, HttpResultCode resultCode) {
                // The screen stays open with the entered rating and text, so tapping submit again
                // resends them.
                ToastUtil.showToast("提交失败");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // The base error handling runs first, then the exception's message is shown.
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

}
