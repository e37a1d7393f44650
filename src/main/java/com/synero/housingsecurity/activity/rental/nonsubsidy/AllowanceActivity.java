/*
 * Shows the allowance details for one file and, in edit mode, lets the user submit them. initData
 * reads fileId and isEdit from the launching intent, hides the confirm button when not editing,
 * and fetches the details through initRequest. initRequest fills the allowance text and the house
 * and disability lists. Confirming sends a submit request for the same file and user, then
 * broadcasts "refresh_menu_fill" and closes the screen.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.AllowanceDisabilityAdapter;
import com.synero.housingsecurity.adapter.rental.AllowanceHousesAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.AllowanceInfoRequest;
import com.synero.housingsecurity.request.SubmitAllowanceRequest;
import com.synero.housingsecurity.response.AllowanceInfoResponse;
import com.synero.housingsecurity.response.SubmitAllowanceResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;

import java.util.List;

public class AllowanceActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.allowance_tv)
    TextView allowanceTv;
    @BindView(R.id.disability_rv)
    RecyclerView disabilityRv;
    @BindView(R.id.confrim)
    Button confrim;
    @BindView(R.id.main_ll)
    LinearLayout mainLl;
    @BindView(R.id.house_rv)
    RecyclerView houseRv;
    /**
     * Read from the intent extra "fileId"; it is 0 when the extra is absent and is sent unchanged
     * in both requests.
     */
    private int fileId;

    private AllowanceDisabilityAdapter disabilityAdapter;
    private AllowanceHousesAdapter housesAdapter;
    private List<AllowanceInfoResponse.DisabilityeBean> disability;
    private List<AllowanceInfoResponse.HouseinfoBean> houseinfo;
    /**
     * False unless the launcher passes "isEdit" as true; without it the screen is read-only
     * because the confirm button is gone.
     */
    private boolean isEdit;

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    @Override
    protected void initData() {
        fileId = getIntent().getIntExtra("fileId", 0);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        if (!isEdit) {
            confrim.setVisibility(View.GONE);
        }
        initRequest();
    }

    private void initRequest() {
        AllowanceInfoRequest request = new AllowanceInfoRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        // Each list gets its layout manager and adapter only when the response holds at least one
        // entry. With null or empty lists the recycler views get no adapter and show nothing.
        RentalHttpUtil.getAllowanceInfo(request, new BaseSubscriber<AllowanceInfoResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(AllowanceInfoResponse allowanceInfoResponse, HttpResultCode resultCode) {
                houseinfo = allowanceInfoResponse.getHouseinfo();
                disability = allowanceInfoResponse.getDisabilitye();
                allowanceTv.setText(allowanceInfoResponse.getLowest_Living());
                if (houseinfo != null && houseinfo.size() > 0) {
                    houseRv.setLayoutManager(new LinearLayoutManager(AllowanceActivity.this));
                    housesAdapter = new AllowanceHousesAdapter(AllowanceActivity.this);
                    housesAdapter.setList(houseinfo);
                    houseRv.setAdapter(housesAdapter);
                }
                if (disability != null && disability.size() > 0) {
                    disabilityRv.setLayoutManager(new LinearLayoutManager(AllowanceActivity.this));
                    disabilityAdapter = new AllowanceDisabilityAdapter(AllowanceActivity.this);
                    disabilityAdapter.setList(disability);
                    disabilityRv.setAdapter(disabilityAdapter);
                }

            }

            @Override
            public void onFailed(AllowanceInfoResponse allowanceInfoResponse, HttpResultCode resultCode) {

            }

            // After the base handling, an error message hides the whole main layout so no
            // half-filled details are shown. A plain failure leaves the screen as it is.
            @Override
            public void onErrorMessage(String message) {
                super.onErrorMessage(message);
                mainLl.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_allowance;
    }

    @OnClick({R.id.top_back_layout, R.id.confrim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim:
                // Taps that ClickUtil reports as too fast are ignored, so one confirm does not
                // send several submits.
                if (ClickUtil.isFastClick())
                    return;
                confrimRequest();
                break;
        }
    }

    /**
     * Submits the allowance for fileId and the stored user. On success it shows a toast, sends the
     * "refresh_menu_fill" local broadcast so a listening screen can reload, and finishes. On
     * failure the screen stays open and nothing changes.
     */
    private void confrimRequest() {
        SubmitAllowanceRequest request = new SubmitAllowanceRequest();
        request.setFile_Id(fileId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.submitAllowanceInfo(request, new BaseSubscriber<SubmitAllowanceResponse>(AllowanceActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SubmitAllowanceResponse submitAllowanceResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("提交成功");
                LocalBroadcastManager.getInstance(AllowanceActivity.this).sendBroadcast(new Intent("refresh_menu_fill"));
                finish();
            }

            @Override
            public void onFailed(SubmitAllowanceResponse submitAllowanceResponse, HttpResultCode resultCode) {

            }
        });
    }
}
