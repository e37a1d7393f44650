/*
 * Checks the SMS-code route for changing the user's phone, and the face route that leads to the
 * same screen. setUp logs in through Person.login and opens ChangePhoneActivity with type
 * "captch". submit fills the three fields, taps the change button and returns the newest toast, so
 * each form check is one call. The face test answers the token and faceprint paths, then feeds a
 * successful result back to PhoneSettingActivity. It expects ChangePhoneActivity to start with
 * type "face".
 */
package com.synero.housingsecurity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceWebActivity;
import com.synero.housingsecurity.activity.person.ChangePhoneActivity;
import com.synero.housingsecurity.activity.person.PhoneSettingActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Changing the phone by SMS code: the code goes to the stored number, the form's checks, then
 * ChangeMobileNumber; and PhoneSetting's face route to it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {

    /**
     * Built afresh in setUp for every test.
     */
    private ChangePhoneActivity activity;

    @Before
    public void setUp() {
        Person.login();
        // "captch" selects the SMS-code route; the face route below passes "face" in the same
        // extra.
        Intent intent = new Intent().putExtra("type", "captch");
        activity = Robolectric.buildActivity(ChangePhoneActivity.class, intent).setup().get();
    }

    @After
    public void tearDown() {
        // Closes any progress dialog a request left open, so it does not outlast this test's
        // activity.
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * Person.tap idles the main looper after the click, so the returned toast is the one this
     * submission produced.
     */
    private String submit(String code, String phone, String again) {
        ((EditText) activity.findViewById(R.id.et_message_code)).setText(code);
        ((EditText) activity.findViewById(R.id.et_new_phone)).setText(phone);
        ((EditText) activity.findViewById(R.id.et_again_phone)).setText(again);
        Person.tap(activity.findViewById(R.id.btn_change));
        return Person.toast();
    }

    @Test
    public void checksTheFormBeforeSending() {
        // Each case breaks exactly one rule, in the order the checks run: an empty code, a
        // ten-digit number, an eleven-digit number the screen rejects, and then two numbers that
        // differ in the last digit.
        assertEquals("验证码不能为空！", submit("", "13900139000", "13900139000"));
        assertEquals("您输入的手机号不是11位", submit("123456", "1390013900", "1390013900"));
        assertEquals("您输入的手机号不合法！", submit("123456", "12345678901", "12345678901"));
        assertEquals("两次输入的手机号不一致", submit("123456", "13900139000", "13900139001"));
        // None of the four rejected forms reached ChangeMobileNumber.
        assertNull(StandIn.server().lastRequest("ChangeMobileNumber"));
    }

    @Test
    public void sendsTheCodeToTheOldNumberThenChangesIt() {
        StandIn.server().answer("SendMessage", "{}");
        StandIn.server().answer("ChangeMobileNumber", "{}");
        // The code is requested before any field is filled, and it goes to the number stored at
        // login, not to the new one.
        Person.tap(activity.findViewById(R.id.btn_send_message));
        // The test waits for both the request and the success toast, because the toast only
        // follows the answer.
        StandIn.idleUntil(() -> StandIn.server().lastRequest("SendMessage") != null
                && activity.getString(R.string.captcha_success).equals(Person.toast()));
        assertEquals("13800138000", JsonParser.parseString(StandIn.server().lastRequest("SendMessage").data)
                .getAsJsonObject().get("MobileNumber").getAsString());

        submit("123456", "13900139000", "13900139000");
        StandIn.idleUntil(() -> StandIn.server().lastRequest("ChangeMobileNumber") != null);
        // lastRequest(...).data is the raw JSON body, so it is parsed before its fields are read.
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("ChangeMobileNumber").data).getAsJsonObject();
        assertEquals("U-7", sent.get("UserId").getAsString());
        assertEquals("13900139000", sent.get("MobileNumber").getAsString());
        assertEquals("123456", sent.get("VerificationCode").getAsString());
    }

    @Test
    public void passedFaceCheckOpensTheFaceRoute() {
        // Answers for the token and faceprint paths that the face check requests before
        // FaceWebActivity is opened.
        StandIn.server().answerPath("/oauth/2.0/token", "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/verifyToken/generate",
                "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/idcard/submit", "{\"success\":true}");
        PhoneSettingActivity setting = Robolectric.buildActivity(PhoneSettingActivity.class).setup().get();
        Person.tap(setting.findViewById(R.id.face_ll));
        // FaceWebActivity is started for a result, so the wait watches
        // peekNextStartedActivityForResult.
        StandIn.idleUntil(() -> shadowOf(setting).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult check = shadowOf(setting).getNextStartedActivityForResult();
        assertEquals(FaceWebActivity.class.getName(), check.intent.getComponent().getClassName());

        // Success is returned with RESULT_CODE_FACE_CHECK2 as the result code and isSuccess true;
        // the screen is expected to answer by opening ChangePhoneActivity.
        shadowOf(setting).receiveResult(check.intent, PhoneSettingActivity.RESULT_CODE_FACE_CHECK2,
                new Intent().putExtra("isSuccess", true));
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(ChangePhoneActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("face", next.getStringExtra("type"));
    }
}
