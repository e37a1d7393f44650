/*
 * Shows the current user's qualification record in a pull-to-refresh list whose only visible
 * content is an inflated header card. initData first wires the refresh and no-data reload
 * listeners, then inflates the header, caches its views in fields and fires the first status
 * request. Every later pull-to-refresh, reload tap or confirmed reapply runs that same request
 * again. The response's check status decides which header rows, state image and reapply button are
 * visible, and status "1" also draws a QR code of the register number.
 */
package com.synero.housingsecurity.activity.rental.choice;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.ChoiceEmptyAdapter;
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
import com.synero.housingsecurity.view.BaseDialog;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceQualifiedActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.topbar_layout)
    RelativeLayout topbarLayout;
    @BindView(R.id.choice_recycler)
    RefreshRecyclerView choiceRecycler;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    /**
     * Given a one-entry placeholder list in addHeader, so the list holds exactly one item beneath
     * the header card.
     */
    private ChoiceEmptyAdapter choiceEmptyAdapter;

    private TextView nameTv;
    LinearLayout nameLl;
    TextView noticeNoTv;
    LinearLayout noticeNoLl;
    TextView examineTimeTv;
    LinearLayout examineTimeLl;
    TextView expireTimeTv;
    LinearLayout expireTimeLl;
    TextView applyTimesTv;
    LinearLayout applyTimesLl;
    TextView reasonTv;
    LinearLayout reasonLl;
    TextView commitmentTv;
    LinearLayout commitmentLl;
    ImageView qrcodeImg;
    ImageView stateImg;
    Button applyAgainBtn;
    LinearLayout appliedLl;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_choice_qualified;
    }

    /**
     * addNoData runs first so the layout manager and empty view are on the list before addHeader
     * sets the adapter and starts the first request.
     */
    @Override
    protected void initData() {

        addNoData();
        addHeader();

    }

    private void addHeader() {
        ViewGroup window = (ViewGroup) getWindow().getDecorView();
        // The decor view is passed only as the parent for resolving layout params; attachToRoot is
        // false because the header is added to the list, not the window.
        View inflate = LayoutInflater.from(this).inflate(R.layout.include_choice_qualified, window, false);

        nameTv = inflate.findViewById(R.id.name_tv);
        nameLl = inflate.findViewById(R.id.name_ll);
        noticeNoTv = inflate.findViewById(R.id.notice_no_tv);
        noticeNoLl = inflate.findViewById(R.id.notice_no_ll);
        examineTimeTv = inflate.findViewById(R.id.examine_time_tv);
        examineTimeLl = inflate.findViewById(R.id.examine_time_ll);
        expireTimeTv = inflate.findViewById(R.id.expire_time_tv);
        expireTimeLl = inflate.findViewById(R.id.expire_time_ll);
        applyTimesTv = inflate.findViewById(R.id.apply_times_tv);
        applyTimesLl = inflate.findViewById(R.id.apply_times_ll);
        reasonTv = inflate.findViewById(R.id.reason_tv);
        reasonLl = inflate.findViewById(R.id.reason_ll);
        commitmentTv = inflate.findViewById(R.id.commitment_tv);
        commitmentLl = inflate.findViewById(R.id.commitment_ll);
        qrcodeImg = inflate.findViewById(R.id.qrcode_img);
        stateImg = inflate.findViewById(R.id.state_img);
        applyAgainBtn = inflate.findViewById(R.id.apply_again_btn);
        appliedLl = inflate.findViewById(R.id.applied_ll);

        applyAgainBtn.setOnClickListener(v -> {
            // Drops repeated fast taps so a single tap sends a single application.
            if (ClickUtil.isFastClick()) {
                return;
            }
            //重新申请
            requestApply();

        });

        // The header is added before the adapter is set, so it is in place when the first rows are
        // drawn.
        choiceRecycler.addHeaderView(inflate);
        choiceEmptyAdapter = new ChoiceEmptyAdapter(this);
        // The entry's value is not read in this class; only the count of one matters here.
        List<String> datas = new ArrayList<>();
        datas.add("1");
        choiceEmptyAdapter.setList(datas);
        choiceRecycler.setAdapter(choiceEmptyAdapter);

        // Called last so every header field above is assigned before the response callback writes
        // to them.
        requestQualified();

    }

    private void addNoData() {

        // The no-data view's reload button repeats the same status request as pull-to-refresh.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                requestQualified();
            }
        });
        choiceRecycler.setEmptyView(noDataLayout);
        // Refresh-only mode, so the empty onLoadMore below is not expected to be used.
        choiceRecycler.setRefreshMode(RefreshRecyclerView.MODE_REFRESH);
        choiceRecycler.addOnRefreshListener(new RefreshRecyclerView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新
                requestQualified();
            }

            @Override
            public void onLoadMore() {
            }
        });
        choiceRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Holds the most recent QR code; each status "1" response replaces it.
     */
    private Bitmap bitmap;

    /**
     * Fetches the record for the user id held in SharedXmlUtil, with a dialog while the call runs,
     * and redraws the header from the result.
     */
    private void requestQualified() {
        SelectAnyTimeRequest selectAnyTimeRequest = new SelectAnyTimeRequest();
        selectAnyTimeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.selectAnyTime(selectAnyTimeRequest, new BaseSubscriber<SelectAnyTimeResponse>(this,
                DialogType.HaveDialog) {
            @Override
            public void onSuccess(SelectAnyTimeResponse response, HttpResultCode httpResultCode) {
                // Ends the refresh spinner on every success, including a null body.
                choiceRecycler.refreshComplete();
                noDataLayout.setVisibility(View.GONE);
                // A null response leaves the header as the previous load left it.
                if (response != null) {
                    // The name and notice rows are filled for every status and are never hidden.
                    nameTv.setText(response.getApplier());
                    noticeNoTv.setText(response.getRegisterNumber());
                    // Each case sets the visibility of every row it toggles, because the same
                    // header is reused across refreshes; for example, after a "1" load then a "2"
                    // load, the QR image shown by "1" is hidden by the first line of "2". A status
                    // outside "0" to "4" matches no case and keeps the previous layout.
                    switch (response.getCheckStatus()) {
                        // Shows the state image and apply-times row only; the reapply button,
                        // reason, dates, commitment and QR code are hidden.
                        case "0":
                            applyAgainBtn.setVisibility(View.GONE);
                            stateImg.setBackgroundResource(R.mipmap.f_shenhezhong);
                            applyTimesLl.setVisibility(View.VISIBLE);
                            applyTimesTv.setText(response.getApplyTimesPerDay());

                            reasonLl.setVisibility(View.GONE);
                            examineTimeLl.setVisibility(View.GONE);
                            expireTimeLl.setVisibility(View.GONE);
                            commitmentLl.setVisibility(View.GONE);
                            qrcodeImg.setVisibility(View.GONE);
                            break;
                        // Shows check time, expire time and the QR code with the f_pass image; no
                        // reapply button.
                        case "1":
                            applyAgainBtn.setVisibility(View.GONE);
                            commitmentLl.setVisibility(View.GONE);
                            applyTimesLl.setVisibility(View.GONE);
                            examineTimeLl.setVisibility(View.VISIBLE);
                            expireTimeLl.setVisibility(View.VISIBLE);
                            qrcodeImg.setVisibility(View.VISIBLE);

                            reasonLl.setVisibility(View.GONE);
                            stateImg.setBackgroundResource(R.mipmap.f_pass);
                            examineTimeTv.setText(response.getCheckTime());
                            expireTimeTv.setText(response.getExpireTime());

                            //二维码图片
                            bitmap = QRCodeEncoder.syncEncodeQRCode(response.getRegisterNumber(), 100);
                            // The QR code is encoded synchronously inside this callback from the
                            // register number, with 100 as the size argument.
                            qrcodeImg.setImageBitmap(bitmap);


                            break;
                        // Shows check time, refusal note, apply times and the reapply button with
                        // the f_notpass image.
                        case "2":
                            qrcodeImg.setVisibility(View.GONE);
                            commitmentLl.setVisibility(View.GONE);
                            expireTimeLl.setVisibility(View.GONE);

                            reasonLl.setVisibility(View.VISIBLE);
                            examineTimeLl.setVisibility(View.VISIBLE);
                            applyTimesLl.setVisibility(View.VISIBLE);
                            applyAgainBtn.setVisibility(View.VISIBLE);

                            stateImg.setBackgroundResource(R.mipmap.f_notpass);
                            examineTimeTv.setText(response.getCheckTime());
                            reasonTv.setText(response.getRefusedNote());
                            applyTimesTv.setText(response.getApplyTimesPerDay());
                            break;
                        // Shows only the commitment row, filled from getSignedDpmt, with the
                        // f_commitment image.
                        case "3":
                            applyAgainBtn.setVisibility(View.GONE);
                            qrcodeImg.setVisibility(View.GONE);
                            applyTimesLl.setVisibility(View.GONE);
                            expireTimeLl.setVisibility(View.GONE);

                            reasonLl.setVisibility(View.GONE);
                            examineTimeLl.setVisibility(View.GONE);
                            commitmentLl.setVisibility(View.VISIBLE);

                            stateImg.setBackgroundResource(R.mipmap.f_commitment);
                            commitmentTv.setText(response.getSignedDpmt());
                            break;
                        // Shows check and expire times and the reapply button with the f_overdue
                        // image, but no apply-times row.
                        case "4":
                            qrcodeImg.setVisibility(View.GONE);
                            commitmentLl.setVisibility(View.GONE);
                            applyTimesLl.setVisibility(View.GONE);
                            reasonLl.setVisibility(View.GONE);

                            examineTimeLl.setVisibility(View.VISIBLE);
                            expireTimeLl.setVisibility(View.VISIBLE);
                            applyAgainBtn.setVisibility(View.VISIBLE);
                            stateImg.setBackgroundResource(R.mipmap.f_overdue);

                            examineTimeTv.setText(response.getCheckTime());
                            expireTimeTv.setText(response.getExpireTime());
                            break;
                    }
                }

            }

            @Override
            public void onFailed(SelectAnyTimeResponse response, HttpResultCode httpResultCode) {
                // Only stops the spinner; the header and the no-data view keep their state.
                choiceRecycler.refreshComplete();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Lets the base subscriber handle the error first, then reuses onFailed so network
                // errors also end the refresh; onFailed ignores both arguments, so nulls are fine.
                onFailed(null, null);
            }
        });
    }

    @Override
    protected void onNetworkConnected(NetUtils.NetType type) {

    }

    @Override
    protected void onNetworkDisConnected() {

    }

    /**
     * Wired through the binding class's debounced listener; the id check keeps the handler limited
     * to the back layout.
     */
    @OnClick(R.id.top_back_layout)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.top_back_layout) {
            finish();
        }
    }

    /**
     * Posts a new application for the same user id. On success it builds a BaseDialog whose
     * confirm listener reloads the status, so the header then reflects the new application.
     */
    private void requestApply() {
        ApplySelectAnyTimeRequest selectAnyTimeRequest = new ApplySelectAnyTimeRequest();
        selectAnyTimeRequest.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.applySelectAnyTime(selectAnyTimeRequest, new BaseSubscriber<ApplySelectAnyTimeResponse>(this,
                DialogType.HaveDialog) {
            @Override
            public void onSuccess(ApplySelectAnyTimeResponse response, HttpResultCode httpResultCode) {
                BaseDialog baseDialog = new BaseDialog(ChoiceQualifiedActivity.this, "提示",
                        "您的申请已成功提交", true, false);
                baseDialog.setOnConfirmClickListener(() -> {
                    requestQualified();
                });
            }

            @Override
            public void onFailed(ApplySelectAnyTimeResponse response, HttpResultCode httpResultCode) {

            }
        });
    }
}
