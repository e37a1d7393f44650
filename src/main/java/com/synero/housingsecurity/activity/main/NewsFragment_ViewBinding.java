/*
 * Binds NewsFragment's top bar, refreshable news list and empty view from the inflated layout by
 * id, and clears those four fields on unbind. A lookup throws if its view is missing or has
 * another class. unbind may run only once, since it nulls target and throws on a repeat. No
 * listeners are attached here; NewsFragment wires its own.
 */
package com.synero.housingsecurity.activity.main;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    target.topBackLayout = Utils.findRequiredViewAsType(source, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_recycler, "field 'newsRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.newsRecycler = null;
    target.noDataLayout = null;
  }
}
