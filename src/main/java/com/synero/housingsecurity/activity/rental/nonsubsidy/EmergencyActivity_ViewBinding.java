/*
 * Assigns EmergencyActivity's six view fields from a root view and sends clicks on the back layout
 * and the Next button to its onViewClicked. The three EditTexts and the top bar are only looked
 * up, with no listener. unbind nulls every field, removes both listeners and throws if called
 * again.
 */
package com.synero.housingsecurity.activity.rental.nonsubsidy;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.synero.housingsecurity.R;

public class EmergencyActivity_ViewBinding implements Unbinder {
	/**
	 * Kept until unbind; a null value marks the binding as cleared.
	 */
	private EmergencyActivity target;

	/**
	 * These keep the two clickable views so unbind can remove their listeners.
	 */
	private View view7f0904aa;

	private View view7f090321;

	public EmergencyActivity_ViewBinding(EmergencyActivity target) {
		// The window's decor view is the root for each lookup, so the content view must already be
		// set.
		this(target, target.getWindow().getDecorView());
	}

	public EmergencyActivity_ViewBinding(final EmergencyActivity target, View source) {
		this.target = target;

		View view;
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
		// Each input is found and cast in one step; a missing id or wrong type fails at this
		// point.
		target.nameEt = Utils.findRequiredViewAsType(source, R.id.name_et, "field 'nameEt'", EditText.class);
		target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
		target.relationEt = Utils.findRequiredViewAsType(source, R.id.relation_et, "field 'relationEt'", EditText.class);
		view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
		target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
		view7f090321 = view;
		// Forwards the Next tap with its view, and onViewClicked then branches on R.id.next.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		EmergencyActivity target = this.target;
		// Throws on a repeated unbind rather than clearing twice.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.topBackLayout = null;
		target.topbarLayout = null;
		target.nameEt = null;
		target.phoneEt = null;
		target.relationEt = null;
		target.next = null;

		// Detaching the listeners ends the anonymous classes' hold on target.
		view7f0904aa.setOnClickListener(null);
		view7f0904aa = null;
		view7f090321.setOnClickListener(null);
		view7f090321 = null;
	}
}
