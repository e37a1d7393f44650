/*
 * Lets the user confirm a guarantee notice and open its PDF in a browser. initData asks whether a
 * notice exists for the stored user id, and keeps the reply's gzf id for the later PDF request. A
 * null reply shows the no-data view, whose reload button repeats the same query. Two checkboxes
 * copy their state into cb1 and cb2, and the confirm button requests the PDF link only when both
 * are ticked. The PDF request sends the user id and the kept gzf id, then hands the returned URL
 * to FileUtils.openBrowser.
 */
package com.synero.housingsecurity.activity.rental.dbs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.GetGuaranteeNoticePdfRequest;
import com.synero.housingsecurity.request.HasGuaranteeNoticeRequest;
import com.synero.housingsecurity.response.GetGuaranteeNoticePdfResponse;
import com.synero.housingsecurity.response.HasGuaranteeNoticeResponse;
import com.synero.housingsecurity.util.FileUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;

public class DBSNoticeActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.content_ll)
    LinearLayout contentLl;
    @BindView(R.id.check_cb1)
    CheckBox checkCb1;
    @BindView(R.id.check_cb2)
    CheckBox checkCb2;
    @BindView(R.id.confrim_btn)
    Button confrimBtn;

    /**
     * Filled by the notice query and stays null until a non-null reply arrives. confrimRequest
     * sends it as it stands, so confirming before that reply sends a null id.
     */
    private String gzfId;
    /**
     * These two flags track the checkboxes through their listeners instead of reading isChecked at
     * click time; both start false.
     */
    private boolean cb1;
    private boolean cb2;

    @Override
    protected void initData() {

        initRequest();

        // Reload reruns the same query, which hides the no-data view and refreshes gzfId when the
        // reply is non-null.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View v) {
                initRequest();
            }
        });
        checkCb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Copies the box's new state; cb2 is kept the same way below.
                cb1=b;
            }
        });

        checkCb2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                cb2=b;
            }
        });
    }

    private void initRequest() {
        HasGuaranteeNoticeRequest request = new HasGuaranteeNoticeRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.HasGuaranteeNotice(request, new BaseSubscriber<HasGuaranteeNoticeResponse>(DBSNoticeActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(HasGuaranteeNoticeResponse hasGuaranteeNoticeResponse, HttpResultCode httpResultCode) {
                // A null body is treated as no notice and shows the no-data view; gzfId keeps any
                // earlier value.
                if (hasGuaranteeNoticeResponse == null) {
                    noDataLayout.setVisibility(View.VISIBLE);
                } else {
                    noDataLayout.setVisibility(View.GONE);
                    gzfId = hasGuaranteeNoticeResponse.getGzfId();

                }

            }

            @Override
            public void onFailed(HasGuaranteeNoticeResponse hasGuaranteeNoticeResponse, HttpResultCode httpResultCode) {

            }
        });
    }

    @OnClick({R.id.top_back_layout, R.id.confrim_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.confrim_btn:
                // Example: if cb1 is true and cb2 is false, the condition is true, so a toast
                // prompt appears and no request is sent.
                if(!cb1||!cb2){
                    ToastUtil.showToast("请先阅读并勾选");
                    break;
                }
                // Reached only when both boxes are ticked.
                confrimRequest();
                break;
        }
    }

    private void confrimRequest() {
        GetGuaranteeNoticePdfRequest request = new GetGuaranteeNoticePdfRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setGzfId(gzfId);
        RentalHttpUtil.GetGuaranteeNoticePdf(request, new BaseSubscriber<GetGuaranteeNoticePdfResponse>(DBSNoticeActivity.this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(GetGuaranteeNoticePdfResponse getGuaranteeNoticePdfResponse, HttpResultCode httpResultCode) {
                // A null body ends the callback here without opening anything.
                if (getGuaranteeNoticePdfResponse == null) return;
                System.out.println(getGuaranteeNoticePdfResponse.getUrl()+"===============qqqqqq");
                // The URL goes to the browser as returned, with no null or empty check in this
                // method.
                FileUtils.openBrowser(DBSNoticeActivity.this,getGuaranteeNoticePdfResponse.getUrl());
            }

            @Override
            public void onFailed(GetGuaranteeNoticePdfResponse getGuaranteeNoticePdfResponse, HttpResultCode httpResultCode) {

            }
        });


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dbsnotice;
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType netType) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
