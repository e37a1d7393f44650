/*
 * Looks up the five TextViews of an item_disability_info row for DisabilityInfoAdapter.ViewHolder
 * and clears them on unbind. Each id must be present in source as a TextView, or the lookup throws
 * naming the field. unbind first sets the stored target to null, so a second call throws instead
 * of running twice.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class DisabilityInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisabilityInfoAdapter.ViewHolder target;

  public DisabilityInfoAdapter$ViewHolder_ViewBinding(DisabilityInfoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fields are assigned directly, so they must stay visible within this package.
    target.disabilityNameTv = Utils.findRequiredViewAsType(source, R.id.disability_name_tv, "field 'disabilityNameTv'", TextView.class);
    target.disabilityTypeTv = Utils.findRequiredViewAsType(source, R.id.disability_type_tv, "field 'disabilityTypeTv'", TextView.class);
    target.disabilityLevelTv = Utils.findRequiredViewAsType(source, R.id.disability_level_tv, "field 'disabilityLevelTv'", TextView.class);
    target.isApplyerTv = Utils.findRequiredViewAsType(source, R.id.is_applyer_tv, "field 'isApplyerTv'", TextView.class);
    target.disabilityNumTv = Utils.findRequiredViewAsType(source, R.id.disability_num_tv, "field 'disabilityNumTv'", TextView.class);
  }

  @Override
  public void unbind() {
    DisabilityInfoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disabilityNameTv = null;
    target.disabilityTypeTv = null;
    target.disabilityLevelTv = null;
    target.isApplyerTv = null;
    target.disabilityNumTv = null;
  }
}
