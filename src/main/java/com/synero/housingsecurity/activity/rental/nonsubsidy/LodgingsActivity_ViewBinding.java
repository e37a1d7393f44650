/*
 * Connects a LodgingsActivity to the views in its content. The constructor finds each required
 * view by id, casts it and stores it in the matching activity field. On five of them (the back
 * layout, the three tv_ywpo text views and the confirm button) it also installs a click listener
 * that forwards to target.onViewClicked. It keeps its own references to those five views so that
 * unbind can detach their listeners. unbind runs once; it nulls every field it set, and a second
 * call throws.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LodgingsActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views and clicks; once unbind sets it to null, the bindings
   * count as released.
   */
  private LodgingsActivity target;

  /**
   * Held only so unbind can remove this view's click listener; the four View fields below serve
   * the same purpose for their own clickable views.
   */
  private View view7f0904aa;

  private View view7f090502;

  private View view7f090505;

  private View view7f090504;

  private View view7f090114;

  public LodgingsActivity_ViewBinding(LodgingsActivity target) {
    // Uses the window's decor view as the search root, so this must run after the activity's
    // layout is set; otherwise the lookups find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public LodgingsActivity_ViewBinding(final LodgingsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException naming this field if the id is absent, and
    // castView throws if the view is not a LinearLayout, so a layout mismatch fails here at bind
    // time.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable it posts to the main
    // thread has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // These three text views all call the same onViewClicked, so that method has to tell them
    // apart by view id.
    view = Utils.findRequiredView(source, R.id.tv_ywpo_lodg, "field 'tvYwpoLodg' and method 'onViewClicked'");
    target.tvYwpoLodg = Utils.castView(view, R.id.tv_ywpo_lodg, "field 'tvYwpoLodg'", TextView.class);
    view7f090502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywpo_state, "field 'tvYwpoState' and method 'onViewClicked'");
    target.tvYwpoState = Utils.castView(view, R.id.tv_ywpo_state, "field 'tvYwpoState'", TextView.class);
    view7f090505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ywpo_nature, "field 'tvYwpoNature' and method 'onViewClicked'");
    target.tvYwpoNature = Utils.castView(view, R.id.tv_ywpo_nature, "field 'tvYwpoNature'", TextView.class);
    view7f090504 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handling are found and cast in one findRequiredViewAsType call, and no
    // extra reference is kept for them.
    target.addressEt = Utils.findRequiredViewAsType(source, R.id.address_et, "field 'addressEt'", EditText.class);
    target.qlrEt = Utils.findRequiredViewAsType(source, R.id.qlr_et, "field 'qlrEt'", EditText.class);
    target.areaEt = Utils.findRequiredViewAsType(source, R.id.area_et, "field 'areaEt'", EditText.class);
    target.contractEt = Utils.findRequiredViewAsType(source, R.id.contract_et, "field 'contractEt'", EditText.class);
    target.otherLl = Utils.findRequiredViewAsType(source, R.id.other_ll, "field 'otherLl'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.relationEt = Utils.findRequiredViewAsType(source, R.id.relation_et, "field 'relationEt'", EditText.class);
  }

  @Override
  public void unbind() {
    LodgingsActivity target = this.target;
    // Makes unbind one-shot; the local copy lets the activity's fields be cleared after
    // this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.tvYwpoLodg = null;
    target.tvYwpoState = null;
    target.tvYwpoNature = null;
    target.addressEt = null;
    target.qlrEt = null;
    target.areaEt = null;
    target.contractEt = null;
    target.otherLl = null;
    target.scrollView = null;
    target.confrim = null;
    target.relationEt = null;

    // Removing each listener drops the anonymous listener that captured target, so these views no
    // longer keep the activity reachable.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090502.setOnClickListener(null);
    view7f090502 = null;
    view7f090505.setOnClickListener(null);
    view7f090505 = null;
    view7f090504.setOnClickListener(null);
    view7f090504 = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
