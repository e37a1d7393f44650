/*
 * Wires ProwlProblemListActivity's annotated fields to views in its layout and routes back-bar
 * clicks to onViewClicked, and unbind undoes both. The one-argument constructor searches the
 * activity's decor view. Each lookup throws if the id is missing or the view has the wrong type.
 * The back view is kept in a field so that unbind can detach its listener.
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

public class ProwlProblemListActivity_ViewBinding implements Unbinder {
    private ProwlProblemListActivity target;

    private View topBackLayoutView;

    public ProwlProblemListActivity_ViewBinding(ProwlProblemListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProwlProblemListActivity_ViewBinding(final ProwlProblemListActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        topBackLayoutView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // calls onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.prowlElv = Utils.findRequiredViewAsType(source, R.id.prowl_elv, "field 'prowlElv'", ExpandableListView.class);
        target.fabBtn = Utils.findRequiredViewAsType(source, R.id.fab_btn, "field 'fabBtn'", FloatingActionButton.class);
        target.rentalRateTv = Utils.findRequiredViewAsType(source, R.id.rental_rate_tv, "field 'rentalRateTv'", TextView.class);
        target.rentalRateLl = Utils.findRequiredViewAsType(source, R.id.rental_rate_ll, "field 'rentalRateLl'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProwlProblemListActivity target = this.target;
        // A second unbind fails fast, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.topbarLayout = null;
        target.prowlElv = null;
        target.fabBtn = null;
        target.rentalRateTv = null;
        target.rentalRateLl = null;

        // Detaching the listener releases the anonymous listener's reference to the activity.
        topBackLayoutView.setOnClickListener(null);
        topBackLayoutView = null;
    }
}
