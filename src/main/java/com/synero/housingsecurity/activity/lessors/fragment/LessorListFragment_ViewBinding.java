/*
 * Connects LessorListFragment's annotated view fields to views found by ID in the inflated layout,
 * and releases them again in unbind.
 */
package com.synero.housingsecurity.activity.lessors.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.RefreshRecyclerView;

public class LessorListFragment_ViewBinding implements Unbinder {
    private LessorListFragment target;

    public LessorListFragment_ViewBinding(LessorListFragment target, View source) {
        this.target = target;

        target.lessorRecycler = Utils.findRequiredViewAsType(source, R.id.lessor_recycler, "field 'lessorRecycler'", RefreshRecyclerView.class);
        target.noticeNoTv = Utils.findRequiredViewAsType(source, R.id.notice_no_tv, "field 'noticeNoTv'", TextView.class);
    }

    @Override
    public void unbind() {
        LessorListFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lessorRecycler = null;
        target.noticeNoTv = null;
    }
}
