/*
 * Binds each marriage record into a row showing both spouses' names and ID numbers, the
 * registration time and the registration type. Each value is copied unchanged from its getter, and
 * the rows have no click handling.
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
 * Marriage records on the confirmation page: both spouses with their ID numbers, the registration
 * date and type.
 */
public class MarriageAdapter extends RecyclerBaseAdapter<ApplyConfrimResponse.MarriagesBean, MarriageAdapter.ViewHolder> {

    public MarriageAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_marriage, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApplyConfrimResponse.MarriagesBean item, int position) {
        // The man's and the woman's fields come from separate getters and go to separate views, so
        // swapping a pair here swaps the spouses on screen.
        holder.manNameTv.setText(item.getManname());
        holder.manIdcardTv.setText(item.getManIdCard());
        holder.womanNameTv.setText(item.getWoanname());
        holder.womanIdcardTv.setText(item.getWomanIdCard());
        // The registration time is shown as the record gives it; no date parsing or formatting
        // happens here.
        holder.timeTv.setText(item.getRegister_Time());
        holder.typeTv.setText(item.getRegister_Type());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView manNameTv;
        TextView manIdcardTv;
        TextView womanNameTv;
        TextView womanIdcardTv;
        TextView timeTv;
        TextView typeTv;

        /**
         * Each id must exist in item_marriage. findViewById returns null for a missing id, and the
         * first setText on that view would then throw.
         */
        ViewHolder(View view) {
            super(view);
            manNameTv = view.findViewById(R.id.man_name_tv);
            manIdcardTv = view.findViewById(R.id.man_idcard_tv);
            womanNameTv = view.findViewById(R.id.woman_name_tv);
            womanIdcardTv = view.findViewById(R.id.woman_idcard_tv);
            timeTv = view.findViewById(R.id.time_tv);
            typeTv = view.findViewById(R.id.type_tv);
        }
    }
}
