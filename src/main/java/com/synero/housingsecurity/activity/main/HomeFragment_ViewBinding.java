/*
 * Looks up the five views HomeFragment needs by id in an inflated layout and assigns them to its
 * fields; unbind clears the same fields and drops the fragment reference.
 */
package com.synero.housingsecurity.activity.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class HomeFragment_ViewBinding implements Unbinder {
    private HomeFragment target;

    public HomeFragment_ViewBinding(HomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when a view id is missing or the view has another type,
        // and it names the quoted field in the message, so the layout must contain all five ids.
        target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
        target.scanLl = Utils.findRequiredViewAsType(source, R.id.scan_ll, "field 'scanLl'", LinearLayout.class);
        target.businessReycler = Utils.findRequiredViewAsType(source, R.id.business_reycler, "field 'businessReycler'", RecyclerView.class);
        target.contactImg = Utils.findRequiredViewAsType(source, R.id.contact_img, "field 'contactImg'", ImageView.class);
        target.newsRecycler = Utils.findRequiredViewAsType(source, R.id.news_reycler, "field 'newsRecycler'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        HomeFragment target = this.target;
        // A second unbind fails here because the first one already set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTv = null;
        target.scanLl = null;
        target.businessReycler = null;
        target.contactImg = null;
        target.newsRecycler = null;
    }
}
