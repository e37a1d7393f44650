/*
 * Finds the fragment's position text, position row, picture and description field under a root
 * view and stores them in the fragment. The position row and the picture also get debounced click
 * listeners that call the fragment's onViewClicked. unbind clears the four fields, detaches both
 * listeners and fails if run a second time.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlStepOtherFragment_ViewBinding implements Unbinder {
    private ProwlStepOtherFragment target;

    /**
     * The two clickable views are kept here so unbind can detach their listeners after the
     * fragment's fields are nulled.
     */
    private View view7f0900f7;
    private View view7f090377;

    public ProwlStepOtherFragment_ViewBinding(final ProwlStepOtherFragment target, View source) {
        this.target = target;

        View view;
        target.chooseTv = Utils.findRequiredViewAsType(source, R.id.choose_tv, "field 'chooseTv'", TextView.class);
        // The description names the field and the method, so a layout missing this id fails with a
        // readable message.
        view = Utils.findRequiredView(source, R.id.choose_ll, "field 'chooseLl' and method 'onViewClicked'");
        target.chooseLl = Utils.castView(view, R.id.choose_ll, "field 'chooseLl'", LinearLayout.class);
        view7f0900f7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pic_img, "field 'picImg' and method 'onViewClicked'");
        target.picImg = Utils.castView(view, R.id.pic_img, "field 'picImg'", ImageView.class);
        view7f090377 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.problemEt = Utils.findRequiredViewAsType(source, R.id.problem_et, "field 'problemEt'", EditText.class);
    }

    @Override
    public void unbind() {
        ProwlStepOtherFragment target = this.target;
        // A repeat call throws here before touching the view fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.chooseTv = null;
        target.chooseLl = null;
        target.picImg = null;
        target.problemEt = null;

        view7f0900f7.setOnClickListener(null);
        view7f0900f7 = null;
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
    }
}
