/*
 * Binds LessorProgressActivity's view fields by id within a root view and sends back-layout clicks
 * to onViewClicked. unbind reverses the binding by nulling each field and detaching the listener.
 * It may run once; a second call throws.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class LessorProgressActivity_ViewBinding implements Unbinder {
  private LessorProgressActivity target;

  private View topBackLayoutView;

  public LessorProgressActivity_ViewBinding(LessorProgressActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set for the
    // required lookups to succeed.
    this(target, target.getWindow().getDecorView());
  }

  public LessorProgressActivity_ViewBinding(final LessorProgressActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent under the root, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Stored only so unbind can clear the click listener.
    topBackLayoutView = view;
    // The debouncing listener drops clicks arriving before the first is handled, so a rapid double
    // tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.lessorProgressRecycler = Utils.findRequiredViewAsType(source, R.id.lessor_progress_recycler, "field 'lessorProgressRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    LessorProgressActivity target = this.target;
    // A repeated unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.lessorProgressRecycler = null;
    target.noDataLayout = null;

    // Clearing the listener drops the last reference it holds to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
