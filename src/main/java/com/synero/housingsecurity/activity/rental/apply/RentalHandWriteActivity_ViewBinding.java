/*
 * Connects RentalHandWriteActivity's annotated fields and click method to views in its layout. The
 * constructor looks up each view by id, failing if it is missing or of the wrong type, and stores
 * it on the activity. Clicks on back, clean and confirm go to onViewClicked through debouncing
 * listeners. unbind reverses all of this and may run once.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.LinePathView;

public class RentalHandWriteActivity_ViewBinding implements Unbinder {
  private RentalHandWriteActivity target;

  private View backView;

  private View cleanView;

  private View confirmView;

  /**
   * This form searches the activity's whole window decor view as the root.
   */
  public RentalHandWriteActivity_ViewBinding(RentalHandWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RentalHandWriteActivity_ViewBinding(final RentalHandWriteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_tv, "field 'backTv' and method 'onViewClicked'");
    target.backTv = Utils.castView(view, R.id.back_tv, "field 'backTv'", TextView.class);
    // Kept here so unbind can still detach the listener after the activity's field has been
    // nulled.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.linepath = Utils.findRequiredViewAsType(source, R.id.linepath, "field 'linepath'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.clean, "field 'clean' and method 'onViewClicked'");
    target.clean = Utils.castView(view, R.id.clean, "field 'clean'", Button.class);
    cleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RentalHandWriteActivity target = this.target;
    // target is null after the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backTv = null;
    target.nameTv = null;
    target.linepath = null;
    target.clean = null;
    target.confirm = null;

    // Removing the listeners stops these views from holding the activity through the anonymous
    // listener classes.
    backView.setOnClickListener(null);
    backView = null;
    cleanView.setOnClickListener(null);
    cleanView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
