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

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceWebActivity;
import com.synero.housingsecurity.activity.logoff.LogOffPdfActivity;
import com.synero.housingsecurity.activity.logoff.LogOffReasonActivity;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;

/**
 * Log-off: the notice whose box unlocks after 120 s, then the reason form's checks, the server
 * check, the face check and the log-off call that clears the token.
 */
@RunWith(RobolectricTestRunner.class)
public class LogOffTest {

    /**
     * Only the notice test sets this, so tearDown destroys that screen and skips the destroy when
     * the field is still null.
     */
    private ActivityController<LogOffPdfActivity> pdf;

    @Before
    public void setUp() {
        Account.reset();
        SharedXmlUtil prefs = SharedXmlUtil.getInstance();
        // This token must be empty after a successful log-off.
        prefs.write("token_key", "Bearer tok-1");
        // This id must come back as the UserId of LogoffRegister.
        prefs.write("user_info_id_key", "u-7");
        // The name, phone and ID card reappear as the applicant, mobile and ID card of the verify
        // call.
        prefs.write("login_user_name", "张三");
        prefs.write("login_user_phonenumber", "13812345678");
        prefs.write("user_real_id_card", "11010519491231002X");
    }

    @After
    public void tearDown() {
        if (pdf != null) {
            pdf.destroy();
        }
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void noticeBoxUnlocksAfter120Seconds() {
        pdf = Robolectric.buildActivity(LogOffPdfActivity.class).setup();
        LogOffPdfActivity activity = pdf.get();
        CheckBox box = activity.findViewById(R.id.statemen_cb);
        // A tick before the delay is refused: the box stays unchecked and a toast asks the user to
        // read for 120 seconds.
        box.performClick();
        assertFalse(box.isChecked());
        assertEquals("请仔细阅读文件120秒之后再点击", toast());
        tap(activity.findViewById(R.id.confrim_btn));
        assertEquals("请勾选我已阅读完毕并遵守以上承诺或协议", toast());

        // At 119 s, one second short, the tick is still refused. Two more seconds, 121 s in all,
        // unlock it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(119));
        box.performClick();
        assertFalse(box.isChecked());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        box.performClick();
        assertTrue(box.isChecked());
        tap(activity.findViewById(R.id.confrim_btn));
        // Once the box is ticked, confirm opens the reason screen.
        assertEquals(LogOffReasonActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void reasonChecksThenFaceThenLogsOff() {
        LogOffReasonActivity activity = Robolectric.buildActivity(LogOffReasonActivity.class).setup().get();
        // The ID card and phone section stays hidden until wrong_cb is tapped.
        assertEquals(View.GONE, activity.findViewById(R.id.wrong_ll).getVisibility());
        tap(activity.findViewById(R.id.wrong_cb));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wrong_ll).getVisibility());
        // The checks run in order: an empty ID card, then a sixteen-character one, then the
        // missing phone.
        tap(activity.findViewById(R.id.confrim_btn));
        assertEquals("请填写身份证号", toast());
        type(activity, R.id.idcard_et, "1101051949123100");
        tap(activity.findViewById(R.id.confrim_btn));
        assertEquals(activity.getString(R.string.input_idcard_error), toast());
        type(activity, R.id.idcard_et, "11010519491231002X");
        tap(activity.findViewById(R.id.confrim_btn));
        assertEquals("请填写手机号", toast());
        // Failed checks send nothing.
        assertTrue(StandIn.server().requests().isEmpty());

        // After this tap the form passes, and the verify call carries the phone and name stored in
        // setUp.
        tap(activity.findViewById(R.id.usenow_txt));
        StandIn.server().answerPath("/oauth/2.0/token", "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/verifyToken/generate",
                "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/idcard/submit", "{\"success\":true}");
        tap(activity.findViewById(R.id.confrim_btn));
        ShadowActivity shadow = shadowOf(activity);
        // Waits until the screen starts an activity for a result, which is the face check.
        StandIn.idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        assertEquals("2", sent("LogoffRegisterVerify").get("LogoffType").getAsString());
        assertEquals("11010519491231002X", sent("LogoffRegisterVerify").get("LogoffIdCard").getAsString());
        assertEquals("13812345678", sent("LogoffRegisterVerify").get("LogoffMobile").getAsString());
        assertEquals("张三", sent("LogoffRegisterVerify").get("LogoffApplyer").getAsString());
        // LogoffRegister has not been sent yet, because it waits for the face result.
        assertNull(StandIn.server().lastRequest("LogoffRegister"));

        ShadowActivity.IntentForResult face = shadow.getNextStartedActivityForResult();
        assertEquals(FaceWebActivity.class.getName(), face.intent.getComponent().getClassName());
        // The face screen's result is fed back with request code 2003 and isSuccess true.
        shadow.receiveResult(face.intent, 2003, new Intent().putExtra("isSuccess", true));
        // The flow is expected to open MainActivity from this screen.
        StandIn.started(activity, MainActivity.class);
        assertEquals("注销成功", toast());
        assertEquals("", SharedXmlUtil.getInstance().getToken());
        // The log-off call names the user by the stored id.
        assertEquals("u-7", sent("LogoffRegister").get("UserId").getAsString());
    }
}
