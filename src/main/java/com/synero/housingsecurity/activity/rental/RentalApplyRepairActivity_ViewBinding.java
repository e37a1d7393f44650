/*
 * Looks up each view RentalApplyRepairActivity uses under one root view, assigns it to the
 * activity's field and routes taps on four of them to onViewClicked. unbind undoes this, clearing
 * the fields and removing the listeners.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.MyGridView;

public class RentalApplyRepairActivity_ViewBinding implements Unbinder {
  private RentalApplyRepairActivity target;

  /**
   * The four view fields keep the clickable views so unbind can remove their listeners. For
   * example, view7f0904aa holds top_back_layout.
   */
  private View view7f0900b6;

  private View view7f0904d5;

  private View view7f0904ba;

  private View view7f0904aa;

  public RentalApplyRepairActivity_ViewBinding(RentalApplyRepairActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public RentalApplyRepairActivity_ViewBinding(final RentalApplyRepairActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is not in the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // A debouncing listener ignores further clicks until it re-enables itself on a later
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handling are found and cast in one step.
    target.tvRentalProject = Utils.findRequiredViewAsType(source, R.id.tv_rental_project, "field 'tvRentalProject'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_housing_problems, "field 'tvHousingProblems' and method 'onViewClicked'");
    target.tvHousingProblems = Utils.castView(view, R.id.tv_housing_problems, "field 'tvHousingProblems'", TextView.class);
    view7f0904d5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_appointment_time, "field 'tvAppointmentTime' and method 'onViewClicked'");
    target.tvAppointmentTime = Utils.castView(view, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    view7f0904ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_apply_repair, "field 'btnApplyRepair' and method 'onViewClicked'");
    target.btnApplyRepair = Utils.castView(view, R.id.btn_apply_repair, "field 'btnApplyRepair'", Button.class);
    view7f0900b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etContactNumber = Utils.findRequiredViewAsType(source, R.id.et_contact_number, "field 'etContactNumber'", EditText.class);
    target.etProblemDescription = Utils.findRequiredViewAsType(source, R.id.et_problem_description, "field 'etProblemDescription'", EditText.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'gridView'", MyGridView.class);
  }

  @Override
  public void unbind() {
    RentalApplyRepairActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.tvRentalProject = null;
    target.tvHousingProblems = null;
    target.tvAppointmentTime = null;
    target.btnApplyRepair = null;
    target.content = null;
    target.etContacts = null;
    target.etContactNumber = null;
    target.etProblemDescription = null;
    target.gridView = null;

    // Listeners are removed so the views no longer point back at the activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0904d5.setOnClickListener(null);
    view7f0904d5 = null;
    view7f0904ba.setOnClickListener(null);
    view7f0904ba = null;
    view7f0900b6.setOnClickListener(null);
    view7f0900b6 = null;
  }
}
