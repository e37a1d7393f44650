/*
 * Looks up the activity's views by id under a root view, stores them in the activity's fields, and
 * sends clicks on the back bar, the floating button, the submit text and the rental-rate row to
 * the activity's single onViewClicked method. The constructor does all the wiring at once. unbind
 * later clears every field and detaches each listener, and may run only once per binding. Each
 * clickable view is also kept in a private field so unbind can still reach it after the activity's
 * fields are cleared.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ProwlProblemListEditActivity_ViewBinding implements Unbinder {
    private ProwlProblemListEditActivity target;

    /**
     * These four fields hold the views that got click listeners, so unbind can remove those
     * listeners.
     */
    private View view7f0904aa;
    private View view7f0901a7;
    private View view7f09045d;
    private View view7f0903df;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content must be set
     * before this runs.
     */
    public ProwlProblemListEditActivity_ViewBinding(ProwlProblemListEditActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProwlProblemListEditActivity_ViewBinding(final ProwlProblemListEditActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and the method, so a view missing from the layout
        // fails with a readable message.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view7f0904aa = view;
        // The debouncing listener forwards to onViewClicked, which tells the four sources apart by
        // the view passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.prowlElv = Utils.findRequiredViewAsType(source, R.id.prowl_elv, "field 'prowlElv'", ExpandableListView.class);
        view = Utils.findRequiredView(source, R.id.fab_btn, "field 'fabBtn' and method 'onViewClicked'");
        target.fabBtn = Utils.castView(view, R.id.fab_btn, "field 'fabBtn'", FloatingActionButton.class);
        view7f0901a7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.submit_tv, "field 'submitTv' and method 'onViewClicked'");
        target.submitTv = Utils.castView(view, R.id.submit_tv, "field 'submitTv'", TextView.class);
        view7f09045d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rentalRateTv = Utils.findRequiredViewAsType(source, R.id.rental_rate_tv, "field 'rentalRateTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rental_rate_ll, "field 'rentalRateLl' and method 'onViewClicked'");
        target.rentalRateLl = Utils.castView(view, R.id.rental_rate_ll, "field 'rentalRateLl'", LinearLayout.class);
        view7f0903df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProwlProblemListEditActivity target = this.target;
        // A second unbind call fails here instead of going on to the listener fields that were
        // already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.topbarLayout = null;
        target.prowlElv = null;
        target.fabBtn = null;
        target.submitTv = null;
        target.rentalRateTv = null;
        target.rentalRateLl = null;

        // Removing each listener drops the anonymous class's hold on the activity through target.
        view7f0904aa.setOnClickListener(null);
        view7f0904aa = null;
        view7f0901a7.setOnClickListener(null);
        view7f0901a7 = null;
        view7f09045d.setOnClickListener(null);
        view7f09045d = null;
        view7f0903df.setOnClickListener(null);
        view7f0903df = null;
    }
}
