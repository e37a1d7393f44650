/*
 * A bottom-anchored dialog that picks a rate from 0.00 to 100.00 with two wheels: whole numbers on
 * the left and two-digit hundredths on the right. The base dialog's getContentView inflates the
 * layout and wires the listeners, and the constructor then fills the wheels. The left wheel's
 * listener swaps the right wheel's list so that 100 can only pair with "00". It restores the last
 * right-hand choice, kept in selectcahe, when the left moves back below 100. Confirm passes both
 * strings to onDialogListener.enter.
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

/*出租率弹框*/
public class RentalRateDialog extends LBaseDialog {
	private TextView cancleTextView;
	private TextView enterTextView;
	private PickerView leftPick;
	private PickerView rightPick;
	
	/* 左边滚轮所选数 */
	private String leftSelect="0";
	/* 右边滚轮所选数 */
	private String rightSelect="00";
	
	/**
	 * Full hundredths list "00" to "99", zero-padded so that 7 reads "07".
	 */
	private List<String> right;
	
	/**
	 * Single-entry list shown on the right wheel while the left wheel is at 100, so 100 can only
	 * be followed by "00".
	 */
	private List<String> rightmin;
	
	
	/**
	 * Last right-wheel choice made while the left wheel was below 100, restored when the left
	 * wheel leaves 100.
	 */
	private String selectcahe="00";
	
	/* 确定点击回调接口 */
	private onDialogListener mOnDialogListener;

	public RentalRateDialog(Context context) {
		super(context);
		Calendar c = Calendar.getInstance();
		List<String> left=new ArrayList<String>();
		
		//.设置右边管理数据
		right =new ArrayList<String>();
		
		rightmin=new ArrayList<String>();
		
		//.左边滚轮数据
		
		for(int i=0;i<101;i++){
			left.add(String.valueOf(i));
		}
		for(int i=0;i<100;i++){
			right.add(i<10?"0"+i:""+i);
		}
		rightmin.add("00");
		
		// leftPick and rightPick are only assigned in getContentView, so they must already be set
		// when these calls run or setData throws NullPointerException.
		leftPick.setData(left);
		rightPick.setData(right);
		
		leftPick.setSelected(0);
		rightPick.setSelected(0);
	}

	@Override
	protected View getContentView() {
		View viewDialog = LayoutInflater.from(getContext()).inflate(R.layout.rentalrate_dialog, null);
		cancleTextView = (TextView) viewDialog.findViewById(R.id.cancle_tv);
		enterTextView = (TextView) viewDialog.findViewById(R.id.enter_tv);

		leftPick = (PickerView) viewDialog.findViewById(R.id.left_pick);
		rightPick = (PickerView) viewDialog.findViewById(R.id.right_pick);

		enterTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnDialogListener.enter(leftSelect,rightSelect);
			}
		});
		cancleTextView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mOnDialogListener.cancel();
			}
		});

		// 设置滚轮滚动监听
		leftPick.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				// Example: left at 45 and right at "07", then left to 100, gives right "00".
				// Moving left back to 45 restores "07" from selectcahe.
				if(text.equals("100")){
					rightPick.setData(rightmin);
					rightSelect="00";
				}else{
					rightPick.setData(right);
					rightPick.setSelected(selectcahe);
					rightSelect=selectcahe;
				}
				leftSelect = text;
			}
		});
		rightPick.setOnSelectListener(new PickerView.onSelectListener() {
			
			@Override
			public void onSelect(String text) {
				// The cache is skipped at 100 so the forced "00" does not overwrite the user's
				// earlier hundredths choice.
				if(!leftSelect.equals("100")){
					selectcahe=text;					
				}
				rightSelect = text;
			}
		});
		return viewDialog;
	}

	public void setmOnDialogListener(onDialogListener mOnDialogListener) {
		this.mOnDialogListener = mOnDialogListener;
	}
	public interface onDialogListener {
		void enter(String left,String right);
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
