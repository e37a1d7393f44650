/*
 * Shows each step of the subsidy application as a time line followed by a text line. The
 * constructor takes only the context, so the entries reach the base adapter after construction.
 * The base adapter then passes the entry for each position into onBindViewHolder. The row layout,
 * item_subsidy_record, is the same one the annual review list uses.
 */
package com.synero.housingsecurity.adapter.subsidy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.SubsidyProgressResponse;

/**
 * Rows of the subsidy application's progress: the time of each step and the server's text for it.
 */
public class SubsidyProgressAdapter extends RecyclerBaseAdapter<SubsidyProgressResponse.DataSourceBean, SubsidyProgressAdapter.ViewHolder> {

    public SubsidyProgressAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This layout is shared with the review records, so changing it changes both lists.
        return new ViewHolder(inflater.inflate(R.layout.item_subsidy_record, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, SubsidyProgressResponse.DataSourceBean bean, int position) {
        // Both values are shown exactly as the server sent them, with no formatting of the time.
        holder.timeTxt.setText(bean.getReleaseTime());
        holder.textTxt.setText(bean.getText());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView timeTxt;
        TextView textTxt;

        /**
         * The holder relies on time_txt and text_txt existing in item_subsidy_record.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeTxt = itemView.findViewById(R.id.time_txt);
            textTxt = itemView.findViewById(R.id.text_txt);
        }
    }
}
