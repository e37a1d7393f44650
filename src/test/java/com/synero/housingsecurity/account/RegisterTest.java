/*
 * setUp fills every registration field with valid values and ticks the agreement box, so each test
 * breaks only what it checks. Registering takes two steps: the register button opens a notice
 * dialog, and only its OK button starts the field checks. submit wraps both steps and returns the
 * toast that follows. check makes one field wrong, submits and restores the field, so a run of
 * check calls walks the screen's checks one by one in the order the screen makes them. The SMS
 * code test taps the captcha text view and moves the main looper clock forward to follow the
 * countdown.
 */
package com.synero.housingsecurity.account;

import static com.synero.housingsecurity.account.Account.sent;
import static com.synero.housingsecurity.account.Account.tap;
import static com.synero.housingsecurity.account.Account.toast;
import static com.synero.housingsecurity.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.login.RegisterActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.MD5Util;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Registration: the SMS code with its 60 s countdown, every field check behind the notice dialog,
 * and the register call.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private RegisterActivity activity;

    @Before
    public void setUp() {
        Account.reset();
        activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(activity, R.id.name_et, "张三");
        type(activity, R.id.idcard_et, "11010519491231002X");
        type(activity, R.id.pass_et, "abc12345");
        type(activity, R.id.pass_again_et, "abc12345");
        type(activity, R.id.phone_et, "13812345678");
        type(activity, R.id.captcha_et, "6543");
        ((CheckBox) activity.findViewById(R.id.statement_cb)).setChecked(true);
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /** Taps register, confirms the notice dialog, and returns the toast it leads to. */
    private String submit() {
        // Clearing the shadow's dialog record makes getLatestDialog return the notice opened by
        // this tap, not one left from an earlier submit.
        ShadowDialog.reset();
        tap(activity.findViewById(R.id.register_btn));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok));
        return toast();
    }

    /** Each check with the field set wrong and the others right, in the screen's order. */
    private void check(int field, String wrong, String right, String message) {
        type(activity, field, wrong);
        assertEquals(message, submit());
        // Restoring the valid value makes every field right again, so the next check fails only on
        // its own field.
        type(activity, field, right);
    }

    @Test
    public void checksEveryFieldBeforeRegistering() {
        ((CheckBox) activity.findViewById(R.id.statement_cb)).setChecked(false);
        assertEquals("请认真阅读《用户协议》和《隐私协议》并同意后进行注册", submit());
        ((CheckBox) activity.findViewById(R.id.statement_cb)).setChecked(true);

        check(R.id.name_et, "", "张三", activity.getString(R.string.common_tips_input_name_null));
        check(R.id.phone_et, "", "13812345678", activity.getString(R.string.common_tips_input_phone_null));
        // An empty ID card asks for the ID card, not for the SMS code.
        check(R.id.idcard_et, "", "11010519491231002X", activity.getString(R.string.common_tips_input_idcard_null));
        check(R.id.captcha_et, "", "6543", activity.getString(R.string.common_tips_input_captcha_null));
        // "Tom" is not empty, so it passes the empty check and then fails the rule against letters
        // and digits in the name.
        check(R.id.name_et, "Tom", "张三", "姓名不能输入字母和数字");
        // "abc1234" has 7 characters and is refused, while the 8-character "abc12345" passes.
        check(R.id.pass_et, "abc1234", "abc12345", activity.getString(R.string.password_length_toast));
        // "1381234567" has 10 digits, one short of a mobile number.
        check(R.id.phone_et, "1381234567", "13812345678", activity.getString(R.string.input_mobile_error));
        // The confirm field is set to match first. That way "abcdefgh" (8 letters, no digit) fails
        // on its content and not on the two fields differing.
        type(activity, R.id.pass_again_et, "abcdefgh");
        check(R.id.pass_et, "abcdefgh", "abc12345", activity.getString(R.string.input_password_error));
        // The password is back to "abc12345" and the confirm field differs in its last character,
        // which gives the mismatch message.
        check(R.id.pass_again_et, "abc12346", "abc12345", activity.getString(R.string.common_pwd_same_tip));
        // 16 characters fails the format check. The 18-character value that follows has the right
        // shape but a wrong check digit, which has its own message.
        check(R.id.idcard_et, "1101051949123100", "11010519491231002X", activity.getString(R.string.input_idcard_error));
        check(R.id.idcard_et, "110105194912310021", "11010519491231002X", "身份证号码校验位错误");
        assertTrue(StandIn.server().requests().isEmpty());
    }

    @Test
    public void registersWithTheMd5PasswordAndCloses() {
        // All of setUp's values are valid, so a single submit goes on to the Register call, and
        // the screen finishes once the reply is handled.
        submit();
        StandIn.idleUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.register_success), toast());
        assertEquals("13812345678", sent("Register").get("MobileNumber").getAsString());
        assertEquals("张三", sent("Register").get("Applier").getAsString());
        assertEquals(MD5Util.MD5EncodeUtf8("abc12345"), sent("Register").get("Password").getAsString());
        assertEquals("11010519491231002X", sent("Register").get("IdCard").getAsString());
        assertEquals("6543", sent("Register").get("VerificationCode").getAsString());
    }

    @Test
    public void sendsTheCodeThenCountsDownSixtySeconds() {
        TextView captcha = activity.findViewById(R.id.captch_txt);
        // An empty or malformed phone is refused locally and no SendMessage request is made.
        // "23812345678" has 11 digits and differs from the valid number only in its first digit,
        // yet it is still refused.
        type(activity, R.id.phone_et, "");
        tap(captcha);
        assertEquals(activity.getString(R.string.common_tips_input_phone_null), toast());
        type(activity, R.id.phone_et, "23812345678");
        tap(captcha);
        assertEquals(activity.getString(R.string.input_mobile_error), toast());
        assertNull(StandIn.server().lastRequest("SendMessage"));

        type(activity, R.id.phone_et, "13812345678");
        tap(captcha);
        StandIn.idleUntil(() -> activity.getString(R.string.captcha_success).equals(toast()));
        assertEquals("13812345678", sent("SendMessage").get("MobileNumber").getAsString());

        // One second after the code is sent, the label reads "60秒" and the view is disabled. At 58
        // seconds it is still disabled, and by 62 seconds the label shows the resend text and the
        // view is enabled again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("60秒", captcha.getText().toString());
        assertFalse(captcha.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(57));
        assertFalse(captcha.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(activity.getString(R.string.resend), captcha.getText().toString());
        assertTrue(captcha.isEnabled());
    }
}
