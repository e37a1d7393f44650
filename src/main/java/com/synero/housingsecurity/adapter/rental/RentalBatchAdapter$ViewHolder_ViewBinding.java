/*
 * Looks up the four text views of a batch row by id, stores them in the row holder, and nulls them
 * again on unbind. The constructor throws if a view is missing or of another type, and unbind may
 * run only once, because the cleared target makes a second call throw.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalBatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentalBatchAdapter.ViewHolder target;

  public RentalBatchAdapter$ViewHolder_ViewBinding(RentalBatchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.batchTv = Utils.findRequiredViewAsType(source, R.id.batch_tv, "field 'batchTv'", TextView.class);
    target.startTimeTv = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'startTimeTv'", TextView.class);
    target.endTimeTv = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'endTimeTv'", TextView.class);
    target.typeTv = Utils.findRequiredViewAsType(source, R.id.type_tv, "field 'typeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalBatchAdapter.ViewHolder target = this.target;
    // A second unbind reaches this with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.batchTv = null;
    target.startTimeTv = null;
    target.endTimeTv = null;
    target.typeTv = null;
  }
}
