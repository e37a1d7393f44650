/*
 * Binds each progress entry into a row of step text and date, in the order the list holds them;
 * nothing here sorts or filters the steps.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.NonProgressResponse;

/**
 * Progress of an application: each step with its date.
 */
public class NonProgressAdapter extends RecyclerBaseAdapter<NonProgressResponse.ProgressListBean, NonProgressAdapter.ViewHolder> {

    public NonProgressAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_non_progress, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, NonProgressResponse.ProgressListBean item, int position) {
        // Text and date are set on every bind, so a recycled row does not keep another step's
        // values.
        holder.progressTv.setText(item.getProgressText());
        holder.dateTv.setText(item.getProgressDate());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView progressTv;
        TextView dateTv;

        ViewHolder(View view) {
            super(view);
            progressTv = view.findViewById(R.id.progress_tv);
            dateTv = view.findViewById(R.id.date_tv);
        }
    }
}
