/*
 * Binds the problem list RecyclerView of ProwlStepProblemFragment from its inflated view, and
 * releases it again on unbind.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ProwlStepProblemFragment_ViewBinding implements Unbinder {
    private ProwlStepProblemFragment target;

    public ProwlStepProblemFragment_ViewBinding(ProwlStepProblemFragment target, View source) {
        this.target = target;

        // Fails at bind time if the layout has no problem_rv of type RecyclerView; the string
        // names the field in that error.
        target.problemRv = Utils.findRequiredViewAsType(source, R.id.problem_rv, "field 'problemRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProwlStepProblemFragment target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.problemRv = null;
    }
}
