/*
 * Shows batches in a RecyclerView with one row per batch, giving its name, start date, end date
 * and register type name. Rows are inflated from item_rental_batch, and the holder gets its text
 * views through ButterKnife. Item storage and dispatch come from RecyclerBaseAdapter, which hands
 * each item to onBindViewHolder.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.BatchListResponse;

public class RentalBatchAdapter extends RecyclerBaseAdapter<BatchListResponse.DataSourceBean, RentalBatchAdapter.ViewHolder> {
    public RentalBatchAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // passed only so the row's layout params are resolved against it.
        View view = inflater.inflate(R.layout.item_rental_batch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, BatchListResponse.DataSourceBean item, int position) {
        holder.batchTv.setText(item.getBatchName());
        // The dates and type name are shown as the strings the response holds, each after a fixed
        // label, so a null value shows as the text "null".
        holder.startTimeTv.setText(String.format("起始日期：%s", item.getStartTime()));
        holder.endTimeTv.setText(String.format("截止日期：%s", item.getEndTime()));
        holder.typeTv.setText(String.format("登记类型：%s", item.getRegisterTypeName()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.batch_tv)
        TextView batchTv;
        @BindView(R.id.start_time_tv)
        TextView startTimeTv;
        @BindView(R.id.end_time_tv)
        TextView endTimeTv;
        @BindView(R.id.type_tv)
        TextView typeTv;

        /**
         * Binding happens once per holder here, and rebinding on scroll only sets text on the
         * views already found.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
