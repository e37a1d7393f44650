/*
 * Binds LicenceDetailsActivity's view fields from a root view and routes clicks on the back layout
 * and download button to onViewClicked. unbind can be called once; it nulls the fields and stored
 * views and detaches both listeners.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.github.barteksc.pdfviewer.PDFView;

public class LicenceDetailsActivity_ViewBinding implements Unbinder {
  private LicenceDetailsActivity target;

  /**
   * Back layout view, kept only so unbind can detach its listener.
   */
  private View view7f0904aa;

  /**
   * Download button layout, kept for the same reason.
   */
  private View view7f090179;

  public LicenceDetailsActivity_ViewBinding(LicenceDetailsActivity target) {
    // Searches the window's decor view, so each bound id must be in the activity's layout or the
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LicenceDetailsActivity_ViewBinding(final LicenceDetailsActivity target, View source) {
    this.target = target;

    View view;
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
    // qrcodeImg and pdfView get no listener; QRTask and loadPdf use them after binding.
    target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.download_btn, "field 'downloadBtn' and method 'onViewClicked'");
    target.downloadBtn = Utils.castView(view, R.id.download_btn, "field 'downloadBtn'", LinearLayout.class);
    view7f090179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdf_view, "field 'pdfView'", PDFView.class);
  }

  @Override
  public void unbind() {
    LicenceDetailsActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.qrcodeImg = null;
    target.downloadBtn = null;
    target.pdfView = null;

    // Detaching the listeners stops the views from holding the activity through the anonymous
    // classes.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090179.setOnClickListener(null);
    view7f090179 = null;
  }
}
