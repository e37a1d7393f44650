/*
 * Shows problem themes as a two-level list: each group row shows a theme name, and its one child
 * row is a freshly built nested expandable list whose adapter, ProjectExpandableListViewAdapter,
 * gets that theme's project list. The isExpand flag and count set how those nested lists open.
 * While isExpand is true, every nested group is expanded and count drops once per child row built.
 * After count reaches zero, nested groups open only where their item's extand flag is false, and
 * header clicks flip that flag. Passing a new list to refresh resets both fields, so full
 * expansion happens again.
 */
package com.synero.housingsecurity.adapter.prowl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.response.ProwlProblemListResponse;
import com.synero.housingsecurity.view.CustomExpandableListView;

import java.util.List;

public class ProwlExpandableListViewAdapter extends BaseExpandableListAdapter {

    private boolean isExpand=true;//是否展开子item
    /**
     * Number of child rows still to be built with every nested group expanded; with 3 themes, the
     * first 3 child builds expand everything and then isExpand turns false.
     */
    private int  count;
    private List<ProwlProblemListResponse.DataSourceBean> problemList;

    private Context mContext;

    private boolean isEdit;
    /**
     * Holds only the most recently built nested adapter, because every child build replaces it.
     */
    private ProjectExpandableListViewAdapter adapter;
    /**
     * projectFileId, recordId and isEdit are passed unchanged to each nested adapter.
     */
    private String projectFileId;

    private int recordId;

    private int grouposition;
    public ProwlExpandableListViewAdapter(List<ProwlProblemListResponse.DataSourceBean> problemList, Context mContext, boolean isEdit,  String projectFileId,   int recordId){
        this.problemList = problemList;
        this.mContext = mContext;
        this.isEdit=isEdit;
        this.projectFileId=projectFileId;
        this.recordId=recordId;
        count=problemList.size();

    }

    /**
     * The index must be valid for the current list, or List.remove throws; count and isExpand keep
     * their values.
     */
    public void refresh(int problemPositon){
        problemList.remove(problemPositon);
        notifyDataSetChanged();

    }

    /**
     * Restores the starting expansion state along with the new data, so the next child rows again
     * open all their nested groups.
     */
    public void refresh(List<ProwlProblemListResponse.DataSourceBean> problemList) {
        this.problemList = problemList;
        notifyDataSetChanged();

        count=problemList.size();
        isExpand=true;
    }

    @Override
    public int getGroupCount() {
        return problemList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each theme has exactly one child row, which is the nested list holding all of its
        // projects.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return problemList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return problemList.get(groupPosition).getProjectList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Positions serve as ids, consistent with hasStableIds returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled row already carries its holder in its tag, so the view lookup runs only when
        // the row is first inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_expand_primary, parent, false);
            holder = new GroupViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.primaryTxt.setText(problemList.get(groupPosition).getExamThemeName());


        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new nested list and adapter are built on each call and the
        // expansion logic runs every time the child row is shown.
        return getGenericExpandableListView(problemList.get(groupPosition),groupPosition,childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * 获取ExpandableListView
     */
    public ExpandableListView getGenericExpandableListView(final ProwlProblemListResponse.DataSourceBean response, int groupPosition, int position) {

        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT);
        CustomExpandableListView expandableListview = new CustomExpandableListView(mContext);
        // Passing null removes the default expand arrow from the nested list's headers.
        expandableListview.setGroupIndicator(null);
        // groupPosition tells the nested adapter which theme its projects belong to.
        adapter = new ProjectExpandableListViewAdapter(this, response.getProjectList(), mContext,isEdit,projectFileId,recordId,groupPosition);
        expandableListview.setAdapter(adapter);

        // Once the first full expansion is over, only nested groups whose extand flag is false are
        // reopened on rebuild.
        if (!isExpand) {
            for (int i = 0; i < response.getProjectList().size(); i++) {
                //展开未被手动收起的项
                if (!response.getProjectList().get(i).isExtand()) {
                    expandableListview.expandGroup(i);
                }
            }
        }
        // Flips the project's extand flag on every header click; returning false lets the list
        // still perform its own expand or collapse.
        expandableListview.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent,
                                        View v, int groupPosition, long id) {
                if (response.getProjectList().get(groupPosition).isExtand()) {
                    response.getProjectList().get(groupPosition).setExtand(false);
                } else {
                    response.getProjectList().get(groupPosition).setExtand(true);
                }

                return false;
            }
        });
        if (isExpand) {
            // The row count is read once, before any group is expanded, because expanding changes
            // the number of rows the list reports.
            int groupCount = expandableListview.getCount();
            for (int i = 0; i < groupCount; i++) {
                expandableListview.expandGroup(i);
            }
            // For example, with count at 1, this build expands everything, count becomes 0, and
            // later builds use the extand flags.
            count--;
            if(count==0){
                isExpand=false;
            }

        }


        expandableListview.setPadding(0,0,0,0);
        return expandableListview;
    }



    /**
     * Cached in the group row's tag so that recycled rows can skip the view lookup.
     */
    static class GroupViewHolder{
        @BindView(R.id.primary_txt)
        TextView primaryTxt;

        GroupViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
