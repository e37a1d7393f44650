/*
 * Connects RewardinformActivity's annotated fields, including the web view, to views found by id
 * inside a source view, which is the window's decor view when none is given. Only the back layout
 * gets a click listener, which calls onViewClicked with debouncing. unbind nulls the fields and
 * removes that listener, and it throws if called a second time.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.AdvancedWebView;

public class RewardinformActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind to mark the bindings as released.
   */
  private RewardinformActivity target;

  /**
   * Kept so unbind can detach the back layout's click listener.
   */
  private View view7f0904aa;

  public RewardinformActivity_ViewBinding(RewardinformActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RewardinformActivity_ViewBinding(final RewardinformActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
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
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    // The web view is bound here so initWebView can configure it in initData.
    target.advancedWebview = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'advancedWebview'", AdvancedWebView.class);
  }

  @Override
  public void unbind() {
    RewardinformActivity target = this.target;
    // A repeated unbind throws rather than clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.img = null;
    target.advancedWebview = null;

    // Removing the listener stops back clicks from reaching a released activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
