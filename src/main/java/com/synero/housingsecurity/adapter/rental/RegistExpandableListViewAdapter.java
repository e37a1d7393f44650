/*
 * Adapts a list of projects to an ExpandableListView: each group header shows the project name
 * with totals of house resources and registrants summed over the project's content items, and each
 * group has a single child that is a vertical RecyclerView listing those items through
 * ContentAdapter. Tapping an item opens SignUpDetailActivity with the register type, batch id and
 * the tapped item's project id. Group totals are recomputed for every project into headList on
 * each header draw. The count/isExpand pair is set up in the constructor and counted down as child
 * views are built.
 */
package com.synero.housingsecurity.adapter.rental;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.SignUpDetailActivity;
import com.synero.housingsecurity.base.RecyclerBaseAdapter;
import com.synero.housingsecurity.bean.GroupContent;
import com.synero.housingsecurity.response.SignUpProjectListResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 登记申请列表的适配器
 */
public class RegistExpandableListViewAdapter extends BaseExpandableListAdapter {
   private List<SignUpProjectListResponse.DataSourceBean> dataSourceBeans;
   private Context mContext;
   private ContentExpandableListViewAdapter adapter;
   /**
    * Starts as the number of groups at construction and is set nowhere else;
    * getGenericExpandableListView lowers it while isExpand is true.
    */
   private int count;
   private boolean isExpand = true;
   private boolean isEdit;
   private int grouposition;
   private String registerType;
   private String batchId;
   /**
    * Rebuilt from scratch on every getGroupView call, so index i always matches group i of
    * dataSourceBeans at that moment.
    */
   private List<GroupContent> headList = new ArrayList<>();

   public RegistExpandableListViewAdapter(List<SignUpProjectListResponse.DataSourceBean> dataSourceBeans, Context mContext, String batchId, String registerType) {
      this.dataSourceBeans = dataSourceBeans;
      this.mContext = mContext;
      this.registerType = registerType;
      this.batchId = batchId;
      count = dataSourceBeans.size();
   }

   /**
    * 刷新
    */
   public void refresh(int groupPosition) {
      // Removes from the stored list object, which is the one the caller passed in or last handed
      // to refresh, so the caller's list shrinks too.
      dataSourceBeans.remove(groupPosition);
      notifyDataSetChanged();
   }

   //刷新
   public void refresh(List<SignUpProjectListResponse.DataSourceBean> dataSourceBeans) {
      this.dataSourceBeans = dataSourceBeans;
      notifyDataSetChanged();
      // isExpand is set true again here, but count is left at whatever value the countdown
      // reached.
      isExpand = true;
   }

   @Override
   public int getGroupCount() {
      return dataSourceBeans.size();
   }

   @Override
   public long getGroupId(int groupPosition) {
      return groupPosition;
   }

   @Override
   public Object getGroup(int groupPosition) {
      return dataSourceBeans.get(groupPosition);
   }

   @Override
   public int getChildrenCount(int groupPosition) {
      // Each group always has exactly one child, the RecyclerView that holds all of the group's
      // content items, so the list only ever asks for child position 0.
      return 1;
   }

   @Override
   public long getChildId(int groupPosition, int childPosition) {
      return childPosition;
   }

   @Override
   public Object getChild(int groupPosition, int childPosition) {
      // With child position 0 this is the project's first content item; an empty content list
      // makes List.get throw.
      return dataSourceBeans.get(groupPosition).getContent().get(childPosition);
   }

   @Override
   public boolean hasStableIds() {
      // Ids are plain positions, so they shift after refresh(int) removes a group.
      return false;
   }

   @Override
   public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
      GroupViewHolder holder = null;
      // A recycled row already carries its holder in its tag, so the views are not looked up
      // again.
      if (convertView != null) {
         holder = (GroupViewHolder) convertView.getTag();
      } else {
         convertView = LayoutInflater.from(mContext).inflate(R.layout.item_rental_register_list_head, parent, false);
         holder = new GroupViewHolder(convertView);
         convertView.setTag(holder);
      }

      // 按项目汇总房源数和登记人数
      headList.clear();
      // Example: a project whose two items have resource counts "3" and "5" and sign-up counts "2"
      // and "0" gets totals "8" and "2"; a null or non-numeric count string makes Integer.parseInt
      // throw NumberFormatException.
      for (int i = 0; i < dataSourceBeans.size(); i++) {
         List<SignUpProjectListResponse.DataSourceBean.ContentBean> content = dataSourceBeans.get(i).getContent();
         int resCount = 0;
         int regCount = 0;
         for (int j = 0; j < content.size(); j++) {
            resCount += Integer.parseInt(content.get(j).getResourceCount());
            regCount += Integer.parseInt(content.get(j).getSignUpCount());
         }
         GroupContent groupContent = new GroupContent();
         groupContent.setResourceCount(String.valueOf(resCount));
         groupContent.setSignUpCount(String.valueOf(regCount));
         groupContent.setProjectName(dataSourceBeans.get(i).getProjectName());
         headList.add(groupContent);
      }

      // A zero house total is shown as "--", while a zero registrant total is still shown as 0.
      if (headList.get(groupPosition).getResourceCount().equals("0")) {
         holder.tvGroupHouseResNum.setText("总房源数：" + "--");
      } else {
         holder.tvGroupHouseResNum.setText("总房源数：" + headList.get(groupPosition).getResourceCount());
      }
      holder.tvGroupCommunityName.setText(headList.get(groupPosition).getProjectName());
      holder.tvGroupNumRegistrants.setText("总登记人数：" + headList.get(groupPosition).getSignUpCount());

      return convertView;
   }

   @Override
   public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
      // convertView is not reused; every call builds a new RecyclerView and a new ContentAdapter.
      return getGenericExpandableListView(dataSourceBeans.get(groupPosition), groupPosition, childPosition);
   }

   @Override
   public boolean isChildSelectable(int groupPosition, int childPosition) {
      return true;
   }

   /**
    * The fields are filled by ButterKnife.bind through the matching binding class, which fails if
    * any of the ids is absent from the header layout.
    */
   static class GroupViewHolder {
      @BindView(R.id.tv_group_community_name)
      TextView tvGroupCommunityName;
      @BindView(R.id.tv_group_house_res_num)
      TextView tvGroupHouseResNum;
      @BindView(R.id.tv_group_num_registrants)
      TextView tvGroupNumRegistrants;
      @BindView(R.id.layout_head)
      LinearLayout layoutHead;

      GroupViewHolder(View view) {
         ButterKnife.bind(this, view);
      }
   }


   /**
    * The child view is built entirely in code: a full-width, wrap-content vertical list whose
    * items come from response.getContent().
    */
   public RecyclerView getGenericExpandableListView(final SignUpProjectListResponse.DataSourceBean response, final int group_position, final int child_position) {
      RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      RecyclerView recyclerView = new RecyclerView(mContext);
      recyclerView.setLayoutParams(params);
      LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
      linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
      recyclerView.setLayoutManager(linearLayoutManager);
      ContentAdapter adapter = new ContentAdapter(mContext);
      adapter.setList(response.getContent());
      recyclerView.setAdapter(adapter);
      // The listener captures this group's response, so pos indexes that group's own content list
      // and not the whole data set.
      adapter.setOnItemClickListener(new RecyclerBaseAdapter.OnItemClickListener() {
         @Override
         public void onItemClick(int pos) {
            System.out.println(registerType + "===========aaavv");
            Intent intent = new Intent(mContext, SignUpDetailActivity.class);
            intent.putExtra("registerType", registerType);
            intent.putExtra("batchId", batchId);
            intent.putExtra("prhProjectId", response.getContent().get(pos).getPrhProjectId());
            mContext.startActivity(intent);
         }
      });

      // Each child built while isExpand is true lowers count; for example, with 3 groups at
      // construction the third child built brings count to 0 and turns isExpand off, after which
      // count no longer changes.
      if (isExpand) {
         count--;
         if (count == 0) {
            isExpand = false;
         }
      }
      recyclerView.setPadding(0, 0, 0, 0);
      return recyclerView;
   }

}
