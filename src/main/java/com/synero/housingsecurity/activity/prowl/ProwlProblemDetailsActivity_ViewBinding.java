/*
 * Connects a ProwlProblemDetailsActivity to its layout. The constructor finds twenty-six views
 * under a root view, stores them in the activity's fields and sends taps on seven of them to the
 * activity's onViewClicked. unbind clears those fields and listeners, and may run only once per
 * instance.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * 巡检问题详情
 */
public class ProwlProblemDetailsActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null value marks the binding as already released.
   */
  private ProwlProblemDetailsActivity target;

  /**
   * The seven clickable views are kept here as well as in the activity, because unbind nulls the
   * activity fields before it removes the listeners.
   */
  private View topBackLayoutView;

  private View themeLlView;

  private View projectLlView;

  private View itemLlView;

  private View problemLlView;

  private View describeLlView;

  private View picImgView;

  public ProwlProblemDetailsActivity_ViewBinding(ProwlProblemDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProwlProblemDetailsActivity_ViewBinding(final ProwlProblemDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with the quoted description, and castView checks the
    // found view against LinearLayout.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Every click listener passes the tapped view to the same onViewClicked, which branches on its
    // id. The debouncing base drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click method are found and type-checked in one call.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.positionTv = Utils.findRequiredViewAsType(source, R.id.position_tv, "field 'positionTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.theme_ll, "field 'themeLl' and method 'onViewClicked'");
    target.themeLl = Utils.castView(view, R.id.theme_ll, "field 'themeLl'", LinearLayout.class);
    themeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.themeTv = Utils.findRequiredViewAsType(source, R.id.theme_tv, "field 'themeTv'", TextView.class);
    // The content panels get no listener, because taps go to the header rows (the *_ll views) that
    // toggle them.
    target.themeContentLl = Utils.findRequiredViewAsType(source, R.id.theme_content_ll, "field 'themeContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.project_ll, "field 'projectLl' and method 'onViewClicked'");
    target.projectLl = Utils.castView(view, R.id.project_ll, "field 'projectLl'", LinearLayout.class);
    projectLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectTv = Utils.findRequiredViewAsType(source, R.id.project_tv, "field 'projectTv'", TextView.class);
    target.projectContentLl = Utils.findRequiredViewAsType(source, R.id.project_content_ll, "field 'projectContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.item_ll, "field 'itemLl' and method 'onViewClicked'");
    target.itemLl = Utils.castView(view, R.id.item_ll, "field 'itemLl'", LinearLayout.class);
    itemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.itemTv = Utils.findRequiredViewAsType(source, R.id.item_tv, "field 'itemTv'", TextView.class);
    target.itemContentLl = Utils.findRequiredViewAsType(source, R.id.item_content_ll, "field 'itemContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.problem_ll, "field 'problemLl' and method 'onViewClicked'");
    target.problemLl = Utils.castView(view, R.id.problem_ll, "field 'problemLl'", LinearLayout.class);
    problemLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.problemTv = Utils.findRequiredViewAsType(source, R.id.problem_tv, "field 'problemTv'", TextView.class);
    target.problemContentLl = Utils.findRequiredViewAsType(source, R.id.problem_content_ll, "field 'problemContentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.describe_ll, "field 'describeLl' and method 'onViewClicked'");
    target.describeLl = Utils.castView(view, R.id.describe_ll, "field 'describeLl'", LinearLayout.class);
    describeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.describeTv = Utils.findRequiredViewAsType(source, R.id.describe_tv, "field 'describeTv'", TextView.class);
    target.describeContentLl = Utils.findRequiredViewAsType(source, R.id.describe_content_ll, "field 'describeContentLl'", LinearLayout.class);
    // picImg is both stored and clickable, so tapping the picture reaches onViewClicked in the
    // same way as the headers.
    view = Utils.findRequiredView(source, R.id.pic_img, "field 'picImg' and method 'onViewClicked'");
    target.picImg = Utils.castView(view, R.id.pic_img, "field 'picImg'", ImageView.class);
    picImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The arrow icons are bound without listeners; the activity only rotates them.
    target.themeImg = Utils.findRequiredViewAsType(source, R.id.theme_img, "field 'themeImg'", ImageView.class);
    target.projectImg = Utils.findRequiredViewAsType(source, R.id.project_img, "field 'projectImg'", ImageView.class);
    target.itemImg = Utils.findRequiredViewAsType(source, R.id.item_img, "field 'itemImg'", ImageView.class);
    target.problemImg = Utils.findRequiredViewAsType(source, R.id.problem_img, "field 'problemImg'", ImageView.class);
    target.describeImg = Utils.findRequiredViewAsType(source, R.id.describe_img, "field 'describeImg'", ImageView.class);
    target.imgLl = Utils.findRequiredViewAsType(source, R.id.img_ll, "field 'imgLl'", LinearLayout.class);
    target.noneTxt = Utils.findRequiredViewAsType(source, R.id.none_txt, "field 'noneTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    ProwlProblemDetailsActivity target = this.target;
    // Calling unbind a second time fails here rather than touching the released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the views.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.positionTv = null;
    target.themeLl = null;
    target.themeTv = null;
    target.themeContentLl = null;
    target.projectLl = null;
    target.projectTv = null;
    target.projectContentLl = null;
    target.itemLl = null;
    target.itemTv = null;
    target.itemContentLl = null;
    target.problemLl = null;
    target.problemTv = null;
    target.problemContentLl = null;
    target.describeLl = null;
    target.describeTv = null;
    target.describeContentLl = null;
    target.picImg = null;
    target.themeImg = null;
    target.projectImg = null;
    target.itemImg = null;
    target.problemImg = null;
    target.describeImg = null;
    target.imgLl = null;
    target.noneTxt = null;

    // Removing each listener also drops the view's reference to the activity, which the anonymous
    // listener holds through the captured target.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    themeLlView.setOnClickListener(null);
    themeLlView = null;
    projectLlView.setOnClickListener(null);
    projectLlView = null;
    itemLlView.setOnClickListener(null);
    itemLlView = null;
    problemLlView.setOnClickListener(null);
    problemLlView = null;
    describeLlView.setOnClickListener(null);
    describeLlView = null;
    picImgView.setOnClickListener(null);
    picImgView = null;
  }
}
