/*
 * Connects the supplement screen's back bar, title, top bar, photo list and confirm button to the
 * activity's fields. Back and confirm taps go to onViewClicked, which receives the tapped view to
 * tell them apart. The two tappable views are also held here so unbind can remove their listeners
 * before dropping them. unbind nulls the activity's fields and throws if called again.
 */
package com.synero.housingsecurity.activity.rental.apply;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

/**
 * Binds SupplementActivity's views and routes their clicks.
 */
public class SupplementActivity_ViewBinding implements Unbinder {
  private SupplementActivity target;

  private View viewTopBackLayout;

  /**
   * Held only so unbind can detach this view's listener.
   */
  private View viewConfrim;

  public SupplementActivity_ViewBinding(SupplementActivity target) {
    // Searches the activity's whole window, so it must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public SupplementActivity_ViewBinding(final SupplementActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    viewTopBackLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // Only the view is bound here; this class sets no layout manager or adapter on it.
    target.photoRv = Utils.findRequiredViewAsType(source, R.id.photo_rv, "field 'photoRv'", RecyclerView.class);
    // Looked up once as a View, then cast to Button; a different widget under this id throws at
    // bind time.
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    viewConfrim = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplementActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.title = null;
    target.topbarLayout = null;
    target.photoRv = null;
    target.confrim = null;

    // Detaching the listeners releases the anonymous classes that hold the activity.
    viewTopBackLayout.setOnClickListener(null);
    viewTopBackLayout = null;
    viewConfrim.setOnClickListener(null);
    viewConfrim = null;
  }
}
