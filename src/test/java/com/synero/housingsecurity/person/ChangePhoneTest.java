package com.synero.housingsecurity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.person.ChangePhoneActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the phone by SMS code: the code goes to the stored number, the form's checks, then
 * ChangeMobileNumber.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    private ChangePhoneActivity activity;

    @Before
    public void setUp() {
        Person.login();
        Intent intent = new Intent().putExtra("type", "captch");
        activity = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    private String submit(String code, String phone, String again) {
        ((EditText) activity.findViewById(R.id.et_message_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_new_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_again_phone)).setText(again);
        Person.tap(activity.findViewById(R.id.btn_change));
        return Person.toast();
    }

    @Test
    public void checksTheFormBeforeSending() {
        assertEquals("验证码不能为空！", submit("", "13900139000", "13900139000"));
        assertEquals("您输入的手机号不是11位", submit("123456", "1390013900", "1390013900"));
        assertEquals("您输入的手机号不合法！", submit("123456", "12345678901", "12345678901"));
        assertEquals("两次输入的手机号不一致", submit("123456", "13900139000", "13900139001"));
        assertNull(StandIn.server().lastRequest("ChangeMobileNumber"));
    }

    @Test
    public void sendsTheCodeToTheOldNumberThenChangesIt() {
        StandIn.server().answer("SendMessage", "{}");
        StandIn.server().answer("ChangeMobileNumber", "{}");
        Person.tap(activity.findViewById(R.id.btn_send_message));
        StandIn.idleUntil(() -> StandIn.server().lastRequest("SendMessage") != null
                && activity.getString(R.string.captcha_success).equals(Person.toast()));
        assertEquals("13800138000", JsonParser.parseString(StandIn.server().lastRequest("SendMessage").data)
                .getAsJsonObject().get("MobileNumber").getAsString());

        submit("123456", "13900139000", "13900139000");
        StandIn.idleUntil(() -> StandIn.server().lastRequest("ChangeMobileNumber") != null);
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("ChangeMobileNumber").data).getAsJsonObject();
        assertEquals("U-7", sent.get("UserId").getAsString());
        assertEquals("13900139000", sent.get("MobileNumber").getAsString());
        assertEquals("123456", sent.get("VerificationCode").getAsString());
    }
}
