/*
 * Lists disability records in a RecyclerView, one item_disability row per DataSourceBean. The item
 * list, the inflater and the bind callback that receives the item and its position all come from
 * RecyclerBaseAdapter. Binding fills in type, level and person name. It also wires the row's
 * delete icon to the listener set through setOnDelClickListener, which receives the position of
 * the tapped row.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetDisablityResponse;

public class DisabilityAdapter extends RecyclerBaseAdapter<GetDisablityResponse.DataSourceBean, DisabilityAdapter.ViewHolder> {

    private OnDelClickListener onDelClickListener;


    public DisabilityAdapter(Context context) {
        super(context);
    }

    @Override
    public DisabilityAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_disability, parent, false);
        return new DisabilityAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DisabilityAdapter.ViewHolder holder, GetDisablityResponse.DataSourceBean item, int position) {
        holder.disabilityType.setText(item.getDisabilityTypeName());
        holder.disabilityLevel.setText(item.getDisabilityLevelName());
        holder.disabilityName.setText(item.getDisabilityPersonName());
        // The lambda captures the position from this bind but reads the listener field only at tap
        // time. The listener therefore has to be set before any delete icon is tapped, though it
        // may be set after binding.
        holder.delImg.setOnClickListener(view -> onDelClickListener.onDelClick(position));

    }


    /**
     * The holder keeps all six views, but onBindViewHolder writes only three of the TextViews plus
     * the delete listener.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.disability_type)
        TextView disabilityType;
        @BindView(R.id.disability_level)
        TextView disabilityLevel;
        @BindView(R.id.is_applyer)
        TextView isApplyer;
        @BindView(R.id.disability_num)
        TextView disabilityNum;
        @BindView(R.id.del_img)
        ImageView delImg;
        @BindView(R.id.disability_name)
        TextView disabilityName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnDelClickListener(OnDelClickListener onDelClickListener) {
        this.onDelClickListener = onDelClickListener;
    }

    public interface OnDelClickListener{
        void onDelClick(int position);
    }
}
