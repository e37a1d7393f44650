/*
 * Connects LessorSupplementActivity's annotated fields to views found by id under a root view, and
 * routes clicks on the confrim button and the top back layout to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the activity window's decor view as root. unbind
 * clears every bound field and both listeners and may run only once.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LessorSupplementActivity_ViewBinding implements Unbinder {
  private LessorSupplementActivity target;

  /**
   * Kept so unbind can detach the click listener from the confrim view.
   */
  private View view7f090114;

  /**
   * Kept so unbind can detach the click listener from the top back layout.
   */
  private View view7f0904aa;

  public LessorSupplementActivity_ViewBinding(LessorSupplementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LessorSupplementActivity_ViewBinding(final LessorSupplementActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails if the layout lacks the id or the view has another type, so the layout and
    // the fields must stay in step.
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    target.ivCardQ = Utils.findRequiredViewAsType(source, R.id.iv_card_q, "field 'ivCardQ'", ImageView.class);
    target.ivCardQLl = Utils.findRequiredViewAsType(source, R.id.iv_card_q_ll, "field 'ivCardQLl'", LinearLayout.class);
    target.ivCardH = Utils.findRequiredViewAsType(source, R.id.iv_card_h, "field 'ivCardH'", ImageView.class);
    target.ivCardHLl = Utils.findRequiredViewAsType(source, R.id.iv_card_h_ll, "field 'ivCardHLl'", LinearLayout.class);
    target.idcardLl = Utils.findRequiredViewAsType(source, R.id.idcard_ll, "field 'idcardLl'", LinearLayout.class);
    // Found once and used both as the confrim field and as the click source, so one view serves
    // field and handler.
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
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
  }

  @Override
  public void unbind() {
    LessorSupplementActivity target = this.target;
    // A second call throws; target is cleared before the fields so that state marks the bindings
    // as gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoRv = null;
    target.ivCardQ = null;
    target.ivCardQLl = null;
    target.ivCardH = null;
    target.ivCardHLl = null;
    target.idcardLl = null;
    target.confrim = null;
    target.title = null;
    target.topBackLayout = null;
    target.topbarLayout = null;

    // Listeners are removed so the views no longer call back into the cleared activity.
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
