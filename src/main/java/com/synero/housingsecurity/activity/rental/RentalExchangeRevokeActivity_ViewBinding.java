/*
 * Connects RentalExchangeRevokeActivity's view fields to views in its layout and sends clicks on
 * the back bar and the cancel-publish button to the activity's onViewClicked. unbind undoes that
 * wiring. The constructor looks up each id under the source view and stores the two clickable
 * views so that unbind can later detach their listeners after the target's fields are cleared. The
 * constructor must run before unbind, and unbind may succeed only once.
 */
package com.synero.housingsecurity.activity.rental;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.view.NoDataEmptyView;

/**
 * Implements ButterKnife's Unbinder, so the owner holds this object and calls unbind when the
 * activity's views should be released.
 */
public class RentalExchangeRevokeActivity_ViewBinding implements Unbinder {
    /**
     * This is set to null by unbind. It therefore doubles as the marker that tells a second unbind
     * call that the bindings are already gone.
     */
    private RentalExchangeRevokeActivity target;

    /**
     * These views are held here rather than read back from the target because unbind nulls the
     * target's fields before it removes the click listeners.
     */
    private View topBackLayoutView;
    private View btnCancelPublishView;

    /**
     * Uses the window's decor view as the search root, so any id anywhere in the activity's
     * content is found. The activity must already have its content view set.
     */
    public RentalExchangeRevokeActivity_ViewBinding(RentalExchangeRevokeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public RentalExchangeRevokeActivity_ViewBinding(final RentalExchangeRevokeActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used only to build the exception message if the id is absent
        // from the layout.
        view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
        target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
        topBackLayoutView = view;
        // ButterKnife's debouncing listener drops a second click that arrives before the first one
        // has been reset, so quick double taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Each lookup throws if the id is missing or the view is not the requested class. A layout
        // change that drops one of these ids fails here at bind time, not later at use.
        target.tvHouseName = Utils.findRequiredViewAsType(source, R.id.tv_house_name, "field 'tvHouseName'", TextView.class);
        target.tvHousingArea = Utils.findRequiredViewAsType(source, R.id.tv_housing_area, "field 'tvHousingArea'", TextView.class);
        target.tvHousingType = Utils.findRequiredViewAsType(source, R.id.tv_housing_type, "field 'tvHousingType'", TextView.class);
        target.tvRent = Utils.findRequiredViewAsType(source, R.id.tv_rent, "field 'tvRent'", TextView.class);
        target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
        target.tvBuildingHeight = Utils.findRequiredViewAsType(source, R.id.tv_building_height, "field 'tvBuildingHeight'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.tvIntendedCommunity = Utils.findRequiredViewAsType(source, R.id.tv_intended_community, "field 'tvIntendedCommunity'", TextView.class);
        target.tvIntendedFloor = Utils.findRequiredViewAsType(source, R.id.tv_intended_floor, "field 'tvIntendedFloor'", TextView.class);
        target.tvIntendedRent = Utils.findRequiredViewAsType(source, R.id.tv_intended_rent, "field 'tvIntendedRent'", TextView.class);
        target.tvIntendedArea = Utils.findRequiredViewAsType(source, R.id.tv_intended_area, "field 'tvIntendedArea'", TextView.class);
        target.tvContacts = Utils.findRequiredViewAsType(source, R.id.tv_contacts, "field 'tvContacts'", TextView.class);
        target.tvContactNumber = Utils.findRequiredViewAsType(source, R.id.tv_contact_number, "field 'tvContactNumber'", TextView.class);
        target.tvPrivacySettings = Utils.findRequiredViewAsType(source, R.id.tv_privacy_settings, "field 'tvPrivacySettings'", TextView.class);
        // Both clickable views share the same handler, and the activity tells them apart by view
        // id.
        view = Utils.findRequiredView(source, R.id.btn_cancel_publish, "field 'btnCancelPublish' and method 'onViewClicked'");
        target.btnCancelPublish = Utils.castView(view, R.id.btn_cancel_publish, "field 'btnCancelPublish'", Button.class);
        btnCancelPublishView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", ScrollView.class);
        target.noDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, "field 'noDataLayout'", NoDataEmptyView.class);
        target.lnIntentionSituation = Utils.findRequiredViewAsType(source, R.id.ln_intention_situation, "field 'lnIntentionSituation'", LinearLayout.class);
        target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    }

    @Override
    public void unbind() {
        RentalExchangeRevokeActivity target = this.target;
        // Clearing target first means a repeated call reaches this throw instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topBackLayout = null;
        target.tvHouseName = null;
        target.tvHousingArea = null;
        target.tvHousingType = null;
        target.tvRent = null;
        target.tvFloor = null;
        target.tvBuildingHeight = null;
        target.recycleView = null;
        target.tvIntendedCommunity = null;
        target.tvIntendedFloor = null;
        target.tvIntendedRent = null;
        target.tvIntendedArea = null;
        target.tvContacts = null;
        target.tvContactNumber = null;
        target.tvPrivacySettings = null;
        target.btnCancelPublish = null;
        target.content = null;
        target.noDataLayout = null;
        target.lnIntentionSituation = null;
        target.tvCreateTime = null;

        // The listeners capture the target activity. Removing them stops the views from keeping
        // the activity reachable after unbind.
        topBackLayoutView.setOnClickListener(null);
        topBackLayoutView = null;
        btnCancelPublishView.setOnClickListener(null);
        btnCancelPublishView = null;
    }
}
