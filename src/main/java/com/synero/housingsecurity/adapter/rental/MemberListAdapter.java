/*
 * Binds each family member into a row of name and a status label derived from the member's IsRight
 * value, using the same rule as the house list.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.MemberListResponse;

/**
 * Family members to complete: name and whether the member is filled in (IsRight "1"). A tap on a
 * row goes to the item click listener.
 */
public class MemberListAdapter extends RecyclerBaseAdapter<MemberListResponse.MemberBean, MemberListAdapter.ViewHolder> {

    public MemberListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_member_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, MemberListResponse.MemberBean item, int position) {
        holder.nameTv.setText(item.getName());
        // Only the exact string "1" counts as filled in, while null and "0" both show the
        // not-filled label. Calling equals on the literal keeps a null value from throwing.
        holder.statusTv.setText("1".equals(item.getIsRight()) ? "已填写" : "未填写");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTv;
        TextView statusTv;

        ViewHolder(View view) {
            super(view);
            nameTv = view.findViewById(R.id.name_tv);
            statusTv = view.findViewById(R.id.status_tv);
        }
    }
}
