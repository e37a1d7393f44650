/*
 * Binds the three TextViews of a ContentExpandableListViewAdapter child row to its holder, and
 * later clears them. The constructor looks up each view by id in the row's root view and assigns
 * it to the holder. unbind sets the stored target to null before clearing the fields, so it can
 * run only once per binding.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ContentExpandableListViewAdapter$ChildViewHolder_ViewBinding implements Unbinder {
  private ContentExpandableListViewAdapter.ChildViewHolder target;

  public ContentExpandableListViewAdapter$ChildViewHolder_ViewBinding(ContentExpandableListViewAdapter.ChildViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field when source lacks the id
    // or when the view found there has a different type.
    target.tvGroupCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_group_community_name, "field 'tvGroupCommunityName'", TextView.class);
    target.tvGroupHouseResNum = Utils.findRequiredViewAsType(source, R.id.tv_group_house_res_num, "field 'tvGroupHouseResNum'", TextView.class);
    target.tvGroupNumRegistrants = Utils.findRequiredViewAsType(source, R.id.tv_group_num_registrants, "field 'tvGroupNumRegistrants'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentExpandableListViewAdapter.ChildViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupCommunityName = null;
    target.tvGroupHouseResNum = null;
    target.tvGroupNumRegistrants = null;
  }
}
