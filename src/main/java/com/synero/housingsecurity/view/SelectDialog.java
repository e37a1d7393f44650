/*
 * A bottom-anchored single-wheel picker over a caller-supplied list of strings, built on the
 * time_dialog layout. The constructor loads the list and preselects its first entry. The wheel
 * listener keeps positionSelect in step with the scrolled value, and confirm hands that value to
 * onTimeDialogListener.enter.
 */
package com.synero.housingsecurity.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synero.housingsecurity.R;

import java.util.Calendar;
import java.util.List;

/*选择弹框*/
public class SelectDialog extends LBaseDialog {
	private TextView cancleTextView;
	private TextView enterTextView;
	private PickerView positionPick;
	private String positionSelect;
	
	private int currentSelect=0;

	
	/* 确定点击回调接口 */
	private onTimeDialogListener mOnTimeDialogListener;

	
	/**
	 * position must hold at least one entry: get(0) on an empty list throws
	 * IndexOutOfBoundsException.
	 */
	public SelectDialog(Context context,List<String> position) {
		super(context);
		Calendar c = Calendar.getInstance();
		// Seeded with the first entry so confirming without scrolling still reports the
		// preselected value.
		positionSelect=position.get(0);
		// positionPick is assigned only in getContentView, so it must be set before this call.
		positionPick.setData(position);
		positionPick.setSelected(0);
	}

	@Override
	protected View getContentView() {
		View viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.time_dialog, null);
		cancleTextView = (TextView) viewDialog.findViewById(R.id.cancle_tv);
		enterTextView = (TextView) viewDialog.findViewById(R.id.enter_tv);
		positionPick=(PickerView) viewDialog.findViewById(R.id.time_pick);

		enterTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnTimeDialogListener.enter(positionSelect);
			}
		});
		cancleTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnTimeDialogListener.cancel();
			}
		});

		// 设置滚轮滚动监听
		positionPick.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				// Each scroll replaces the pending value; only the latest one reaches enter.
				positionSelect=text;
			}
		});
		return viewDialog;
	}

	public void setmOnTimeDialogListener(onTimeDialogListener nOnTimeDialogListener) {
		this.mOnTimeDialogListener = nOnTimeDialogListener;
	}
	public interface onTimeDialogListener {
		void enter(String time);
		void cancel();
	}
	@Override
	protected float getDimAmount() {
		return 0.5f;
	}
	@Override
	protected int getGravity() {
		return Gravity.BOTTOM;
	}

	@Override
	protected float getWidthScale() {
		return 1;
	}

}
