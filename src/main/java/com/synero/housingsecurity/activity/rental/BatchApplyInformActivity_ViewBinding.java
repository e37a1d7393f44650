/*
 * Binds BatchApplyInformActivity's four annotated view fields from a root view, and sends clicks
 * on the back layout to onViewClicked. unbind clears those fields and the click listener once the
 * screen is done.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class BatchApplyInformActivity_ViewBinding implements Unbinder {
  private BatchApplyInformActivity target;

  private View view7f0904aa;

  public BatchApplyInformActivity_ViewBinding(BatchApplyInformActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public BatchApplyInformActivity_ViewBinding(final BatchApplyInformActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the message names both the field and the
    // click method that need it.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.informRecycler = Utils.findRequiredViewAsType(source, R.id.inform_recycler, "field 'informRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  /**
   * unbind can run only once: target is set to null here, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    BatchApplyInformActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.informRecycler = null;
    target.noDataLayout = null;

    // The listener is removed from the kept view reference so the view no longer holds the
    // activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
