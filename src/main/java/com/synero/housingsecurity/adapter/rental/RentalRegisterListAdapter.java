/*
 * Feeds a PinnedHeaderExpandableListView with project groups, each holding content rows that carry
 * a house type, a resource count and a sign-up count. getGroupView sums every group's child counts
 * into headList and shows the totals for its group, while getChildView shows each row's own
 * counts. configureHeader reads those totals for the pinned header, so headList has to be filled
 * by a getGroupView call first. getHeaderState tells the list view how to draw the pinned header,
 * and groupStatusMap keeps a click status per group index.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.bean.GroupContent;
import com.synero.housingsecurity.response.SignUpProjectListResponse;
import com.synero.housingsecurity.view.PinnedHeaderExpandableListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RentalRegisterListAdapter extends BaseExpandableListAdapter implements PinnedHeaderExpandableListView.HeaderAdapter {
    private Context context;
    // 展示的每组信息,包括每组的子项
    private List<SignUpProjectListResponse.DataSourceBean> groupList = new ArrayList<>();
    /**
     * Rebuilt on every getGroupView call with one GroupContent per group in groupList order, so
     * index i holds the totals of group i.
     */
    private List<GroupContent> headList=new ArrayList<>();//信息头
    /**
     * Used by getHeaderState to check whether a group is expanded.
     */
    private PinnedHeaderExpandableListView exListview;
    // 保存当前list状态,是展开还是合并
    private HashMap<Integer, Integer> groupStatusMap = new HashMap<Integer, Integer>();

    /**
     * Keeps the caller's list itself, so later changes the caller makes are seen here; the list
     * and each group's content list must be non-null because size() is called on them.
     */
    public RentalRegisterListAdapter(Context context, PinnedHeaderExpandableListView exListview, List<SignUpProjectListResponse.DataSourceBean> groupList) {
        this.context = context;
        this.exListview = exListview;
        this.groupList=groupList;
    }

    @Override
    public int getGroupCount() {
        return groupList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groupList.get(groupPosition).getContent().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groupList.get(groupPosition).getContent().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group i has id i, and a child's id is its index inside its
        // group.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        final GroupHolder holder;
        // A recycled view carries its GroupHolder as its tag, so the findViewById calls run only
        // when a view is first inflated.
        if (convertView != null) {
            holder = (GroupHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_rental_register_list_head, null);
            holder = new GroupHolder();
            holder.tvGroupCommunityName = (TextView) convertView
                    .findViewById(R.id.tv_group_community_name);
            holder.tvGroupHouseResNum = (TextView) convertView
                    .findViewById(R.id.tv_group_house_res_num);
            holder.tvGroupNumRegistrants = (TextView) convertView
                    .findViewById(R.id.tv_group_num_registrants);
            convertView.setTag(holder);
        }
        // 重新汇总每组的房源数量和报名人数
        headList.clear();
        // Totals are recomputed for every group, not only groupPosition, which leaves headList
        // complete for configureHeader.
        for(int i=0;i<groupList.size();i++){
            List<SignUpProjectListResponse.DataSourceBean.ContentBean> list=groupList.get(i).getContent();
            int a=0;
            int b=0;
            for (int j=0;j<list.size();j++){
                // Counts arrive as strings and must parse as decimal ints, or parseInt throws
                // NumberFormatException; children with resource counts 3, 0 and 2 give a total of
                // 5.
                a+=Integer.parseInt(list.get(j).getResourceCount());
                b+=Integer.parseInt(list.get(j).getSignUpCount());
            }
            GroupContent headcontent=new GroupContent();
            headcontent.setResourceCount(String.valueOf(a));
            headcontent.setSignUpCount(String.valueOf(b));
            headcontent.setProjectName(groupList.get(i).getProjectName());
            headList.add(headcontent);
        }
        // Only a group total of exactly 0 shows as --: the total of 5 above is shown as 5, while
        // children with counts 0 and 0 give "0" and so --.
        if(headList.get(groupPosition).getResourceCount().equals("0")){
            holder.tvGroupHouseResNum.setText("--");
        }else {
            holder.tvGroupHouseResNum.setText(headList.get(groupPosition).getResourceCount());
        }

        holder.tvGroupCommunityName.setText(headList.get(groupPosition).getProjectName());//小区名称
        holder.tvGroupNumRegistrants.setText(headList.get(groupPosition).getSignUpCount());//报名人数
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildHolder holder;
        // As with groups, a recycled child view brings its ChildHolder in its tag.
        if (convertView != null) {
            holder = (ChildHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.item_rental_register_content, null);
            holder = new ChildHolder();
            holder.tvCommunityName = (TextView) convertView
                    .findViewById(R.id.tv_community_name);
            holder.tvHouseResNum = (TextView) convertView
                    .findViewById(R.id.tv_house_res_num);
            holder.tvNumRegistrants = (TextView) convertView
                    .findViewById(R.id.tv_num_registrants);
            convertView.setTag(holder);
        }
        SignUpProjectListResponse.DataSourceBean.ContentBean bean=(SignUpProjectListResponse.DataSourceBean.ContentBean)groupList.get(groupPosition).getContent().get(childPosition);
        // The child's count string is compared with "0" without parsing, so only that exact text
        // becomes --.
        if(bean.getResourceCount().equals("0")){
            holder.tvHouseResNum.setText("--");
        }else {
            holder.tvHouseResNum.setText(bean.getResourceCount());
        }
        holder.tvCommunityName.setText(bean.getHouseType());//户型名称
        holder.tvNumRegistrants.setText(bean.getSignUpCount());//报名人数
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public int getHeaderState(int groupPosition, int childPosition) {
        // For a group with 4 children, child 3 is the last and gives 2, child 1 gives 1, and -1
        // gives 0 only while the group is collapsed; for an empty group childCount - 1 is -1, so
        // -1 returns 2 before the collapsed check is reached.
        final int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return 2;// 头部被推上去
        } else if (childPosition == -1
                && !exListview.isGroupExpanded(groupPosition)) {
            return 0;// 不显示头部
        } else {
            return 1;// 显示头部
        }
    }

    @Override
    public void configureHeader(View header, int groupPosition,
                                int childPosition, int alpha) {
        TextView tvGroupCommunityName=(TextView) header.findViewById(R.id.tv_group_community_name);
        // The name comes from groupList and the counts from headList, and no -- substitution is
        // made here, so a zero resource total shows as 0.
        tvGroupCommunityName.setText(groupList.get(groupPosition).getProjectName());

        TextView tvGroupHouseResNum=(TextView) header.findViewById(R.id.tv_group_house_res_num);
        tvGroupHouseResNum.setText(headList.get(groupPosition).getResourceCount());

        TextView tvGroupNumRegistrants=(TextView)header.findViewById(R.id.tv_group_num_registrants);
        tvGroupNumRegistrants.setText(headList.get(groupPosition).getSignUpCount());
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        // One status per group index; setting it again for the same group replaces the earlier
        // value.
        groupStatusMap.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // A group that was never given a status reports 0.
        if (groupStatusMap.containsKey(groupPosition)) {
            return groupStatusMap.get(groupPosition);
        } else {
            return 0;
        }
    }

    // group holder
    private class GroupHolder {
        TextView tvGroupCommunityName;//小区名称
        TextView tvGroupHouseResNum;//房源数量
        TextView tvGroupNumRegistrants;//报名人数
        //头
        LinearLayout layoutHead;

    }

    // child holder
    static class ChildHolder {
        TextView tvCommunityName;//户型名称
        TextView tvHouseResNum;//房源数量
        TextView tvNumRegistrants;//报名人数
        //尾部信息
        LinearLayout layoutContent;
    }
}
