/*
 * Connects EditPasswordActivity to its layout. It looks up each required view by ID, casts it into
 * the matching activity field, and routes clicks on the back area and the confirm button to
 * onViewClicked through debouncing listeners. unbind reverses this by clearing fields and
 * listeners, and it can succeed only once.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.CustomEditText;

public class EditPasswordActivity_ViewBinding implements Unbinder {
  private EditPasswordActivity target;

  private View topBackLayoutView;
  private View confrimBtnView;

  public EditPasswordActivity_ViewBinding(EditPasswordActivity target) {
    // The decor view of the activity's window is the root searched for every ID.
    this(target, target.getWindow().getDecorView());
  }

  public EditPasswordActivity_ViewBinding(final EditPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the ID is absent, so a layout missing a
    // bound view fails here at binding rather than later in use.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // DebouncingOnClickListener drops a further click that arrives before the previous one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.oldPassEt = Utils.findRequiredViewAsType(source, R.id.old_pass_et, "field 'oldPassEt'", CustomEditText.class);
    target.newPassEt = Utils.findRequiredViewAsType(source, R.id.new_pass_et, "field 'newPassEt'", CustomEditText.class);
    target.passAgainEt = Utils.findRequiredViewAsType(source, R.id.pass_again_et, "field 'passAgainEt'", CustomEditText.class);
    // The view is also kept in confrimBtnView so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.strongTxt = Utils.findRequiredViewAsType(source, R.id.strong_txt, "field 'strongTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    EditPasswordActivity target = this.target;
    // A second call throws because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.topbarLayout = null;
    target.oldPassEt = null;
    target.newPassEt = null;
    target.passAgainEt = null;
    target.confrimBtn = null;
    target.strongTxt = null;

    // Removing the listeners stops these views from holding references back to the activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
