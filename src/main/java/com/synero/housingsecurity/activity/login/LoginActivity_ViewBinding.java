/*
 * Links LoginActivity's annotated fields to views looked up by id and sends clicks on the login,
 * back, forget-password and register views to onViewClicked through DebouncingOnClickListener. The
 * clickable views are kept in fields so that unbind can remove their listeners and clear every
 * field it set.
 */
package com.synero.housingsecurity.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.CustomEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View loginBtnView;
  private View topBackLayoutView;
  private View forgetPasswordTxtView;
  private View registerTxtView;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.account_edit, "field 'accountEdit'", EditText.class);
    target.passEdit = Utils.findRequiredViewAsType(source, R.id.pass_edit, "field 'passEdit'", CustomEditText.class);
    // Clickable views are found once, cast into the activity field and kept here so unbind can
    // later detach their listeners.
    view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
    target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", Button.class);
    loginBtnView = view;
    // ButterKnife's debouncing listener filters repeated clicks before forwarding to
    // onViewClicked, which passes the view so the handler can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
    target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
    topBackLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_password_txt, "field 'forgetPasswordTxt' and method 'onViewClicked'");
    target.forgetPasswordTxt = Utils.castView(view, R.id.forget_password_txt, "field 'forgetPasswordTxt'", TextView.class);
    forgetPasswordTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.register_txt, "field 'registerTxt' and method 'onViewClicked'");
    target.registerTxt = Utils.castView(view, R.id.register_txt, "field 'registerTxt'", TextView.class);
    registerTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.statementCb = Utils.findRequiredViewAsType(source, R.id.statement_cb, "field 'statementCb'", CheckBox.class);
    target.userAgreementTv = Utils.findRequiredViewAsType(source, R.id.user_agreement_tv, "field 'userAgreementTv'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException; otherwise every field and listener is cleared so
   * the views no longer refer back to the activity.
   */
  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topbarLayout = null;
    target.accountEdit = null;
    target.passEdit = null;
    target.loginBtn = null;
    target.topBackLayout = null;
    target.forgetPasswordTxt = null;
    target.registerTxt = null;
    target.statementCb = null;
    target.userAgreementTv = null;

    loginBtnView.setOnClickListener(null);
    loginBtnView = null;
    topBackLayoutView.setOnClickListener(null);
    topBackLayoutView = null;
    forgetPasswordTxtView.setOnClickListener(null);
    forgetPasswordTxtView = null;
    registerTxtView.setOnClickListener(null);
    registerTxtView = null;
  }
}
