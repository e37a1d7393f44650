/*
 * Lists AllowanceGzfListResponse.DataSourceBean records, one row each, copying register number,
 * apply time, applier, relation, status and integral into six TextViews. Rows are inflated from
 * item_qualify_list with the inherited inflater, and each ViewHolder binds its fields through
 * ButterKnife when constructed, before onBindViewHolder writes to them.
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
import com.synero.housingsecurity.response.AllowanceGzfListResponse;

public class RentalQualifyListAdapter extends RecyclerBaseAdapter<AllowanceGzfListResponse.DataSourceBean,RentalQualifyListAdapter.ViewHolder> {

    public RentalQualifyListAdapter(Context context) {
        super(context);
    }

    @Override
    public RentalQualifyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is used only
        // for layout params.
        View view=inflater.inflate(R.layout.item_qualify_list,parent,false);
        RentalQualifyListAdapter.ViewHolder holder=new RentalQualifyListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RentalQualifyListAdapter.ViewHolder holder, AllowanceGzfListResponse.DataSourceBean item, int position) {
        holder.zgbhTxt.setText(item.getRegisterNum());
        holder.sqsjTxt.setText(item.getApplyTime());
        holder.sqrTxt.setText(item.getApplier());
        holder.sqrgxTxt.setText(item.getRelation());
        holder.ztTxt.setText(item.getStatus());
        // Only the integral gets a unit: its value is turned into text by string concatenation and
        // the 分 suffix appended, so an integral of 85 shows as 85分.
        holder.lhTxt.setText(item.getIntegral()+"分");
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.zgbh_txt)
        TextView zgbhTxt;
        @BindView(R.id.sqsj_txt)
        TextView sqsjTxt;
        @BindView(R.id.sqr_txt)
        TextView sqrTxt;
        @BindView(R.id.sqrgx_txt)
        TextView sqrgxTxt;
        @BindView(R.id.zt_txt)
        TextView ztTxt;
        @BindView(R.id.lh_txt)
        TextView lhTxt;
        public ViewHolder(View itemView) {
            super(itemView);
            // Until this bind runs all six fields are null, so it must stay in the constructor.
            ButterKnife.bind(this,itemView);
        }
    }
}
