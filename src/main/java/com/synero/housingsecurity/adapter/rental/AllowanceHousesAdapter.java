/*
 * Lists the houses in the allowance info as rows inflated from the item layout, each bind writing
 * six of the house's fields into the row's text views. The area is the only field that is turned
 * into text first. The inflater and the house list come from the base adapter.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.AllowanceInfoResponse;

/**
 * Houses on the allowance page: owner, address, area, certificate number, issue time and nature.
 */
public class AllowanceHousesAdapter extends RecyclerBaseAdapter<AllowanceInfoResponse.HouseinfoBean, AllowanceHousesAdapter.ViewHolder> {

    public AllowanceHousesAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, because RecyclerView attaches the row itself.
        return new ViewHolder(inflater.inflate(R.layout.item_houses, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, AllowanceInfoResponse.HouseinfoBean item, int position) {
        // Every field is written on each bind, so a reused row never keeps the previous house's
        // values.
        holder.ownerTv.setText(item.getOwner());
        holder.addressTv.setText(item.getAddress());
        // setText(int) reads a string resource id, so a number has to be turned into text first;
        // an int area of 60 is shown as "60".
        holder.areaTv.setText(String.valueOf(item.getArea()));
        holder.certificateTv.setText(item.getCertificateNo());
        holder.issueTimeTv.setText(item.getIssue_Time());
        holder.natureTv.setText(item.getHouse_Nature());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView ownerTv;
        TextView addressTv;
        TextView areaTv;
        TextView certificateTv;
        TextView issueTimeTv;
        TextView natureTv;

        /**
         * All six views are found once here and reused for every bind of this holder.
         */
        ViewHolder(View view) {
            super(view);
            ownerTv = view.findViewById(R.id.owner_tv);
            addressTv = view.findViewById(R.id.address_tv);
            areaTv = view.findViewById(R.id.area_tv);
            certificateTv = view.findViewById(R.id.certificate_tv);
            issueTimeTv = view.findViewById(R.id.issue_time_tv);
            natureTv = view.findViewById(R.id.nature_tv);
        }
    }
}
