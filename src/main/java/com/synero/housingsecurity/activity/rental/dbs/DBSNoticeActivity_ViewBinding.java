/*
 * Connects DBSNoticeActivity's six view fields to views under a root view, and routes clicks on
 * the back layout and the confirm button to onViewClicked. The no-data view, the content layout
 * and both checkboxes are only looked up and cast, with no listener attached here. The
 * one-argument constructor roots the lookup at the window's decor view. unbind clears every field
 * and both listeners, and it can run only once.
 */
package com.synero.housingsecurity.activity.rental.dbs;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;

public class DBSNoticeActivity_ViewBinding implements Unbinder {
  private DBSNoticeActivity target;

  /**
   * The back view, kept so that unbind can detach its listener.
   */
  private View view7f0904aa;

  /**
   * The confirm button view, kept for the same reason.
   */
  private View view7f090115;

  public DBSNoticeActivity_ViewBinding(DBSNoticeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DBSNoticeActivity_ViewBinding(final DBSNoticeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType looks up and casts in one call, and throws if the id is absent or the
    // view has another type.
    target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
    target.contentLl = Utils.findRequiredViewAsType(source, R.id.content_ll, "field 'contentLl'", LinearLayout.class);
    target.checkCb1 = Utils.findRequiredViewAsType(source, R.id.check_cb1, "field 'checkCb1'", CheckBox.class);
    target.checkCb2 = Utils.findRequiredViewAsType(source, R.id.check_cb2, "field 'checkCb2'", CheckBox.class);
    // The confirm button gets the same debounced listener as the back view, so both reach
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    view7f090115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DBSNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw at the check above.
    this.target = null;

    target.topBackLayout = null;
    target.noDataLayout = null;
    target.contentLl = null;
    target.checkCb1 = null;
    target.checkCb2 = null;
    target.confrimBtn = null;

    // Listeners are detached through the kept references, since the activity fields are already
    // null.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f090115.setOnClickListener(null);
    view7f090115 = null;
  }
}
