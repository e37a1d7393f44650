/*
 * Connects CommentConfrimActivity's four view fields to views found under a root view, and sends
 * clicks on the back layout and the other text to its onViewClicked. The one-argument constructor
 * uses the activity window's decor view as that root. unbind nulls the fields and removes both
 * click listeners. unbind works only once, because a second call finds target null and throws.
 */
package com.synero.housingsecurity.activity.rental.confrim;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class CommentConfrimActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can null the activity's fields; setting it to null there marks the
   * bindings as gone.
   */
  private CommentConfrimActivity target;

  /**
   * Keeps the back view so that unbind can remove its click listener after the activity field is
   * already null.
   */
  private View view7f0904aa;

  /**
   * Keeps the other text view for the same reason, so its listener can be detached in unbind.
   */
  private View view7f090344;

  public CommentConfrimActivity_ViewBinding(CommentConfrimActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CommentConfrimActivity_ViewBinding(final CommentConfrimActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and its message names the field and
    // method. The found view is then cast and stored.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_tv, "field 'otherTv' and method 'onViewClicked'");
    target.otherTv = Utils.castView(view, R.id.other_tv, "field 'otherTv'", TextView.class);
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
    target.detailRv = Utils.findRequiredViewAsType(source, R.id.detail_rv, "field 'detailRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CommentConfrimActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.topBackLayout = null;
    target.otherTv = null;
    target.totalTv = null;
    target.detailRv = null;

    // Listeners are removed through the kept view references, because the activity's own fields
    // were nulled just above.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
  }
}
