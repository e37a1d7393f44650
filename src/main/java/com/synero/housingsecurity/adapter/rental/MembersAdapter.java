/*
 * Binds each member on the confirmation page into a row of name, relation, ID number and marriage
 * status, each copied unchanged from the bean. It reads the same confirmation response as the
 * house, marriage and disability adapters but uses its own row layout.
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
 * Family members on the confirmation page: name, relation, ID number and marriage status.
 */
public class MembersAdapter extends RecyclerBaseAdapter<ApplyConfrimResponse.MembersBean, MembersAdapter.ViewHolder> {

    public MembersAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_members, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, ApplyConfrimResponse.MembersBean item, int position) {
        // Each bind overwrites all four views, which a reused holder needs in order to drop the
        // previous member's values.
        holder.nameTv.setText(item.getName());
        holder.relationTv.setText(item.getRelation());
        holder.idcardTv.setText(item.getIdCard());
        holder.marriageTv.setText(item.getMarriage_Status());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView relationTv;
        TextView idcardTv;
        TextView marriageTv;

        /**
         * Views are found once per holder rather than on every bind.
         */
        ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            relationTv = view.findViewById(R.id.relation_tv);
            idcardTv = view.findViewById(R.id.idcard_tv);
            marriageTv = view.findViewById(R.id.marriage_tv);
        }
    }
}
