/*
 * Shows a list of guarantor records, one row each with name, ID document type and ID number. Each
 * row is inflated from the guarantee item layout, and its ViewHolder binds the text views through
 * ButterKnife when it is built. Each bind copies the three fields of the item handed in by the
 * base adapter straight into those views.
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

public class GuaranteeInfoAdapter extends RecyclerBaseAdapter<GetSubmitInformResponse.GuarPersonInfoBean, GuaranteeInfoAdapter.ViewHolder> {
    public GuaranteeInfoAdapter(Context context) {
        super(context);
    }

    @Override
    public GuaranteeInfoAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params from the
        // RecyclerView, while the RecyclerView still attaches the row itself.
        View view = inflater.inflate(R.layout.item_guarantee_info, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, GetSubmitInformResponse.GuarPersonInfoBean item, int position) {
        //向holder.tv中填入变量
        holder.guaranteeNameTv.setText(item.getGuarPersonName());
        // All three setText calls run on every bind, so a recycled row never shows another
        // guarantor's text.
        holder.guaranteeCardTypeTv.setText(item.getGuarPersonCardTypeName());
        holder.guaranteeCardNoTv.setText(item.getGuarPersonCardNo());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.guarantee_name_tv)
        TextView guaranteeNameTv;
        @BindView(R.id.guarantee_card_type_tv)
        TextView guaranteeCardTypeTv;
        @BindView(R.id.guarantee_card_no_tv)
        TextView guaranteeCardNoTv;

        public ViewHolder(View v) {
            super(v);
            // Binding in the constructor fills the three fields once per holder, and later binds
            // reuse them.
            ButterKnife.bind(this, v);
        }
    }
}
