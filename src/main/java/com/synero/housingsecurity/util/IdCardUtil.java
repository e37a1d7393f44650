package com.synero.housingsecurity.util;

import java.util.Calendar;

/**
 * Checks of the 18-digit resident ID number (GB 11643): province code, birth date and the
 * ISO 7064 MOD 11-2 check character.
 */
public class IdCardUtil {

    /**
     * Province-level codes (first two digits), including 71 Taiwan, 81 Hong Kong, 82 Macao and 83
     * (residence permits of Taiwan residents).
     */
    private static final String[] PROVINCE_CODES = {
            "11", "12", "13", "14", "15",
            "21", "22", "23",
            "31", "32", "33", "34", "35", "36", "37",
            "41", "42", "43", "44", "45", "46",
            "50", "51", "52", "53", "54",
            "61", "62", "63", "64", "65",
            "71", "81", "82", "83"
    };

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    private IdCardUtil() {
    }

    /**
     * Full check. The registration form returns without a message of its own when this fails, so
     * the reason is shown here as a toast.
     *
     * @return true when the number is a valid 18-digit ID number
     */
    public static boolean legal(String idCard) {
        String reason = check(idCard);
        if (reason != null) {
            ToastUtil.showToast(reason);
            return false;
        }
        return true;
    }

    /**
     * @return true when the holder born on the number's birth date is 16 or older today
     */
    public static boolean isSixteen(String idCard) {
        Calendar birth = birthDate(idCard);
        if (birth == null) {
            return false;
        }
        birth.add(Calendar.YEAR, 16);
        return !birth.after(today());
    }

    /**
     * @return null when valid, otherwise the message saying what is wrong
     */
    private static String check(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[0-9Xx]")) {
            return "身份证号码应为18位，前17位为数字，最后一位为数字或X";
        }
        boolean provinceKnown = false;
        String province = idCard.substring(0, 2);
        for (String code : PROVINCE_CODES) {
            if (code.equals(province)) {
                provinceKnown = true;
                break;
            }
        }
        if (!provinceKnown) {
            return "身份证号码地区编码错误";
        }
        Calendar birth = birthDate(idCard);
        if (birth == null || birth.get(Calendar.YEAR) < 1900 || birth.after(today())) {
            return "身份证号码出生日期无效";
        }
        if (Character.toUpperCase(idCard.charAt(17)) != checkCode(idCard)) {
            return "身份证号码校验位错误";
        }
        return null;
    }

    /**
     * The check character computed from the first 17 digits.
     */
    private static char checkCode(String idCard) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return CHECK_CODES[sum % 11];
    }

    /**
     * Birth date of digits 7-14 (yyyyMMdd), or null when missing or not a real calendar day.
     */
    private static Calendar birthDate(String idCard) {
        if (idCard == null || idCard.length() != 18 || !idCard.substring(6, 14).matches("\\d{8}")) {
            return null;
        }
        int year = Integer.parseInt(idCard.substring(6, 10));
        int month = Integer.parseInt(idCard.substring(10, 12));
        int day = Integer.parseInt(idCard.substring(12, 14));
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.setLenient(false);
        calendar.set(year, month - 1, day);
        try {
            calendar.getTimeInMillis();
        } catch (IllegalArgumentException e) {
            return null;
        }
        return calendar;
    }

    private static Calendar today() {
        Calendar now = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        today.clear();
        today.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        return today;
    }
}
