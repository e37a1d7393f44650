/*
 * Fills the four header views of a group row by looking each one up by id in the inflated row and
 * storing it in the holder's fields, and clears those fields again on unbind. A missing or wrongly
 * typed view makes the constructor throw instead of leaving a null field, and once unbind has run,
 * another unbind call throws.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RegistExpandableListViewAdapter$GroupViewHolder_ViewBinding implements Unbinder {
  private RegistExpandableListViewAdapter.GroupViewHolder target;

  public RegistExpandableListViewAdapter$GroupViewHolder_ViewBinding(
      RegistExpandableListViewAdapter.GroupViewHolder target, View source) {
    // The target is kept so unbind can null the same holder's fields, and its being null marks
    // that unbind has already run.
    this.target = target;

    target.tvGroupCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_group_community_name, "field 'tvGroupCommunityName'", TextView.class);
    target.tvGroupHouseResNum = Utils.findRequiredViewAsType(source, R.id.tv_group_house_res_num, "field 'tvGroupHouseResNum'", TextView.class);
    target.tvGroupNumRegistrants = Utils.findRequiredViewAsType(source, R.id.tv_group_num_registrants, "field 'tvGroupNumRegistrants'", TextView.class);
    target.layoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layoutHead'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RegistExpandableListViewAdapter.GroupViewHolder target = this.target;
    // Clearing this.target before the fields makes a second unbind fail at this check rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupCommunityName = null;
    target.tvGroupHouseResNum = null;
    target.tvGroupNumRegistrants = null;
    target.layoutHead = null;
  }
}
