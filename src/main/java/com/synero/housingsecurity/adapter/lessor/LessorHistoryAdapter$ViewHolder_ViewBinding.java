/*
 * Attaches the five text views of LessorHistoryAdapter.ViewHolder to an inflated row and detaches
 * them on unbind. Lookups go by id with a TextView cast. unbind clears the stored target before
 * nulling the fields, so a repeated call finds it null and throws.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LessorHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessorHistoryAdapter.ViewHolder target;

  @UiThread
  public LessorHistoryAdapter$ViewHolder_ViewBinding(LessorHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException quoting the field if the id is absent from the row
    // layout or the view there is not a TextView.
    target.strattimeTxt = Utils.findRequiredViewAsType(source, R.id.strattime_txt, "field 'strattimeTxt'", TextView.class);
    target.endtimeTxt = Utils.findRequiredViewAsType(source, R.id.endtime_txt, "field 'endtimeTxt'", TextView.class);
    target.amountTxt = Utils.findRequiredViewAsType(source, R.id.amount_txt, "field 'amountTxt'", TextView.class);
    target.applytimeTxt = Utils.findRequiredViewAsType(source, R.id.applytime_txt, "field 'applytimeTxt'", TextView.class);
    target.contractTxt = Utils.findRequiredViewAsType(source, R.id.contract_txt, "field 'contractTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so this.target can be cleared first while the fields are
    // still nulled through the copy.
    LessorHistoryAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.strattimeTxt = null;
    target.endtimeTxt = null;
    target.amountTxt = null;
    target.applytimeTxt = null;
    target.contractTxt = null;
  }
}
