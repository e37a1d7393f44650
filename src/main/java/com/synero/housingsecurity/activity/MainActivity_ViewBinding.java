/*
 * The constructor looks up each required view in source, stores it on the activity's fields and
 * wires person_ll to onViewClicked through a debouncing listener. It keeps that view so unbind can
 * detach the listener later. unbind nulls the stored target, the activity's view fields and the
 * kept view.
 */
package com.synero.housingsecurity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.RefreshRecyclerView;

/**
 * Binds the older MainActivity's views and its person_ll click handler. unbind() may run only
 * once.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View personLlView;

  /**
   * The activity's decor view is the search root, so its content view must be set before this
   * runs.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the view is missing or of another type; the quoted text
    // names the field in that error.
    target.mainListview = Utils.findRequiredViewAsType(source, R.id.main_listview, "field 'mainListview'", RefreshRecyclerView.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.userImg = Utils.findRequiredViewAsType(source, R.id.user_img, "field 'userImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.person_ll, "field 'personLl' and method 'onViewClicked'");
    target.personLl = Utils.castView(view, R.id.person_ll, "field 'personLl'", LinearLayout.class);
    // This view is kept so unbind can remove its click listener.
    personLlView = view;
    // A DebouncingOnClickListener debounces repeated taps before they reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainListview = null;
    target.topbarLayout = null;
    target.userImg = null;
    target.personLl = null;
    target.scanLl = null;

    // Removing the listener stops the view from calling into the released activity.
    personLlView.setOnClickListener(null);
    personLlView = null;
  }
}
