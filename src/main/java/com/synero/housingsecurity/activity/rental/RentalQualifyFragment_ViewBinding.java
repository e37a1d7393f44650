/*
 * Finds RentalQualifyFragment's views by id under a given root view and assigns them to the
 * fragment's fields. unbind nulls them again, once. There is only a constructor that takes a root
 * view, because a fragment has no window of its own. The caller passes the fragment's inflated
 * view. No click listeners are set, so unbind keeps no extra view references.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalQualifyFragment_ViewBinding implements Unbinder {
  private RentalQualifyFragment target;

  public RentalQualifyFragment_ViewBinding(RentalQualifyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so the
    // layout must contain each id.
    target.sauditformNoTxt = Utils.findRequiredViewAsType(source, R.id.sauditform_no_txt, "field 'sauditformNoTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.familyTyoeTxt = Utils.findRequiredViewAsType(source, R.id.family_tyoe_txt, "field 'familyTyoeTxt'", TextView.class);
    target.applyTypeTxt = Utils.findRequiredViewAsType(source, R.id.apply_type_txt, "field 'applyTypeTxt'", TextView.class);
    target.matchingRoomTxt = Utils.findRequiredViewAsType(source, R.id.matching_room_txt, "field 'matchingRoomTxt'", TextView.class);
    target.certificateTimeTxt = Utils.findRequiredViewAsType(source, R.id.certificate_time_txt, "field 'certificateTimeTxt'", TextView.class);
    target.invalidTimeTxt = Utils.findRequiredViewAsType(source, R.id.invalid_time_txt, "field 'invalidTimeTxt'", TextView.class);
    target.memberReycler = Utils.findRequiredViewAsType(source, R.id.member_reycler, "field 'memberReycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RentalQualifyFragment target = this.target;
    // The first call clears target, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the old views be freed when the fragment's view is destroyed while
    // the fragment instance lives on.
    target.sauditformNoTxt = null;
    target.nameTxt = null;
    target.addressTxt = null;
    target.familyTyoeTxt = null;
    target.applyTypeTxt = null;
    target.matchingRoomTxt = null;
    target.certificateTimeTxt = null;
    target.invalidTimeTxt = null;
    target.memberReycler = null;
  }
}
