/*
 * Connects the four text views of LessorDetailsAdapter.ViewHolder to a row and releases them. The
 * constructor looks each one up by id and casts it to TextView. unbind drops the target first and
 * then nulls every field, so calling it twice throws IllegalStateException.
 */
package com.synero.housingsecurity.adapter.lessor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LessorDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LessorDetailsAdapter.ViewHolder target;

  @UiThread
  public LessorDetailsAdapter$ViewHolder_ViewBinding(LessorDetailsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails fast with the quoted field name if the layout lacks the id. The holder
    // fields must stay non-private for these assignments to compile.
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.cashTxt = Utils.findRequiredViewAsType(source, R.id.cash_txt, "field 'cashTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    target.contractTxt = Utils.findRequiredViewAsType(source, R.id.contract_txt, "field 'contractTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LessorDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTxt = null;
    target.cashTxt = null;
    target.statusTxt = null;
    target.contractTxt = null;
  }
}
