/*
 * Tests the self-fill menu and the ID card screen that creates a file. The menu tests queue a
 * GetApplyPageFunctionEditStatus answer, then check the badges, the Intents started by row taps,
 * and the rules that refuse submit, progress and give-up. The card tests run a fixed sequence
 * through capture and deliver. capture answers the camera Intent with a written JPEG and the
 * side's content type; deliver hands a built IDCardResult to the last listener registered with
 * OCR. The front must be accepted before the back can be tapped, and only an accepted front
 * triggers the GetPermanentAddress request.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.baidu.ocr.sdk.model.Word;
import com.baidu.ocr.ui.camera.CameraActivity;
import com.google.gson.JsonObject;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.IdcardActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.MenuFillActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.NonProgressActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Self-fill: the menu's badges and its submit / give-up rules, and the ID card screen that creates
 * the file from two OCR'd card sides, the registry address and a street.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuFillTest {

    /**
     * Mixes IsCanClick, IsCanEdit and IsEdited combinations across codes 1, 2, 3, 13 and 14, with
     * flags left out where the test needs none. The menu test reads these back as the 待填写, 不可填写
     * and 已完成 badges, and MemoText is the hint text.
     */
    static final String MENU = "{\"MemoText\":\"请按顺序填报\",\"Controls\":["
            + "{\"Code\":1,\"IsCanClick\":0,\"IsCanEdit\":0,\"IsEdited\":1},"
            + "{\"Code\":2,\"IsCanClick\":1},"
            + "{\"Code\":3,\"IsCanClick\":0,\"IsCanEdit\":1},"
            + "{\"Code\":13,\"IsCanClick\":1},{\"Code\":14,\"IsCanClick\":0}]}";

    @Before
    public void setUp() {
        Fill.login();
        // Granted for every test here, so card and photo taps start their camera or picker Intents
        // directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    @After
    public void tearDown() {
        Fill.forget();
    }

    /**
     * With a fileId the menu lets the progress row open and lets give-up go through, while submit
     * stays refused because not every item is complete.
     */
    @Test
    public void menuShowsBadgesBlocksSubmitAndGivesUp() {
        StandIn.server().answer("GetApplyPageFunctionEditStatus", MENU);
        MenuFillActivity menu = Robolectric.buildActivity(MenuFillActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("bizId", 47)).setup().get();
        StandIn.idleUntil(() -> "待填写".equals(Fill.text(menu, R.id.idcard_tv)));
        assertEquals("不可填写", Fill.text(menu, R.id.marriage_tv));
        assertEquals("已完成", Fill.text(menu, R.id.parent_tv));
        // The status request body must carry File_Id 7, the fileId extra, read from the JSON
        // actually sent.
        assertEquals(7, Fill.sent("GetApplyPageFunctionEditStatus").get("File_Id").getAsInt());

        // The ID card row opens IdcardActivity in edit mode with the menu's bizId 47.
        Fill.click(menu, R.id.idcard_ll);
        Intent idcard = Fill.started(menu, IdcardActivity.class);
        assertTrue(idcard.getBooleanExtra("isEdit", false));
        assertEquals(47, idcard.getIntExtra("bizId", 0));
        // Because this file has a fileId, the progress row opens NonProgressActivity with fileId
        // 7.
        Fill.click(menu, R.id.progress_ll);
        assertEquals(7, Fill.started(menu, NonProgressActivity.class).getIntExtra("fileId", 0));

        // Submit is refused with the unfinished-filling toast and starts nothing.
        Fill.click(menu, R.id.submit_bt);
        assertEquals("您有未完成填报，尚不能提交", ShadowToast.getTextOfLatestToast());

        // GiveUpApply is answered before the tap. Fill.confirm accepts the dialog asking to
        // confirm giving up, and the menu finishes only after that call returns with File_Id 7.
        StandIn.server().answer("GiveUpApply", "{}");
        Fill.click(menu, R.id.fail_bt);
        Fill.confirm("您确认要放弃申请？");
        StandIn.idleUntil(menu::isFinishing);
        assertEquals(7, Fill.sent("GiveUpApply").get("File_Id").getAsInt());
    }

    /**
     * Without a fileId extra the menu treats the file as not yet created. Progress gives the
     * not-created toast and give-up is refused, with no request expected.
     */
    @Test
    public void newFileMenuHasNoProgressAndCannotGiveUp() {
        // Only code 14 comes back, clickable, and its MemoText must appear in hint_txt.
        StandIn.server().answer("GetApplyPageFunctionEditStatus",
                "{\"MemoText\":\"请先填写身份证信息\",\"Controls\":[{\"Code\":14,\"IsCanClick\":1}]}");
        MenuFillActivity menu = Robolectric.buildActivity(MenuFillActivity.class,
                new Intent().putExtra("bizId", 47)).setup().get();
        StandIn.idleUntil(() -> "请先填写身份证信息".equals(Fill.text(menu, R.id.hint_txt)));
        Fill.click(menu, R.id.progress_ll);
        assertEquals("您尚未创建新的申请，请创建后再查看", ShadowToast.getTextOfLatestToast());
        Fill.click(menu, R.id.fail_bt);
        assertEquals("您暂时不能放弃申请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void idCardSidesAddressAndStreetCreateTheFile() throws IOException {
        // The registry address answer matches the OCR address. It is also the Address expected in
        // the submit body below.
        StandIn.server().answer("GetPermanentAddress", "{\"PermanentAddress\":\"天津市和平区劝业场街道1号\"}");
        StandIn.server().answer("SubmitIDCardBaseInfoAndImg", "{\"File_ID\":9}");
        IdcardActivity card = Robolectric.buildActivity(IdcardActivity.class,
                new Intent().putExtra("isEdit", true).putExtra("bizId", 47)).setup().get();

        // Without the OCR licence the stand-in reports an error; then the result comes through
        // the listener the recognition left.
        capture(card, R.id.iv_card_q_ll, "IDCardFront");
        // The leading space is part of the expected toast text.
        assertEquals(" 识别出错", ShadowToast.getTextOfLatestToast());
        // Once the front is accepted, the screen asks GetPermanentAddress and sends the recognised
        // name.
        deliver(front("120101199001011234"));
        StandIn.idleUntil(() -> "张三".equals(Fill.text(card, R.id.name_tv)));
        assertEquals("张三", Fill.sent("GetPermanentAddress").get("Name").getAsString());

        // The back can be tapped now because the front was accepted.
        capture(card, R.id.iv_card_h_ll, "IDCardBack");
        // An expiry of 长期 (long-term) is accepted and is later sent as EffectDataIsLong "1".
        deliver(back("长期"));
        // Confirm with both sides in but no street stops at the street prompt and sends nothing.
        Fill.click(card, R.id.confrim);
        assertEquals("请选择街道", ShadowToast.getTextOfLatestToast());

        Fill.click(card, R.id.street_tv);
        // Tapping enter_tv in the latest dialog accepts its current choice without scrolling,
        // which must give 劝业场街道.
        Fill.click(ShadowDialog.getLatestDialog().findViewById(R.id.enter_tv));
        assertEquals("劝业场街道", Fill.text(card, R.id.street_tv));
        Fill.click(card, R.id.confrim);
        // The screen finishes only after SubmitIDCardBaseInfoAndImg returns, so the body is read
        // after the wait.
        StandIn.idleUntil(card::isFinishing);
        JsonObject sent = Fill.sent("SubmitIDCardBaseInfoAndImg");
        assertEquals("101", sent.get("StreetID").getAsString());
        assertEquals("1", sent.get("EffectDataIsLong").getAsString());
        assertEquals("天津市和平区劝业场街道1号", sent.get("Address").getAsString());
        // Two attachments are expected, one for each captured side.
        assertEquals(2, sent.getAsJsonArray("Attachment").size());
    }

    /**
     * An ID number that differs from the account's identity is refused before any address lookup,
     * and a card whose expiry has passed is refused without its date being shown.
     */
    @Test
    public void scansOfAnotherPersonOrAnExpiredCardAreRefused() throws IOException {
        StandIn.server().answer("GetPermanentAddress", "{\"PermanentAddress\":\"天津市和平区劝业场街道1号\"}");
        IdcardActivity card = Robolectric.buildActivity(IdcardActivity.class,
                new Intent().putExtra("isEdit", true).putExtra("bizId", 47)).setup().get();
        // Tapping the back side first is refused with the upload-front-first toast.
        Fill.click(card, R.id.iv_card_h_ll);
        assertEquals("请先上传正面", ShadowToast.getTextOfLatestToast());

        capture(card, R.id.iv_card_q_ll, "IDCardFront");
        // The mismatch toast comes with no GetPermanentAddress request at all. Only the number
        // ending 1234 is accepted in these tests.
        deliver(front("120101199001019999"));
        assertEquals("您当前扫描的证件与您此账户的身份不匹配", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.server().lastRequest("GetPermanentAddress"));
        // No new capture happens before this call: the listener left by the refused scan is still
        // the last one, so this result is handled as another front.
        deliver(front("120101199001011234"));
        StandIn.idleUntil(() -> "张三".equals(Fill.text(card, R.id.name_tv)));

        capture(card, R.id.iv_card_h_ll, "IDCardBack");
        // 20100101 lies in the past, so the back is refused with the expired toast and validity_tv
        // must not show that date.
        deliver(back("20100101"));
        assertEquals("身份证已过期,不可以上传", ShadowToast.getTextOfLatestToast());
        assertFalse(Fill.text(card, R.id.validity_tv).contains("20100101"));
    }

    /**
     * A refused later rescan of the front must not replace the ID number that was already
     * accepted.
     */
    @Test
    public void aRefusedRescanKeepsTheAcceptedNumber() throws IOException {
        StandIn.server().answer("GetPermanentAddress", "{\"PermanentAddress\":\"天津市和平区劝业场街道1号\"}");
        StandIn.server().answer("SubmitIDCardBaseInfoAndImg", "{\"File_ID\":9}");
        IdcardActivity card = Robolectric.buildActivity(IdcardActivity.class,
                new Intent().putExtra("isEdit", true).putExtra("bizId", 47)).setup().get();
        capture(card, R.id.iv_card_q_ll, "IDCardFront");
        deliver(front("120101199001011234"));
        StandIn.idleUntil(() -> "张三".equals(Fill.text(card, R.id.name_tv)));
        capture(card, R.id.iv_card_h_ll, "IDCardBack");
        deliver(back("长期"));
        Fill.click(card, R.id.street_tv);
        Fill.click(ShadowDialog.getLatestDialog().findViewById(R.id.enter_tv));

        // Every field is complete at this point, including the street. The mismatched rescan is
        // refused, and the earlier accepted number must stay.
        capture(card, R.id.iv_card_q_ll, "IDCardFront");
        deliver(front("120101199001019999"));
        assertEquals("您当前扫描的证件与您此账户的身份不匹配", ShadowToast.getTextOfLatestToast());
        // Confirm goes through without a new street pick, which also shows that the street chosen
        // before the rescan survived.
        Fill.click(card, R.id.confrim);
        assertEquals("120101199001011234", Fill.sent("SubmitIDCardBaseInfoAndImg").get("IdCard").getAsString());
    }

    /** Taps a card side, lets the camera write its picture and return. */
    private static void capture(IdcardActivity card, int side, String contentType) throws IOException {
        Fill.click(card, side);
        // The tap starts CameraActivity for a result. Its Intent is taken from the shadow so the
        // result goes back to that same request.
        Intent camera = shadowOf(card).getNextStartedActivityForResult().intent;
        assertEquals(CameraActivity.class.getName(), camera.getComponent().getClassName());
        // The JPEG is written to the path the screen chose under KEY_OUTPUT_FILE_PATH, so the
        // screen reads a real 60x40 image back.
        try (FileOutputStream out = new FileOutputStream(new File(camera.getStringExtra(CameraActivity.KEY_OUTPUT_FILE_PATH)))) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // KEY_CONTENT_TYPE tells the screen which side came back; callers pass IDCardFront or
        // IDCardBack.
        shadowOf(card).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(CameraActivity.KEY_CONTENT_TYPE, contentType));
    }

    /**
     * Calls onResult on the listener the most recent recognition left, so the result answers
     * whichever side was captured last. Repeated calls reuse that same listener.
     */
    private static void deliver(IDCardResult result) {
        OCR.getInstance(RuntimeEnvironment.getApplication()).<IDCardResult>getLastListener().onResult(result);
    }

    /**
     * Name, gender and address are fixed; only the ID number varies, and that is what the tests
     * use to switch between accepted and refused.
     */
    static IDCardResult front(String idNumber) {
        IDCardResult result = new IDCardResult();
        result.setName(new Word("张三"));
        result.setGender(new Word("男"));
        result.setIdNumber(new Word(idNumber));
        result.setAddress(new Word("天津市和平区劝业场街道1号"));
        return result;
    }

    /**
     * Issuer and sign date are fixed. The expiry is either a date such as 20100101 or 长期, the two
     * cases the card tests compare.
     */
    static IDCardResult back(String expiry) {
        IDCardResult result = new IDCardResult();
        result.setIssueAuthority(new Word("天津市公安局和平分局"));
        result.setSignDate(new Word("20000101"));
        result.setExpiryDate(new Word(expiry));
        return result;
    }
}
