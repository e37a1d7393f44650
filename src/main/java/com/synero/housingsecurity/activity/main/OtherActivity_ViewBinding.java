/*
 * Binds OtherActivity's back bar, six grid views, three buttons and three linear layouts from its
 * window, and sends taps on the back bar and the three buttons to target.onViewClicked. Each
 * clickable view is also kept in a field of this class, so unbind can remove its listener after
 * the activity's fields have been nulled. unbind runs once; a second call throws because target is
 * already null.
 */
package com.synero.housingsecurity.activity.main;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class OtherActivity_ViewBinding implements Unbinder {
  private OtherActivity target;

  private View topBackLayoutClick;

  private View gzfBtnClick;

  private View czrBtnClick;

  private View btBtnClick;

  public OtherActivity_ViewBinding(OtherActivity target) {
    // Binding from an activity searches its whole window decor view, so any view in the activity's
    // content can be found by id.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because each anonymous listener captures it. A missing id, or a view of a
   * different class, throws with the field name in the message.
   */
  public OtherActivity_ViewBinding(final OtherActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutClick = view;
    // The debounced listener drops a tap that arrives before the previous click is handled. The
    // shared handler must branch on the view's id, since all four clickable views call it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The six grids are only looked up, and no listener is attached to them here.
    target.gzfGv = Utils.findRequiredViewAsType(source, R.id.gzf_gv, "field 'gzfGv'", GridView.class);
    target.gzf2Gv = Utils.findRequiredViewAsType(source, R.id.gzf2_gv, "field 'gzf2Gv'", GridView.class);
    target.gzf3Gv = Utils.findRequiredViewAsType(source, R.id.gzf3_gv, "field 'gzf3Gv'", GridView.class);
    target.czrGv = Utils.findRequiredViewAsType(source, R.id.czr_gv, "field 'czrGv'", GridView.class);
    target.btGv = Utils.findRequiredViewAsType(source, R.id.bt_gv, "field 'btGv'", GridView.class);
    target.qtGv = Utils.findRequiredViewAsType(source, R.id.qt_gv, "field 'qtGv'", GridView.class);
    view = Utils.findRequiredView(source, R.id.gzf_btn, "field 'gzfBtn' and method 'onViewClicked'");
    target.gzfBtn = Utils.castView(view, R.id.gzf_btn, "field 'gzfBtn'", Button.class);
    gzfBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.czr_btn, "field 'czrBtn' and method 'onViewClicked'");
    target.czrBtn = Utils.castView(view, R.id.czr_btn, "field 'czrBtn'", Button.class);
    czrBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_btn, "field 'btBtn' and method 'onViewClicked'");
    target.btBtn = Utils.castView(view, R.id.bt_btn, "field 'btBtn'", Button.class);
    btBtnClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three layouts are only looked up, and no listener is attached to them here.
    target.gzfLl = Utils.findRequiredViewAsType(source, R.id.gzf_ll, "field 'gzfLl'", LinearLayout.class);
    target.czrLl = Utils.findRequiredViewAsType(source, R.id.czr_ll, "field 'czrLl'", LinearLayout.class);
    target.btLl = Utils.findRequiredViewAsType(source, R.id.bt_ll, "field 'btLl'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OtherActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.gzfGv = null;
    target.gzf2Gv = null;
    target.gzf3Gv = null;
    target.czrGv = null;
    target.btGv = null;
    target.qtGv = null;
    target.gzfBtn = null;
    target.czrBtn = null;
    target.btBtn = null;
    target.gzfLl = null;
    target.czrLl = null;
    target.btLl = null;

    // Listeners are removed through the saved views because the activity's fields were nulled
    // above, and this also drops each listener's captured reference to target.
    topBackLayoutClick.setOnClickListener(null);
    topBackLayoutClick = null;
    gzfBtnClick.setOnClickListener(null);
    gzfBtnClick = null;
    czrBtnClick.setOnClickListener(null);
    czrBtnClick = null;
    btBtnClick.setOnClickListener(null);
    btBtnClick = null;
  }
}
