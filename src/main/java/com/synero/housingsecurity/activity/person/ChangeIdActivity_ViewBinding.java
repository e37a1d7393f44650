/*
 * Connects ChangeIdActivity's four view fields to their views by id and routes taps on change_bt
 * and back_bt into onViewClicked. The constructor must run after the layout is set, because every
 * lookup is required and fails when a view is missing or has another type. The two clickable views
 * are also kept in their own fields so that unbind can detach their listeners. unbind clears the
 * fields and listeners and may run only once.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ChangeIdActivity_ViewBinding implements Unbinder {
  private ChangeIdActivity target;

  /**
   * Holds the change_bt view so that unbind can remove its click listener.
   */
  private View view7f0900e4;

  private View view7f090094;

  @UiThread
  public ChangeIdActivity_ViewBinding(ChangeIdActivity target) {
    // Uses the window's decor view as the lookup root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIdActivity_ViewBinding(final ChangeIdActivity target, View source) {
    this.target = target;

    View view;
    target.changeImg = Utils.findRequiredViewAsType(source, R.id.change_img, "field 'changeImg'", ImageView.class);
    target.identifyTv = Utils.findRequiredViewAsType(source, R.id.identify_tv, "field 'identifyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.change_bt, "field 'changeBt' and method 'onViewClicked'");
    target.changeBt = Utils.castView(view, R.id.change_bt, "field 'changeBt'", Button.class);
    view7f0900e4 = view;
    // The debouncing listener suppresses rapid repeat clicks before forwarding to onViewClicked,
    // so a double tap is less likely to flip the role twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.back_bt, "field 'backBt' and method 'onViewClicked'");
    target.backBt = Utils.castView(view, R.id.back_bt, "field 'backBt'", Button.class);
    view7f090094 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIdActivity target = this.target;
    // A second call finds target already null and throws, which makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.changeImg = null;
    target.identifyTv = null;
    target.changeBt = null;
    target.backBt = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so it can be
    // collected after unbinding.
    view7f0900e4.setOnClickListener(null);
    view7f0900e4 = null;
    view7f090094.setOnClickListener(null);
    view7f090094 = null;
  }
}
