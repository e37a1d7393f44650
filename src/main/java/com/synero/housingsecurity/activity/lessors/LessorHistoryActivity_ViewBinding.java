/*
 * Binds LessorHistoryActivity's view fields by id within a root view and routes back-layout clicks
 * to onViewClicked. unbind clears every field set here and detaches the listener. It can be called
 * once per binding.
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

public class LessorHistoryActivity_ViewBinding implements Unbinder {
  private LessorHistoryActivity target;

  private View topBackLayoutView;

  public LessorHistoryActivity_ViewBinding(LessorHistoryActivity target) {
    // The decor view is the lookup root, so the activity's layout must be in place first or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public LessorHistoryActivity_ViewBinding(final LessorHistoryActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing under the root; the message names the field and the method.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Held only so unbind can remove the click listener.
    topBackLayoutView = view;
    // The debouncing listener ignores clicks made before the first is handled, so a quick double
    // tap finishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.historyRecycler = Utils.findRequiredViewAsType(source, R.id.history_recycler, "field 'historyRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    LessorHistoryActivity target = this.target;
    // Guards against a second unbind, which would otherwise find nothing to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.historyRecycler = null;
    target.noDataLayout = null;

    // Detaching the listener releases the captured activity reference.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
