/*
 * Binds LogOffReasonActivity's twelve view fields to views looked up by id. It sends clicks on
 * three of them, the top-bar back layout, the use-current-number text and the confirm button, to
 * onViewClicked. unbind clears every field and listener and refuses to run twice. Each lookup is a
 * required one, so a view missing from the layout or of the wrong class makes ButterKnife throw
 * while binding.
 */
package com.synero.housingsecurity.activity.logoff;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LogOffReasonActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a second unbind is detected.
   */
  private LogOffReasonActivity target;

  /**
   * The three clickable views are kept so that unbind can detach their listeners.
   */
  private View topBackLayoutView;

  private View usenowTxtView;

  private View confrimBtnView;

  public LogOffReasonActivity_ViewBinding(LogOffReasonActivity target) {
    // Searches from the window's decor view, so any view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public LogOffReasonActivity_ViewBinding(final LogOffReasonActivity target, View source) {
    this.target = target;

    View view;
    // The same found view serves both the field and the click listener, so the id is looked up
    // only once.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    // Debounced, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    // The radio group and its two buttons are bound only as fields. Their changes are handled by
    // the listener that initData sets.
    target.chooseRg = Utils.findRequiredViewAsType(source, R.id.choose_rg, "field 'chooseRg'", RadioGroup.class);
    target.nouseCb = Utils.findRequiredViewAsType(source, R.id.nouse_cb, "field 'nouseCb'", RadioButton.class);
    target.wrong_cb = Utils.findRequiredViewAsType(source, R.id.wrong_cb, "field 'wrong_cb'", RadioButton.class);
    target.wrongLl = Utils.findRequiredViewAsType(source, R.id.wrong_ll, "field 'wrongLl'", LinearLayout.class);
    target.nameLl = Utils.findRequiredViewAsType(source, R.id.name_ll, "field 'nameLl'", LinearLayout.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.name_tv, "field 'nameTv'", TextView.class);
    target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.usenow_txt, "field 'usenowTxt' and method 'onViewClicked'");
    target.usenowTxt = Utils.castView(view, R.id.usenow_txt, "field 'usenowTxt'", TextView.class);
    usenowTxtView = view;
    // Tapping this text copies the stored phone number into phoneEt by way of onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
    target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
    confrimBtnView = view;
    // Confirm taps are debounced too, so a quick double tap starts logOffVerify only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogOffReasonActivity target = this.target;
    // Guards against clearing twice, since the listener views below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once the binding ends.
    target.topBackLayout = null;
    target.topbarLayout = null;
    target.chooseRg = null;
    target.nouseCb = null;
    target.wrong_cb = null;
    target.wrongLl = null;
    target.nameLl = null;
    target.nameTv = null;
    target.idcardEt = null;
    target.phoneEt = null;
    target.usenowTxt = null;
    target.confrimBtn = null;

    // Detaching each listener drops the anonymous listener's reference to the captured target
    // activity.
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    usenowTxtView.setOnClickListener(null);
    usenowTxtView = null;
    confrimBtnView.setOnClickListener(null);
    confrimBtnView = null;
  }
}
