/*
 * Binds the select CheckBox and the theme LinearLayout of an item_family_member row to
 * FamilyMemberAdapter.ViewHolder. unbind clears the target reference first, so a second call
 * throws IllegalStateException, and then nulls both fields.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class FamilyMemberAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FamilyMemberAdapter.ViewHolder target;

  public FamilyMemberAdapter$ViewHolder_ViewBinding(FamilyMemberAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if select_cb is missing from source or is not a CheckBox.
    target.selectCb = Utils.findRequiredViewAsType(source, R.id.select_cb, "field 'selectCb'", CheckBox.class);
    target.themeLl = Utils.findRequiredViewAsType(source, R.id.theme_ll, "field 'themeLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FamilyMemberAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectCb = null;
    target.themeLl = null;
  }
}
