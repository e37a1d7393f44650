/*
 * Connects ApplyListActivity to its layout: it looks up each view by id, stores it in the matching
 * activity field, and sends clicks on the back layout and the add button to onViewClicked. unbind
 * reverses this, clearing the fields and detaching both click listeners.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ApplyListActivity_ViewBinding implements Unbinder {
  private ApplyListActivity target;

  /**
   * Kept so that unbind can remove the back layout's click listener.
   */
  private View view7f0904aa;

  /**
   * Kept so that unbind can remove the add button's click listener.
   */
  private View view7f090066;

  @UiThread
  public ApplyListActivity_ViewBinding(ApplyListActivity target) {
    // Binds against the window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyListActivity_ViewBinding(final ApplyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout; the description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // DebouncingOnClickListener ignores further clicks on the bound views until the current click
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.applyRv = Utils.findRequiredViewAsType(source, R.id.apply_rv, "field 'applyRv'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.add_btn, "field 'addBtn' and method 'onViewClicked'");
    target.addBtn = Utils.castView(view, R.id.add_btn, "field 'addBtn'", FloatingActionButton.class);
    view7f090066 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyListActivity target = this.target;
    // A second unbind call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.applyRv = null;
    target.noDataLayout = null;
    target.addBtn = null;

    // Detaching the listeners stops the views from calling back into the cleared target.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090066.setOnClickListener(null);
    view7f090066 = null;
  }
}
