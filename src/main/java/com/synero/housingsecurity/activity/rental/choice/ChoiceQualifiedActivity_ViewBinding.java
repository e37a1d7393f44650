/*
 * Connects ChoiceQualifiedActivity's @BindView fields and its back-layout click method to views
 * under a given root, and undoes this on unbind. The one-argument constructor uses the activity's
 * decor view as that root. Each required lookup fails with the quoted field description when the
 * view is missing.
 */
package com.synero.housingsecurity.activity.rental.choice;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class ChoiceQualifiedActivity_ViewBinding implements Unbinder {
  private ChoiceQualifiedActivity target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  private View topBackView;

  public ChoiceQualifiedActivity_ViewBinding(ChoiceQualifiedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoiceQualifiedActivity_ViewBinding(final ChoiceQualifiedActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackView = view;
    // Forwards clicks to onViewClicked while dropping rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.choiceRecycler = Utils.findRequiredViewAsType(source, R.id.choice_recycler, "field 'choiceRecycler'", RefreshRecyclerView.class);
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
  }

  @Override
  public void unbind() {
    ChoiceQualifiedActivity target = this.target;
    // target is cleared by the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.choiceRecycler = null;
    target.noDataLayout = null;

    // Removing the listener releases its reference to the activity.
    topBackView.setOnClickListener(null);
    topBackView = null;
  }
}
