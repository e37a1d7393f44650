/*
 * Connects FamilyMemberActivity's view fields to the views with matching ids under a root view,
 * and sends clicks on the back area and the confirm button to its onViewClicked. unbind undoes
 * both and can run only once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class FamilyMemberActivity_ViewBinding implements Unbinder {
  private FamilyMemberActivity target;

  /**
   * This field and view7f090114 hold the back-area and confirm views so that unbind can detach
   * their click listeners.
   */
  private View view7f0904aa;

  private View view7f090114;

  public FamilyMemberActivity_ViewBinding(FamilyMemberActivity target) {
    // Without an explicit root, the activity's window decor view is searched, so the content view
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public FamilyMemberActivity_ViewBinding(final FamilyMemberActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before doClick forwards the clicked
    // view to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.familyRv = Utils.findRequiredViewAsType(source, R.id.family_rv, "field 'familyRv'", RecyclerView.class);
    target.workmanCb = Utils.findRequiredViewAsType(source, R.id.workman_cb, "field 'workmanCb'", CheckBox.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
    target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
    view7f090114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FamilyMemberActivity target = this.target;
    // A second unbind call throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.familyRv = null;
    target.workmanCb = null;
    target.scrollView = null;
    target.confrim = null;

    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090114.setOnClickListener(null);
    view7f090114 = null;
  }
}
