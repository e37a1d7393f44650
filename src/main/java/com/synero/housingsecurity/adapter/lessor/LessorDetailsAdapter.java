/*
 * Lists records in a RecyclerView, one row per LessorDetailsResponse.DataSourceBean.
 * onBindViewHolder fills the start month, amount, status and contract id. It then colours the
 * status text by matching the status string against five literals, each mapped to a colour
 * resource read through the inherited context.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.LessorDetailsResponse;

public class LessorDetailsAdapter extends RecyclerBaseAdapter<LessorDetailsResponse.DataSourceBean, LessorDetailsAdapter.ViewHolder> {
    public LessorDetailsAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lessor_details,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, LessorDetailsResponse.DataSourceBean bean, int position) {
        holder.timeTxt.setText(bean.getStartMonth());
        // The amount is joined with a literal unit suffix by string concatenation, so an amount of
        // 1500 shows as "1500元".
        holder.cashTxt.setText(bean.getAmount()+"元");
        holder.statusTxt.setText(bean.getStatus());
        holder.contractTxt.setText(bean.getContractId());

        // A switch on a String needs a non-null status. A status matching none of the five cases
        // sets no colour here, so the text keeps whatever colour the view already had.
        switch (bean.getStatus()){
            case "失败":
                // Resources.getColor(int) resolves the colour resource without a theme. Each case
                // breaks, so only one colour is applied per bind.
                holder.statusTxt.setTextColor(context.getResources().getColor(R.color.color_status_failed));
                break;
            case "未处理":
                holder.statusTxt.setTextColor(context.getResources().getColor(R.color.color_status_untreated));
                break;
            case "处理中":
                holder.statusTxt.setTextColor(context.getResources().getColor(R.color.color_status_doing));
                break;
            case "成功":
                holder.statusTxt.setTextColor(context.getResources().getColor(R.color.color_status_success));
                break;
            case "系统停发":
                holder.statusTxt.setTextColor(context.getResources().getColor(R.color.color_status_stop));
                break;
        }

    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.cash_txt)
        TextView cashTxt;
        @BindView(R.id.status_txt)
        TextView statusTxt;
        @BindView(R.id.contract_txt)
        TextView contractTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

}
