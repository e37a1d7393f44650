/*
 * Binds FamilyActivity's annotated fields to views found by id in a source view, by default the
 * window's decor view. It also routes clicks on the back area, the type label and the confirm
 * button to onViewClicked through debouncing listeners. Required lookups throw if an id is missing
 * or the view has the wrong type. unbind clears the fields and listeners and may run only once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class FamilyActivity_ViewBinding implements Unbinder {
  private FamilyActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners.
   */
  private View topBackLayoutView;
  private View tvYwpoView;
  private View confrimView;

  public FamilyActivity_ViewBinding(FamilyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FamilyActivity_ViewBinding(final FamilyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // ButterKnife's debouncing listener drops further clicks until the current one has been
    // dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_ywpo, "field 'tvYwpo' and method 'onViewClicked'");
    target.tvYwpo = Utils.castView(view, R.id.tv_ywpo, "field 'tvYwpo'", TextView.class);
    tvYwpoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.photoRecycle = Utils.findRequiredViewAsType(source, R.id.photo_recycle, "field 'photoRecycle'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    confrimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.familyLl = Utils.findRequiredViewAsType(source, R.id.family_ll, "field 'familyLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FamilyActivity target = this.target;
    // A second unbind fails, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.tvYwpo = null;
    target.photoRecycle = null;
    target.scrollView = null;
    target.confrim = null;
    target.familyLl = null;

    // Removing listeners drops the anonymous classes' hold on the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    tvYwpoView.setOnClickListener(null);
    tvYwpoView = null;
    confrimView.setOnClickListener(null);
    confrimView = null;
  }
}
