/*
 * Wires the four TextView fields of a RentalQualifyAdapter.ViewHolder to views found by id in a
 * row view, and unbind sets them back to null; each binding can be unbound only once.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalQualifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentalQualifyAdapter.ViewHolder target;

  public RentalQualifyAdapter$ViewHolder_ViewBinding(RentalQualifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: an absent id or a view that is not a TextView throws with the
    // quoted field name, so the row layout must hold all four ids.
    target.memberTxt = Utils.findRequiredViewAsType(source, R.id.member_txt, "field 'memberTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.idcardTxt = Utils.findRequiredViewAsType(source, R.id.idcard_txt, "field 'idcardTxt'", TextView.class);
    target.relationshipTxt = Utils.findRequiredViewAsType(source, R.id.relationship_txt, "field 'relationshipTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalQualifyAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberTxt = null;
    target.nameTxt = null;
    target.idcardTxt = null;
    target.relationshipTxt = null;
  }
}
