/*
 * Shows family members as list rows, each labelled with a running member number plus the member's
 * name, ID card and relation. onCreateViewHolder inflates item_rental_member with the inherited
 * inflater, the ViewHolder binds its four fields through ButterKnife, and onBindViewHolder fills
 * them from one FamilyMembersBean using the inherited context for the label text.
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
import com.synero.housingsecurity.response.RentalQualifyResponse;

public class RentalQualifyAdapter extends RecyclerBaseAdapter<RentalQualifyResponse.DataSourceBean.FamilyMembersBean,RentalQualifyAdapter.ViewHolder> {

    public RentalQualifyAdapter(Context context) {
        super(context);
    }

    @Override
    public RentalQualifyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false the parent only supplies layout params and the row is not added
        // to it.
        View view=inflater.inflate(R.layout.item_rental_member,parent,false);
        RentalQualifyAdapter.ViewHolder holder=new RentalQualifyAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RentalQualifyAdapter.ViewHolder holder, RentalQualifyResponse.DataSourceBean.FamilyMembersBean item, int position) {
        // The label is 1-based: position 0 shows the family_member string followed by 1, and
        // position 2 shows it followed by 3.
        holder.memberTxt.setText(context.getString(R.string.family_member)+(position+1));
        holder.nameTxt.setText(item.getName());
        holder.idcardTxt.setText(item.getIdCard());
        holder.relationshipTxt.setText(item.getRelation());
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.member_txt)
        TextView memberTxt;
        @BindView(R.id.name_txt)
        TextView nameTxt;
        @BindView(R.id.idcard_txt)
        TextView idcardTxt;
        @BindView(R.id.relationship_txt)
        TextView relationshipTxt;
        public ViewHolder(View itemView) {
            super(itemView);
            // The four annotated fields stay null until this runs, and onBindViewHolder relies on
            // them.
            ButterKnife.bind(this,itemView);
        }
    }
}
