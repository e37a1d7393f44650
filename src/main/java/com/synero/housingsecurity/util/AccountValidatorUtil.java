package com.synero.housingsecurity.util;

import java.util.regex.Pattern;

/**
 * Account number checks.
 */
public class AccountValidatorUtil {

    /**
     * Mainland mobile number with an issued carrier prefix: 13x, 145-149, 15x (not 154), 162,
     * 165-167, 170-178, 18x, 19x (not 194), followed by 8 digits.
     */
    private static final Pattern CHINA_PHONE = Pattern.compile(
            "^1(3\\d|4[5-9]|5[0-35-9]|6[2567]|7[0-8]|8\\d|9[0-35-9])\\d{8}$");

    private AccountValidatorUtil() {
    }

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }
}
