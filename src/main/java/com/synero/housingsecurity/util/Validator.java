package com.synero.housingsecurity.util;

import java.util.regex.Pattern;

/**
 * Input checks of the account and application forms.
 */
public class Validator {

    /**
     * Mainland mobile number: 11 digits, "1" then 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Format of an 18-digit resident ID number: no leading 0, birth date 18xx-20xx with month
     * 01-12 and day 01-31, three sequence digits, then a digit or X as the check character.
     */
    private static final Pattern ID_CARD = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$");

    private static final Pattern HAS_LETTER = Pattern.compile("[A-Za-z]");

    private static final Pattern HAS_DIGIT = Pattern.compile("\\d");

    private Validator() {
    }

    public static boolean isMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    /**
     * Format check only; IdCardUtil.legal also checks region, date and check digit.
     */
    public static boolean isRealIDCard(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard).matches();
    }

    /**
     * @return true when the text contains a Latin letter (names may not)
     */
    public static boolean isLetter(String text) {
        return text != null && HAS_LETTER.matcher(text).find();
    }

    /**
     * @return true when the text contains a digit (names may not)
     */
    public static boolean isDigital(String text) {
        return text != null && HAS_DIGIT.matcher(text).find();
    }

    /**
     * Password rule check with an inverted result, as the forms use it: true means the password
     * is NOT acceptable because it lacks a letter or a digit. The length is checked separately.
     */
    public static boolean isPassword(String password) {
        return password == null || !HAS_LETTER.matcher(password).find() || !HAS_DIGIT.matcher(password).find();
    }

    /**
     * Strength shown while typing: strong ("强") when at least 8 characters long and mixing at least
     * three of lower-case letters, upper-case letters, digits and other characters; else weak.
     */
    public static boolean isStrong(String password) {
        if (password == null || password.length() < 8) {
            return false;
        }
        boolean lower = false;
        boolean upper = false;
        boolean digit = false;
        boolean other = false;
        for (char c : password.toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                lower = true;
            } else if (c >= 'A' && c <= 'Z') {
                upper = true;
            } else if (c >= '0' && c <= '9') {
                digit = true;
            } else {
                other = true;
            }
        }
        int kinds = (lower ? 1 : 0) + (upper ? 1 : 0) + (digit ? 1 : 0) + (other ? 1 : 0);
        return kinds >= 3;
    }
}
