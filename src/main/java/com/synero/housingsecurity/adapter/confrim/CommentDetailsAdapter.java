/*
 * Binds each integral change to a row showing its date and detail text, using two text views found
 * once per holder.
 */
package com.synero.housingsecurity.adapter.confrim;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetGzfIntegralChangeResponse;

/**
 * Integral changes, one row each: the date of the change and what changed.
 */
public class CommentDetailsAdapter extends RecyclerBaseAdapter<GetGzfIntegralChangeResponse, CommentDetailsAdapter.ViewHolder> {

    public CommentDetailsAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_comment_details, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetGzfIntegralChangeResponse item, int position) {
        // Both values are set on every bind, so a reused row never shows an earlier change's text.
        holder.dateTv.setText(item.getChangeDate());
        holder.detailTv.setText(item.getChangeDetail());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateTv;
        TextView detailTv;

        /**
         * The views are looked up once when the holder is created, not on every bind.
         */
        ViewHolder(View view) {
            super(view);
            dateTv = view.findViewById(R.id.date_tv);
            detailTv = view.findViewById(R.id.detail_tv);
        }
    }
}
