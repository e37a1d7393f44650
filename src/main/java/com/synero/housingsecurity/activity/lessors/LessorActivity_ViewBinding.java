/*
 * Binds the back bar, title bar and grid of LessorActivity's layout to its fields and sends
 * back-bar clicks to onViewClicked through a debouncing listener. unbind nulls those fields,
 * detaches the listener and fails if it is called twice.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LessorActivity_ViewBinding implements Unbinder {
  private LessorActivity target;

  /**
   * Held so that unbind can still remove the click listener after the activity's field is cleared.
   */
  private View topBackLayoutView;

  public LessorActivity_ViewBinding(LessorActivity target) {
    // Uses the decor view as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public LessorActivity_ViewBinding(final LessorActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout has no back bar, rather than leaving the field
    // null.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.gridReycler = Utils.findRequiredViewAsType(source, R.id.grid_reycler, "field 'gridReycler'", GridView.class);
  }

  @Override
  public void unbind() {
    LessorActivity target = this.target;
    // A second call fails because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.gridReycler = null;

    // Detaching the listener drops the view's reference to the activity held by the anonymous
    // listener.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
  }
}
