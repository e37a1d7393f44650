/*
 * Binds SubsidyQualifyFragment's text views and member list to its fields by looking each one up
 * by id under the fragment's root view, and unbind clears them again. There is only the
 * two-argument constructor, so the caller must supply the inflated root view. Unbinding a second
 * time throws.
 */
package com.synero.housingsecurity.activity.subsidy;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SubsidyQualifyFragment_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind; that null is how a repeated unbind is detected.
   */
  private SubsidyQualifyFragment target;

  public SubsidyQualifyFragment_ViewBinding(SubsidyQualifyFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is absent or the view has a
    // different class, so the layout must contain all ten ids.
    target.sauditformNoTxt = Utils.findRequiredViewAsType(source, R.id.sauditform_no_txt, "field 'sauditformNoTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.addressTxt = Utils.findRequiredViewAsType(source, R.id.address_txt, "field 'addressTxt'", TextView.class);
    target.standardAmountTxt = Utils.findRequiredViewAsType(source, R.id.standard_amount_txt, "field 'standardAmountTxt'", TextView.class);
    target.actualAmountTxt = Utils.findRequiredViewAsType(source, R.id.actual_amount_txt, "field 'actualAmountTxt'", TextView.class);
    target.meritoriousMemberTxt = Utils.findRequiredViewAsType(source, R.id.meritorious_member_txt, "field 'meritoriousMemberTxt'", TextView.class);
    target.certificateTimeTxt = Utils.findRequiredViewAsType(source, R.id.certificate_time_txt, "field 'certificateTimeTxt'", TextView.class);
    target.invalidTimeTxt = Utils.findRequiredViewAsType(source, R.id.invalid_time_txt, "field 'invalidTimeTxt'", TextView.class);
    target.sannualReviewTimeTxt = Utils.findRequiredViewAsType(source, R.id.sannual_review_time_txt, "field 'sannualReviewTimeTxt'", TextView.class);
    target.memberReycler = Utils.findRequiredViewAsType(source, R.id.member_reycler, "field 'memberReycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubsidyQualifyFragment target = this.target;
    // Guards against a double unbind, for example when both a view teardown and a later cleanup
    // call it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard trips even if a field reset below
    // fails.
    this.target = null;

    // Clearing the fields drops the fragment's references to views of a layout that is being
    // discarded.
    target.sauditformNoTxt = null;
    target.nameTxt = null;
    target.addressTxt = null;
    target.standardAmountTxt = null;
    target.actualAmountTxt = null;
    target.meritoriousMemberTxt = null;
    target.certificateTimeTxt = null;
    target.invalidTimeTxt = null;
    target.sannualReviewTimeTxt = null;
    target.memberReycler = null;
  }
}
