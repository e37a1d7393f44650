/*
 * Fills the repair detail screen's view fields from the layout and sends clicks on the back layout
 * and the cancel button to the activity's onViewClicked, which tells them apart by view id. Every
 * lookup is required, so a layout lacking one of these ids, or holding a view of another type,
 * fails while this object is built. unbind clears all eighteen view fields, then removes the two
 * click listeners through views kept here, and it may run only once.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;

public class RentalRepairDetailActivity_ViewBinding implements Unbinder {
  private RentalRepairDetailActivity target;

  private View topBackLayoutView;

  private View btnCancelRepairView;

  /**
   * Searches from the window's decor view, so the activity's content view must be set before this
   * constructor runs.
   */
  public RentalRepairDetailActivity_ViewBinding(RentalRepairDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalRepairDetailActivity_ViewBinding(final RentalRepairDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description text names the field and method, and it appears in the error raised when the
    // id is not found.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Debounced so a rapid second tap on back does not reach onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRentalProject = Utils.findRequiredViewAsType(source, R.id.tv_rental_project, "field 'tvRentalProject'", TextView.class);
    target.tvHousingProblems = Utils.findRequiredViewAsType(source, R.id.tv_housing_problems, "field 'tvHousingProblems'", TextView.class);
    target.tvProblemDescription = Utils.findRequiredViewAsType(source, R.id.tv_problem_description, "field 'tvProblemDescription'", TextView.class);
    target.tvApplicationTime = Utils.findRequiredViewAsType(source, R.id.tv_application_time, "field 'tvApplicationTime'", TextView.class);
    target.tvAppointmentTime = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time, "field 'tvAppointmentTime'", TextView.class);
    target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
    target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
    target.tvMaintenanceMaster = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_master, "field 'tvMaintenanceMaster'", TextView.class);
    target.tvMaintenanceCall = Utils.findRequiredViewAsType(source, R.id.tv_maintenance_call, "field 'tvMaintenanceCall'", TextView.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", RatingBar.class);
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    // The cancel button is found with the general lookup and cast separately, because its view is
    // also kept so unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel_repair, "field 'btnCancelRepair' and method 'onViewClicked'");
    target.btnCancelRepair = Utils.castView(view, R.id.btn_cancel_repair, "field 'btnCancelRepair'", Button.class);
    btnCancelRepairView = view;
    // Without debouncing, a double tap here could open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'imgStatus'", ImageView.class);
    target.lnComment = Utils.findRequiredViewAsType(source, R.id.ln_comment, "field 'lnComment'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentalRepairDetailActivity target = this.target;
    // Throws if bindings were already cleared, so unbind runs at most once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any later use of them in
    // callbacks sees null.
    target.topBackLayout = null;
    target.tvRentalProject = null;
    target.tvHousingProblems = null;
    target.tvProblemDescription = null;
    target.tvApplicationTime = null;
    target.tvAppointmentTime = null;
    target.tvContacts = null;
    target.tvContactNumber = null;
    target.tvMaintenanceMaster = null;
    target.tvMaintenanceCall = null;
    target.ratingbar = null;
    target.tvComments = null;
    target.btnCancelRepair = null;
    target.noDataLayout = null;
    target.recycleView = null;
    target.content = null;
    target.imgStatus = null;
    target.lnComment = null;

    // Listeners are removed through the kept views because the matching activity fields are
    // already null.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    btnCancelRepairView.setOnClickListener(null);
    btnCancelRepairView = null;
  }
}
