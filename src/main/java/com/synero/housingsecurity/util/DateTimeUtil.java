package com.synero.housingsecurity.util;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * Dates of the repair appointment picker. Values are yyyy-MM-dd, the labels shown beside them are
 * like "03月05日 星期二"; both lists of one kind have the same days in the same order.
 */
public class DateTimeUtil {

    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private DateTimeUtil() {
    }

    /**
     * @return today as yyyy-MM-dd
     */
    public static String StringData() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(Calendar.getInstance().getTime());
    }

    /**
     * Values of the 7 days from today on.
     */
    public static ArrayList<String> get7date() {
        return dates(0, 7);
    }

    /**
     * Values of the 6 days from tomorrow on, used when today has no free slot.
     */
    public static ArrayList<String> get6date() {
        return dates(1, 6);
    }

    /**
     * Labels of the 7 days from today on, matching get7date.
     */
    public static ArrayList<String> getRepairTime() {
        return labels(0, 7);
    }

    /**
     * Labels of the 6 days from tomorrow on, matching get6date.
     */
    public static ArrayList<String> getRepairTime1() {
        return labels(1, 6);
    }

    private static ArrayList<String> dates(int firstOffset, int count) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(format.format(day(firstOffset + i).getTime()));
        }
        return list;
    }

    private static ArrayList<String> labels(int firstOffset, int count) {
        SimpleDateFormat format = new SimpleDateFormat("MM月dd日", Locale.CHINA);
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Calendar day = day(firstOffset + i);
            list.add(format.format(day.getTime()) + " " + WEEK_DAYS[day.get(Calendar.DAY_OF_WEEK) - 1]);
        }
        return list;
    }

    private static Calendar day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, offset);
        return calendar;
    }
}
