/*
 * Lists allowance months in a RecyclerView, one row per LessorAmountResponse.AllowanceMonthBean,
 * showing its contract id and month. Rows are inflated from item_lessor_amount by the inherited
 * inflater. Their views are found through ButterKnife when each ViewHolder is built, so
 * onBindViewHolder only sets text.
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
import com.synero.housingsecurity.response.LessorAmountResponse;

public class LessorAmountAdapter extends RecyclerBaseAdapter<LessorAmountResponse.AllowanceMonthBean, LessorAmountAdapter.ViewHolder> {
    public LessorAmountAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params resolve while leaving it
        // to RecyclerView to attach the row.
        View view = inflater.inflate(R.layout.item_lessor_amount,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, LessorAmountResponse.AllowanceMonthBean bean, int position) {
        holder.leaseNo.setText(bean.getContractId());
        holder.subsidyMonth.setText(bean.getMonth());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.lease_no)
        TextView leaseNo;
        @BindView(R.id.subsidy_month)
        TextView subsidyMonth;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // ButterKnife.bind runs the LessorAmountAdapter$ViewHolder_ViewBinding constructor,
            // which fills both fields before any bind call reads them.
            ButterKnife.bind(this,itemView);
        }
    }

}
