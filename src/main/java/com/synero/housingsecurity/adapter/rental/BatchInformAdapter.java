/*
 * Lists application history entries in a RecyclerView, with RecyclerBaseAdapter providing the
 * inflater and the item for each position. Each row copies four strings from its entry into the
 * four text views without any formatting.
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
import com.synero.housingsecurity.response.GetH5ApplicationHistoryResponse;

public class BatchInformAdapter extends RecyclerBaseAdapter<GetH5ApplicationHistoryResponse.ApplicationHistoryListBean, BatchInformAdapter.ViewHolder> {

    public BatchInformAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates into the parent's layout params without attaching, since the RecyclerView
        // attaches the row itself.
        View view = inflater.inflate(R.layout.item_batch_inform, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetH5ApplicationHistoryResponse.ApplicationHistoryListBean item, int position) {
        // The values are set as given, so a null getter result shows an empty text view.
        holder.timeTxt.setText(item.getSutmitDate());
        holder.applyTypeTxt.setText(item.getApplyType());
        holder.stateTxt.setText(item.getApplyState());
        holder.detailTxt.setText(item.getDetailInfo());

    }

    /**
     * Keeps the four bound views so that a recycled row can be rebound without another lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time_txt)
        TextView timeTxt;
        @BindView(R.id.apply_type_txt)
        TextView applyTypeTxt;
        @BindView(R.id.state_txt)
        TextView stateTxt;
        @BindView(R.id.detail_txt)
        TextView detailTxt;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
