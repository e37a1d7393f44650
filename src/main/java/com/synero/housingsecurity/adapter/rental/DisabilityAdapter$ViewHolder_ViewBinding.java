/*
 * Connects the six views of an item_disability row to DisabilityAdapter.ViewHolder and later
 * detaches them. The six are five TextViews and the delete ImageView. The constructor resolves
 * each id inside source and checks it against the declared type. unbind nulls the stored target
 * before clearing the fields, so calling it again throws.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class DisabilityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DisabilityAdapter.ViewHolder target;

  public DisabilityAdapter$ViewHolder_ViewBinding(DisabilityAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when source lacks the id or holds a different
    // view type there.
    target.disabilityType = Utils.findRequiredViewAsType(source, R.id.disability_type, "field 'disabilityType'", TextView.class);
    target.disabilityLevel = Utils.findRequiredViewAsType(source, R.id.disability_level, "field 'disabilityLevel'", TextView.class);
    target.isApplyer = Utils.findRequiredViewAsType(source, R.id.is_applyer, "field 'isApplyer'", TextView.class);
    target.disabilityNum = Utils.findRequiredViewAsType(source, R.id.disability_num, "field 'disabilityNum'", TextView.class);
    target.delImg = Utils.findRequiredViewAsType(source, R.id.del_img, "field 'delImg'", ImageView.class);
    target.disabilityName = Utils.findRequiredViewAsType(source, R.id.disability_name, "field 'disabilityName'", TextView.class);
  }

  @Override
  public void unbind() {
    DisabilityAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disabilityType = null;
    target.disabilityLevel = null;
    target.isApplyer = null;
    target.disabilityNum = null;
    target.delImg = null;
    target.disabilityName = null;
  }
}
