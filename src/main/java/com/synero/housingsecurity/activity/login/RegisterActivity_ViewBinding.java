/*
 * Connects RegisterActivity to its views. The constructor looks up each required view under the
 * given root, casts it into the activity's fields, and routes clicks on the back, captcha and
 * register views to onViewClicked through DebouncingOnClickListener. Those three views are kept in
 * fields so unbind can detach their listeners. unbind clears every bound field; a second call
 * throws IllegalStateException.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
     * is detected.
     */
    private RegisterActivity target;

    /**
     * The three views that received click listeners, kept so unbind can remove those listeners.
     */
    private View view7f0904aa;
    private View view7f0900d1;
    private View view7f0903cc;

    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Uses the window's decor view as the root, so lookups search the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws, naming the field and method, if the id is missing from the
        // layout, so a layout change that drops a view fails at bind time.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view7f0904aa = view;
        // DebouncingOnClickListener filters rapid repeated clicks before forwarding the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are looked up and cast in one step.
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
        target.passEt = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'passEt'", CustomEditText.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.captchaEt = Utils.findRequiredViewAsType(source, R.id.captcha_et, "field 'captchaEt'", EditText.class);

        view = Utils.findRequiredView(source, R.id.captch_txt, "field 'captchTxt' and method 'onViewClicked'");
        target.captchTxt = Utils.castView(view, R.id.captch_txt, "field 'captchTxt'", TextView.class);
        view7f0900d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.register_btn, "field 'registerBtn' and method 'onViewClicked'");
        target.registerBtn = Utils.castView(view, R.id.register_btn, "field 'registerBtn'", Button.class);
        view7f0903cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
        target.statementCb = Utils.findRequiredViewAsType(source, R.id.statement_cb, "field 'statementCb'", CheckBox.class);
        target.strongTxt = Utils.findRequiredViewAsType(source, R.id.strong_txt, "field 'strongTxt'", TextView.class);
        target.passAgainEt = Utils.findRequiredViewAsType(source, R.id.pass_again_et, "field 'passAgainEt'", CustomEditText.class);
        target.userAgreementTv = Utils.findRequiredViewAsType(source, R.id.user_agreement_tv, "field 'userAgreementTv'", TextView.class);
    }

    @Override
    public void unbind() {
        RegisterActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

target.topBackLayout = null;
target.topbarLayout = null;
target.nameEt = null;
target.passEt = null;
target.phoneEt = null;
target.captchaEt = null;
target.captchTxt = null;
target.registerBtn = null;
target.idcardEt = null;
target.statementCb = null;
target.strongTxt = null;
target.passAgainEt = null;
target.userAgreementTv = null;

        // Removing the listeners means the views no longer reference this binding or, through it,
        // the activity.
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f0903cc.setOnClickListener(null);
        view7f0903cc = null;
    }
}
