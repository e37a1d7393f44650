/*
 * Binds each household member into a row of name, relation, ID card number and allowance status,
 * each copied unchanged from the family bean.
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
 * Household members of a rental qualification: name, relation to the applier, ID card number and
 * whether the member draws an allowance.
 */
public class QualityMemberAdapter extends RecyclerBaseAdapter<AllowanceGzfDetailResponse.FamilyBean, QualityMemberAdapter.ViewHolder> {

    public QualityMemberAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_quality_member, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, AllowanceGzfDetailResponse.FamilyBean bean, int position) {
        holder.nameTxt.setText(bean.getName());
        holder.relationTxt.setText(bean.getRelation());
        holder.idcardTxt.setText(bean.getIdCard());
        // The allowance value goes straight to setText with no mapping to a label, so the row
        // shows whatever text the server uses for this flag.
        holder.allowanceTxt.setText(bean.getHasAllowance());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameTxt;
        TextView relationTxt;
        TextView idcardTxt;
        TextView allowanceTxt;

        /**
         * Each view is looked up once here. A missing id in item_quality_member would leave the
         * field null, and the first bind would then throw.
         */
        ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.name_txt);
            relationTxt = itemView.findViewById(R.id.relation_txt);
            idcardTxt = itemView.findViewById(R.id.idcard_txt);
            allowanceTxt = itemView.findViewById(R.id.allowance_txt);
        }
    }
}
