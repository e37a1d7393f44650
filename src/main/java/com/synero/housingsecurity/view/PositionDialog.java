/*
 * Bottom dialog with one picker listing the names of the given PickBean items, which reports the
 * chosen name to a listener on confirm. getContentView inflates time_dialog and wires the
 * controls, then the constructor fills the picker. positionSelect holds the current choice and is
 * replaced on each picker selection.
 */
package com.synero.housingsecurity.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.bean.PickBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PositionDialog extends LBaseDialog {

    private onTimeDialogListener mOnTimeDialogListener;

    private TextView cancleTextView, enterTextView;

    private PickerView positionPick;

    private String positionSelect;

    private int currentSelect = 0;

    public PositionDialog(Context context, List<PickBean> pickBeans) {
        super(context);
        Calendar.getInstance();

        List<String> list = new ArrayList<>();

        for (int i = 0; i < pickBeans.size(); i++) {
            // Names keep list order, so picker index 0 is the first bean's name.
            list.add(pickBeans.get(i).getName());
        }

        // pickBeans must not be empty, because list.get(0) throws on an empty list. Pre-setting
        // the first name means confirming without scrolling returns it. positionPick is assigned
        // only in getContentView, so that method must already have run at this point.
        positionSelect = list.get(0);
        positionPick.setData(list);
        positionPick.setSelected(0);

    }


    @Override
    protected View getContentView() {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.time_dialog, null);

        cancleTextView = view.findViewById(R.id.cancle_tv);
        enterTextView = view.findViewById(R.id.enter_tv);
        positionPick = view.findViewById(R.id.time_pick);

        enterTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A listener must be set through setmOnTimeDialogListener before either button is
                // tapped. Neither handler dismisses the dialog here.
                mOnTimeDialogListener.enter(positionSelect);
            }
        });

        cancleTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnTimeDialogListener.cancel();
            }
        });

        positionPick.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                positionSelect = text;
            }
        });

        return view;
    }

    public void setmOnTimeDialogListener(onTimeDialogListener mOnTimeDialogListener) {
        this.mOnTimeDialogListener = mOnTimeDialogListener;
    }

    public interface onTimeDialogListener {
        void enter(String position);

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
        return 1f;
    }

}
