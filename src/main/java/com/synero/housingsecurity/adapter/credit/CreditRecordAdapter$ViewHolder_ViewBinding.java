/*
 * Stores a credit record row's two text views on its holder when built, and nulls them again on
 * unbind, so the holder's fields hold views only between those two points.
 */
package com.synero.housingsecurity.adapter.credit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class CreditRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CreditRecordAdapter.ViewHolder target;

  @UiThread
  public CreditRecordAdapter$ViewHolder_ViewBinding(CreditRecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text names the field in the error that is raised when the id is missing or the
    // view is not a TextView.
    target.creditTextTv = Utils.findRequiredViewAsType(source, R.id.credit_text_tv, "field 'creditTextTv'", TextView.class);
    target.creditTimeTv = Utils.findRequiredViewAsType(source, R.id.credit_time_tv, "field 'creditTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreditRecordAdapter.ViewHolder target = this.target;
    // A second unbind throws here, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditTextTv = null;
    target.creditTimeTv = null;
  }
}
