/*
 * Shows disability entries from GetSubmitInformResponse, one item_disability_info row per
 * DisabilityInfoBean, using the list and inflater from RecyclerBaseAdapter. Unlike
 * DisabilityAdapter, it has no delete action or listener. Binding sets only the person name, type
 * and level.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetSubmitInformResponse;

public class DisabilityInfoAdapter extends RecyclerBaseAdapter<GetSubmitInformResponse.DisabilityInfoBean, DisabilityInfoAdapter.ViewHolder> {


    public DisabilityInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public DisabilityInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false because RecyclerView attaches it itself.
        // There is a single view type, so viewType is not consulted.
        View view = inflater.inflate(R.layout.item_disability_info, parent, false);
        return new DisabilityInfoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DisabilityInfoAdapter.ViewHolder holder, GetSubmitInformResponse.DisabilityInfoBean item, int position) {
        // isApplyerTv and disabilityNumTv are never written here, so they keep their inflated text
        // on every bind.
        holder.disabilityTypeTv.setText(item.getDisabilityTypeName());
        holder.disabilityLevelTv.setText(item.getDisabilityLevelName());
        holder.disabilityNameTv.setText(item.getDisabilityPersonName());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.disability_name_tv)
        TextView disabilityNameTv;
        @BindView(R.id.disability_type_tv)
        TextView disabilityTypeTv;
        @BindView(R.id.disability_level_tv)
        TextView disabilityLevelTv;
        @BindView(R.id.is_applyer_tv)
        TextView isApplyerTv;
        @BindView(R.id.disability_num_tv)
        TextView disabilityNumTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
