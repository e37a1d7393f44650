/*
 * Bottom dialog with one picker over building names from exam-position data, with a fixed "无"
 * entry placed first, that reports the chosen text to a listener on confirm. getContentView
 * inflates time_dialog and wires the controls, the constructor fills the picker, and
 * positionSelect tracks each selection.
 */
package com.synero.housingsecurity.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.response.GetAllExamPositionResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class PositionDialog2 extends LBaseDialog {

    private onTimeDialogListener mOnTimeDialogListener;

    private TextView cancleTextView, enterTextView;

    private PickerView positionPick;

    private String positionSelect;

    private int currentSelect = 0;

    public PositionDialog2(Context context, List<GetAllExamPositionResponse.DataSourceBean> pickBeans) {
        super(context);
        Calendar.getInstance();
        // positionSelect and picker index 0 both start on "无", so confirming without scrolling
        // returns "无" rather than a building. For example, beans for buildings A and B give the
        // list ["无", A, B].
        positionSelect = "无";

        List<String> list = new ArrayList<>();
        list.add("无");
        // An empty pickBeans is allowed here and leaves "无" as the only choice.
        for (int i = 0; i < pickBeans.size(); i++) {
            list.add(pickBeans.get(i).getBuildName());
        }

        // positionPick is assigned only in getContentView, which must already have run for these
        // calls to work.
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
                // A listener must be set through setmOnTimeDialogListener before the buttons are
                // tapped. enter passes the picked text, which may be "无".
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
