/*
 * Assigns seven view fields of ChildrenActivity from a root view and attaches debounced click
 * listeners to four of them: the back layout, tv_ywpo, the confirm button and the add-child
 * button. All four listeners forward to one onViewClicked method, which must tell them apart by
 * view id. A lookup fails if a required id is absent or the view has the wrong type. unbind clears
 * all seven fields and all four listeners, and it throws on a second call.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class ChildrenActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared by unbind; a null value means the binding is already released.
	 */
	private ChildrenActivity target;

	/**
	 * Each of these holds a clickable view so unbind can detach its listener.
	 */
	private View view7f0904aa;

	private View view7f0904ff;

	private View view7f090114;

	private View view7f090067;

	public ChildrenActivity_ViewBinding(ChildrenActivity target) {
		// The window's decor view serves as the root for all lookups.
		this(target, target.getWindow().getDecorView());
	}

	public ChildrenActivity_ViewBinding(final ChildrenActivity target, View source) {
		this.target = target;

		View view;
		// Clickable views are found untyped, cast into the field, and then kept for unbind.
		view = Utils.findRequiredView(source, R.id.top_back_layout, "field 'topBackLayout' and method 'onViewClicked'");
		target.topBackLayout = Utils.castView(view, R.id.top_back_layout, "field 'topBackLayout'", LinearLayout.class);
		view7f0904aa = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.topbarLayout = Utils.findRequiredViewAsType(source, R.id.topbar_layout, "field 'topbarLayout'", RelativeLayout.class);
		// tv_ywpo is both stored in a field and clickable, so its taps go to the same handler as
		// the buttons.
		view = Utils.findRequiredView(source, R.id.tv_ywpo, "field 'tvYwpo' and method 'onViewClicked'");
		target.tvYwpo = Utils.castView(view, R.id.tv_ywpo, "field 'tvYwpo'", TextView.class);
		view7f0904ff = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The RecyclerView gets no listener; it is only found and typed.
		target.recyclerZn = Utils.findRequiredViewAsType(source, R.id.recycler_zn, "field 'recyclerZn'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.confrim, "field 'confrim' and method 'onViewClicked'");
		target.confrim = Utils.castView(view, R.id.confrim, "field 'confrim'", Button.class);
		view7f090114 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The add-child button is wired last among the clickable views, with the same forwarding
		// as the others.
		view = Utils.findRequiredView(source, R.id.add_child_btn, "field 'addChildBtn' and method 'onViewClicked'");
		target.addChildBtn = Utils.castView(view, R.id.add_child_btn, "field 'addChildBtn'", Button.class);
		view7f090067 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// childrenLl is only found and typed, like recyclerZn.
		target.childrenLl = Utils.findRequiredViewAsType(source, R.id.children_ll, "field 'childrenLl'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		ChildrenActivity target = this.target;
		// A second unbind throws rather than nulling the fields again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topBackLayout = null;
		target.topbarLayout = null;
		target.tvYwpo = null;
		target.recyclerZn = null;
		target.confrim = null;
		target.addChildBtn = null;
		target.childrenLl = null;

		// Detaching the listeners ends their hold on the cleared target.
		view7f0904aa.setOnClickListener(null);
		view7f0904aa = null;
		view7f0904ff.setOnClickListener(null);
		view7f0904ff = null;
		view7f090114.setOnClickListener(null);
		view7f090114 = null;
		view7f090067.setOnClickListener(null);
		view7f090067 = null;
	}
}
