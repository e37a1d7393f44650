/*
 * Butter Knife binding for BrowserImageActivity: finds the PhotoView by id, casts it and stores it
 * in the activity's field; unbind clears that field and the stored target.
 */
package com.synero.housingsecurity.activity.news;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.github.chrisbanes.photoview.PhotoView;

public class BrowserImageActivity_ViewBinding implements Unbinder {
  private BrowserImageActivity target;

  public BrowserImageActivity_ViewBinding(BrowserImageActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public BrowserImageActivity_ViewBinding(BrowserImageActivity target, View source) {
    this.target = target;

    target.photoViewImageview = Utils.findRequiredViewAsType(source, R.id.photo_view_imageview, "field 'photoViewImageview'", PhotoView.class);
  }

  @Override
  public void unbind() {
    BrowserImageActivity target = this.target;
    // Clearing target first means a second unbind call throws here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewImageview = null;
  }
}
