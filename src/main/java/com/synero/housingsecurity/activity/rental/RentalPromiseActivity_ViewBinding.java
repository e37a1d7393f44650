/*
 * Connects RentalPromiseActivity's annotated fields to the views with matching ids and sends
 * clicks on the back layout, confirm button and cancel button to onViewClicked. Views with click
 * handlers are also kept locally so unbind can detach their listeners.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class RentalPromiseActivity_ViewBinding implements Unbinder {
  private RentalPromiseActivity target;

  private View topBackLayoutView;
  private View confrimBtnView;
  private View cancelBtnView;

  public RentalPromiseActivity_ViewBinding(RentalPromiseActivity target) {
    // Looks views up from the window's decor view when no explicit root is given.
    this(target, target.getWindow().getDecorView());
  }

  public RentalPromiseActivity_ViewBinding(final RentalPromiseActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the layout; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Each click passes through DebouncingOnClickListener, which filters rapid repeated clicks,
    // before reaching the shared onViewClicked handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.statemenCb = Utils.findRequiredViewAsType(source, R.id.statemen_cb, "field 'statemenCb'", CheckBox.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalPromiseActivity target = this.target;
    // Nulls target first, so a second unbind fails with this exception instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.content = null;
    target.statemenCb = null;
    target.countdownTv = null;
    target.confrimBtn = null;
    target.cancelBtn = null;

    // Clears the listeners so these views no longer hold a path back to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
