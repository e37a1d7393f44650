/*
 * Drives four non-subsidy screens under Robolectric: the progress list, the agreement list, the
 * handwritten signature pad and the pickup form. Each test registers a JSON answer for an action
 * on StandIn.server() before building the activity, then idles until that answer shows on screen.
 * It then checks the fields the screen sent, as Fill.sent returns them. Every test is bracketed by
 * Fill.login and Fill.forget.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.apply.PdfActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.NonProgressActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.SubsidyEMSActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.SubsidyHandWriteActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.SubsidyPdfListActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The progress list, the agreement list, the signature pad and the pickup form of a file, each
 * opened the way the apply menu opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressAndSigningTest {

    @Before
    public void setUp() {
        // The UserId later expected in SearchProgress ("u-1") is not set anywhere in this class,
        // so it comes from this login.
        Fill.login();
    }

    @After
    public void tearDown() {
        Fill.forget();
    }

    @Test
    public void progressListShowsTheEntriesOfTheFile() {
        // The answer is registered before buildActivity().setup(), so it is already in place for a
        // request sent while the screen is created and started.
        StandIn.server().answer("SearchProgress",
                "{\"ProgressList\":[{\"ProgressText\":\"已受理\",\"ProgressDate\":\"2026-01-02\"}]}");
        // fileId goes in as an int here, while the signature pad below is given the string "7".
        NonProgressActivity screen = Robolectric.buildActivity(NonProgressActivity.class,
                new Intent().putExtra("fileId", 7)).setup().get();
        // The answer is not bound within setup(), so the test idles until the row text appears
        // instead of asserting straight away.
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(screen)).contains("已受理"));
        assertEquals(7, Fill.sent("SearchProgress").get("File_Id").getAsInt());
        assertEquals("u-1", Fill.sent("SearchProgress").get("UserId").getAsString());
    }

    @Test
    public void agreementRowOpensThePdfAndSigningWaitsForEveryConfirmation() {
        // The first agreement has an INSUREDTIME and the second an empty one; the toast expected
        // at the end shows the empty one still counts as unconfirmed.
        StandIn.server().answer("PromiseOrAgreementList", "{\"DataSource\":["
                + "{\"PdfId\":3,\"PdfName\":\"承诺书\",\"INSUREDTIME\":\"2026-01-02\"},"
                + "{\"PdfId\":4,\"PdfName\":\"协议书\",\"INSUREDTIME\":\"\"}]}");
        SubsidyPdfListActivity list = Robolectric.buildActivity(SubsidyPdfListActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        // Waiting for the second row's name means both rows are bound, so
        // findViewHolderForAdapterPosition(0) below does not come back null.
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(list)).contains("协议书"));
        // Although fileId was put in as an int, this request is expected to carry File_Id as the
        // string "7".
        assertEquals("7", Fill.sent("PromiseOrAgreementList").get("File_Id").getAsString());

        RecyclerView rows = Fill.recycler(list.findViewById(R.id.pdf_rv));
        // Adapter position 0 is the row with PdfId 3.
        Fill.click(rows.findViewHolderForAdapterPosition(0).itemView);
        Intent pdf = Fill.started(list, PdfActivity.class);
        assertEquals(3, pdf.getIntExtra("pdfId", 0));
        // The PDF screen gets fileId as a string, and the key spelled "confrim" is expected to be
        // true because the list was opened with isEdit true.
        assertEquals("7", pdf.getStringExtra("fileId"));
        assertTrue(pdf.getBooleanExtra("confrim", false));

        // Opening a PDF is not a confirmation, and the second agreement still has no INSUREDTIME,
        // so bt_down is refused with a toast.
        Fill.click(list, R.id.bt_down);
        assertEquals("您尚有未确认的承诺书", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signaturePadRefusesABlankPadThenUploadsTheDrawing() {
        StandIn.server().answer("SignatureInfo",
                "{\"DataSource\":[{\"SignatureId\":\"s-1\",\"SignatureName\":\"张三\"}]}");
        SubsidyHandWriteActivity pad = Robolectric.buildActivity(SubsidyHandWriteActivity.class,
                new Intent().putExtra("fileId", "7")).setup().get();
        // name_tv showing the signer's name is the sign that the SignatureInfo answer has been
        // bound.
        StandIn.idleUntil(() -> "张三".equals(Fill.text(pad, R.id.name_tv)));
        assertEquals("7", Fill.sent("SignatureInfo").get("File_Id").getAsString());

        // With no stroke drawn, confirm only toasts, and no UploadSignature request is recorded.
        Fill.click(pad, R.id.confirm);
        assertEquals("您没有签名", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.server().lastRequest("UploadSignature"));

        sign(pad);
        Fill.click(pad, R.id.confirm);
        JsonObject upload = Fill.sent("UploadSignature");
        assertEquals("7", upload.get("File_Id").getAsString());
        // SignatureInfo in the upload is an array; its first entry pairs the SignatureId from the
        // info answer with the drawing as a non-empty Base64 string.
        JsonObject signature = upload.getAsJsonArray("SignatureInfo").get(0).getAsJsonObject();
        assertEquals("s-1", signature.get("SignatureId").getAsString());
        assertFalse(signature.get("Base64").getAsString().isEmpty());
        // The test idles until the pad finishes; by then a SubmitInfo request for the same file is
        // expected to have gone out as well.
        StandIn.idleUntil(pad::isFinishing);
        assertEquals("7", Fill.sent("SubmitInfo").get("File_Id").getAsString());
    }

    /** Draws one stroke on the pad's canvas. */
    private static void sign(SubsidyHandWriteActivity pad) {
        // The screen is laid out first, so linepath has a size and the touch points fall inside
        // it.
        Fill.layout(pad);
        View linepath = pad.findViewById(R.id.linepath);
        // All three events share one timestamp. Down at (10,10), move to (60,40) and up at (90,50)
        // make a single stroke.
        long now = SystemClock.uptimeMillis();
        linepath.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        linepath.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 60, 40, 0));
        linepath.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    public void signaturePadRetriesAFailedUpload() {
        StandIn.server().answer("SignatureInfo",
                "{\"DataSource\":[{\"SignatureId\":\"s-1\",\"SignatureName\":\"张三\"}]}");
        // UploadSignature is made to fail with code "500" and the message 上传失败, which the screen
        // is expected to show as a toast.
        StandIn.server().fail("UploadSignature", "500", "上传失败");
        SubsidyHandWriteActivity pad = Robolectric.buildActivity(SubsidyHandWriteActivity.class,
                new Intent().putExtra("fileId", "7")).setup().get();
        StandIn.idleUntil(() -> "张三".equals(Fill.text(pad, R.id.name_tv)));
        sign(pad);
        Fill.click(pad, R.id.confirm);
        StandIn.idleUntil(() -> "上传失败".equals(ShadowToast.getTextOfLatestToast()));

        // After reset() the retry is expected to succeed without a new stroke, so the second
        // upload must reuse the pad's drawing and the SignatureId s-1 loaded at start.
        StandIn.server().reset();
        Fill.click(pad, R.id.confirm);
        assertEquals("s-1", Fill.sent("UploadSignature").getAsJsonArray("SignatureInfo")
                .get(0).getAsJsonObject().get("SignatureId").getAsString());
        StandIn.idleUntil(pad::isFinishing);
    }

    @Test
    public void pickupFormShowsTheSavedWayAndSubmitsIt() {
        // The saved PickupType 快递到付 is one of the two PickupTypeEnum texts, and the form is
        // expected to show it in ems_type_tv.
        StandIn.server().answer("GetPickupInfo", "{\"PickupTypeEnum\":[{\"Text\":\"自取\"},{\"Text\":\"快递到付\"}],"
                + "\"PickupType\":\"快递到付\",\"Address\":\"天津市和平区1号\",\"Mobile\":\"13800138000\","
                + "\"Addressee\":\"李四\"}");
        SubsidyEMSActivity form = Robolectric.buildActivity(SubsidyEMSActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        // The receiver field filling in marks the answer as bound.
        StandIn.idleUntil(() -> "李四".equals(Fill.text(form, R.id.receiver_et)));
        assertEquals("快递到付", Fill.text(form, R.id.ems_type_tv));
        ((TextView) form.findViewById(R.id.comment_et)).setText("请工作日送达");

        // Submit is expected to send the saved type and phone unchanged, File_Id as a string, and
        // the text typed into comment_et as Memo.
        Fill.click(form, R.id.confrim_btn);
        JsonObject submit = Fill.sent("SubmitPickupInfo");
        assertEquals("快递到付", submit.get("PickupType").getAsString());
        assertEquals("13800138000", submit.get("Mobile").getAsString());
        assertEquals("7", submit.get("File_Id").getAsString());
        assertEquals("请工作日送达", submit.get("Memo").getAsString());
        StandIn.idleUntil(form::isFinishing);
    }
}
