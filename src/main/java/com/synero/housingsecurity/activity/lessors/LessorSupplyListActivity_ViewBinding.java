/*
 * Connects LessorSupplyListActivity's annotated fields to views found by id inside a source view,
 * which is the window's decor view when no source is given. Clicks on the back layout and the
 * confirm button reach onViewClicked through debouncing listeners. unbind reverses this by nulling
 * the fields and removing both listeners, and it may run only once.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class LessorSupplyListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private LessorSupplyListActivity target;

  /**
   * Kept so unbind can remove the back layout's click listener.
   */
  private View view7f0904aa;

  private View view7f090114;

  public LessorSupplyListActivity_ViewBinding(LessorSupplyListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessorSupplyListActivity_ViewBinding(final LessorSupplyListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted field description if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.supplementRecycler = Utils.findRequiredViewAsType(source, R.id.supplement_recycler, "field 'supplementRecycler'", RefreshRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    LessorSupplyListActivity target = this.target;
    // A second call throws instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.supplementRecycler = null;
    target.confrim = null;
    target.hintTxt = null;

    // Removing the listeners stops clicks from reaching the activity after unbinding.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
