/*
 * Binds MainActivity's pager, three tab containers and three tab icons from a root view into the
 * activity's fields with ButterKnife helpers. Clicks on the three containers go to
 * target.onViewClicked. The container views are also kept here so that unbind can detach their
 * listeners after clearing the activity's fields; unbind works once per binding.
 */
package com.synero.housingsecurity.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * Kept only so unbind can detach the click listener; newsLlView and mineLlView serve the same
   * purpose for their rows.
   */
  private View mainLlView;

  private View newsLlView;

  private View mineLlView;

  /**
   * Uses the window's decor view as the root, so the activity's content view must already be set,
   * or the required lookups find nothing and throw.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    target.fragmentVp = Utils.findRequiredViewAsType(source, R.id.fragment_vp, "field 'fragmentVp'", ViewPager2.class);
    View view;
    // The description string is used in the exception message when the id is missing or the view
    // has the wrong type.
    view = Utils.findRequiredView(source, R.id.main_ll, "field 'mainLl' and method 'onViewClicked'");
    target.mainLl = Utils.castView(view, R.id.main_ll, "field 'mainLl'", LinearLayout.class);
    mainLlView = view;
    // The debouncing listener filters rapid repeated taps, so a double tap on a tab is delivered
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.news_ll, "field 'newsLl' and method 'onViewClicked'");
    target.newsLl = Utils.castView(view, R.id.news_ll, "field 'newsLl'", LinearLayout.class);
    newsLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_ll, "field 'mineLl' and method 'onViewClicked'");
    target.mineLl = Utils.castView(view, R.id.mine_ll, "field 'mineLl'", LinearLayout.class);
    mineLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mainImg = Utils.findRequiredViewAsType(source, R.id.main_img, "field 'mainImg'", ImageView.class);
    target.newsImg = Utils.findRequiredViewAsType(source, R.id.news_img, "field 'newsImg'", ImageView.class);
    target.mineImg = Utils.findRequiredViewAsType(source, R.id.mine_img, "field 'mineImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fragmentVp = null;
    target.mainLl = null;
    target.newsLl = null;
    target.mineLl = null;
    target.mainImg = null;
    target.newsImg = null;
    target.mineImg = null;

    // Removing the listeners drops the anonymous classes' reference to the activity held through
    // target.
    mainLlView.setOnClickListener(null);
    mainLlView = null;
    newsLlView.setOnClickListener(null);
    newsLlView = null;
    mineLlView.setOnClickListener(null);
    mineLlView = null;
  }
}
