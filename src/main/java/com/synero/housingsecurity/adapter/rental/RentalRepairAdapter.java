/*
 * Shows a user's repair requests as rows in a RecyclerView and acts on taps in each row.
 * onBindViewHolder writes the repair types, the appointment time and the creation time, then uses
 * the status code string to pick the status label, its color and which of the two buttons is
 * visible. Tapping the row opens the detail screen and tapping the feedback button opens the
 * feedback screen, each with the item's RepairId. The revoke button asks for confirmation, then
 * calls requestRepairRevocation, and a successful revoke reloads the list through
 * RentalRepairActivity.instance.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalRepairActivity;
import com.synero.housingsecurity.activity.rental.RentalRepairDetailActivity;
import com.synero.housingsecurity.activity.rental.RentalRepairFeedbackActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.request.RepairRevokeRequest;
import com.synero.housingsecurity.response.RepairRecordListResponse;
import com.synero.housingsecurity.response.RepairRevokeResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.util.ToastUtil;
import com.synero.housingsecurity.util.TypeConvertUtil;
import com.synero.housingsecurity.view.QuickDialog;

/**
 * The context and inflater used below are inherited from RecyclerBaseAdapter; each item is a
 * RepairRecordListResponse.DataSourceBean.
 */
public class RentalRepairAdapter extends RecyclerBaseAdapter<RepairRecordListResponse.DataSourceBean, RentalRepairAdapter.ViewHolder> {

    public RentalRepairAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the row itself while the parent's layout
        // params still size it.
        View rootView = inflater.inflate(R.layout.item_repair_details, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final RepairRecordListResponse.DataSourceBean item, int position) {
        // The label is "Repair type:" followed by the item's type list, joined into one string by
        // TypeConvertUtil.ListToString.
        holder.tvTitle.setText("维修类型：" + TypeConvertUtil.ListToString(item.getType()));
        holder.tvAppointmentTime.setText("预约时间：" + item.getAppointmentTime());
        holder.tvApplicationTime.setText(item.getCreationTime() + "申请的维修");
        // Status codes "1" to "6" stand for pending review, pending repair, pending feedback,
        // completed, revoked and rejected. Only "1" shows the revoke button and only "3" shows the
        // feedback button. Every case sets both visibilities, because a recycled holder would
        // otherwise keep the previous row's buttons. Any other code leaves the text, color and
        // buttons as the holder last had them.
        switch (item.getStatus()) {
            //待审核
            case "1":
                holder.btnAppointment.setVisibility(View.VISIBLE);
                holder.btnEvaluationFeedback.setVisibility(View.GONE);
                holder.tvStatus.setText("待审核");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_untreated));
                break;
            //待维修
            case "2":
                holder.btnAppointment.setVisibility(View.GONE);
                holder.btnEvaluationFeedback.setVisibility(View.GONE);
                holder.tvStatus.setText("待维修");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_unrepair));
                break;
            //待反馈
            case "3":
                holder.btnAppointment.setVisibility(View.GONE);
                holder.btnEvaluationFeedback.setVisibility(View.VISIBLE);
                holder.tvStatus.setText("待反馈");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_doing));
                break;
            //已完成
            case "4":
                holder.btnAppointment.setVisibility(View.GONE);
                holder.btnEvaluationFeedback.setVisibility(View.GONE);
                holder.tvStatus.setText("已完成");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_success));
                break;
            //已撤销
            case "5":
                holder.btnAppointment.setVisibility(View.GONE);
                holder.btnEvaluationFeedback.setVisibility(View.GONE);
                holder.tvStatus.setText("已撤销");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_stop));

                break;
            //已拒绝
            case "6":
                holder.btnAppointment.setVisibility(View.GONE);
                holder.btnEvaluationFeedback.setVisibility(View.GONE);
                holder.tvStatus.setText("已拒绝");
                holder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_status_failed));
                break;
            default:
                break;
        }
        //维修明细
        holder.lnRepairDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RentalRepairDetailActivity.class);
                // The detail and feedback screens both receive the repair id under the extra key
                // "RepairId".
                intent.putExtra("RepairId", item.getRepairId());
                context.startActivity(intent);
            }
        });
        //评价反馈
        holder.btnEvaluationFeedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RentalRepairFeedbackActivity.class);
                intent.putExtra("RepairId", item.getRepairId());
                context.startActivity(intent);
            }
        });

        //撤销预约
        holder.btnAppointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog uses the dialog_base layout with bt_ok and bt_cancel, and each
                // handler dismisses the dialog itself.
                QuickDialog.Builder builder = new QuickDialog.Builder(context, R.layout.dialog_base);
                builder.setText(R.id.message, "您确定撤销该条申请？");
                builder.setOnClickListener(R.id.bt_ok, new QuickDialog.Builder.onDiaologClickListener() {
                    @Override
                    public void onClick(View v, QuickDialog.Builder builder) {
                       // The button is hidden as soon as the user confirms, before the server
                       // answers, so it cannot be tapped again. If the revoke fails, it stays
                       // hidden until the row is bound again.
                       holder.btnAppointment.setVisibility(View.GONE);
                       requestRepairRevocation(item.getRepairId());
                       builder.getDialog().dismiss();
                    }
                });
                builder.setOnClickListener(R.id.bt_cancel,
                        new QuickDialog.Builder.onDiaologClickListener() {
                            @Override
                            public void onClick(View v, QuickDialog.Builder builder) {
                                builder.getDialog().dismiss();
                            }

                        });
                builder.create().show();
            }
        });
    }

    //撤销申请
    private void requestRepairRevocation(String repairId){
        RepairRevokeRequest request = new RepairRevokeRequest();
        request.setRepairId(repairId);
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        RentalHttpUtil.repairRevoke(request, new BaseSubscriber<RepairRevokeResponse>(context, DialogType.HaveDialog) {
            @Override
            public void onSuccess(RepairRevokeResponse response, HttpResultCode resultCode) {
                ToastUtil.showToast("撤销成功");
                // On success the list is reloaded through the static
                // RentalRepairActivity.instance, so that activity must still exist when the answer
                // arrives.
                RentalRepairActivity.instance.listRefresh();
            }

            @Override
            public void onFailed(RepairRevokeResponse repairTypeResponse, HttpResultCode resultCode) {
                ToastUtil.showToast("撤销失败");
            }

            @Override
            public void onError(Throwable e) {
                // The base handler runs first; after that, the throwable's message is shown as a
                // toast.
                super.onError(e);
                ToastUtil.showToast(e.getMessage());
            }
        });
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_application_time)
        TextView tvApplicationTime;
        @BindView(R.id.tv_appointment_time)
        TextView tvAppointmentTime;
        @BindView(R.id.btn_evaluation_feedback)
        Button btnEvaluationFeedback;
        @BindView(R.id.btn_appointment)
        Button btnAppointment;
        @BindView(R.id.enter_repair_detail)
        ImageView enterRepairDetail;
        @BindView(R.id.ln_repair_detail)
        LinearLayout lnRepairDetail;

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the fields below through
            // RentalRepairAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }
}
