/*
 * Connects PdfActivity's layout views to its fields and sends clicks on its back layout and
 * confirm button to onViewClicked, then releases them. The one-argument constructor searches the
 * activity's decor view, and the two-argument constructor does the lookups, each of which fails
 * with an exception if the view is missing. unbind clears the six fields, removes both click
 * listeners through the views kept here, and throws IllegalStateException on a second call.
 */
package com.synero.housingsecurity.activity.rental.apply;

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
import com.github.barteksc.pdfviewer.PDFView;

public class PdfActivity_ViewBinding implements Unbinder {
  private PdfActivity target;

  /**
   * Kept so unbind can remove this listener after the activity's field has already been cleared.
   */
  private View topBackLayoutView;

  /**
   * Same purpose as topBackLayoutView, for the confirm button.
   */
  private View confrimBtnView;

  public PdfActivity_ViewBinding(PdfActivity target) {
    // The decor view is the root of the window, so every id in the activity's content layout can
    // be found under it.
    this(target, target.getWindow().getDecorView());
  }

  public PdfActivity_ViewBinding(final PdfActivity target, View source) {
    this.target = target;

    View view;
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
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    // No listener is added to the checkbox here. PdfActivity sets its own in initData to block
    // ticking before the countdown ends.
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
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
  }

  @Override
  public void unbind() {
    PdfActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.pdfView = null;
    target.statemenCb = null;
    target.confrimBtn = null;
    target.countdownTv = null;

    // Listeners are detached only after the fields are nulled, which is why the views stored on
    // this object are needed.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
