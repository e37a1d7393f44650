/*
 * Shows the content entries of a sign-up project in a RecyclerView, with RecyclerBaseAdapter
 * providing the inflater and each row's item. A row shows the house type and the registrant count,
 * and shows the listing count with a dash placeholder when it is zero.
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
import com.synero.housingsecurity.response.SignUpProjectListResponse;

public class ContentAdapter extends RecyclerBaseAdapter<SignUpProjectListResponse.DataSourceBean.ContentBean, ContentAdapter.ViewHolder> {

    private String keyword="";

    public ContentAdapter(Context context) {
        super(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the item_expand_third layout, whose ids are the three text views bound below.
        View view = inflater.inflate(R.layout.item_expand_third, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, SignUpProjectListResponse.DataSourceBean.ContentBean item, int position) {
        holder.tvGroupCommunityName.setText(item.getHouseType());
        // The registrant count is appended to its label as text, so a null count appears as the
        // word null.
        holder.tvGroupNumRegistrants.setText("登记人数："+item.getSignUpCount());
        // The listing count is compared as a string: exactly "0" shows the "--" placeholder, and
        // any other value, such as "12", gives the label followed by 12.
        if(item.getResourceCount().equals("0"))holder.tvGroupHouseResNum.setText("房源数：--");
        else holder.tvGroupHouseResNum.setText("房源数：" + item.getResourceCount());

    }

    public void setKeyword(String keyword){
        this.keyword=keyword;
    }

    /**
     * Keeps the three row views so that recycled rows rebind without another lookup.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_community_name)
        TextView tvGroupCommunityName;
        @BindView(R.id.tv_group_house_res_num)
        TextView tvGroupHouseResNum;
        @BindView(R.id.tv_group_num_registrants)
        TextView tvGroupNumRegistrants;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
