/*
 * Connects the annotated fields of SignUpDetailActivity to the views under a root view, and routes
 * back-bar clicks to onViewClicked. The one-argument constructor uses the decor view of the
 * activity's window as that root, so the content must already be set. Every lookup is required and
 * typed, so a missing id or a view of the wrong class throws during construction instead of at
 * first use. unbind clears the fields and the click listener and may run only once.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class SignUpDetailActivity_ViewBinding implements Unbinder {
  private SignUpDetailActivity target;

  /**
   * The back-bar view is kept here so unbind can still remove its listener after the activity's
   * field has been set to null.
   */
  private View topBackLayoutView;

  public SignUpDetailActivity_ViewBinding(SignUpDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignUpDetailActivity_ViewBinding(final SignUpDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled on the main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The text views and the two lists get no listeners; they are only looked up and cast to their
    // declared types.
    target.xmmcTv = Utils.findRequiredViewAsType(source, R.id.xmmc_tv, "field 'xmmcTv'", TextView.class);
    target.jsTv = Utils.findRequiredViewAsType(source, R.id.js_tv, "field 'jsTv'", TextView.class);
    target.djpcTv = Utils.findRequiredViewAsType(source, R.id.djpc_tv, "field 'djpcTv'", TextView.class);
    target.fysTv = Utils.findRequiredViewAsType(source, R.id.fys_tv, "field 'fysTv'", TextView.class);
    target.pflhRv = Utils.findRequiredViewAsType(source, R.id.pflh_rv, "field 'pflhRv'", RecyclerView.class);
    target.fzyhRv = Utils.findRequiredViewAsType(source, R.id.fzyh_rv, "field 'fzyhRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SignUpDetailActivity target = this.target;
    // The first unbind sets target to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.xmmcTv = null;
    target.jsTv = null;
    target.djpcTv = null;
    target.fysTv = null;
    target.pflhRv = null;
    target.fzyhRv = null;

    // The listener is removed through the kept reference, because the activity's field was already
    // cleared above.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
