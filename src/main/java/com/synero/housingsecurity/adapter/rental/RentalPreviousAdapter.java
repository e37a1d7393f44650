/*
 * Shows each RentalPreviousResponse.DataSourceBean as an item_previous row of four texts: project
 * name, batch name, status description and creation time. The rows are display-only, and no
 * listeners are set.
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
import com.synero.housingsecurity.response.RentalPreviousResponse;

public class RentalPreviousAdapter extends RecyclerBaseAdapter<RentalPreviousResponse.DataSourceBean, RentalPreviousAdapter.ViewHolder> {
    public RentalPreviousAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = inflater.inflate(R.layout.item_previous, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, RentalPreviousResponse.DataSourceBean item, int position) {
        // All four texts are rewritten on each bind, so a recycled holder never keeps text from
        // its earlier row.
        holder.projectNameTxt.setText(item.getProjectName());
        holder.batchTxt.setText(item.getBatchName());
        holder.statusTxt.setText(item.getStatusDescription());
        holder.timeTxt.setText(item.getCreationTime());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.project_name_txt)
        TextView projectNameTxt;
        @BindView(R.id.batch_txt)
        TextView batchTxt;
        @BindView(R.id.status_txt)
        TextView statusTxt;
        @BindView(R.id.time_txt)
        TextView timeTxt;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
