/*
 * Binds the house type, listing count and registrant count text views of a sign-up content row
 * onto a ViewHolder, and nulls them on unbind, which may run once.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ContentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentAdapter.ViewHolder target;

  public ContentAdapter$ViewHolder_ViewBinding(ContentAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws unless item_expand_third has the id and the view there is a TextView.
    target.tvGroupCommunityName = Utils.findRequiredViewAsType(source, R.id.tv_group_community_name, "field 'tvGroupCommunityName'", TextView.class);
    target.tvGroupHouseResNum = Utils.findRequiredViewAsType(source, R.id.tv_group_house_res_num, "field 'tvGroupHouseResNum'", TextView.class);
    target.tvGroupNumRegistrants = Utils.findRequiredViewAsType(source, R.id.tv_group_num_registrants, "field 'tvGroupNumRegistrants'", TextView.class);
  }

  @Override
  public void unbind() {
    ContentAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroupCommunityName = null;
    target.tvGroupHouseResNum = null;
    target.tvGroupNumRegistrants = null;
  }
}
