/*
 * Walks ChangeBankcardActivity through its dialogs against canned answers. These cover the stored
 * card info and photo, SaveChangeCard, the face check started for a result, and SubmitChangeCard.
 * The paths under /oauth and /rpc answer the face-print token and submit calls, and the other
 * answers are keyed by action name. Each step confirms the shown dialog with
 * SubsidyScreens.confirmDialog and then waits for the next message, so the steps must run in this
 * order.
 */
package com.synero.housingsecurity.subsidy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.subsidy.ChangeBankcardActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The subsidy's bank card change: the stored card is confirmed, saved with SaveChangeCard, face
 * checked and submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeBankcardTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void storedPassbookIsSavedFaceCheckedAndSubmitted() {
        SharedXmlUtil.getInstance().write("login_user_name", "张三");
        SharedXmlUtil.getInstance().write("user_real_id_card", "120101199001011234");
        StandIn.server().answerPath("/oauth/2.0/token", "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/verifyToken/generate", "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/idcard/submit", "{\"success\":true}");
        // The stored photo comes back as a data URI holding a PNG in base64.
        StandIn.server().answer("GetAttachmentBase64", "{\"Base64\":\"data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"}");
        // CardType "1" and this BankAccount are what the confirm message and the saved request are
        // checked against. CardAttachmentList names one attachment, T3.
        StandIn.server().answer("GetChangeCardInfo", "{\"CardType\":\"1\",\"BankAccount\":\"330100200300\","
                + "\"CardAttachmentList\":[{\"AttachmentId\":\"T3\",\"FrontBackType\":\"\"}]}");
        // The id extra C7 comes back as ID in both SaveChangeCard and SubmitChangeCard.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeBankcardActivity.class).putExtra("id", "C7");
        ChangeBankcardActivity card = Robolectric.buildActivity(ChangeBankcardActivity.class, intent).setup().get();
        // Until the stored photo's answer has arrived, the screen refuses with a toast.
        SubsidyScreens.waitUntil(() -> {
            // Each try clicks next and advances a frame. The click repeats until the photo has
            // loaded and the passbook message shows the stored account.
            card.findViewById(R.id.next_btn).performClick();
            SubsidyScreens.frame();
            return "您的存折号为：\n330100200300".equals(SubsidyScreens.dialogText(R.id.message));
        });
        // Confirming the passbook message saves the card and leads to the message announcing the
        // real-name check.
        SubsidyScreens.confirmDialog();
        SubsidyScreens.waitUntil(() -> String.valueOf(SubsidyScreens.dialogText(R.id.message)).startsWith("下一步将进行实名认证"));
        String saved = StandIn.server().lastRequest("SaveChangeCard").data;
        assertTrue(saved, saved.contains("\"CardType\":\"1\"") && saved.contains("\"BankAccount\":\"330100200300\"")
                && saved.contains("\"ID\":\"C7\""));

        SubsidyScreens.confirmDialog();
        ShadowActivity shadow = shadowOf(card);
        SubsidyScreens.waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        // Result code 2003 with isSuccess true counts as a passed face check. The screen then
        // submits and shows its success message.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, 2003, new Intent().putExtra("isSuccess", true));
        SubsidyScreens.waitUntil(() -> String.valueOf(SubsidyScreens.dialogText(R.id.message)).startsWith("提交成功"));
        assertTrue(StandIn.server().lastRequest("SubmitChangeCard").data.contains("\"ID\":\"C7\""));
        SubsidyScreens.confirmDialog();
        // Confirming the success message closes the screen.
        assertTrue(card.isFinishing());
    }
}
