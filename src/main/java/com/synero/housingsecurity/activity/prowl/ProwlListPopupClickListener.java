/*
 * Click listener that hands the tapped view, along with four text views fixed at construction, to
 * ProwlListActivity.selectQuarterOne.
 */
package com.synero.housingsecurity.activity.prowl;

import android.view.View;
import android.widget.TextView;

public final class ProwlListPopupClickListener implements View.OnClickListener {
    public final ProwlListActivity activity;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;

    /**
     * All five references are final and set only here, so every click passes the same four text
     * views.
     */
    public ProwlListPopupClickListener(ProwlListActivity activity, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        this.activity = activity;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The tapped view goes last, after the four stored text views.
        this.activity.selectQuarterOne(this.textView1, this.textView2, this.textView3, this.textView4, view);
    }
}
