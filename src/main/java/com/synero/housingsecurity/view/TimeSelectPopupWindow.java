package com.synero.housingsecurity.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.net.BaseSubscriber;
import com.synero.housingsecurity.net.DialogType;
import com.synero.housingsecurity.net.HttpResultCode;
import com.synero.housingsecurity.net.httputil.RentalHttpUtil;
import com.synero.housingsecurity.request.RepairTimeRequest;
import com.synero.housingsecurity.response.RepairTimeResponse;
import com.synero.housingsecurity.util.SharedXmlUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Repair appointment picker: the dates on the left, the free time slots of the chosen date on the
 * right. The slots of a date are asked from the server (RepairAppointmentList) when the date is
 * chosen; the first date is chosen when the popup opens. Picking a slot reports the choice and
 * leaves closing the popup to the listener.
 */
public class TimeSelectPopupWindow extends PopupWindow {

    private final Context mContext;
    private final List<String> mDateLabels;
    private final List<String> mDateValues;
    private final List<String> mTimeLabels = new ArrayList<>();
    private final List<String> mTimeValues = new ArrayList<>();

    private final ListView mDateList;
    private final ListView mTimeList;
    private final TextView mTimeEmpty;
    private final ArrayAdapter<String> mTimeAdapter;

    /**
     * Position of the date whose slots are shown.
     */
    private int mDatePosition = 0;

    /**
     * Whether a date has been tapped since the popup opened.
     */
    private boolean isDateSelect = false;

    private OnDateItemClickerLister mOnDateItemClickerLister;
    private OnTimeItemClickerLister mOnTimeItemClickerLister;

    public interface OnDateItemClickerLister {
        /**
         * @param position   position of the tapped date
         * @param dateLabels the dates as shown
         * @param dateValues the dates as sent to the server, in the same order
         */
        void onDateItemClick(int position, View view, List<String> dateLabels, List<String> dateValues);
    }

    public interface OnTimeItemClickerLister {
        /**
         * Note the order of the lists: the date labels, the slot values, the date values, then
         * the slot labels.
         *
         * @param position     position of the tapped slot in timeValues and timeLabels
         * @param isDateSelect whether a date was tapped in this popup; if not, the slots are those
         *                     of the first date
         */
        void onTimeItemClick(int position, View view, boolean isDateSelect, List<String> dateLabels,
                             List<String> timeValues, List<String> dateValues, List<String> timeLabels);
    }

    /**
     * @param dateLabels the dates as shown, for example "03月05日 周二"
     * @param dateValues the same dates as the server takes them, in the same order
     */
    public TimeSelectPopupWindow(Context context, List<String> dateLabels, List<String> dateValues) {
        super(context);
        mContext = context;
        mDateLabels = dateLabels;
        mDateValues = dateValues;

        View view = LayoutInflater.from(context).inflate(R.layout.popup_time_select, null);
        mDateList = view.findViewById(R.id.time_select_date_list);
        mTimeList = view.findViewById(R.id.time_select_time_list);
        mTimeEmpty = view.findViewById(R.id.time_select_empty);

        mDateList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        mDateList.setAdapter(new ArrayAdapter<>(context,
                android.R.layout.simple_list_item_activated_1, mDateLabels));
        mDateList.setOnItemClickListener((parent, itemView, position, id) -> {
            isDateSelect = true;
            if (mOnDateItemClickerLister != null) {
                mOnDateItemClickerLister.onDateItemClick(position, itemView, mDateLabels, mDateValues);
            }
            showDate(position);
        });

        mTimeAdapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, mTimeLabels);
        mTimeList.setAdapter(mTimeAdapter);
        mTimeList.setOnItemClickListener((parent, itemView, position, id) -> {
            if (mOnTimeItemClickerLister != null) {
                mOnTimeItemClickerLister.onTimeItemClick(position, itemView, isDateSelect, mDateLabels,
                        mTimeValues, mDateValues, mTimeLabels);
            }
        });

        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        if (!mDateValues.isEmpty()) {
            showDate(0);
        }
    }

    public void setOnDateItemClickerLister(OnDateItemClickerLister listener) {
        mOnDateItemClickerLister = listener;
    }

    public void setOnTimeItemClickerLister(OnTimeItemClickerLister listener) {
        mOnTimeItemClickerLister = listener;
    }

    /**
     * Marks the date and loads its slots. An answer for a date that is no longer chosen is
     * dropped.
     */
    private void showDate(final int position) {
        mDatePosition = position;
        mDateList.setItemChecked(position, true);
        setTimes(null);
        mTimeEmpty.setVisibility(View.GONE);

        RepairTimeRequest request = new RepairTimeRequest();
        request.setUserId(SharedXmlUtil.getInstance().getUserInfoId());
        request.setDate(mDateValues.get(position));
        RentalHttpUtil.repairTime(request, new BaseSubscriber<RepairTimeResponse>(mContext, DialogType.NoDialog) {
            @Override
            public void onSuccess(RepairTimeResponse response, HttpResultCode resultCode) {
                if (position == mDatePosition) {
                    setTimes(response == null ? null : response.getDataSource());
                }
            }

            @Override
            public void onFailed(RepairTimeResponse response, HttpResultCode resultCode) {
                if (position == mDatePosition) {
                    setTimes(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (position == mDatePosition) {
                    setTimes(null);
                }
            }
        });
    }

    /**
     * Shows the given slots; null or empty shows the no-slot text instead.
     */
    private void setTimes(List<RepairTimeResponse.DataSourceBean> slots) {
        mTimeLabels.clear();
        mTimeValues.clear();
        if (slots != null) {
            for (RepairTimeResponse.DataSourceBean slot : slots) {
                mTimeLabels.add(slot.getDescription());
                mTimeValues.add(slot.getValue());
            }
        }
        mTimeAdapter.notifyDataSetChanged();
        mTimeEmpty.setVisibility(mTimeLabels.isEmpty() ? View.VISIBLE : View.GONE);
    }
}
