/*
 * Lists the user's applications as rows inflated from the item layout. Each bind writes the
 * application's name, creation time and the status text supplied by the server into the row. The
 * inflater and the application list come from the base adapter.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.ApplyListResponse;

/**
 * The user's applications: name, creation time and status text. A tap on a row goes to the item
 * click listener.
 */
public class ApplyListAdapter extends RecyclerBaseAdapter<ApplyListResponse.UserApplysBean, ApplyListAdapter.ViewHolder> {

    public ApplyListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false; RecyclerView adds the row and takes only layout params from the
        // parent.
        return new ViewHolder(inflater.inflate(R.layout.item_apply_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApplyListResponse.UserApplysBean item, int position) {
        // The three texts are set on every bind, so recycled rows never show an earlier
        // application.
        holder.nameTv.setText(item.getApplyName());
        holder.timeTv.setText(item.getCreateTime());
        holder.statusTv.setText(item.getApplyStatusText());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView timeTv;
        TextView statusTv;

        /**
         * The views are looked up once per holder, which keeps the bind to three setText calls.
         */
        ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            timeTv = view.findViewById(R.id.time_tv);
            statusTv = view.findViewById(R.id.status_tv);
        }
    }
}
