/*
 * Binds NonPdfActivity's layout views to its fields, routes the back row and confirm button to
 * onViewClicked through debouncing listeners, and reverses this in unbind. The constructor must
 * find each id under source with the declared type, or ButterKnife throws. Only the two clickable
 * views are kept in fields, so their listeners can be removed later. unbind may run once; a second
 * call throws because target is already null.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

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

public class NonPdfActivity_ViewBinding implements Unbinder {
  private NonPdfActivity target;

  private View view2131297450;

  private View view2131296533;

  public NonPdfActivity_ViewBinding(NonPdfActivity target) {
    // The one-argument form uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public NonPdfActivity_ViewBinding(final NonPdfActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131297450 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.countdownTv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdownTv'", TextView.class);
    // Bound by type only; the activity's loadPdf supplies the document later.
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
    // No listener is attached here; the activity's initData sets the checkbox click rule.
    target.statemenCb = Utils.findRequiredViewAsType(source, R.id.statemen_cb, "field 'statemenCb'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    view2131296533 = view;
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
    NonPdfActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.countdownTv = null;
    target.pdfView = null;
    target.statemenCb = null;
    target.confrimBtn = null;
    target.title = null;

    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    // Removing the listeners releases the target that the anonymous listener classes captured.
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
  }
}
