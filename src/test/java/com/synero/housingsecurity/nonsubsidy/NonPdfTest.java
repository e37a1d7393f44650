/*
 * Checks the submit screen end to end. A one-page PDF is served Base64-encoded from
 * GetInfoConfirmPDF, and the statement box refuses ticks until the main looper has advanced 120
 * seconds. Confirm then calls three face-verification paths before starting FaceWebActivity for a
 * result.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.CheckBox;

import com.github.barteksc.pdfviewer.PDFView;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceWebActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.NonPdfActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * The submit screen: the file's PDF is shown, the box can be ticked only after 120 s of reading,
 * and confirm starts the face check.
 */
@RunWith(RobolectricTestRunner.class)
public class NonPdfTest {

    /**
     * A minimal hand-built PDF with a single page object, so PDFView can report a page count of 1.
     * It is plain ASCII, and it is encoded with NO_WRAP so the JSON string holds no line breaks.
     */
    private static final String PDF = "%PDF-1.4\n1 0 obj<</Type /Pages /Count 1 /Kids [2 0 R]>>endobj\n"
            + "2 0 obj<</Type /Page /Parent 1 0 R>>endobj\ntrailer<</Root 1 0 R>>\n%%EOF\n";

    @Before
    public void setUp() {
        Fill.login();
    }

    @After
    public void tearDown() {
        Fill.forget();
    }

    @Test
    public void tickWaits120SecondsThenConfirmStartsTheFaceCheck() {
        StandIn.server().answer("GetInfoConfirmPDF", "{\"Base64\":\""
                + Base64.encodeToString(PDF.getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP) + "\"}");
        NonPdfActivity pdf = Robolectric.buildActivity(NonPdfActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        // The countdown text appears once the PDF has loaded, so reading File_Id and the page
        // count after this wait is safe.
        StandIn.idleUntil(() -> Fill.text(pdf, R.id.countdown_tv).startsWith("剩余时间："));
        assertEquals(7, Fill.sent("GetInfoConfirmPDF").get("File_Id").getAsInt());
        assertEquals(1, ((PDFView) pdf.findViewById(R.id.pdf_view)).getPageCount());

        CheckBox box = pdf.findViewById(R.id.statemen_cb);
        // A tap before the timer ends must leave the box unchecked and show the
        // read-for-120-seconds toast.
        Fill.click(box);
        assertFalse(box.isChecked());
        assertEquals("请仔细阅读文件120秒之后再点击", ShadowToast.getTextOfLatestToast());

        // Moving the main looper's clock forward by exactly 120 s runs the countdown to its end
        // without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
        Fill.click(box);
        assertTrue(box.isChecked());

        // The three calls are answered by URL path, token first, then verify token, then ID card
        // submit, before confirm is tapped.
        StandIn.server().answerPath("/oauth/2.0/token", "{\"access_token\":\"at-1\"}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/verifyToken/generate",
                "{\"success\":true,\"result\":{\"verify_token\":\"vt-9\"}}");
        StandIn.server().answerPath("/rpc/2.0/brain/solution/faceprint/idcard/submit", "{\"success\":true}");
        Fill.click(pdf, R.id.confrim_btn);
        ShadowActivity shadow = shadowOf(pdf);
        // The face screen starts only after those calls return. The test polls with peek, which
        // leaves the Intent in place, and then takes it.
        StandIn.idleUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult face = shadow.getNextStartedActivityForResult();
        assertEquals(NonPdfActivity.REQUEST_CODE_FACE_CHECK2, face.requestCode);
        assertEquals(FaceWebActivity.class.getName(), face.intent.getComponent().getClassName());
        // The Intent carries RESULT_CODE_FACE_CHECK2 under resultcode, matching the
        // REQUEST_CODE_FACE_CHECK2 used as the request code.
        assertEquals(NonPdfActivity.RESULT_CODE_FACE_CHECK2, face.intent.getIntExtra("resultcode", 0));
    }
}
