/*
 * Shows a reward application history list by inflating item_reward_history rows and copying four
 * values of each GetRewardApplyHistoryResponse (register number, apply time, status text and
 * status message) into the row's text views. The item list and inflater come from
 * RecyclerBaseAdapter.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.GetRewardApplyHistoryResponse;

public class RewardHistoryAdapter extends RecyclerBaseAdapter<GetRewardApplyHistoryResponse, RewardHistoryAdapter.ViewHolder> {
    public RewardHistoryAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflater is inherited from RecyclerBaseAdapter; attachToRoot false leaves adding the row
        // to the RecyclerView, which needs the parent only for layout params.
        View view = inflater.inflate(R.layout.item_reward_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetRewardApplyHistoryResponse item, int position) {
        // Each bind overwrites all four texts, so a recycled holder keeps nothing from its
        // previous item.
        holder.czrzgbhTv.setText(item.getRegisterNum());
        holder.tjsjTv.setText(item.getApplyTime());
        holder.shztTv.setText(item.getStatusText());
        holder.shjlTv.setText(item.getStatusMessage());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.czrzgbh_tv)
        TextView czrzgbhTv;
        @BindView(R.id.tjsj_tv)
        TextView tjsjTv;
        @BindView(R.id.shzt_tv)
        TextView shztTv;
        @BindView(R.id.shjl_tv)
        TextView shjlTv;
        public ViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills the @BindView fields once per holder, before any
            // onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);
        }
    }
}
