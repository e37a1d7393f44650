/*
 * Feeds a nested ExpandableListView of sign-up content. Each ContentBean in the list is a group
 * row, and the entries of its GroupInfo list are that group's child rows. Row views are inflated
 * once from item_expand_secondary or item_expand_third and reused through a holder kept in the
 * view tag; ButterKnife fills the holder fields. Groups show house type, resource count and
 * sign-up count, with an indicator visible only when children exist. Children show group type and
 * sign-up count. MyHandler refreshes every row whenever it receives a message.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.response.SignUpProjectListResponse;

import java.util.List;

public class ContentExpandableListViewAdapter extends BaseExpandableListAdapter {

    private RegistExpandableListViewAdapter adapter;
    private List<SignUpProjectListResponse.DataSourceBean.ContentBean> contentListBeans;
    private Context mContext;
    /**
     * The groupPosition parameter of each override below shadows this field.
     */
    private int groupPosition;
    private MyHandler handler;

    public ContentExpandableListViewAdapter(RegistExpandableListViewAdapter adapter, List<SignUpProjectListResponse.DataSourceBean.ContentBean> contentListBeans, Context mContext, int groupPosition) {
        this.adapter = adapter;
        this.contentListBeans = contentListBeans;
        this.mContext = mContext;
        this.groupPosition = groupPosition;
        // The handler holds a strong reference back to this adapter so that a posted message can
        // trigger a refresh.
        handler = new MyHandler(this);
    }

    @Override
    public int getGroupCount() {
        // The list is read live, so a caller that changes it has to notify the adapter before the
        // view asks again.
        return contentListBeans.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group without a GroupInfo list has no children, as getGroupView shows.
        return contentListBeans.get(groupPosition).getGroupInfo() == null ? 0 : contentListBeans.get(groupPosition).getGroupInfo().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return contentListBeans.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return contentListBeans.get(groupPosition).getGroupInfo().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups; for example, the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder = null;
        // The row is inflated with attachToRoot false because the list view adds it itself.
        // Keeping the holder in the tag lets recycled rows skip the id lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_secondary, parent, false);
            holder = new ContentExpandableListViewAdapter.GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentExpandableListViewAdapter.GroupViewHolder) convertView.getTag();
        }
        SignUpProjectListResponse.DataSourceBean.ContentBean contentBean = contentListBeans.get(groupPosition);
        // A resource count of exactly "0" is shown as "--". For example, "3" prints as 3, while
        // "0" prints as "--".
        if (contentBean.getResourceCount().equals("0")) {
            holder.tvGroupHouseResNum.setText("--");
        } else {
            holder.tvGroupHouseResNum.setText(contentBean.getResourceCount());
        }
        holder.tvGroupCommunityName.setText(contentBean.getHouseType());
        holder.tvGroupNumRegistrants.setText(contentBean.getSignUpCount());
        // INVISIBLE rather than GONE keeps the indicator's space, so rows with and without
        // children line up. A null GroupInfo and an empty one both count as having no children.
        if (contentListBeans.get(groupPosition).getGroupInfo() == null || contentListBeans.get(groupPosition).getGroupInfo().size() == 0) {
            holder.indicator.setVisibility(View.INVISIBLE);
        } else {
            holder.indicator.setVisibility(View.VISIBLE);
        }

        // Expanded groups get the drop-down arrow and collapsed groups the drop-up arrow. The
        // background is reset on every bind because a recycled view may come from a group in the
        // other state.
        if (isExpanded) {
            holder.indicator.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_down_24);
        } else {
            holder.indicator.setBackgroundResource(R.drawable.ic_baseline_arrow_drop_up_24);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_third, parent, false);
            holder = new ContentExpandableListViewAdapter.ChildViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ContentExpandableListViewAdapter.ChildViewHolder) convertView.getTag();
        }
        // Each child reads the GroupInfo entry at childPosition, the same list that
        // getChildrenCount measures.
        holder.tvGroupCommunityName.setText(contentListBeans.get(groupPosition).getGroupInfo().get(childPosition).getGroupType());
        // The resource-count column is fixed at "--" for every child row.
        holder.tvGroupHouseResNum.setText("--");
        holder.tvGroupNumRegistrants.setText(contentListBeans.get(groupPosition).getGroupInfo().get(childPosition).getSignUpCount());
        return convertView;
    }


    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets taps on child rows reach a child click listener.
        return true;
    }

    /**
     * The fields are package-private so that the binding class in this package can assign them.
     * Each id must exist in item_expand_secondary, or binding throws.
     */
    static class GroupViewHolder {
        @BindView(R.id.tv_group_community_name)
        TextView tvGroupCommunityName;
        @BindView(R.id.tv_group_house_res_num)
        TextView tvGroupHouseResNum;
        @BindView(R.id.tv_group_num_registrants)
        TextView tvGroupNumRegistrants;
        @BindView(R.id.indicator)
        ImageView indicator;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Uses the same ids as the group holder minus the indicator, looked up in item_expand_third.
     */
    static class ChildViewHolder {
        @BindView(R.id.tv_group_community_name)
        TextView tvGroupCommunityName;
        @BindView(R.id.tv_group_house_res_num)
        TextView tvGroupHouseResNum;
        @BindView(R.id.tv_group_num_registrants)
        TextView tvGroupNumRegistrants;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Because the class is static, it holds only the explicit adapter reference and no implicit
     * outer one.
     */
    public static class MyHandler extends Handler {
        ContentExpandableListViewAdapter adapter;

        public MyHandler(ContentExpandableListViewAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void handleMessage(Message msg) {
            // Any message, whatever its what code, refreshes every row.
            adapter.notifyDataSetChanged();
            super.handleMessage(msg);
        }
    }

}
