/*
 * Binds the project list RecyclerView of ProwlStepProjectFragment from its inflated view, and
 * releases it again on unbind.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlStepProjectFragment_ViewBinding implements Unbinder {
    private ProwlStepProjectFragment target;

    public ProwlStepProjectFragment_ViewBinding(ProwlStepProjectFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no project_rv of type RecyclerView; the string
        // names the field in that error.
        target.projectRv = Utils.findRequiredViewAsType(source, R.id.project_rv, "field 'projectRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProwlStepProjectFragment target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.projectRv = null;
    }
}
