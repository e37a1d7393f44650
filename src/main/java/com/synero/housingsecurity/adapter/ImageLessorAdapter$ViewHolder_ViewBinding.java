/*
 * Binds photo_iv, del_iv and photo_fl from an item view into ImageLessorAdapter.ViewHolder's
 * fields and sets them back to null on unbind. ButterKnife.bind in the holder's constructor starts
 * the binding. A missing id or wrong view type makes the lookup throw, so the item layout must
 * provide all three views.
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

public class ImageLessorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageLessorAdapter.ViewHolder target;

  @UiThread
  public ImageLessorAdapter$ViewHolder_ViewBinding(ImageLessorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photoIv = Utils.findRequiredViewAsType(source, R.id.photo_iv, "field 'photoIv'", ImageView.class);
    target.delIv = Utils.findRequiredViewAsType(source, R.id.del_iv, "field 'delIv'", ImageView.class);
    target.photoFl = Utils.findRequiredViewAsType(source, R.id.photo_fl, "field 'photoFl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageLessorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any repeated unbind throws the IllegalStateException
    // above.
    this.target = null;

    target.photoIv = null;
    target.delIv = null;
    target.photoFl = null;
  }
}
