/*
 * Binds PriorityActivity's annotated view fields to layout views by id and sends clicks on the
 * back area and the confirm button to onViewClicked. unbind clears every field and click listener.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PriorityActivity_ViewBinding implements Unbinder {
  private PriorityActivity target;

  private View topBackLayoutView;

  private View confrimView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set.
   */
  public PriorityActivity_ViewBinding(PriorityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PriorityActivity_ViewBinding(final PriorityActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted field and method names if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    // Kept so unbind can detach the listener later.
    topBackLayoutView = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before passing a click
    // on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.applyRv = Utils.findRequiredViewAsType(source, R.id.apply_rv, "field 'applyRv'", RecyclerView.class);
    target.tvYwpoLl = Utils.findRequiredViewAsType(source, R.id.tv_ywpo_ll, "field 'tvYwpoLl'", LinearLayout.class);
    target.disabilityRecycle = Utils.findRequiredViewAsType(source, R.id.disability_recycle, "field 'disabilityRecycle'", RecyclerView.class);
    target.disabilityLl = Utils.findRequiredViewAsType(source, R.id.disability_ll, "field 'disabilityLl'", LinearLayout.class);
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
    target.photoLl = Utils.findRequiredViewAsType(source, R.id.photo_ll, "field 'photoLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PriorityActivity target = this.target;
    // A second unbind is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.applyRv = null;
    target.tvYwpoLl = null;
    target.disabilityRecycle = null;
    target.disabilityLl = null;
    target.photoRecycle = null;
    target.scrollView = null;
    target.confrim = null;
    target.photoLl = null;

    // Detaching the listeners stops the views from holding a reference to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimView.setOnClickListener(null);
    confrimView = null;
  }
}
