/*
 * Binds each house record into a row of owner, address and a status label chosen from the record's
 * IsRight value. The label is the only derived value; owner and address are shown as the server
 * sends them.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.HouseListResponse;

/**
 * Houses to complete: owner, address and whether the house is filled in (IsRight "1"). A tap on a
 * row goes to the item click listener.
 */
public class HouseListAdapter extends RecyclerBaseAdapter<HouseListResponse.HouseBean, HouseListAdapter.ViewHolder> {

    public HouseListAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_house_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, HouseListResponse.HouseBean item, int position) {
        holder.ownerTv.setText(item.getOwner());
        holder.addressTv.setText(item.getAddress());
        // Calling equals on the literal keeps a null IsRight from throwing. "1" gives the
        // filled-in label, while null, "0" or any other value gives the not-filled label.
        holder.statusTv.setText("1".equals(item.getIsRight()) ? "已填写" : "未填写");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ownerTv;
        TextView addressTv;
        TextView statusTv;

        ViewHolder(View view) {
            super(view);
            ownerTv = view.findViewById(R.id.owner_tv);
            addressTv = view.findViewById(R.id.address_tv);
            statusTv = view.findViewById(R.id.status_tv);
        }
    }
}
