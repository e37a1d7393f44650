/*
 * Connects AuthenticActivity's view fields to views found under a root view, and sends clicks on
 * the back layout, card image and confirm button to its onViewClicked. Each lookup fails if the id
 * is missing or the view has another type, so the layout must already be set. unbind undoes every
 * assignment and may run only once.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class AuthenticActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; a null value marks the binding as already cleared.
	 */
	private AuthenticActivity target;

	/**
	 * Each of these keeps the clickable view so unbind can remove the listener set on it.
	 */
	private View view7f0904aa;

	private View view7f0900d5;

	private View view7f090114;

	public AuthenticActivity_ViewBinding(AuthenticActivity target) {
		// Uses the window's decor view as the root for every lookup.
		this(target, target.getWindow().getDecorView());
	}

	public AuthenticActivity_ViewBinding(final AuthenticActivity target, View source) {
		this.target = target;

		View view;
		// Clickable views are fetched untyped first, so one reference can be cast into the field
		// and kept for unbind.
		view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
		target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
		view7f0904aa = view;
		// The debouncing listener drops a tap that arrives before the previous one is handled,
		// then passes the view to onViewClicked, which switches on its id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// Views without a click handler are fetched and typed in one call.
		target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
		target.informLl = Utils.findRequiredViewAsType(source, R.id.inform_ll, "field 'informLl'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.card_img, "field 'cardImg' and method 'onViewClicked'");
		target.cardImg = Utils.castView(view, R.id.card_img, "field 'cardImg'", ImageView.class);
		view7f0900d5 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.ivCardQLl = Utils.findRequiredViewAsType(source, R.id.iv_card_q_ll, "field 'ivCardQLl'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
		target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
		view7f090114 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		AuthenticActivity target = this.target;
		// A second call throws instead of clearing again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topBackLayout = null;
		target.topbarLayout = null;
		target.informLl = null;
		target.cardImg = null;
		target.ivCardQLl = null;
		target.confrim = null;

		// Removing the listeners drops the anonymous classes' reference to target.
		view7f0904aa.setOnClickListener(null);
		view7f0904aa = null;
		view7f0900d5.setOnClickListener(null);
		view7f0900d5 = null;
		view7f090114.setOnClickListener(null);
		view7f090114 = null;
	}
}
