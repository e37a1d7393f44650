/*
 * Binds LogOffPdfActivity's seven view fields to views looked up by id and sends clicks on the
 * top-bar back layout and the confirm button to onViewClicked. unbind reverses each binding. Each
 * lookup is a required one, so a view missing from the layout or of the wrong class makes
 * ButterKnife throw while binding.
 */
package com.synero.housingsecurity.activity.logoff;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.AdvancedWebView;

public class LogOffPdfActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as already cleared.
   */
  private LogOffPdfActivity target;

  /**
   * The clickable views are kept so that unbind can detach their listeners.
   */
  private View topBackLayoutView;

  private View confrimBtnView;

  public LogOffPdfActivity_ViewBinding(LogOffPdfActivity target) {
    // Searches the whole window, starting from its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public LogOffPdfActivity_ViewBinding(final LogOffPdfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener ignores rapid repeat taps before calling doClick, so a fast double
    // tap on back or confirm reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.advanced_webview, "field 'webView'", AdvancedWebView.class);
    target.statemenCb = Utils.findRequiredViewAsType(source, R.id.statemen_cb, "field 'statemenCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    LogOffPdfActivity target = this.target;
    // Calling unbind a second time throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.countdownTv = null;
    target.webView = null;
    target.statemenCb = null;
    target.confrimBtn = null;
    target.title = null;

    // Removing the listeners drops their references to the activity held through the captured
    // target.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
