/*
 * Gives RentalApplyActivity its container frame from the window and takes it back on unbind, which
 * may run only once.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Binds RentalApplyActivity's views.
 */
public class RentalApplyActivity_ViewBinding implements Unbinder {
  private RentalApplyActivity target;

  public RentalApplyActivity_ViewBinding(RentalApplyActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public RentalApplyActivity_ViewBinding(final RentalApplyActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout has no view with the container id.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    RentalApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
  }
}
