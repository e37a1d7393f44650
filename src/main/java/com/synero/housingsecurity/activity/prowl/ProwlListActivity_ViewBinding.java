/*
 * Connects a ProwlListActivity to its layout. The constructor looks up six views under a root view
 * and stores them in the activity's fields. Clicks on the back bar and on the filter area go to
 * the activity's onViewClicked. unbind undoes this and may run only once per instance.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

/**
 * 巡检记录
 */
public class ProwlListActivity_ViewBinding implements Unbinder {
  private ProwlListActivity target;

  private View topBackLayoutView;

  private View filterLlView;

  public ProwlListActivity_ViewBinding(ProwlListActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view, so the
    // activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public ProwlListActivity_ViewBinding(final ProwlListActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text only describes this binding, for the error raised when the id is not found
    // in the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Kept apart from the activity field so that unbind can still detach the listener after it has
    // cleared that field.
    topBackLayoutView = view;
    // A debouncing listener drops rapid repeat taps and passes the view to onViewClicked, which
    // tells the two clickable views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.prowlRecycler = Utils.findRequiredViewAsType(source, R.id.prowl_recycler, "field 'prowlRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.filterImg = Utils.findRequiredViewAsType(source, R.id.filter_img, "field 'filterImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.filter_ll, "field 'filterLl' and method 'onViewClicked'");
    target.filterLl = Utils.castView(view, R.id.filter_ll, "field 'filterLl'", LinearLayout.class);
    filterLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProwlListActivity target = this.target;
    // A second unbind fails here instead of clearing an activity that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.prowlRecycler = null;
    target.noDataLayout = null;
    target.filterImg = null;
    target.filterLl = null;

    // Removing the listener drops the view's reference to the activity, which the anonymous
    // listener holds through the captured target.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    filterLlView.setOnClickListener(null);
    filterLlView = null;
  }
}
