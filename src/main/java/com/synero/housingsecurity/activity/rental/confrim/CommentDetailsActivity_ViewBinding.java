/*
 * Binds CommentDetailsActivity's back layout and list fields to views under a root view, and sends
 * back-layout clicks to onViewClicked. The one-argument constructor takes the window's decor view
 * as the root. unbind nulls both fields and detaches the listener, and it throws if called a
 * second time.
 */
package com.synero.housingsecurity.activity.rental.confrim;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class CommentDetailsActivity_ViewBinding implements Unbinder {
  private CommentDetailsActivity target;

  /**
   * Kept so that unbind can detach the back view's click listener after the activity field is
   * cleared.
   */
  private View view7f0904aa;

  public CommentDetailsActivity_ViewBinding(CommentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentDetailsActivity_ViewBinding(final CommentDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the back layout id is not found under source; the message names the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it in one call, throwing if the id is absent.
    target.detailRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'detailRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any repeated unbind call fail the check above.
    this.target = null;

    target.topBackLayout = null;
    target.detailRv = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
  }
}
