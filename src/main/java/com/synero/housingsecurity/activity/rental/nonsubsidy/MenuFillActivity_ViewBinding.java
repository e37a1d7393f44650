/*
 * Binds the views in MenuFillActivity's layout to its fields, wires their clicks, and undoes both
 * in unbind. The two-argument constructor looks up each view under the given root and casts it to
 * the field's declared type. For each clickable row and button, it keeps the view in a private
 * field and attaches a debouncing listener that forwards to target.onViewClicked. unbind is meant
 * to run once after binding: it nulls the activity's fields, then removes every listener through
 * the kept views.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baoyz.widget.PullRefreshLayout;
import com.synero.housingsecurity.R;

/**
 * Holds the activity only between construction and unbind; a null target means the bindings have
 * already been cleared.
 */
public class MenuFillActivity_ViewBinding implements Unbinder {
  private MenuFillActivity target;

  /**
   * Each of these view fields keeps a view that got a click listener, so unbind can remove that
   * listener later; views bound without a listener get no such field.
   */
  private View view2131297450;

  private View view2131296803;

  private View view2131296375;

  private View view2131296967;

  private View view2131297105;

  private View view2131296497;

  private View view2131296782;

  private View view2131297371;

  private View view2131296684;

  private View view2131297171;

  private View view2131296685;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content has to be in place
   * before this runs, or the required lookups below throw.
   */
  public MenuFillActivity_ViewBinding(MenuFillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: if an id is missing under source, or the view is not of the field's
   * type, ButterKnife throws an IllegalStateException whose message includes the quoted
   * description. A layout change that drops any of these ids therefore fails here at bind time,
   * not later as a null field.
   */
  public MenuFillActivity_ViewBinding(final MenuFillActivity target, View source) {
    this.target = target;

    View view;
    // The untyped findRequiredView is used because the same view is needed for the cast, for the
    // kept field and for the listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view2131297450 = view;
    // Every listener forwards to the same onViewClicked, so the activity must tell the views apart
    // by the clicked view's id. The debouncing base class drops further clicks on any debounced
    // view until the re-enable it posts to the view has run, which absorbs double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler use the single typed lookup and are not kept for unbind.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", FrameLayout.class);
    target.idcardTv = Utils.findRequiredViewAsType(source, R.id.idcard_tv, "field 'idcardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.idcard_ll, "field 'idcardLl' and method 'onViewClicked'");
    target.idcardLl = Utils.castView(view, R.id.idcard_ll, "field 'idcardLl'", LinearLayout.class);
    view2131296803 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.allowanceTv = Utils.findRequiredViewAsType(source, R.id.allowance_tv, "field 'allowanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.allowance_ll, "field 'allowanceLl' and method 'onViewClicked'");
    target.allowanceLl = Utils.castView(view, R.id.allowance_ll, "field 'allowanceLl'", LinearLayout.class);
    view2131296375 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.marriageTv = Utils.findRequiredViewAsType(source, R.id.marriage_tv, "field 'marriageTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.marriage_ll, "field 'marriageLl' and method 'onViewClicked'");
    target.marriageLl = Utils.castView(view, R.id.marriage_ll, "field 'marriageLl'", LinearLayout.class);
    view2131296967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.parentTv = Utils.findRequiredViewAsType(source, R.id.parent_tv, "field 'parentTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.parent_ll, "field 'parentLl' and method 'onViewClicked'");
    target.parentLl = Utils.castView(view, R.id.parent_ll, "field 'parentLl'", LinearLayout.class);
    view2131297105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.childrenTv = Utils.findRequiredViewAsType(source, R.id.children_tv, "field 'childrenTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.children_ll, "field 'childrenLl' and method 'onViewClicked'");
    target.childrenLl = Utils.castView(view, R.id.children_ll, "field 'childrenLl'", LinearLayout.class);
    view2131296497 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.houseTv = Utils.findRequiredViewAsType(source, R.id.house_tv, "field 'houseTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.house_ll, "field 'houseLl' and method 'onViewClicked'");
    target.houseLl = Utils.castView(view, R.id.house_ll, "field 'houseLl'", LinearLayout.class);
    view2131296782 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The submit and fail buttons share the same onViewClicked entry point as the rows above, so
    // that method's id switch must cover them too.
    view = Utils.findRequiredView(source, R.id.submit_bt, "field 'submitBt' and method 'onViewClicked'");
    target.submitBt = Utils.castView(view, R.id.submit_bt, "field 'submitBt'", Button.class);
    view2131297371 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fail_bt, "field 'failBt' and method 'onViewClicked'");
    target.failBt = Utils.castView(view, R.id.fail_bt, "field 'failBt'", Button.class);
    view2131296684 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.progress_ll, "field 'progressLl' and method 'onViewClicked'");
    target.progressLl = Utils.castView(view, R.id.progress_ll, "field 'progressLl'", LinearLayout.class);
    view2131297171 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // srl, blank and familyTv only receive references here; no refresh or click behaviour is
    // attached to srl in this binding.
    target.srl = Utils.findRequiredViewAsType(source, R.id.srl, "field 'srl'", PullRefreshLayout.class);
    target.blank = Utils.findRequiredViewAsType(source, R.id.blank, "field 'blank'", LinearLayout.class);
    target.familyTv = Utils.findRequiredViewAsType(source, R.id.family_tv, "field 'familyTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.family_ll, "field 'familyLl' and method 'onViewClicked'");
    target.familyLl = Utils.castView(view, R.id.family_ll, "field 'familyLl'", LinearLayout.class);
    view2131296685 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MenuFillActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before anything else keeps that check valid even if a later step throws.
    this.target = null;

    // Drops the activity's references to the views, so any use of these fields after unbind fails
    // as null rather than touching a detached view.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.idcardTv = null;
    target.idcardLl = null;
    target.allowanceTv = null;
    target.allowanceLl = null;
    target.marriageTv = null;
    target.marriageLl = null;
    target.parentTv = null;
    target.parentLl = null;
    target.childrenTv = null;
    target.childrenLl = null;
    target.houseTv = null;
    target.houseLl = null;
    target.submitBt = null;
    target.failBt = null;
    target.hintTxt = null;
    target.progressLl = null;
    target.srl = null;
    target.blank = null;
    target.familyTv = null;
    target.familyLl = null;

    // Each anonymous listener captured target, so removing it from its view breaks the
    // view-to-activity reference; the kept view reference is then cleared as well.
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131296803.setOnClickListener(null);
    view2131296803 = null;
    view2131296375.setOnClickListener(null);
    view2131296375 = null;
    view2131296967.setOnClickListener(null);
    view2131296967 = null;
    view2131297105.setOnClickListener(null);
    view2131297105 = null;
    view2131296497.setOnClickListener(null);
    view2131296497 = null;
    view2131296782.setOnClickListener(null);
    view2131296782 = null;
    view2131297371.setOnClickListener(null);
    view2131297371 = null;
    view2131296684.setOnClickListener(null);
    view2131296684 = null;
    view2131297171.setOnClickListener(null);
    view2131297171 = null;
    view2131296685.setOnClickListener(null);
    view2131296685 = null;
  }
}
