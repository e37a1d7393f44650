/*
 * Connects a RentalMineRegisterDetailActivity to its layout. It looks up nine required views by id
 * and casts each into the activity's field of the matching type. The back layout and the revoke
 * button both get debounced click listeners that call the activity's onViewClicked, which tells
 * them apart by view id. unbind nulls every field, detaches both listeners and may run only once.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalMineRegisterDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null value makes a repeated unbind throw.
   */
  private RentalMineRegisterDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener attached in the constructor.
   */
  private View topBackLayoutView;

  private View revokeBtnView;

  public RentalMineRegisterDetailActivity_ViewBinding(RentalMineRegisterDetailActivity target) {
    // Searches from the window's decor view, so the content layout must already be set or each
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public RentalMineRegisterDetailActivity_ViewBinding(final RentalMineRegisterDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method in this description
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvSignUpDate = Utils.findRequiredViewAsType(source, R.id.tv_sign_up_date, "field 'tvSignUpDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.revoke_btn, "field 'revokeBtn' and method 'onViewClicked'");
    target.revokeBtn = Utils.castView(view, R.id.revoke_btn, "field 'revokeBtn'", Button.class);
    revokeBtnView = view;
    // The debouncing wrapper drops rapid repeat taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBatchName = Utils.findRequiredViewAsType(source, R.id.tv_batch_name, "field 'tvBatchName'", TextView.class);
    target.tvZhpf = Utils.findRequiredViewAsType(source, R.id.tv_zhpf, "field 'tvZhpf'", TextView.class);
    target.lunhouLl = Utils.findRequiredViewAsType(source, R.id.lunhou_ll, "field 'lunhouLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RentalMineRegisterDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.tvProjectName = null;
    target.tvHouseType = null;
    target.tvSignUpDate = null;
    target.revokeBtn = null;
    target.tvBatchName = null;
    target.tvZhpf = null;
    target.lunhouLl = null;

    // Removing the listeners stops the views from keeping the activity reachable after unbinding.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    revokeBtnView.setOnClickListener(null);
    revokeBtnView = null;
  }
}
