/*
 * Fills the three view fields of ImageAdapter.ViewHolder from one item's root view and sets them
 * back to null on unbind. The holder's constructor starts this through ButterKnife.bind. Each
 * lookup throws if the id is missing from the item layout or the view has another type, so
 * item_image must hold photo_iv, del_iv and photo_fl.
 */
package com.synero.housingsecurity.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ImageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageAdapter.ViewHolder target;

  @UiThread
  public ImageAdapter$ViewHolder_ViewBinding(ImageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.photoFl = Utils.findRequiredViewAsType(source, R.id.photo_fl, "field 'photoFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is set to null before the fields, so a second unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.photoIv = null;
    target.delIv = null;
    target.photoFl = null;
  }
}
