/*
 * Connects ParentActivity's fields to a form with two parallel sections, one for the mother and
 * one for the father. Each section has card images, name, ID-card and address fields, and a second
 * block holding an EditText name. The form also has a scroll container and a confirm button. Four
 * views (the back layout, the two tv_ywpo views and confrim) send their clicks to the single
 * onViewClicked, which must tell them apart by view id. unbind nulls every bound field, detaches
 * the four listeners and may run only once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ParentActivity_ViewBinding implements Unbinder {
    private ParentActivity target;

    /**
     * One field per click-bound view. The activity's fields are cleared before the listeners are
     * removed, so unbind needs its own references.
     */
    private View topBackLayoutView;
    private View tvYwpoMomView;
    private View tvYwpoDadView;
    private View confrimView;

    public ParentActivity_ViewBinding(ParentActivity target) {
        // Searches the whole window from the decor view, so call this only once the content view
        // exists.
        this(target, target.getWindow().getDecorView());
    }

    public ParentActivity_ViewBinding(final ParentActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing id reports which
        // binding it broke.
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
        // Same pattern as the back layout: one lookup serves both the field and the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_ywpo_mom, "field 'tvYwpoMom' and method 'onViewClicked'");
        target.tvYwpoMom = Utils.castView(view, R.id.tv_ywpo_mom, "field 'tvYwpoMom'", TextView.class);
        tvYwpoMomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.momIvCardQ = Utils.findRequiredViewAsType(source, R.id.mom_iv_card_q, "field 'momIvCardQ'", ImageView.class);
        target.momIvCardQLl = Utils.findRequiredViewAsType(source, R.id.mom_iv_card_q_ll, "field 'momIvCardQLl'", LinearLayout.class);
        target.momIvCardH = Utils.findRequiredViewAsType(source, R.id.mom_iv_card_h, "field 'momIvCardH'", ImageView.class);
        target.momIvCardHLl = Utils.findRequiredViewAsType(source, R.id.mom_iv_card_h_ll, "field 'momIvCardHLl'", LinearLayout.class);
        // Bound as TextView even though the name ends in Et. The layout may use a TextView or a
        // subclass such as EditText, but switching it to a non-TextView type makes the cast throw.
        target.momNameEt = Utils.findRequiredViewAsType(source, R.id.mom_name_et, "field 'momNameEt'", TextView.class);
        target.momIdcardEt = Utils.findRequiredViewAsType(source, R.id.mom_idcard_et, "field 'momIdcardEt'", TextView.class);
        target.momIdcardLl = Utils.findRequiredViewAsType(source, R.id.mom_idcard_ll, "field 'momIdcardLl'", LinearLayout.class);
        target.momAddressEt = Utils.findRequiredViewAsType(source, R.id.mom_address_et, "field 'momAddressEt'", TextView.class);
        target.momLl = Utils.findRequiredViewAsType(source, R.id.mom_ll, "field 'momLl'", LinearLayout.class);
        // Unlike the name field above, this one requires an EditText in the layout.
        target.momNameDeadEt = Utils.findRequiredViewAsType(source, R.id.mom_name_dead_et, "field 'momNameDeadEt'", EditText.class);
        target.momDeadLl = Utils.findRequiredViewAsType(source, R.id.mom_dead_ll, "field 'momDeadLl'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_ywpo_dad, "field 'tvYwpoDad' and method 'onViewClicked'");
        target.tvYwpoDad = Utils.castView(view, R.id.tv_ywpo_dad, "field 'tvYwpoDad'", TextView.class);
        tvYwpoDadView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The dad section binds fewer views than the mom section: there is no container for
        // dad_iv_card_q and no ID-card row. Layout changes to one section therefore don't carry
        // over to the other by symmetry.
        target.dadIvCardQ = Utils.findRequiredViewAsType(source, R.id.dad_iv_card_q, "field 'dadIvCardQ'", ImageView.class);
        target.dadIvCardH = Utils.findRequiredViewAsType(source, R.id.dad_iv_card_h, "field 'dadIvCardH'", ImageView.class);
        target.dadIvCardHLl = Utils.findRequiredViewAsType(source, R.id.dad_iv_card_h_ll, "field 'dadIvCardHLl'", LinearLayout.class);
        target.dadNameEt = Utils.findRequiredViewAsType(source, R.id.dad_name_et, "field 'dadNameEt'", TextView.class);
        target.dadIdcardEt = Utils.findRequiredViewAsType(source, R.id.dad_idcard_et, "field 'dadIdcardEt'", TextView.class);
        target.dadAddressEt = Utils.findRequiredViewAsType(source, R.id.dad_address_et, "field 'dadAddressEt'", TextView.class);
        target.dadLl = Utils.findRequiredViewAsType(source, R.id.dad_ll, "field 'dadLl'", LinearLayout.class);
        target.dadNameDeadEt = Utils.findRequiredViewAsType(source, R.id.dad_name_dead_et, "field 'dadNameDeadEt'", EditText.class);
        target.dadDeadLl = Utils.findRequiredViewAsType(source, R.id.dad_dead_ll, "field 'dadDeadLl'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", NestedScrollView.class);
        // confrim is the id spelling used in the layout, so renaming it here alone would break the
        // lookup.
        view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
        target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
        confrimView = view;
        // Debounced like the other three, so a second click landing before the first is handled is
        // dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ParentActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail later on the already-null
        // listener fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every bound field must be cleared here as well as set in the constructor, so a new view
        // binding needs a line in both places.
        target.topBackLayout = null;
        target.topbarLayout = null;
        target.tvYwpoMom = null;
        target.momIvCardQ = null;
        target.momIvCardQLl = null;
        target.momIvCardH = null;
        target.momIvCardHLl = null;
        target.momNameEt = null;
        target.momIdcardEt = null;
        target.momIdcardLl = null;
        target.momAddressEt = null;
        target.momLl = null;
        target.momNameDeadEt = null;
        target.momDeadLl = null;
        target.tvYwpoDad = null;
        target.dadIvCardQ = null;
        target.dadIvCardH = null;
        target.dadIvCardHLl = null;
        target.dadNameEt = null;
        target.dadIdcardEt = null;
        target.dadAddressEt = null;
        target.dadLl = null;
        target.dadNameDeadEt = null;
        target.dadDeadLl = null;
        target.scrollView = null;
        target.confrim = null;

        // Removing the listeners stops the views from holding the inner classes that reference the
        // activity.
        topBackLayoutView.setOnClickListener(null);
        topBackLayoutView = null;
        tvYwpoMomView.setOnClickListener(null);
        tvYwpoMomView = null;
        tvYwpoDadView.setOnClickListener(null);
        tvYwpoDadView = null;
        confrimView.setOnClickListener(null);
        confrimView = null;
    }
}
