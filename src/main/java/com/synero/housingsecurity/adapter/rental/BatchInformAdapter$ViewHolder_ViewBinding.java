/*
 * Binds the four text views of an application history row (time, apply type, state and detail)
 * onto a ViewHolder, and nulls them on unbind, which may be called once.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class BatchInformAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BatchInformAdapter.ViewHolder target;

  public BatchInformAdapter$ViewHolder_ViewBinding(BatchInformAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if item_batch_inform lacks the id or the view there is not a TextView, so
    // every one of these ids must stay in that layout.
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
    target.applyTypeTxt = Utils.findRequiredViewAsType(source, R.id.apply_type_txt, "field 'applyTypeTxt'", TextView.class);
    target.stateTxt = Utils.findRequiredViewAsType(source, R.id.state_txt, "field 'stateTxt'", TextView.class);
    target.detailTxt = Utils.findRequiredViewAsType(source, R.id.detail_txt, "field 'detailTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    BatchInformAdapter.ViewHolder target = this.target;
    // Guards against a second unbind after the target was nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeTxt = null;
    target.applyTypeTxt = null;
    target.stateTxt = null;
    target.detailTxt = null;
  }
}
