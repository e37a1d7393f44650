/*
 * Drives the login screen under Robolectric and checks what each tap leaves behind. Each test
 * types into the fields, ticks the agreement box and taps the login button, then reads the toast,
 * the requests seen by the StandIn server, the stored preferences and the next started activity.
 * setUp gives every test a fresh activity after Account.reset and with the stored token emptied,
 * so stored values from one test do not show up in the next. Replies for the Login and
 * GetRegisterInfoById actions are set on the server before the tap, because the screen calls them
 * in that order once its local checks pass.
 */
package com.synero.housingsecurity.account;

import static com.synero.housingsecurity.account.Account.sent;
import static com.synero.housingsecurity.account.Account.tap;
import static com.synero.housingsecurity.account.Account.toast;
import static com.synero.housingsecurity.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.login.LoginActivity;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.MD5Util;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Login: the agreement tick and the field checks, then the login call with the MD5 password, the
 * stored token and user fields, the registration record, and the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private LoginActivity activity;

    @Before
    public void setUp() {
        Account.reset();
        // Emptying the token here is what lets the refused-login test expect an empty token
        // afterwards; otherwise a token left by the successful test would still be read back.
        SharedXmlUtil.getInstance().write("token_key", "");
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Closes the progress dialog the login call may have opened, so it is not left showing
        // when the test ends.
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void checksTheTickAndFieldsBeforeAnyCall() {
        // The fields get valid values but the agreement box stays unticked, so the tick is the
        // first check to fail, before any field is looked at.
        type(activity, R.id.account_edit, "13812345678");
        type(activity, R.id.pass_edit, "abc12345");
        tap(activity.findViewById(R.id.login_btn));
        assertEquals("请认真阅读《用户协议》和《隐私协议》并同意后进行登录", toast());

        ((CheckBox) activity.findViewById(R.id.statement_cb)).setChecked(true);
        // From here the box stays ticked and one field at a time is made wrong while the earlier
        // ones are valid. This shows the order of the checks: account, then empty password, then
        // password length.
        type(activity, R.id.account_edit, "");
        tap(activity.findViewById(R.id.login_btn));
        assertEquals(activity.getString(R.string.common_tips_input_phone_or_idcard_null), toast());

        type(activity, R.id.account_edit, "13812345678");
        type(activity, R.id.pass_edit, "");
        tap(activity.findViewById(R.id.login_btn));
        assertEquals(activity.getString(R.string.common_tips_reset_pwd_null), toast());

        // "a1b2c" has five characters, so it passes the empty check but fails the length check.
        type(activity, R.id.pass_edit, "a1b2c");
        tap(activity.findViewById(R.id.login_btn));
        assertEquals(activity.getString(R.string.password_length_toast), toast());
        // None of the four refused taps reached the server.
        assertTrue(StandIn.server().requests().isEmpty());
    }

    @Test
    public void loginStoresTheTokenAndUserThenOpensMain() {
        // The login reply carries a masked IdCard. The full number stored later comes from the
        // GetRegisterInfoById reply, which is why both actions are answered.
        StandIn.server().answer("Login", "{\"AccessToken\":\"tok-1\",\"UserId\":\"u-7\",\"Applier\":\"张三\","
                + "\"IdCard\":\"1101**********002X\",\"UserPhone\":\"13812345678\",\"IS_OAUSER\":\"1\",\"OAUSERID\":\"oa-3\"}");
        StandIn.server().answer("GetRegisterInfoById", "{\"IdCard\":\"11010519491231002X\"}");
        type(activity, R.id.account_edit, "13812345678");
        type(activity, R.id.pass_edit, "abc12345");
        ((CheckBox) activity.findViewById(R.id.statement_cb)).setChecked(true);
        tap(activity.findViewById(R.id.login_btn));

        // The login reply is handled after the tap returns, so the test idles until the main
        // screen has been started before reading anything.
        StandIn.idleUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        assertEquals("13812345678", sent("Login").get("MobileNumber").getAsString());
        // The password goes out as its UTF-8 MD5 hash, while the preferences keep the plain text,
        // as checked further down.
        assertEquals(MD5Util.MD5EncodeUtf8("abc12345"), sent("Login").get("Password").getAsString());
        assertEquals("u-7", sent("GetRegisterInfoById").get("UserId").getAsString());
        // The registration record is asked for with the new token.
        assertEquals("Bearer tok-1", StandIn.server().lastRequest("GetRegisterInfoById").authorization);

        SharedXmlUtil prefs = SharedXmlUtil.getInstance();
        // The stored token is the AccessToken with "Bearer " in front, the same value the
        // registration request was sent with.
        assertEquals("Bearer tok-1", prefs.getToken());
        assertEquals("u-7", prefs.getUserInfoId());
        assertEquals("张三", prefs.getUserName());
        assertEquals("abc12345", prefs.getPassword());
        assertEquals("oa-3", prefs.getUserWorkerId());
        // IS_OAUSER "1" is read back as true, and OAUSERID becomes the stored worker id.
        assertTrue(prefs.getIsWorker());
        // The stored ID card is the full one from GetRegisterInfoById, not the masked one from
        // Login.
        assertEquals("11010519491231002X", prefs.getRealIdcard());
        assertTrue(prefs.read("UserInfo", "").contains("\"AccessToken\":\"tok-1\""));
    }

    @Test
    public void aRefusedLoginShowsTheServerMessageAndStoresNothing() {
        // The Login action fails with code 500 and a message, and the test waits for that message
        // to appear as the toast.
        StandIn.server().fail("Login", "500", "用户名或密码错误");
        type(activity, R.id.account_edit, "13812345678");
        type(activity, R.id.pass_edit, "abc12345");
        ((CheckBox) activity.findViewById(R.id.statement_cb)).setChecked(true);
        tap(activity.findViewById(R.id.login_btn));

        StandIn.idleUntil(() -> "用户名或密码错误".equals(toast()));
        // After a refusal no token is stored, no registration record is asked for and no screen is
        // started.
        assertEquals("", SharedXmlUtil.getInstance().getToken());
        assertEquals(null, StandIn.server().lastRequest("GetRegisterInfoById"));
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
