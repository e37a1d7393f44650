/*
 * Shows one repair request, looked up by the id in the launching intent's "RepairId" extra, and
 * lets the user withdraw it. initData requests the details and hooks the empty view's reload
 * button to repeat that request. On success the response fills the text fields, the rating, a
 * four-column picture grid and a status image, and the status also decides whether the cancel
 * button and the comment section appear. Withdrawing goes through a confirmation dialog, a revoke
 * request and a fresh details request, then asks the repair list screen to refresh when
 * RentalRepairActivity.instance is set and not finishing.
 */
package com.synero.housingsecurity.activity.rental;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.adapter.rental.RentalImgAdapter;
import com.synero.housingsecurity.base.BaseActivity;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.netstatus.NetUtils;
import com.synero.housingsecurity.request.RepairDetailsRequest;
import com.synero.housingsecurity.request.RepairRevokeRequest;
import com.synero.housingsecurity.response.RepairDetailsResponse;
import com.synero.housingsecurity.response.RepairRevokeResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.TypeConvertUtil;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.QuickDialog;

import java.util.ArrayList;
import java.util.List;

public class RentalRepairDetailActivity extends BaseActivity {
    /**
     * Replaced in initData by the intent extra, which is null rather than this empty default when
     * the extra is absent.
     */
    private String repairId = "";
    @BindView(R.id.top_back_layout)
    LinearLayout topBackLayout;
    @BindView(R.id.tv_rental_project)
    TextView tvRentalProject;
    @BindView(R.id.tv_housing_problems)
    TextView tvHousingProblems;
    @BindView(R.id.tv_problem_description)
    TextView tvProblemDescription;
    @BindView(R.id.tv_application_time)
    TextView tvApplicationTime;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.tv_contacts)
    TextView tvContacts;
    @BindView(R.id.tv_contact_number)
    TextView tvContactNumber;
    @BindView(R.id.tv_maintenance_master)
    TextView tvMaintenanceMaster;
    @BindView(R.id.tv_maintenance_call)
    TextView tvMaintenanceCall;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;
    @BindView(R.id.tv_comments)
    TextView tvComments;
    @BindView(R.id.btn_cancel_repair)
    Button btnCancelRepair;
    @BindView(R.id.no_data_layout)
    NoDataEmptyView noDataLayout;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.content)
    ScrollView content;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.ln_comment)
    LinearLayout lnComment;


    @Override
    protected void initData() {
        repairId = getIntent().getStringExtra("RepairId");
        requestRepairRecordDetail();
        addEmptyView();
    }


    /**
     * Builds a request from the stored user id and repairId. It is called from initData, from the
     * empty view's reload button and after a successful withdrawal, so each call redraws the
     * screen from the latest server state.
     */
    private void requestRepairRecordDetail() {
        RepairDetailsRequest request = new RepairDetailsRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setRepairId(repairId);
        RentalHttpUtil.repairDetails(request, new BaseSubscriber<RepairDetailsResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RepairDetailsResponse repairDetailsResponse, HttpResultCode resultCode) {
                // A null response hides the whole scrolling content rather than showing empty
                // fields.
                if (repairDetailsResponse == null) {
                    content.setVisibility(View.GONE);
                } else {
                    content.setVisibility(View.VISIBLE);
                    tvRentalProject.setText(repairDetailsResponse.getProjectAndAddress());
                    // The problem types arrive as a list and are joined into one line by
                    // TypeConvertUtil.
                    tvHousingProblems.setText(TypeConvertUtil.ListToString(repairDetailsResponse.getType()));
                    tvProblemDescription.setText(repairDetailsResponse.getDescription());
                    tvApplicationTime.setText(repairDetailsResponse.getCreationTime());
                    tvAppointmentTime.setText(repairDetailsResponse.getAppointmentTime());
                    tvContacts.setText(repairDetailsResponse.getApplier());
                    tvContactNumber.setText(repairDetailsResponse.getMobile());
                    tvMaintenanceMaster.setText(repairDetailsResponse.getRepairer());
                    tvMaintenanceCall.setText(repairDetailsResponse.getRepairerMobile());
                    // An empty assessment shows zero stars. Otherwise it must be a whole-number
                    // string, since parseInt throws on anything else; for example, "4" shows four
                    // stars.
                    int starNum = 0;
                    if (!repairDetailsResponse.getAssessment().isEmpty()) {
                        starNum = Integer.parseInt(repairDetailsResponse.getAssessment());
                    }
                    ratingbar.setRating(starNum);
                    tvComments.setText(repairDetailsResponse.getFeedbackDescription());
                    // The field is replaced by the response's list and handed to a new adapter, so
                    // each refetch rebuilds the grid rather than updating the old one.
                    pictures = repairDetailsResponse.getPictures();
                    GridLayoutManager msgLayoutManager = new GridLayoutManager(RentalRepairDetailActivity.this,4);
                    recycleView.setLayoutManager(msgLayoutManager);
                    RentalImgAdapter rentalImgAdapter = new RentalImgAdapter(RentalRepairDetailActivity.this, pictures);
                    recycleView.setAdapter(rentalImgAdapter);
                    // Only status "1" shows the cancel button and only "4" shows the comment
                    // section. No branch hides either, so a view made visible stays visible across
                    // refetches, and a status outside "1" to "6" leaves the image as it was.
                    String status = repairDetailsResponse.getStatus();
                    if (status.equals("1")) {
                        imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.f_shenhe));
                        btnCancelRepair.setVisibility(View.VISIBLE);
                    } else if (status.equals("2")) {
                        imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.f_weixiu));
                    } else if (status.equals("3")) {
                        imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.f_fankui));
                    } else if (status.equals("4")) {
                        imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.f_wancheng));
                        lnComment.setVisibility(View.VISIBLE);
                    } else if (status.equals("5")) {
                        imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.f_chexiao));
                    } else if (status.equals("6")) {
                        imgStatus.setImageDrawable(getResources().getDrawable(R.mipmap.f_jujue));
                    }
                }
            }

            // Failures are ignored here, so the screen keeps whatever it last showed.
            @Override
            public void onFailed(RepairDetailsResponse repairTypeResponse, HttpResultCode resultCode) {
            }
        });
    }

    private void addEmptyView() {
        // The reload button repeats the details request without reading the intent again.
        noDataLayout.setOnReLoadClickListener(new NoDataEmptyView.OnReLoadClickListener() {
            @Override
            public void onReloadClick(View view) {
                requestRepairRecordDetail();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rental_repair_detail;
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

    @OnClick({R.id.top_back_layout, R.id.btn_cancel_repair})
    public void onViewClicked(View view) {
        // Both bound views share this handler and are told apart by view id.
        switch (view.getId()) {
            case R.id.top_back_layout:
                this.finish();
                break;
            case R.id.btn_cancel_repair:
                // The cancel button only opens a confirmation dialog; the revoke request is sent
                // from the dialog's OK button.
                QuickDialog.Builder builder = new QuickDialog.Builder(this, R.layout.dialog_base);
                builder.setText(R.id.message, "您确定撤销该条申请？");
                builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        // The request starts before the dialog is dismissed; its own result is
                        // reported by toast in requestRepairRevocation.
                        requestRepairRevocation(repairId);
                        builder.getDialog().dismiss();
                    }
                });
                builder.setOnClickListener(R.id.bt_cancel, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View view, QuickDialog.Builder builder) {
                        builder.getDialog().dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    /**
     * The parameter shadows the field of the same name; the only caller passes that field.
     */
    private void requestRepairRevocation(String repairId) {
        RepairRevokeRequest request = new RepairRevokeRequest();
        request.setRepairId(repairId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.repairRevoke(request, new BaseSubscriber<RepairRevokeResponse>(this, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RepairRevokeResponse repairRevokeResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("撤销成功");
                // Hidden here because the refetch below never hides the button, even when the new
                // status is no longer "1".
                btnCancelRepair.setVisibility(View.GONE);
                requestRepairRecordDetail();
                // The list screen is reached through a static reference. It is refreshed only when
                // that reference is set and the screen is not finishing, so a missing or closing
                // list screen is skipped.
                RentalRepairActivity listActivity = RentalRepairActivity.instance;
                if (listActivity != null && !listActivity.isFinishing()) {
                    listActivity.listRefresh();
                }
            }

            @Override
            public void onFailed(RepairRevokeResponse repairTypeResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("撤销失败");
            }

            @Override
            public void onError(Throwable e) {
                // The base handling runs first, then the exception message is shown as a toast.
                super.onError(e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * Starts empty and is replaced, not filled, by each successful details response.
     */
    List<String> pictures = new ArrayList<>();
}
