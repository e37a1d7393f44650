/*
 * Shows prowl records in a RecyclerView through RecyclerBaseAdapter, which supplies the inflater
 * and hands each row its item. Each row shows the record name and a marker whose visibility
 * depends on the record's isOver value.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.ProwlListResponse;

public class ProwlListAdapter extends RecyclerBaseAdapter<ProwlListResponse.DataSourceBean, ProwlListAdapter.ViewHolder> {

    public ProwlListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates into the parent's layout params without attaching, since the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_prowl, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ProwlListResponse.DataSourceBean item, int position) {
        holder.prowlTxt.setText(item.getExamRecordName());
        // Only the exact string "1" shows the marker; any other value makes it INVISIBLE, which
        // keeps its space so rows stay aligned.
        if(item.getIsOver().equals("1"))holder.alreadyTxt.setVisibility(View.VISIBLE);
        else holder.alreadyTxt.setVisibility(View.INVISIBLE);
    }

    /**
     * Holds the row's views so that binding a recycled row does not look them up again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.prowl_txt)
        TextView prowlTxt;
        @BindView(R.id.already_txt)
        TextView alreadyTxt;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
