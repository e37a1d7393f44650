/*
 * Wires the six TextView fields of a RentalQualifyListAdapter.ViewHolder to views found by id in a
 * row view, and unbind sets them back to null so the holder stops referencing those views; each
 * binding can be unbound once.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalQualifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentalQualifyListAdapter.ViewHolder target;

  public RentalQualifyListAdapter$ViewHolder_ViewBinding(RentalQualifyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view that is not a TextView throws with the
    // quoted field name, so the row layout must contain all six ids.
    target.zgbhTxt = Utils.findRequiredViewAsType(source, R.id.zgbh_txt, "field 'zgbhTxt'", TextView.class);
    target.sqsjTxt = Utils.findRequiredViewAsType(source, R.id.sqsj_txt, "field 'sqsjTxt'", TextView.class);
    target.sqrTxt = Utils.findRequiredViewAsType(source, R.id.sqr_txt, "field 'sqrTxt'", TextView.class);
    target.sqrgxTxt = Utils.findRequiredViewAsType(source, R.id.sqrgx_txt, "field 'sqrgxTxt'", TextView.class);
    target.ztTxt = Utils.findRequiredViewAsType(source, R.id.zt_txt, "field 'ztTxt'", TextView.class);
    target.lhTxt = Utils.findRequiredViewAsType(source, R.id.lh_txt, "field 'lhTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalQualifyListAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zgbhTxt = null;
    target.sqsjTxt = null;
    target.sqrTxt = null;
    target.sqrgxTxt = null;
    target.ztTxt = null;
    target.lhTxt = null;
  }
}
