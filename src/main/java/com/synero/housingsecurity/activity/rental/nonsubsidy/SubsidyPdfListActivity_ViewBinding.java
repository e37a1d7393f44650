/*
 * Binds SubsidyPdfListActivity's views through ButterKnife: it looks up each required view in the
 * source view, casts it into the activity's field, and sends clicks on the back layout and bt_down
 * to onViewClicked. unbind clears the fields and listeners and can run once; a second call throws.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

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

public class SubsidyPdfListActivity_ViewBinding implements Unbinder {
  private SubsidyPdfListActivity target;

  private View topBackLayoutView;
  private View btDownView;

  public SubsidyPdfListActivity_ViewBinding(SubsidyPdfListActivity target) {
    // Uses the window's decor view as the root, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public SubsidyPdfListActivity_ViewBinding(final SubsidyPdfListActivity target, View source) {
    this.target = target;

    View view;
    // This text names the field and method in the error raised when the id is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // The debouncing listener passes taps to onViewClicked and drops rapid repeated clicks.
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
    SubsidyPdfListActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.pdfRv = null;
    target.noDataLayout = null;
    target.btDown = null;

    // The listeners capture the target, so they are removed along with the stored views.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    btDownView.setOnClickListener(null);
    btDownView = null;
  }
}
