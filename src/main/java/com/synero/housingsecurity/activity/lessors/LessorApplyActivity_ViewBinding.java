/*
 * Wires `LessorApplyActivity`'s view fields and click handling to the views in its layout. The
 * activity constructor uses the window's decor view as the root. Each lookup requires the view to
 * exist and fails with a message naming the field. The back arrow and the three buttons all call
 * `onViewClicked`. `unbind` clears the fields and listeners, and it may run only once.
 */
package com.synero.housingsecurity.activity.lessors;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class LessorApplyActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by `unbind`. A second `unbind` call detects this and throws.
     */
    private LessorApplyActivity target;

    /**
     * The four clickable views are kept so `unbind` can remove their listeners.
     */
    private View view2131297450;
    private View view2131296436;
    private View view2131296432;
    private View view2131296435;

    public LessorApplyActivity_ViewBinding(LessorApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LessorApplyActivity_ViewBinding(final LessorApplyActivity target, View source) {
        this.target = target;

        View view;
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // Throws if the id is missing from the layout. The message names both the field and the
        // click method.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        view2131297450 = view;
        // Filters rapid repeat clicks before `onViewClicked` runs. The activity's own fast-click
        // check adds to this.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
        target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragment_container, "field 'fragmentContainer'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.bt_up, "field 'btUp' and method 'onViewClicked'");
        target.btUp = Utils.castView(view, R.id.bt_up, "field 'btUp'", Button.class);
        view2131296436 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_down, "field 'btDown' and method 'onViewClicked'");
        target.btDown = Utils.castView(view, R.id.bt_down, "field 'btDown'", Button.class);
        view2131296432 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_ok, "field 'btOk' and method 'onViewClicked'");
        target.btOk = Utils.castView(view, R.id.bt_ok, "field 'btOk'", Button.class);
        view2131296435 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        LessorApplyActivity target = this.target;
        // Fails fast instead of clearing already-cleared bindings again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.topBackLayout = null;
        target.topbarLayout = null;
        target.fragmentContainer = null;
        target.btUp = null;
        target.btDown = null;
        target.btOk = null;

        // Removing the listeners releases their references to the activity.
        view2131297450.setOnClickListener(null);
        view2131297450 = null;
        view2131296436.setOnClickListener(null);
        view2131296436 = null;
        view2131296432.setOnClickListener(null);
        view2131296432 = null;
        view2131296435.setOnClickListener(null);
        view2131296435 = null;
    }
}
