/*
 * Links RentalRegisterDeclareActivity's four view fields to views found by id under a root view.
 * The back layout and the confirm button both send clicks to onViewClicked through debouncing
 * listeners, and unbind clears the fields and both listeners.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalRegisterDeclareActivity_ViewBinding implements Unbinder {
  private RentalRegisterDeclareActivity target;

  private View topBackLayoutView;

  private View confrimBtnView;

  public RentalRegisterDeclareActivity_ViewBinding(RentalRegisterDeclareActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RentalRegisterDeclareActivity_ViewBinding(final RentalRegisterDeclareActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // The clickable view is kept so unbind can detach its listener.
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegisterDeclare = Utils.findRequiredViewAsType(source, R.id.tv_register_declare, "field 'tvRegisterDeclare'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    // As with the back layout, the button view is kept so its listener can be removed on unbind.
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvRegisterDeclareTime = Utils.findRequiredViewAsType(source, R.id.tv_register_declare_time, "field 'tvRegisterDeclareTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RentalRegisterDeclareActivity target = this.target;
    // A second unbind throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.tvRegisterDeclare = null;
    target.confrimBtn = null;
    target.tvRegisterDeclareTime = null;

    // Detaching both listeners means later clicks no longer reach the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
