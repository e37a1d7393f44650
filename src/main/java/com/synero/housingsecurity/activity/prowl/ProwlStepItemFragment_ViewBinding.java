/*
 * Finds the fragment's RecyclerView under the given root and stores it in itemRv. unbind clears
 * that field and fails if called a second time.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlStepItemFragment_ViewBinding implements Unbinder {
    private ProwlStepItemFragment target;

    public ProwlStepItemFragment_ViewBinding(ProwlStepItemFragment target, View source) {
        this.target = target;

        // The description names the field, so a layout without this id fails with a readable
        // message.
        target.itemRv = Utils.findRequiredViewAsType(source, R.id.item_rv, "field 'itemRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProwlStepItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.itemRv = null;
    }
}
