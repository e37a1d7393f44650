/*
 * Connects SupplementListActivity's view fields to views found under a root view, and sends clicks
 * on the back bar and the confirm button to the activity's onViewClicked. The constructor looks up
 * each view by id and fails if one is absent or has the wrong type. It also keeps the two
 * clickable views in their own fields so that unbind can detach their listeners later. unbind may
 * run once; after it, the activity's bound fields are null.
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

public class SupplementListActivity_ViewBinding implements Unbinder {
  private SupplementListActivity target;

  private View view7f0904aa;

  private View view7f090114;

  /**
   * Uses the activity window's decor view as the root, so this form only finds views once the
   * activity's content view is set.
   */
  public SupplementListActivity_ViewBinding(SupplementListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplementListActivity_ViewBinding(final SupplementListActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped first so the same object can be cast into the field and also
    // receive the click listener; the description string names the field and method in the error
    // raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // DebouncingOnClickListener filters repeat clicks that come in quick succession before handing
    // the view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.supplementRecycler = Utils.findRequiredViewAsType(source, R.id.supplement_recycler, "field 'supplementRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplementListActivity target = this.target;
    // Clearing target before the views makes a second unbind call fail fast instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.supplementRecycler = null;
    target.noDataLayout = null;
    target.confrim = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
