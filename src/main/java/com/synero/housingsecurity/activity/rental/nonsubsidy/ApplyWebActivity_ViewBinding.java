/*
 * Connects ApplyWebActivity to its layout: it looks up the back layout, countdown text, web view,
 * checkbox and confirm button by id, stores each in the matching activity field, and sends clicks
 * on the back layout and the confirm button to onViewClicked. unbind clears every field and
 * detaches the two click listeners.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.AdvancedWebView;

public class ApplyWebActivity_ViewBinding implements Unbinder {
  private ApplyWebActivity target;

  /**
   * Kept so that unbind can remove the back layout's click listener.
   */
  private View view7f0904aa;

  /**
   * Kept so that unbind can remove the confirm button's click listener.
   */
  private View view7f090115;

  @UiThread
  public ApplyWebActivity_ViewBinding(ApplyWebActivity target) {
    // Uses the window's decor view as the root, so the layout must already be attached.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyWebActivity_ViewBinding(final ApplyWebActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // The countdown text and web view need no click handling, so they are looked up and cast in
    // one step.
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    target.advancedWebview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advancedWebview'", AdvancedWebView.class);
    target.statemenCb = Utils.findRequiredViewAsType(source, R.id.statemen_cb, "field 'statemenCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    view7f090115 = view;
    // The confirm button shares onViewClicked with the back layout, which tells them apart by view
    // id.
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
    ApplyWebActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.countdownTv = null;
    target.advancedWebview = null;
    target.statemenCb = null;
    target.confrimBtn = null;

    // Detaching the listeners stops the views from calling back into the cleared target.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
