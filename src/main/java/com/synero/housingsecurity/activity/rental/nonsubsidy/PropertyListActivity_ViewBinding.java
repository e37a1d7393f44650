/*
 * Connects PropertyListActivity's fields to views in its layout and sends clicks back to the
 * activity. The one-argument constructor binds against the activity's window decor view. The
 * two-argument constructor looks up each required view by id and casts it into the matching field.
 * For the back layout and the confirm button it also keeps the view and installs a listener that
 * forwards the click to onViewClicked. unbind may run once after binding: it clears every bound
 * field and detaches both listeners, and a second call throws IllegalStateException.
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

public class PropertyListActivity_ViewBinding implements Unbinder {
  private PropertyListActivity target;

  /**
   * Kept only so unbind can remove the back layout's click listener.
   */
  private View topBackLayoutView;

  /**
   * Kept only so unbind can remove the confirm button's click listener.
   */
  private View confrimView;

  public PropertyListActivity_ViewBinding(PropertyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PropertyListActivity_ViewBinding(final PropertyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the layout lacks the id, so binding fails
    // fast rather than leaving a null field.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Butter Knife's debouncing listener drops further clicks until the current one has been
    // handled, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.propertyRv = Utils.findRequiredViewAsType(source, R.id.property_rv, "field 'propertyRv'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    confrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PropertyListActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits this check instead
    // of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.propertyRv = null;
    target.noDataLayout = null;
    target.confrim = null;

    // Removing the listeners drops the views' references to the anonymous classes that capture the
    // activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimView.setOnClickListener(null);
    confrimView = null;
  }
}
