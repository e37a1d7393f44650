/*
 * Lists history records in a RecyclerView, one row per LessorHistoryResponse.DataSourceBean,
 * showing the start and end month, amount, application time and contract id. Rows come from
 * item_lessor_history through the inherited inflater. Each ViewHolder binds its views through
 * ButterKnife when it is constructed, so binding a row is plain text assignment.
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
import com.synero.housingsecurity.response.LessorHistoryResponse;

public class LessorHistoryAdapter extends RecyclerBaseAdapter<LessorHistoryResponse.DataSourceBean, LessorHistoryAdapter.ViewHolder> {
    public LessorHistoryAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_lessor_history, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, LessorHistoryResponse.DataSourceBean bean, int position) {
        holder.strattimeTxt.setText(bean.getStartMonth());
        holder.endtimeTxt.setText(bean.getEndMonth());
        // Appends the literal unit suffix to the amount, so 1200 shows as "1200元". The other
        // fields are shown as returned.
        holder.amountTxt.setText(bean.getAmount()+"元");
        holder.applytimeTxt.setText(bean.getApplicationTime());
        holder.contractTxt.setText(bean.getContractId());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.strattime_txt)
        TextView strattimeTxt;
        @BindView(R.id.endtime_txt)
        TextView endtimeTxt;
        @BindView(R.id.amount_txt)
        TextView amountTxt;
        @BindView(R.id.applytime_txt)
        TextView applytimeTxt;
        @BindView(R.id.contract_txt)
        TextView contractTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs LessorHistoryAdapter$ViewHolder_ViewBinding, which fills all
            // five fields. onBindViewHolder depends on this having run.
            ButterKnife.bind(this, itemView);
        }
    }

}
