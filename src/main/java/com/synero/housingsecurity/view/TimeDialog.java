/*
 * A bottom-anchored single-wheel year picker from a fixed start year of 2000 up to the current
 * calendar year. The constructor builds the year strings in ascending order and preselects the
 * first one. The wheel listener tracks the chosen year in yearSelect, and confirm passes it as a
 * string to onTimeDialogListener.enter.
 */
package com.synero.housingsecurity.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synero.housingsecurity.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/*年份选择弹框*/
public class TimeDialog extends LBaseDialog {
	private TextView cancleTextView;
	private TextView enterTextView;
	private TextView dateTextView;
	private PickerView timePick;
	private PickerView year;
	private String yearSelect;
	private int currentSelect;

	/**
	 * First year on the wheel, also the value reported if the user confirms without scrolling.
	 */
	private int startYear=2000;
	
	/**
	 * Read once when each dialog is built, so a dialog kept open across a year change keeps the
	 * old upper bound.
	 */
	private int endYear = Calendar.getInstance().get(Calendar.YEAR);
	
	/* 确定点击回调接口 */
	private onTimeDialogListener mOnTimeDialogListener;

	
	public TimeDialog(Context context) {
		super(context);
		List<String> yearList=new ArrayList<String>();
		// The upper bound is inclusive, so the list has endYear - 1999 entries. For example, an
		// endYear of 2003 gives "2000" to "2003".
		for(int i=startYear;i<endYear+1;i++){
			if(i<endYear+1){
				yearList.add(String.valueOf(i));
			}
		}
		// timePick is assigned only in getContentView, so it must be set before this call.
		timePick.setData(yearList);
		timePick.setSelected(0);
		// Matches index 0 selected above, so the default confirm value and the wheel agree.
		yearSelect=String.valueOf(startYear);
	}

	@Override
	protected View getContentView() {
		View viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.time_dialog, null);
		cancleTextView = (TextView) viewDialog.findViewById(R.id.cancle_tv);
		enterTextView = (TextView) viewDialog.findViewById(R.id.enter_tv);
		timePick=(PickerView) viewDialog.findViewById(R.id.time_pick);

		enterTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnTimeDialogListener.enter(yearSelect);
			}
		});
		cancleTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnTimeDialogListener.cancel();
			}
		});

		// 设置滚轮滚动监听
		timePick.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				yearSelect=text;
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
