/*
 * Binds and releases the two text views of LessorAmountAdapter.ViewHolder. The constructor finds
 * them by id with a checked cast, and unbind nulls them and the target, throwing if the bindings
 * were already cleared.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LessorAmountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessorAmountAdapter.ViewHolder target;

  @UiThread
  public LessorAmountAdapter$ViewHolder_ViewBinding(LessorAmountAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws IllegalStateException naming the field if the row layout has no such id or the view
    // is not a TextView.
    target.leaseNo = Utils.findRequiredViewAsType(source, R.id.lease_no, "field 'leaseNo'", TextView.class);
    target.subsidyMonth = Utils.findRequiredViewAsType(source, R.id.subsidy_month, "field 'subsidyMonth'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessorAmountAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leaseNo = null;
    target.subsidyMonth = null;
  }
}
