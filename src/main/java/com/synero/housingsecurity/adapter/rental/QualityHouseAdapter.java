/*
 * Binds each owned house into a row of address and area. Only the area is formatted, by adding a
 * square-metre unit to the number.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.AllowanceGzfDetailResponse;

/**
 * Houses the household owns, as the qualification records them: address and recognized area in
 * square metres (empty when the server gives none).
 */
public class QualityHouseAdapter extends RecyclerBaseAdapter<AllowanceGzfDetailResponse.HouseListBean, QualityHouseAdapter.ViewHolder> {

    public QualityHouseAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated without being attached; RecyclerView attaches it itself.
        return new ViewHolder(inflater.inflate(R.layout.item_quality_house, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, AllowanceGzfDetailResponse.HouseListBean bean, int position) {
        holder.addressTxt.setText(bean.getAddress());
        // A null area sets an empty string rather than skipping the call, so a reused holder drops
        // the previous house's area. Any other value is joined with the unit; for example, 60
        // becomes "60㎡".
        holder.areaTxt.setText(bean.getRecognizedArea() == null ? "" : bean.getRecognizedArea() + "㎡");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView addressTxt;
        TextView areaTxt;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            addressTxt = itemView.findViewById(R.id.address_txt);
            areaTxt = itemView.findViewById(R.id.area_txt);
        }
    }
}
