/*
 * Binds the theme list RecyclerView of ProwlStepThemeFragment from its inflated view, and releases
 * it again on unbind.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlStepThemeFragment_ViewBinding implements Unbinder {
    private ProwlStepThemeFragment target;

    public ProwlStepThemeFragment_ViewBinding(ProwlStepThemeFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no theme_rv of type RecyclerView; the string names
        // the field in that error.
        target.themeRv = Utils.findRequiredViewAsType(source, R.id.theme_rv, "field 'themeRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProwlStepThemeFragment target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.themeRv = null;
    }
}
