/*
 * Looks up the fragment's views in a given root view, stores them in the fragment's fields, and
 * sends clicks on the back layout and the bottom button to the fragment's onViewClicked. The
 * constructor does all the binding at once. unbind reverses it and may be called only once; after
 * that, the fragment's view fields are null.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class AuthenticActFragment_ViewBinding implements Unbinder {
  private AuthenticActFragment target;

  /**
   * Kept only so that unbind can remove the click listener from the back layout.
   */
  private View view7f0904aa;

  private View view7f0900b0;

  public AuthenticActFragment_ViewBinding(final AuthenticActFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails during construction if the id is missing from source, so the layout
    // must contain every id used here.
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
    target.phootoRecycle = Utils.findRequiredViewAsType(source, R.id.phooto_recycle, "field 'phootoRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
    target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
    view7f0900b0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AuthenticActFragment target = this.target;
    // A second call finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.phootoRecycle = null;
    target.btDown = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0900b0.setOnClickListener(null);
    view7f0900b0 = null;
  }
}
