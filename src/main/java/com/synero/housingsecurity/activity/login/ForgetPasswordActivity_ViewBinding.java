/*
 * Binds ForgetPasswordActivity's views from a root View. Each required view is looked up by id,
 * cast to the field's type and assigned to the target. The back, captcha and submit views also get
 * debouncing listeners that forward to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind undoes this once by nulling the fields and detaching the
 * three listeners, and a second call throws.
 */
package com.synero.housingsecurity.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.CustomEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
    private ForgetPasswordActivity target;

    /**
     * These keep the three clickable views so unbind can still remove their listeners after the
     * target's fields are nulled.
     */
    private View view7f0904aa;
    private View view7f0900d1;
    private View view7f090115;

    public ForgetPasswordActivity_ViewBinding(ForgetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView fail with the quoted description if the id is missing or
        // the view has another type, so a layout mismatch shows up at bind time instead of as a
        // null field later.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view7f0904aa = view;
        // The debouncing listener filters rapid repeat clicks before they reach onViewClicked, on
        // top of the activity's own fast-click check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
        target.passNewEt = Utils.findRequiredViewAsType(source, R.id.pass_new_et, "field 'passNewEt'", CustomEditText.class);
        target.passAgainEt = Utils.findRequiredViewAsType(source, R.id.pass_again_et, "field 'passAgainEt'", CustomEditText.class);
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
        view = Utils.findRequiredView(source, R.id.confrim_btn, "field 'confrimBtn' and method 'onViewClicked'");
        target.confrimBtn = Utils.castView(view, R.id.confrim_btn, "field 'confrimBtn'", Button.class);
        view7f090115 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.idcardEt = Utils.findRequiredViewAsType(source, R.id.idcard_et, "field 'idcardEt'", EditText.class);
        target.strongTxt = Utils.findRequiredViewAsType(source, R.id.strong_txt, "field 'strongTxt'", TextView.class);
    }

    @Override
    public void unbind() {
        ForgetPasswordActivity target = this.target;
        // target doubles as the bound flag: it is nulled before anything else, so a second unbind
        // hits this check and throws instead of touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.topbarLayout = null;
        target.phoneEt = null;
        target.passNewEt = null;
        target.passAgainEt = null;
        target.captchaEt = null;
        target.captchTxt = null;
        target.confrimBtn = null;
        target.idcardEt = null;
        target.strongTxt = null;

        // The kept views still hold their listeners even though the target's fields are now null,
        // so each listener is detached explicitly before the reference is dropped.
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
        view7f0900d1.setOnClickListener(null);
        view7f0900d1 = null;
        view7f090115.setOnClickListener(null);
        view7f090115 = null;
    }
}
