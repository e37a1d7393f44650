/*
 * Wires the five TextViews of one family-member row into a SubsidyQualifyAdapter.ViewHolder and
 * clears them again. The constructor finds each view by id inside the row's source view, and
 * unbind nulls the same five fields. Each binding can be unbound once.
 */
package com.synero.housingsecurity.adapter.subsidy;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Binds views into a ViewHolder and later releases them; target stays non-null until unbind runs.
 */
public class SubsidyQualifyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubsidyQualifyAdapter.ViewHolder target;

  @UiThread
  public SubsidyQualifyAdapter$ViewHolder_ViewBinding(SubsidyQualifyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view is not a TextView; the
    // quoted field name goes into that error message.
    target.memberTxt = Utils.findRequiredViewAsType(source, R.id.member_txt, "field 'memberTxt'", TextView.class);
    target.nameTxt = Utils.findRequiredViewAsType(source, R.id.name_txt, "field 'nameTxt'", TextView.class);
    target.idcardTxt = Utils.findRequiredViewAsType(source, R.id.idcard_txt, "field 'idcardTxt'", TextView.class);
    target.relationshipTxt = Utils.findRequiredViewAsType(source, R.id.relationship_txt, "field 'relationshipTxt'", TextView.class);
    target.isSubsidyTxt = Utils.findRequiredViewAsType(source, R.id.is_subsidy_txt, "field 'isSubsidyTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubsidyQualifyAdapter.ViewHolder target = this.target;
    // The first unbind nulls target, so a second call on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberTxt = null;
    target.nameTxt = null;
    target.idcardTxt = null;
    target.relationshipTxt = null;
    target.isSubsidyTxt = null;
  }
}
