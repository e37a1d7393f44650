package com.synero.housingsecurity.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Comparison of picked dates with today.
 */
public class DateUtil {

    private DateUtil() {
    }

    /**
     * Compares a yyyyMMdd date (e.g. "20240305") with today's date.
     *
     * @return 1 when the date is after today, 0 when it is today, -1 when it is before today
     */
    public static int dateCompare(String date) {
        String today = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date());
        // Both are fixed-width digit strings, so text order is date order.
        return Integer.signum(date.compareTo(today));
    }
}
