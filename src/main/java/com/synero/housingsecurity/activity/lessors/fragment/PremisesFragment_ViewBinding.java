/*
 * Connects PremisesFragment's hint text and photo grid fields to views found by ID in the inflated
 * layout, and releases them again in unbind.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class PremisesFragment_ViewBinding implements Unbinder {
    private PremisesFragment target;

    public PremisesFragment_ViewBinding(PremisesFragment target, View source) {
        this.target = target;

        target.hintTxt = Utils.findRequiredViewAsType(source, R.id.hint_txt, "field 'hintTxt'", TextView.class);
        target.phootoRecycle = Utils.findRequiredViewAsType(source, R.id.phooto_recycle, "field 'phootoRecycle'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PremisesFragment target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once per binder.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hintTxt = null;
        target.phootoRecycle = null;
    }
}
