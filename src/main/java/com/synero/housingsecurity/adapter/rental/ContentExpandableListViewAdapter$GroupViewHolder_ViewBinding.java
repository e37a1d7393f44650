/*
 * Attaches the views of a ContentExpandableListViewAdapter group row to a GroupViewHolder and
 * releases them on unbind. The views are three TextViews and the expand indicator ImageView. All
 * lookups run in the constructor against the inflated row. unbind clears the stored target before
 * the fields, so a second call finds a null target.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ContentExpandableListViewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private ContentExpandableListViewAdapter.GroupViewHolder target;

  public ContentExpandableListViewAdapter$GroupViewHolder_ViewBinding(ContentExpandableListViewAdapter.GroupViewHolder target,
      View source) {
    this.target = target;

    target.tvGroupCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_group_community_name, "field 'tvGroupCommunityName'", TextView.class);
    target.tvGroupHouseResNum = Utils.findRequiredViewAsType(source, R.id.tv_group_house_res_num, "field 'tvGroupHouseResNum'", TextView.class);
    target.tvGroupNumRegistrants = Utils.findRequiredViewAsType(source, R.id.tv_group_num_registrants, "field 'tvGroupNumRegistrants'", TextView.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", ImageView.class);
  }

  @Override
  public void unbind() {
    ContentExpandableListViewAdapter.GroupViewHolder target = this.target;
    // A repeated unbind throws here instead of silently clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupCommunityName = null;
    target.tvGroupHouseResNum = null;
    target.tvGroupNumRegistrants = null;
    target.indicator = null;
  }
}
