/*
 * Binds one row per disability record by filling three text views from the record's name, type and
 * level getters, with no formatting or mapping of the values. The row layout and view ids are
 * shared with the priority-page disability list, which reads the same three getters from a
 * different response bean.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.ApplyConfrimResponse;

/**
 * Disabled family members on the confirmation page: name, disability type and level.
 */
public class DisabilityeAdapter extends RecyclerBaseAdapter<ApplyConfrimResponse.DisabilityeBean, DisabilityeAdapter.ViewHolder> {

    public DisabilityeAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it; RecyclerView adds the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_disabilitye, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApplyConfrimResponse.DisabilityeBean item, int position) {
        // All three views are set on every bind, so a reused holder never keeps a previous
        // record's text.
        holder.nameTv.setText(item.getName());
        holder.typeTv.setText(item.getDisabilitye_Type());
        holder.levelTv.setText(item.getDisabilitye_Level());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView typeTv;
        TextView levelTv;

        ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            typeTv = view.findViewById(R.id.type_tv);
            levelTv = view.findViewById(R.id.level_tv);
        }
    }
}
