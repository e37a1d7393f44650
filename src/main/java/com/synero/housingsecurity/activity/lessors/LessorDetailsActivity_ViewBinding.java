/*
 * Binds LessorDetailsActivity's view fields by id within a root view and routes clicks on the back
 * layout to onViewClicked. unbind later clears every field set here. A binding serves one activity
 * and can be unbound once.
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

public class LessorDetailsActivity_ViewBinding implements Unbinder {
  private LessorDetailsActivity target;

  private View topBackLayoutView;

  public LessorDetailsActivity_ViewBinding(LessorDetailsActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set or the required
    // lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public LessorDetailsActivity_ViewBinding(final LessorDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found under the root, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Kept only so unbind can detach the click listener.
    topBackLayoutView = view;
    // The debouncing listener drops extra clicks made before the first has been handled, so a
    // double tap calls finish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.detailsRecycler = Utils.findRequiredViewAsType(source, R.id.details_recycler, "field 'detailsRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    LessorDetailsActivity target = this.target;
    // A second unbind fails loudly instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.detailsRecycler = null;
    target.noDataLayout = null;

    // Removing the listener drops its reference to the activity through the captured target.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
