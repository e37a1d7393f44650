package com.synero.housingsecurity.account;

import static com.synero.housingsecurity.account.Account.sent;
import static com.synero.housingsecurity.account.Account.tap;
import static com.synero.housingsecurity.account.Account.toast;
import static com.synero.housingsecurity.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.login.ForgetPasswordActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.MD5Util;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Forgotten password: the field checks, then the reset call with the MD5 password.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private ForgetPasswordActivity activity;

    @Before
    public void setUp() {
        // Clears earlier calls, toasts and ClickUtil's last tap time, so the first tap of this
        // test is not swallowed by the tap guard.
        Account.reset();
        activity = Robolectric.buildActivity(ForgetPasswordActivity.class).setup().get();
        type(activity, R.id.idcard_et, "11010519491231002X");
        type(activity, R.id.phone_et, "13812345678");
        type(activity, R.id.pass_new_et, "abc12345");
        type(activity, R.id.pass_again_et, "abc12345");
        type(activity, R.id.captcha_et, "6543");
    }

    @After
    public void tearDown() {
        // Closes any progress dialog a submit left showing, so it does not carry into the next
        // test.
        ProgressDialogUtils.dismissProgressDialog();
    }

    /** Submits with the field set wrong and the others right, then sets it right again. */
    private void check(int field, String wrong, String right, String message) {
        // Only this field is wrong at this point, because every earlier check put its own field
        // back.
        type(activity, field, wrong);
        tap(activity.findViewById(R.id.confrim_btn));
        assertEquals(message, toast());
        // Restoring here keeps the next check's toast down to its own field.
        type(activity, field, right);
    }

    @Test
    public void checksEveryFieldBeforeResetting() {
        // Empty fields are checked first, in screen order, and then formats: "abc1234" is seven
        // characters against eight, "12345678" has no letters, "1381234567" has ten digits and the
        // ID card has sixteen characters.
        check(R.id.idcard_et, "", "11010519491231002X", activity.getString(R.string.common_tips_input_idcard_null));
        check(R.id.phone_et, "", "13812345678", activity.getString(R.string.common_tips_input_phone_null));
        check(R.id.pass_new_et, "", "abc12345", activity.getString(R.string.common_tips_reset_pwd_null));
        check(R.id.pass_again_et, "", "abc12345", activity.getString(R.string.edit_pass_again_hint));
        check(R.id.captcha_et, "", "6543", activity.getString(R.string.common_tips_input_captcha_null));
        check(R.id.pass_new_et, "abc1234", "abc12345", activity.getString(R.string.password_length_toast));
        check(R.id.pass_new_et, "12345678", "abc12345", activity.getString(R.string.input_password_error));
        check(R.id.pass_again_et, "abc12346", "abc12345", activity.getString(R.string.common_pwd_same_tip));
        check(R.id.phone_et, "1381234567", "13812345678", activity.getString(R.string.input_mobile_error));
        check(R.id.idcard_et, "1101051949123100", "11010519491231002X", activity.getString(R.string.input_idcard_error));
        assertTrue(StandIn.server().requests().isEmpty());
    }

    @Test
    public void resetsWithTheMd5PasswordAndCloses() {
        tap(activity.findViewById(R.id.confrim_btn));
        // Runs the looper until the screen finishes, which happens only after the reset call has
        // answered.
        StandIn.idleUntil(activity::isFinishing);
        assertEquals(activity.getString(R.string.edit_pass_success), toast());
        assertEquals("11010519491231002X", sent("ForgetPassword").get("IdCard").getAsString());
        assertEquals("13812345678", sent("ForgetPassword").get("MobileNumber").getAsString());
        // The password is sent as its MD5 hash, never as typed.
        assertEquals(MD5Util.MD5EncodeUtf8("abc12345"), sent("ForgetPassword").get("Password").getAsString());
        assertEquals("6543", sent("ForgetPassword").get("VerificationCode").getAsString());
    }
}
