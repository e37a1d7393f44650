/*
 * Binds CommentActivity's annotated view fields to views found under a root view, and wires the
 * back layout and confirm button to the activity's onViewClicked. The constructor looks up each
 * required view by id and assigns it straight into the activity's package-visible fields, so the
 * activity can use those fields only after construction returns. unbind undoes this: it clears the
 * target reference, nulls every field and detaches both click listeners, and it can be called only
 * once.
 */
package com.synero.housingsecurity.activity.rental.licence;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.LRatingBar;

public class CommentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CommentActivity target;

  /**
   * Back layout view, kept so unbind can remove its click listener.
   */
  private View view7f0904aa;

  /**
   * Confirm button view, kept for the same reason.
   */
  private View view7f090115;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be in the activity's
    // content view; a missing id makes the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // Both click targets route to one onViewClicked, which has to tell them apart by view id. The
    // debouncing listener drops repeat clicks that arrive before it re-enables itself on the main
    // thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType throws if the id is absent or the view has a different type, and
    // names the field in the message.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.ratingbar = Utils.findRequiredViewAsType(source, R.id.ratingbar, "field 'ratingbar'", LRatingBar.class);
    target.commentLl = Utils.findRequiredViewAsType(source, R.id.comment_ll, "field 'commentLl'", LinearLayout.class);
    target.reasonRv1 = Utils.findRequiredViewAsType(source, R.id.reason_rv1, "field 'reasonRv1'", RecyclerView.class);
    target.reasonRv2 = Utils.findRequiredViewAsType(source, R.id.reason_rv2, "field 'reasonRv2'", RecyclerView.class);
    target.reasonRv3 = Utils.findRequiredViewAsType(source, R.id.reason_rv3, "field 'reasonRv3'", RecyclerView.class);
    target.reasonRv4 = Utils.findRequiredViewAsType(source, R.id.reason_rv4, "field 'reasonRv4'", RecyclerView.class);
    target.reasonRv5 = Utils.findRequiredViewAsType(source, R.id.reason_rv5, "field 'reasonRv5'", RecyclerView.class);
    target.commentEt = Utils.findRequiredViewAsType(source, R.id.comment_et, "field 'commentEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.expandImg = Utils.findRequiredViewAsType(source, R.id.expand_img, "field 'expandImg'", ImageView.class);
    target.comentLl = Utils.findRequiredViewAsType(source, R.id.coment_ll, "field 'comentLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // Because target is cleared first, a second unbind throws here instead of nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.ratingbar = null;
    target.commentLl = null;
    target.reasonRv1 = null;
    target.reasonRv2 = null;
    target.reasonRv3 = null;
    target.reasonRv4 = null;
    target.reasonRv5 = null;
    target.commentEt = null;
    target.confrimBtn = null;
    target.expandImg = null;
    target.comentLl = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so the views no
    // longer keep it reachable.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
