/*
 * Drives the lessor reward screens under Robolectric against StandIn's server, which answers each
 * action with fixed JSON and records every request. Each test registers the answers it needs,
 * builds an activity, then waits with LessorScreens.waitUntil before clicking or asserting,
 * because the screens load over the network and update later. Refusals are read from the latest
 * toast, confirmations from the latest dialog and navigation from the intents Robolectric records
 * as started. The card-change tests share openCard, which opens the card screen for reward record
 * R9 and returns once its stored card info was requested.
 */
package com.synero.housingsecurity.lessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.contact.ContactActivity;
import com.synero.housingsecurity.activity.lessors.ChangeRewardBankcardActivity;
import com.synero.housingsecurity.activity.lessors.LessorQualifyActivity;
import com.synero.housingsecurity.activity.lessors.RewardHistoryActivty;
import com.synero.housingsecurity.activity.lessors.RewardinformActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The reward account: choosing a reward contract, changing the card it pays to (checks, save, face
 * check, submit), the change history and the notice.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAccountTest {

    @Before
    public void setUp() {
        // Clears the answers, recorded requests and other state left by the previous test; it must
        // run before the answer below, or that answer would be wiped.
        StandIn.reset();
        // Each test that opens the card screen fetches attachment photos through this action, so
        // one image answer is registered for all of them.
        StandIn.server().answer("GetAttachmentBase64", "{\"Base64\":\"data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==\"}");
    }

    /**
     * Polls until the texts under the window's decor view contain text, for example a contract
     * number that only appears once the list answer has been bound.
     */
    private static void waitForText(Activity activity, String text) {
        LessorScreens.waitUntil(() -> {
            return LessorScreens.texts(activity.getWindow().getDecorView()).contains(text);
        });
    }

    /**
     * Toasts are reset first so that the same toast from an earlier click cannot satisfy the wait;
     * one click must then produce exactly message.
     */
    private static void clickRefused(View button, String message) {
        ShadowToast.reset();
        LessorScreens.click(button);
        LessorScreens.waitUntil(() -> message.equals(LessorScreens.toast()));
    }

    /** Clicks until the stored card's answers have arrived and the screen refuses with message. */
    private static void refusedOnceLoaded(View button, String message) {
        // Unlike clickRefused, the click is repeated inside the wait, because a click made before
        // the loaded card fills the screen can be refused with a different message.
        ShadowToast.reset();
        LessorScreens.waitUntil(() -> {
            LessorScreens.click(button);
            return message.equals(LessorScreens.toast());
        });
    }

    /**
     * Answers GetChangeCardInfo with cardInfo and starts the card screen for id R9, returning once
     * that request was sent; the answer may still be on its way, which is why callers click
     * repeatedly.
     */
    private static ChangeRewardBankcardActivity openCard(String cardInfo) {
        StandIn.server().answer("GetChangeCardInfo", cardInfo);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeRewardBankcardActivity.class);
        intent.putExtra("id", "R9");
        ChangeRewardBankcardActivity card = Robolectric.buildActivity(ChangeRewardBankcardActivity.class, intent).setup().get();
        LessorScreens.waitUntil(() -> StandIn.server().lastRequest("GetChangeCardInfo") != null);
        LessorScreens.frame();
        return card;
    }

    @Test
    public void chosenContractOpensTheCardChange() {
        // A single contract row with file id F1 under reward record R0; the SaveRewardBt answer R9
        // becomes the id handed to the card screen.
        StandIn.server().answer("GetRewardContract", "{\"ID\":\"R0\",\"IsNextStep\":true,\"RewardContractInfoList\":[{\"ContractNo\":\"HT-1\","
                + "\"RewardFileId\":\"F1\",\"Applyer\":\"张三\",\"Address\":\"和平区一号\"}]}");
        StandIn.server().answer("SaveRewardBt", "{\"ID\":\"R9\"}");
        LessorQualifyActivity qualify = Robolectric.buildActivity(LessorQualifyActivity.class).setup().get();
        waitForText(qualify, "HT-1");
        // While no row is selected, Next is refused with this toast.
        clickRefused(qualify.findViewById(R.id.next), "请选择一条进行账户变更");

        RecyclerView rows = LessorScreens.recycler(qualify.findViewById(R.id.qualify_rv));
        // Clicking the first row's item_ll makes it the chosen contract.
        LessorScreens.click(rows.getChildAt(0).findViewById(R.id.item_ll));
        LessorScreens.click(qualify.findViewById(R.id.next));
        // The card screen is started only after SaveRewardBt answers, so the test waits for the
        // intent instead of reading it at once.
        LessorScreens.waitUntil(() -> shadowOf(qualify).peekNextStartedActivity() != null);
        Intent next = shadowOf(qualify).getNextStartedActivity();
        assertEquals(ChangeRewardBankcardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R9", next.getStringExtra("id"));
        String saved = StandIn.server().lastRequest("SaveRewardBt").data;
        // The save request must carry both the chosen row's RewardFileId and the record ID from
        // GetRewardContract.
        assertTrue(saved, saved.contains("\"RewardFileId\":\"F1\"") && saved.contains("\"ID\":\"R0\""));
    }

    @Test
    public void storedCardIsSavedFaceCheckedAndSubmitted() {
        // The name and ID card number in preferences are used by the face check that follows.
        SharedXmlUtil.getInstance().write("login_user_name", "张三");
        SharedXmlUtil.getInstance().write("user_real_id_card", "120101199001011234");
        // The three answers by path cover the token, verify-token and ID-card submit calls of the
        // face check, which are matched by URL path rather than by action.
        StandIn.server().answerPath("/oauth/2.0/token", "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/verifyToken/generate", "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/idcard/submit", "{\"success\":true}");
        ChangeRewardBankcardActivity card = openCard("{\"CardType\":\"0\",\"BankAccount\":\"6222000011112222\",\"CardAttachmentList\":["
                + "{\"AttachmentId\":\"T1\",\"FrontBackType\":\"0\"},{\"AttachmentId\":\"T2\",\"FrontBackType\":\"1\"}]}");
        // CardType 0 with a front (0) and a back (1) attachment makes the screen request both
        // photos, so the test waits for two GetAttachmentBase64 requests.
        LessorScreens.waitUntil(() -> StandIn.server().requests().stream().filter(r -> r.action.equals("GetAttachmentBase64")).count() == 2);
        LessorScreens.frame();

        // The photos' answers are recorded before the screen has taken them: click until it has.
        LessorScreens.waitUntil(() -> {
            LessorScreens.click(card.findViewById(R.id.next_btn));
            return LessorScreens.dialogMessage() != null;
        });
        // The confirmation dialog repeats the stored card number so it can be checked.
        assertEquals("您的银行卡号为：\n6222000011112222", LessorScreens.dialogMessage());
        LessorScreens.confirmDialog();
        // Confirming saves the card; the dialog about real-name verification only appears after
        // SaveRewardChangeCard has answered.
        LessorScreens.waitUntil(() -> LessorScreens.dialogMessage() != null && LessorScreens.dialogMessage().startsWith("下一步将进行实名认证"));
        String saved = StandIn.server().lastRequest("SaveRewardChangeCard").data;
        assertTrue(saved, saved.contains("\"CardType\":\"0\"") && saved.contains("\"BankAccount\":\"6222000011112222\""));

        // Confirming the verification dialog starts the face-check screen for a result.
        LessorScreens.confirmDialog();
        ShadowActivity shadow = shadowOf(card);
        LessorScreens.waitUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = shadow.getNextStartedActivityForResult();
        // Result code 2003 with isSuccess true is fed back as a passed face check, after which the
        // screen submits the change for R9.
        shadow.receiveResult(face.intent, 2003, new Intent().putExtra("isSuccess", true));
        LessorScreens.waitUntil(() -> LessorScreens.dialogMessage() != null && LessorScreens.dialogMessage().startsWith("提交成功"));
        assertTrue(StandIn.server().lastRequest("SubmitChangeCard").data.contains("\"ID\":\"R9\""));
        // Confirming the success dialog closes the card screen.
        LessorScreens.confirmDialog();
        assertTrue(card.isFinishing());
    }

    @Test
    public void cardChangeChecksTheChoiceItsPhotosAndItsNumber() {
        // An empty card info leaves both radio buttons unchosen and no photos loaded.
        ChangeRewardBankcardActivity card = openCard("{}");
        clickRefused(card.findViewById(R.id.next_btn), "请选择银行卡或者存折并上传照片");
        // Choosing bank card or passbook switches the refusal to the missing photo of that kind.
        LessorScreens.click(card.findViewById(R.id.bank_rb));
        clickRefused(card.findViewById(R.id.next_btn), "请上传银行卡照片");
        LessorScreens.click(card.findViewById(R.id.passbook_rb));
        clickRefused(card.findViewById(R.id.next_btn), "请上传存折照片");

        // Card type 0 with both photos passes the photo check, so the empty number is what remains
        // to be refused.
        card = openCard("{\"CardType\":\"0\",\"CardAttachmentList\":["
                + "{\"AttachmentId\":\"T1\",\"FrontBackType\":\"0\"},{\"AttachmentId\":\"T2\",\"FrontBackType\":\"1\"}]}");
        refusedOnceLoaded(card.findViewById(R.id.next_btn), "请填写银行卡号");

        // Card type 1 is a passbook; its single attachment with an empty side passes the photo
        // check here, leaving only the number missing.
        card = openCard("{\"CardType\":\"1\",\"CardAttachmentList\":[{\"AttachmentId\":\"T3\",\"FrontBackType\":\"\"}]}");
        refusedOnceLoaded(card.findViewById(R.id.next_btn), "请填写存折卡号");
    }

    @Test
    public void historyListsTheChangesAndLinksTheContacts() {
        // A single history entry; both its register number and its status text must be shown.
        StandIn.server().answer("GetRewardApplyHistory", "[{\"RegisterNum\":\"ZG-7\",\"ApplyTime\":\"2024-05-01\","
                + "\"StatusText\":\"审核中\",\"StatusMessage\":\"\"}]");
        RewardHistoryActivty history = Robolectric.buildActivity(RewardHistoryActivty.class).setup().get();
        waitForText(history, "ZG-7");
        assertTrue(LessorScreens.texts(history.getWindow().getDecorView()).contains("审核中"));
        // The contact_tv link opens ContactActivity.
        LessorScreens.click(history.findViewById(R.id.contact_tv));
        assertEquals(ContactActivity.class.getName(), shadowOf(history).getNextStartedActivity().getComponent().getClassName());

        // The notice screen loads its content with the asset inform.jpg as base URL, and that base
        // URL is what gets checked.
        RewardinformActivity inform = Robolectric.buildActivity(RewardinformActivity.class).setup().get();
        assertEquals("file:///android_asset/inform.jpg",
                shadowOf((android.webkit.WebView) inform.findViewById(R.id.advanced_webview)).getLastLoadDataWithBaseURL().baseUrl);
    }
}
