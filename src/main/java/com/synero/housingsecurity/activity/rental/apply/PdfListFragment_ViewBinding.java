/*
 * Connects PdfListFragment's annotated view fields and its click handler to the inflated layout.
 * The constructor looks up each required view by id and stores it in the matching field of the
 * target. Clicks on the top back layout and the next button are routed to onViewClicked. unbind
 * reverses all of this and may run only once per binding.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class PdfListFragment_ViewBinding implements Unbinder {
  private PdfListFragment target;

  private View topBackView;

  private View btDownView;

  public PdfListFragment_ViewBinding(final PdfListFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout. The raw view is also kept in
    // topBackView, so unbind can remove its listener after the field is cleared.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so one rapid double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.pdfRv = Utils.findRequiredViewAsType(source, R.id.pdf_rv, "field 'pdfRv'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    btDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PdfListFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding is single use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and listeners drops the references between the fragment and the old view
    // tree in both directions.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.pdfRv = null;
    target.noDataLayout = null;
    target.btDown = null;

    topBackView.setOnClickListener(null);
    topBackView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
  }
}
