/*
 * Connects RentalContractActivity to its layout. Each of the twelve BindView fields is looked up
 * in the given root view and cast to its declared type. Clicks on the back area are routed to
 * onViewClicked through a debouncing listener. unbind sets every bound field to null, detaches
 * that listener and refuses to run a second time.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;

public class RentalContractActivity_ViewBinding implements Unbinder {
  private RentalContractActivity target;

  private View topBackLayoutView;

  /**
   * Uses the window's decor view as the root, so every id is searched across the whole activity
   * layout.
   */
  public RentalContractActivity_ViewBinding(RentalContractActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required. Utils throws with a message naming the field when an id is missing or
   * its view has another type, so a layout that no longer matches fails while the binding is being
   * built.
   */
  public RentalContractActivity_ViewBinding(final RentalContractActivity target, View source) {
    this.target = target;

    View view;
    target.contractNoTxt = Utils.findRequiredViewAsType(source, R.id.contract_no_txt, "field 'contractNoTxt'", TextView.class);
    target.distributionProjectTxt = Utils.findRequiredViewAsType(source, R.id.distribution_project_txt, "field 'distributionProjectTxt'", TextView.class);
    target.leaseStartendTimeTxt = Utils.findRequiredViewAsType(source, R.id.lease_startend_time_txt, "field 'leaseStartendTimeTxt'", TextView.class);
    target.rentTxt = Utils.findRequiredViewAsType(source, R.id.rent_txt, "field 'rentTxt'", TextView.class);
    target.cashDepositAmountTxt = Utils.findRequiredViewAsType(source, R.id.cash_deposit_amount_txt, "field 'cashDepositAmountTxt'", TextView.class);
    target.heirTxt = Utils.findRequiredViewAsType(source, R.id.heir_txt, "field 'heirTxt'", TextView.class);
    target.projectManagementTxt = Utils.findRequiredViewAsType(source, R.id.project_management_txt, "field 'projectManagementTxt'", TextView.class);
    target.contactNumberTxt = Utils.findRequiredViewAsType(source, R.id.contact_number_txt, "field 'contactNumberTxt'", TextView.class);
    // The back area is fetched as a plain View first, so the same reference can be kept in
    // topBackLayoutView for removing its listener in unbind.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener drops clicks that come too close after the previous one, so a
    // quick double tap on back reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", LinearLayout.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    RentalContractActivity target = this.target;
    // A second unbind throws, because the first unbind set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contractNoTxt = null;
    target.distributionProjectTxt = null;
    target.leaseStartendTimeTxt = null;
    target.rentTxt = null;
    target.cashDepositAmountTxt = null;
    target.heirTxt = null;
    target.projectManagementTxt = null;
    target.contactNumberTxt = null;
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.content = null;
    target.noDataLayout = null;

    // The anonymous listener captures target, so clearing it stops the back view from holding the
    // activity after unbind.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
