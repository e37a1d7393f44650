/*
 * Links the four text fields of RentalPreviousAdapter.ViewHolder to their views by id when
 * ButterKnife.bind runs, and sets them to null on unbind.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalPreviousAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentalPreviousAdapter.ViewHolder target;

  public RentalPreviousAdapter$ViewHolder_ViewBinding(RentalPreviousAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view that is not a TextView fails at once with an exception naming the
    // field.
    target.projectNameTxt = Utils.findRequiredViewAsType(source, R.id.project_name_txt, "field 'projectNameTxt'", TextView.class);
    target.batchTxt = Utils.findRequiredViewAsType(source, R.id.batch_txt, "field 'batchTxt'", TextView.class);
    target.statusTxt = Utils.findRequiredViewAsType(source, R.id.status_txt, "field 'statusTxt'", TextView.class);
    target.timeTxt = Utils.findRequiredViewAsType(source, R.id.time_txt, "field 'timeTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalPreviousAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, and repeating it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectNameTxt = null;
    target.batchTxt = null;
    target.statusTxt = null;
    target.timeTxt = null;
  }
}
