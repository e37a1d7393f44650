/*
 * Shows the family members from a subsidy qualification response as a numbered RecyclerView list.
 * onCreateViewHolder inflates item_subsidy_member for each row, and the ViewHolder binds its
 * TextViews through ButterKnife. RecyclerBaseAdapter passes the item for a row to
 * onBindViewHolder, which fills the views from that member's getters. inflater and context come
 * from the base adapter.
 */
package com.synero.housingsecurity.adapter.subsidy;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.response.SubsidyQualifyResponse;

/**
 * 补贴申请，获取电子资格认证 家庭成员列表
 */
public class SubsidyQualifyAdapter extends RecyclerBaseAdapter<SubsidyQualifyResponse.DataSourceBean.FamilyMembersBean, SubsidyQualifyAdapter.ViewHolder> {

    public SubsidyQualifyAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params resolve against it.
        View view = inflater.inflate(R.layout.item_subsidy_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, SubsidyQualifyResponse.DataSourceBean.FamilyMembersBean object, int position) {
        // Labels count from one: position 0 shows the family_member string followed by 1, and
        // position 2 shows it followed by 3.
        holder.memberTxt.setText(context.getString(R.string.family_member) + (position + 1));
        holder.nameTxt.setText(object.getName());
        holder.idcardTxt.setText(object.getIdCard());
        holder.relationshipTxt.setText(object.getRelation());
        // The allowance flag appears as text exactly as the response gives it, with no conversion.
        holder.isSubsidyTxt.setText(object.getIsAllowancePerson());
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
        @BindView(R.id.is_subsidy_txt)
        TextView isSubsidyTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The @BindView fields are filled here in the constructor, so they are set before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
