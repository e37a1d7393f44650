/*
 * Shows a policy page in a web view, with a button whose action depends on a status lookup made
 * when the page opens. initData ties the back key to the web view's history, loads the page, and
 * queries the status with the stored user id. The reply sets isfrist and the button label. A click
 * on the button then either submits an application (isfrist true), whose success dialog leads on
 * to ChoiceQualifiedActivity, or opens ChoiceQualifiedActivity directly.
 */
package com.synero.housingsecurity.activity.rental.choice;

import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.ApplySelectAnyTimeRequest;
import com.synero.housingsecurity.request.SelectAnyTimeRequest;
import com.synero.housingsecurity.response.ApplySelectAnyTimeResponse;
import com.synero.housingsecurity.response.SelectAnyTimeResponse;
import com.synero.housingsecurity.util.ClickUtil;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.AdvancedWebView;
import com.synero.housingsecurity.view.BaseDialog;

public class ChoiceFirstActivity extends BaseActivity {
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.advanced_webview)
    AdvancedWebView advancedWebview;
    @BindView(R.id.apply_btn)
    Button applyBtn;
    @BindView(R.id.unapply_ll)
    LinearLayout unapplyLl;
    /**
     * Starts false, so until a lookup succeeds with an empty reply, a click opens
     * ChoiceQualifiedActivity rather than applying; onFailed leaves it unchanged.
     */
    private boolean isfrist = false;

    @Override
    protected void initData() {
        advancedWebview.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only ACTION_DOWN is consumed; the matching key-up and any back press with no web
                // history return false, so the activity's normal back handling still runs then.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    //将webview的返回和手机返回结合起来
                    if (keyCode == KeyEvent.KEYCODE_BACK && advancedWebview.canGoBack()) {
                        advancedWebview.goBack(); //goBack()表示返回WebView的上一页面
                        return true;
                    }
                }
                return false;
            }

        });
        advancedWebview.loadUrl("https://housing.example/HousingSecurityClient/UploadFiles/PolicyInformation/GzfRegBurden.html");
        // The lookup is asynchronous, so the button keeps its layout text and isfrist stays false
        // until onSuccess runs.
        requestQualified();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_first;
    }


    @OnClick({R.id.top_back_layout, R.id.apply_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back_layout:
                finish();
                break;
            case R.id.apply_btn:
                // Ignores a tap that follows another too quickly, so one double tap cannot send
                // two applications.
                if (ClickUtil.isFastClick()) {
                    return;
                }
                // True only when the entry lookup returned no record, meaning there is nothing yet
                // to view and an application is sent instead.
                if (isfrist){
                    requestApply();
                }else {
                    openActivity(ChoiceQualifiedActivity.class);
                }

                break;

        }
    }


    /**
     * 进入页面时查询，根据结果设置按钮文字
     */
    private void requestQualified(){
        SelectAnyTimeRequest request = new SelectAnyTimeRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.selectAnyTime(request, new BaseSubscriber<SelectAnyTimeResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(SelectAnyTimeResponse selectAnyTimeResponse, HttpResultCode resultCode) {
                // A null reply means no existing record, so the button offers to apply; any
                // non-null reply means a record exists and the button leads to its results.
                if (selectAnyTimeResponse==null){
                    isfrist = true;
                    applyBtn.setText("入住前核查");
                }else {
                    isfrist = false;
                    applyBtn.setText("查看结果");

                }
            }

            // On failure, isfrist and the label stay as they were, so a click falls through to
            // opening ChoiceQualifiedActivity.
            @Override
            public void onFailed(SelectAnyTimeResponse selectAnyTimeResponse, HttpResultCode resultCode) {
            }
        });
    }

    private void requestApply(){
        ApplySelectAnyTimeRequest request = new ApplySelectAnyTimeRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.applySelectAnyTime(request, new BaseSubscriber<ApplySelectAnyTimeResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplySelectAnyTimeResponse applySelectAnyTimeResponse, HttpResultCode resultCode) {
                // Confirming the dialog opens ChoiceQualifiedActivity and finishes this page, so
                // pressing back does not return to an apply button that has already been used.
                BaseDialog dialog = new BaseDialog(ChoiceFirstActivity.this,"提示","您的申请已成功提交",true,false);
                dialog.setOnConfirmClickListener(new BaseDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick() {
                        openActivity(ChoiceQualifiedActivity.class);
                        finish();
                    }
                });

            }

            // A failed submission leaves the page as it is, so the user can tap the button again.
            @Override
            public void onFailed(ApplySelectAnyTimeResponse applySelectAnyTimeResponse, HttpResultCode resultCode) {

            }
        });
    }


    /**
     * Network state changes have no effect on this page.
     */
    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }
}
