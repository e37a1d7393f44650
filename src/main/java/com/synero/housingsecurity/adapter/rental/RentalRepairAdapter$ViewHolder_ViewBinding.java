/*
 * Fills the view fields of a RentalRepairAdapter.ViewHolder from its row layout and later clears
 * them again. The constructor finds each of the eight views by id inside the given source view and
 * casts it to the field's type. unbind sets the same fields back to null and lets this binding be
 * released only once.
 */
package com.synero.housingsecurity.adapter.rental;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalRepairAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RentalRepairAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field if the id is missing from source or the view
   * has another class, so the row layout must hold all eight ids with matching view types.
   */
  public RentalRepairAdapter$ViewHolder_ViewBinding(RentalRepairAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.btnEvaluationFeedback = Utils.findRequiredViewAsType(source, R.id.btn_evaluation_feedback, "field 'btnEvaluationFeedback'", Button.class);
    target.btnAppointment = Utils.findRequiredViewAsType(source, R.id.btn_appointment, "field 'btnAppointment'", Button.class);
    target.enterRepairDetail = Utils.findRequiredViewAsType(source, R.id.enter_repair_detail, "field 'enterRepairDetail'", ImageView.class);
    target.lnRepairDetail = Utils.findRequiredViewAsType(source, R.id.ln_repair_detail, "field 'lnRepairDetail'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentalRepairAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this object stops holding the
    // holder even if a later step fails.
    this.target = null;

    target.tvTitle = null;
    target.tvStatus = null;
    target.tvApplicationTime = null;
    target.tvAppointmentTime = null;
    target.btnEvaluationFeedback = null;
    target.btnAppointment = null;
    target.enterRepairDetail = null;
    target.lnRepairDetail = null;
  }
}
