/*
 * Binds the nine view fields of ChangePhoneActivity by id and wires the back layout, the send-code
 * button and the change button to onViewClicked. Each clickable view is also kept in its own field
 * (view7f0904aa, view7f0900c2, view7f0900bc) so that unbind can detach its listener later. Every
 * lookup is required, so a missing id or a view of an incompatible type makes the constructor fail
 * instead of leaving a null field. unbind reverses all of this and throws if called a second time.
 */
package com.synero.housingsecurity.activity.person;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ChangePhoneActivity_ViewBinding implements Unbinder {
  private ChangePhoneActivity target;

  private View view7f0904aa;

  private View view7f0900c2;

  private View view7f0900bc;

  @UiThread
  public ChangePhoneActivity_ViewBinding(ChangePhoneActivity target) {
    // The decor view is the lookup root, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePhoneActivity_ViewBinding(final ChangePhoneActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are first found as plain Views so that the same object can be cast for the
    // field and given a listener.
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    view7f0904aa = view;
    // The debouncing listener suppresses rapid repeat clicks, which helps against sending two code
    // or change requests from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field is cast to TextView, so an EditText in the layout also fits because it extends
    // TextView.
    target.etOldPhone = Utils.findRequiredViewAsType(source, R.id.et_old_phone, "field 'etOldPhone'", TextView.class);
    target.etMessageCode = Utils.findRequiredViewAsType(source, R.id.et_message_code, "field 'etMessageCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_send_message, "field 'btnSendMessage' and method 'onViewClicked'");
    target.btnSendMessage = Utils.castView(view, R.id.btn_send_message, "field 'btnSendMessage'", Button.class);
    view7f0900c2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNewPhone = Utils.findRequiredViewAsType(source, R.id.et_new_phone, "field 'etNewPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_change, "field 'btnChange' and method 'onViewClicked'");
    target.btnChange = Utils.castView(view, R.id.btn_change, "field 'btnChange'", Button.class);
    view7f0900bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAgainPhone = Utils.findRequiredViewAsType(source, R.id.et_again_phone, "field 'etAgainPhone'", EditText.class);
    target.oldPhoneLl = Utils.findRequiredViewAsType(source, R.id.old_phone_ll, "field 'oldPhoneLl'", LinearLayout.class);
    target.captchLl = Utils.findRequiredViewAsType(source, R.id.captch_ll, "field 'captchLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangePhoneActivity target = this.target;
    // target becomes null after the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topBackLayout = null;
    target.etOldPhone = null;
    target.etMessageCode = null;
    target.btnSendMessage = null;
    target.etNewPhone = null;
    target.btnChange = null;
    target.etAgainPhone = null;
    target.oldPhoneLl = null;
    target.captchLl = null;

    // Clearing the listeners releases the anonymous listeners' hold on the activity, and nulling
    // the fields makes a later unbind impossible to repeat silently.
    view7f0904aa.setOnClickListener(null);
    view7f0904aa = null;
    view7f0900c2.setOnClickListener(null);
    view7f0900c2 = null;
    view7f0900bc.setOnClickListener(null);
    view7f0900bc = null;
  }
}
