/*
 * Checks EditPasswordActivity's form and the ChangePassword request it sends. submit fills the
 * old, new and repeated passwords, taps confrim_btn and returns the newest toast. The first test
 * walks the checks in order, each case breaking one rule, and confirms nothing was sent. The
 * second sends a valid form, waits for the screen to close, and compares both passwords against
 * md5 computed here.
 */
package com.synero.housingsecurity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.person.EditPasswordActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Changing the password: the form's checks, then ChangePassword with both passwords as MD5.
 */
@RunWith(RobolectricTestRunner.class)
public class EditPasswordTest {

    private EditPasswordActivity activity;

    @Before
    public void setUp() {
        Person.login();
        activity = Robolectric.buildActivity(EditPasswordActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Closes any progress dialog a request left open, so it does not outlast this test's
        // activity.
        ProgressDialogUtils.dismissProgressDialog();
    }

    private String submit(String old, String fresh, String again) {
        ((EditText) activity.findViewById(R.id.old_pass_et)).setText(old);
        ((EditText) activity.findViewById(R.id.new_pass_et)).setText(fresh);
        ((EditText) activity.findViewById(R.id.pass_again_et)).setText(again);
        Person.tap(activity.findViewById(R.id.confrim_btn));
        return Person.toast();
    }

    @Test
    public void checksTheFormBeforeSending() {
        // Cases in check order: an empty old password, a three-character new one, eight lowercase
        // letters, a new password equal to the old, and then repeats that differ.
        assertEquals(activity.getString(R.string.edit_pass_old_hint), submit("", "Abcd1234", "Abcd1234"));
        assertEquals(activity.getString(R.string.password_length_toast), submit("Old12345", "Ab1", "Ab1"));
        assertEquals(activity.getString(R.string.input_password_error), submit("Old12345", "abcdefgh", "abcdefgh"));
        assertEquals(activity.getString(R.string.common_twice_pwd_same_tip), submit("Abcd1234", "Abcd1234", "Abcd1234"));
        assertEquals(activity.getString(R.string.common_pwd_same_tip), submit("Old12345", "Abcd1234", "Abcd12345"));
        // None of the five rejected forms reached ChangePassword.
        assertNull(StandIn.server().lastRequest("ChangePassword"));
    }

    @Test
    public void sendsBothPasswordsHashedAndCloses() throws Exception {
        StandIn.server().answer("ChangePassword", "{}");
        submit("Old12345", "Abcd1234", "Abcd1234");
        // The screen finishes itself only after the answer, so once it is finishing the request
        // has been recorded.
        StandIn.idleUntil(() -> activity.isFinishing());

        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("ChangePassword").data).getAsJsonObject();
        assertEquals("U-7", sent.get("UserId").getAsString());
        // Compared ignoring case, because md5 here yields lower-case hex while the screen's hash
        // may use either case.
        assertTrue(md5("Old12345").equalsIgnoreCase(sent.get("OldPassword").getAsString()));
        assertTrue(md5("Abcd1234").equalsIgnoreCase(sent.get("NewPassword").getAsString()));
        assertEquals(activity.getString(R.string.edit_pass_success), Person.toast());
    }

    private static String md5(String text) throws Exception {
        // The MD5 of the UTF-8 bytes of text, as 16 bytes.
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        // BigInteger(1, digest) reads the bytes as a positive number, and %032x pads with leading
        // zeros, so a digest starting with byte 0x0f still gives 32 hex digits.
        return String.format("%032x", new BigInteger(1, digest));
    }
}
