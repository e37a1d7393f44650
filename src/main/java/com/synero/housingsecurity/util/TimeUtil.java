package com.synero.housingsecurity.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates read from ID cards by OCR, which come as yyyyMMdd (e.g. "20301231").
 */
public class TimeUtil {

    private static final String CARD_PATTERN = "yyyyMMdd";

    private TimeUtil() {
    }

    /**
     * "20301231" becomes "2030-12-31".
     *
     * @throws ParseException when the text is not a yyyyMMdd date
     */
    public static String formatCardDate(String cardDate) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(parseCardDate(cardDate));
    }

    /**
     * @return true when the card date lies before today (the card has expired); a card ending
     * today is still valid
     * @throws ParseException when the text is not a yyyyMMdd date
     */
    public static boolean isBeforeCurrent(String cardDate) throws ParseException {
        return parseCardDate(cardDate).before(startOfToday().getTime());
    }

    /**
     * @return true when the card date lies less than 15 days after today (expired or about to
     * expire)
     * @throws ParseException when the text is not a yyyyMMdd date
     */
    public static boolean isBeforeCurrent15Day(String cardDate) throws ParseException {
        Calendar limit = startOfToday();
        limit.add(Calendar.DAY_OF_MONTH, 15);
        return parseCardDate(cardDate).before(limit.getTime());
    }

    private static Date parseCardDate(String cardDate) throws ParseException {
        SimpleDateFormat format = new SimpleDateFormat(CARD_PATTERN, Locale.CHINA);
        format.setLenient(false);
        if (cardDate == null || cardDate.length() != CARD_PATTERN.length()) {
            throw new ParseException("Not a yyyyMMdd date: " + cardDate, 0);
        }
        return format.parse(cardDate);
    }

    private static Calendar startOfToday() {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        today.clear();
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
