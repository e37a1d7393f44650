/*
 * Checks utility rules under Robolectric, which supplies the toasts and preferences some of them
 * touch: version order, form validators, ID-number legality and age, phone prefixes, date windows
 * and preference keys. Date-dependent cases build their inputs from today's calendar. ID cases
 * with a wrong date or region get a correct check character from withCheck, so only the intended
 * part fails. Toast texts are read after idling the main looper.
 */
package com.synero.housingsecurity.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.function.Supplier;

/**
 * The rules other screens rely on: the update check's version order, the form validators, the ID
 * number check, and the preference keys the getters read.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilRulesTest {

    /** Valid numbers: check characters computed with the MOD 11-2 weights. */
    private static final String VALID_ID_X = "11010519491231002X";
    /**
     * Born on 29 February 2000; its check character is 6 because the weighted digit sum is 204,
     * 204 mod 11 = 6, and index 6 of the check string is 6.
     */
    private static final String VALID_ID_LEAP_DAY = "440304200002291236";

    @Test
    public void compareVersionOrdersDottedVersionsNumerically() {
        // Exact -1, 0 and 1 are asserted, so callers may compare the result with these values.
        assertEquals(-1, ApkUtils.compareVersion("1.6.5", "1.6.6"));
        assertEquals(0, ApkUtils.compareVersion("1.6.6", "1.6.6"));
        assertEquals(1, ApkUtils.compareVersion("1.7.0", "1.6.6"));
        // Numeric, not text order: 10 > 9.
        assertEquals(1, ApkUtils.compareVersion("1.10.0", "1.9.9"));
        assertEquals(-1, ApkUtils.compareVersion("1.9.9", "1.10.0"));
        // The first part decides alone: 2 < 10 numerically although "2" sorts after "10" as text.
        assertEquals(-1, ApkUtils.compareVersion("2.0", "10.0"));
    }

    @Test
    public void compareVersionTreatsMissingPartsAsZero() {
        // Missing trailing parts count as zero, so 1.6 equals 1.6.0 and is below 1.6.1.
        assertEquals(0, ApkUtils.compareVersion("1.6", "1.6.0"));
        assertEquals(-1, ApkUtils.compareVersion("1.6", "1.6.1"));
        assertEquals(1, ApkUtils.compareVersion("1.6.0.1", "1.6"));
    }

    @Test
    public void isMobileAcceptsElevenDigitMainlandNumbersOnly() {
        assertTrue(Validator.isMobile("13812345678"));
        assertTrue(Validator.isMobile("19912345678"));
        // A second digit of 2 is refused while 3 and 9 pass; lengths 10 and 12 and a trailing
        // letter fail.
        assertFalse(Validator.isMobile("12812345678"));
        assertFalse(Validator.isMobile("1381234567"));
        assertFalse(Validator.isMobile("138123456789"));
        assertFalse(Validator.isMobile("1381234567a"));
        assertFalse(Validator.isMobile(""));
    }

    @Test
    public void isPasswordReportsAnErrorUnlessLettersAndDigitsAreMixed() {
        // true means the form shows input_password_error.
        assertTrue(Validator.isPassword("12345678"));
        assertTrue(Validator.isPassword("abcdefgh"));
        assertTrue(Validator.isPassword("!!!!????"));
        assertFalse(Validator.isPassword("abc12345"));
        assertFalse(Validator.isPassword("A1!bcdefg"));
    }

    @Test
    public void isStrongNeedsLengthAndThreeKindsOfCharacters() {
        // Upper, lower and digit make three kinds; lowercase plus digits has only two, and Ab1!
        // has four kinds but is too short.
        assertTrue(Validator.isStrong("Abcdef12"));
        assertTrue(Validator.isStrong("abcdef1!"));
        assertFalse(Validator.isStrong("abcdef12"));
        assertFalse(Validator.isStrong("Ab1!"));
    }

    @Test
    public void nameChecksFindLettersAndDigitsAnywhere() {
        // A single digit or Latin letter among Chinese characters is enough for a true result.
        assertTrue(Validator.isDigital("张3"));
        assertTrue(Validator.isLetter("张a"));
        assertFalse(Validator.isDigital("张三"));
        assertFalse(Validator.isLetter("张三"));
    }

    @Test
    public void isRealIDCardChecksTheEighteenDigitFormat() {
        assertTrue(Validator.isRealIDCard(VALID_ID_X));
        // A lowercase x check character is accepted like X.
        assertTrue(Validator.isRealIDCard("11010519491231002x"));
        assertFalse(Validator.isRealIDCard("11010519491231002"));
        // Month 13 is refused; the next case has 19 characters.
        assertFalse(Validator.isRealIDCard("11010519491331002X"));
        assertFalse(Validator.isRealIDCard("110105194912310021X"));
    }

    @Test
    public void legalAcceptsNumbersWithRightRegionDateAndCheckCharacter() {
        assertTrue(IdCardUtil.legal(VALID_ID_X));
        assertTrue(IdCardUtil.legal("11010519491231002x"));
        assertTrue(IdCardUtil.legal(VALID_ID_LEAP_DAY));
    }

    @Test
    public void legalRejectsWrongCheckCharacterAndSaysWhy() {
        // Same digits as VALID_ID_X, whose check character is X, so a final 1 must fail.
        assertFalse(IdCardUtil.legal("110105194912310021"));
        // Lets pending main-looper work run before the latest toast's text is read.
        ShadowLooper.idleMainLooper();
        assertEquals("身份证号码校验位错误", ShadowToast.getTextOfLatestToast());
        // The leap-day number with check character 7 instead of 6.
        assertFalse(IdCardUtil.legal("440304200002291237"));
    }

    @Test
    public void legalRejectsImpossibleOrFutureBirthDates() {
        // 2001-02-29 does not exist (check character right for the digits).
        assertFalse(IdCardUtil.legal(withCheck("44030420010229123")));
        ShadowLooper.idleMainLooper();
        assertEquals("身份证号码出生日期无效", ShadowToast.getTextOfLatestToast());
        // Month 13 with a correct check character; then tomorrow's date, future by one day.
        assertFalse(IdCardUtil.legal(withCheck("11010519491301002")));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String future = new SimpleDateFormat("yyyyMMdd", Locale.US).format(tomorrow.getTime());
        assertFalse(IdCardUtil.legal(withCheck("110105" + future + "002")));
    }

    @Test
    public void legalRejectsUnknownRegionAndBadFormat() {
        // Region 99 with a correct check character, so only the region is wrong. Then a
        // 16-character number, and Y, which is no check character.
        assertFalse(IdCardUtil.legal(withCheck("99010519491231002")));
        ShadowLooper.idleMainLooper();
        assertEquals("身份证号码地区编码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(IdCardUtil.legal("1101051949123100"));
        assertFalse(IdCardUtil.legal("11010519491231002Y"));
    }

    @Test
    public void isSixteenTurnsTrueOnTheSixteenthBirthday() {
        Calendar birthday = Calendar.getInstance();
        // A birth exactly 16 years ago today counts as sixteen and one day later does not. A 1949
        // birth also passes, so the rule is at least sixteen.
        birthday.add(Calendar.YEAR, -16);
        assertTrue(IdCardUtil.isSixteen(withCheck("110105" + yyyyMMdd(birthday) + "002")));
        birthday.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(IdCardUtil.isSixteen(withCheck("110105" + yyyyMMdd(birthday) + "002")));
        assertTrue(IdCardUtil.isSixteen(VALID_ID_X));
    }

    @Test
    public void isChinaPhoneLegalNeedsAnIssuedCarrierPrefix() {
        // Prefixes 13, 14, 16, 18 and 19 pass; 154 and 120 fail, as do ten and twelve digits.
        assertTrue(AccountValidatorUtil.isChinaPhoneLegal("13812345678"));
        assertTrue(AccountValidatorUtil.isChinaPhoneLegal("14712345678"));
        assertTrue(AccountValidatorUtil.isChinaPhoneLegal("16612345678"));
        assertTrue(AccountValidatorUtil.isChinaPhoneLegal("18912345678"));
        assertTrue(AccountValidatorUtil.isChinaPhoneLegal("19912345678"));
        assertFalse(AccountValidatorUtil.isChinaPhoneLegal("15412345678"));
        assertFalse(AccountValidatorUtil.isChinaPhoneLegal("12012345678"));
        assertFalse(AccountValidatorUtil.isChinaPhoneLegal("1381234567"));
        assertFalse(AccountValidatorUtil.isChinaPhoneLegal("138123456789"));
    }

    @Test
    public void cardExpiryChecksCountWholeDays() throws Exception {
        Calendar day = Calendar.getInstance();
        // Today is not before today, while the 15-day window includes today.
        assertFalse(TimeUtil.isBeforeCurrent(yyyyMMdd(day)));
        assertTrue(TimeUtil.isBeforeCurrent15Day(yyyyMMdd(day)));
        day.add(Calendar.DAY_OF_MONTH, -1);
        assertTrue(TimeUtil.isBeforeCurrent(yyyyMMdd(day)));
        // The day is now 14 days ahead and still inside the 15-day window; one more day, 15 ahead,
        // falls outside.
        day.add(Calendar.DAY_OF_MONTH, 15);
        assertTrue(TimeUtil.isBeforeCurrent15Day(yyyyMMdd(day)));
        day.add(Calendar.DAY_OF_MONTH, 1);
        assertFalse(TimeUtil.isBeforeCurrent15Day(yyyyMMdd(day)));
        // yyyyMMdd becomes yyyy-MM-dd.
        assertEquals("2030-12-31", TimeUtil.formatCardDate("20301231"));
    }

    @Test
    public void gettersReadTheKeysTheScreensWrite() {
        // Each key must start unset, which holds because Robolectric gives every test a fresh
        // application and so empty preferences.
        SharedXmlUtil prefs = SharedXmlUtil.getInstance();
        assertStringKey("token_key", prefs::getToken);
        assertStringKey("device_identity_key", prefs::getDeviceId);
        assertStringKey("user_info_id_key", prefs::getUserInfoId);
        assertStringKey("login_user_name", prefs::getUserName);
        assertStringKey("login_user_phonenumber", prefs::getPhoneNumber);
        assertStringKey("login_user_password", prefs::getPassword);
        assertStringKey("user_id_card", prefs::getIdCard);
        assertStringKey("user_real_id_card", prefs::getRealIdcard);
        assertStringKey("user_worker_id_key", prefs::getUserWorkerId);
        assertStringKey("user_role", prefs::getUserRole);
        assertStringKey("gender", prefs::getGender);
        assertBooleanKey("is_worker", prefs::getIsWorker);
        assertBooleanKey("privacy_key", prefs::getPrivacy);
        assertBooleanKey("is_permission", prefs::getPermission);
    }

    @Test
    public void tokenIsEmptyNotNullWhenUnsetOrCleared() {
        SharedXmlUtil prefs = SharedXmlUtil.getInstance();
        assertEquals("", prefs.getToken());
        // Empty, null and deleted values all read back as an empty string, never null.
        prefs.write("token_key", "Bearer abc");
        assertEquals("Bearer abc", prefs.getToken());
        prefs.write("token_key", "");
        assertEquals("", prefs.getToken());
        prefs.write("token_key", (String) null);
        assertEquals("", prefs.getToken());
        prefs.write("token_key", "Bearer abc");
        prefs.delete("token_key");
        assertEquals("", prefs.getToken());
    }

    /**
     * Checks one string key: empty when unset, then the written value through both the getter and
     * read(key, ""), then empty again after delete, which leaves the key unset for later checks.
     */
    private static void assertStringKey(String key, Supplier<String> getter) {
        assertEquals(key + " unset", "", getter.get());
        SharedXmlUtil.getInstance().write(key, "value of " + key);
        assertEquals(key, "value of " + key, getter.get());
        assertEquals(key, "value of " + key, SharedXmlUtil.getInstance().read(key, ""));
        SharedXmlUtil.getInstance().delete(key);
        assertEquals(key + " deleted", "", getter.get());
    }

    /**
     * Checks one boolean key: false when unset, then true and false as written; the key is left
     * stored as false.
     */
    private static void assertBooleanKey(String key, Supplier<Boolean> getter) {
        assertFalse(key + " unset", getter.get());
        SharedXmlUtil.getInstance().write(key, true);
        assertTrue(key, getter.get());
        SharedXmlUtil.getInstance().write(key, false);
        assertFalse(key, getter.get());
    }

    private static String yyyyMMdd(Calendar day) {
        return new SimpleDateFormat("yyyyMMdd", Locale.US).format(day.getTime());
    }

    /** Appends the MOD 11-2 check character to 17 digits. */
    private static String withCheck(String first17) {
        // The weighted sum mod 11 indexes the check string. For example, VALID_ID_X's first 17
        // digits sum to 167, 167 mod 11 = 2, and index 2 is X.
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (first17.charAt(i) - '0') * weights[i];
        }
        return first17 + "10X98765432".charAt(sum % 11);
    }
}
