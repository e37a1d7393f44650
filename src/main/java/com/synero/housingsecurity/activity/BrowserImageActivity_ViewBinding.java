/*
 * Fills BrowserImageActivity's photoViewImageview field from a view tree, and clears it again in
 * unbind. A second unbind throws instead of clearing twice.
 */
package com.synero.housingsecurity.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.github.chrisbanes.photoview.PhotoView;

public class BrowserImageActivity_ViewBinding implements Unbinder {
  private BrowserImageActivity target;

  public BrowserImageActivity_ViewBinding(BrowserImageActivity target) {
    // With no source given, the lookup searches the activity window's whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public BrowserImageActivity_ViewBinding(BrowserImageActivity target, View source) {
    this.target = target;

    target.photoViewImageview = Utils.findRequiredViewAsType(source, R.id.photo_view_imageview, "field 'photoViewImageview'", PhotoView.class);
  }

  @Override
  public void unbind() {
    BrowserImageActivity target = this.target;
    // Nulling target first makes any later unbind call fail fast with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoViewImageview = null;
  }
}
