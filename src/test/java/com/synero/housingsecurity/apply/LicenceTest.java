/*
 * Follows the electronic licence screens in the order a user meets them. Each screen is built from
 * the intent the previous one started, after the replies it reads have been set. The reading
 * screen routes on the SignStatus from GetSchedule: "2" opens the licence list, "3" opens the
 * apply-inform screen, "1" shows a waiting dialog, and a failed request shows a dialog that leads
 * to the contacts screen. The rating screen is driven through its rating listener, which is read
 * by reflection. Its reason list is laid out by hand so that rows exist to tap. DbsTest also uses
 * TWO_PAGE_PDF as its loadable document.
 */
package com.synero.housingsecurity.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.contact.ContactActivity;
import com.synero.housingsecurity.activity.rental.licence.ApplyInformActivity;
import com.synero.housingsecurity.activity.rental.licence.CommentActivity;
import com.synero.housingsecurity.activity.rental.licence.LicenceDetailsActivity;
import com.synero.housingsecurity.activity.rental.licence.LicenceReadActivity;
import com.synero.housingsecurity.activity.rental.licence.RentalLicenceActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.view.LRatingBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;

/**
 * Electronic licence: the reading screen routes by the sign status, the licence list picks up a
 * licence and shows it (PDF, QR code, download), the rating checks, and the apply-inform screen.
 */
@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    /** A PDF whose page tree holds two pages. */
    static final String TWO_PAGE_PDF = "%PDF-1.4\n1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R >> endobj\n4 0 obj << /Type /Page /Parent 2 0 R >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n";

    @Before
    public void setUp() {
        StandIn.reset();
        Views.installBrowser();
    }

    @Test
    public void licenceIsPickedUpAndShownWithItsQrCodeAndDownload() {
        // SignStatus "2" sends the confirm tap to the licence list.
        StandIn.server().answer("GetSchedule", "{\"FileId\":\"F1\",\"SignStatus\":\"2\"}");
        LicenceReadActivity read = Robolectric.buildActivity(LicenceReadActivity.class).setup().get();
        Views.click(read.findViewById(R.id.confrim_btn));
        Views.started(read, RentalLicenceActivity.class);
        // GetSchedule goes out under the Licence service.
        assertEquals("Licence", StandIn.server().lastRequest("GetSchedule").service);

        // One licence row that has not been received. Tapping it calls receive with its fileId
        // before the details screen opens.
        StandIn.server().answer("list", "[{\"licenseName\":\"公租房电子证明\",\"registerNum\":\"R-9\",\"receiveStatus\":\"未领取\",\"fileId\":\"F1\"}]");
        StandIn.server().answer("receive", "[]");
        RentalLicenceActivity list = Robolectric.buildActivity(RentalLicenceActivity.class).setup().get();
        // The list fills only after its reply is handled, so the test polls until the request was
        // made and a first row exists.
        StandIn.idleUntil(() -> StandIn.server().lastRequest("list") != null && firstRow(list) != null);
        Views.click(firstRow(list));
        Intent shown = Views.started(list, LicenceDetailsActivity.class);
        assertEquals("F1", JsonParser.parseString(StandIn.server().lastRequest("receive").data)
                .getAsJsonObject().get("fileId").getAsString());
        // The details screen gets the file id in the "id" extra.
        assertEquals("F1", shown.getStringExtra("id"));

        // The details screen reads the document from info64 and the download URL from info. The
        // test waits until both the two pages and the QR drawable are present.
        String pdf = Base64.encodeToString(TWO_PAGE_PDF.getBytes(StandardCharsets.ISO_8859_1), Base64.NO_WRAP);
        StandIn.server().answer("info64", "{\"Base64\":\"" + pdf + "\",\"RegisterNum\":\"R-9\"}");
        StandIn.server().answer("info", "{\"Url\":\"http://example.org/licence.pdf\"}");
        Intent open = new Intent().putExtra("id", "F1");
        LicenceDetailsActivity details = Robolectric.buildActivity(LicenceDetailsActivity.class, open).setup().get();
        PDFView pdfView = details.findViewById(R.id.pdf_view);
        ImageView qr = details.findViewById(R.id.qrcode_img);
        StandIn.idleUntil(() -> pdfView.getPageCount() == 2 && qr.getDrawable() != null);
        assertTrue(((BitmapDrawable) qr.getDrawable()).getBitmap().getWidth() > 0);

        // The download button opens the URL from the info reply with an ACTION_VIEW intent.
        Views.click(details.findViewById(R.id.download_btn));
        StandIn.idleUntil(() -> shadowOf(details).peekNextStartedActivity() != null);
        Intent browser = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/licence.pdf", browser.getDataString());
    }

    private static View firstRow(RentalLicenceActivity activity) {
        // Returns null while the list is missing or has no rows yet, so idleUntil can keep polling
        // until the first row is laid out.
        RecyclerView recycler = Views.recycler(Views.layout(activity).findViewById(R.id.recycler));
        return recycler == null || recycler.getChildCount() == 0 ? null : recycler.getChildAt(0);
    }

    @Test
    public void signStatusRoutesAndAnErrorLeadsToTheContacts() {
        // SignStatus "3" opens the apply-inform screen with the file id and isShow true.
        StandIn.server().answer("GetSchedule", "{\"FileId\":\"F2\",\"SignStatus\":\"3\"}");
        LicenceReadActivity read = Robolectric.buildActivity(LicenceReadActivity.class).setup().get();
        Views.click(read.findViewById(R.id.confrim_btn));
        Intent inform = Views.started(read, ApplyInformActivity.class);
        assertEquals("F2", inform.getStringExtra("id"));
        assertTrue(inform.getBooleanExtra("isShow", false));

        StandIn.server().answer("GetSchedule", "{\"FileId\":\"F2\",\"SignStatus\":\"1\"}");
        read = Robolectric.buildActivity(LicenceReadActivity.class).setup().get();
        Views.click(read.findViewById(R.id.confrim_btn));
        // SignStatus "1" shows a dialog saying the signature is under review, and the reading
        // screen stays open.
        Views.dialogWith("您的签字正在审核，请耐心等待。");
        assertFalse(read.isFinishing());

        // A failed GetSchedule shows its message in a confirm dialog. Confirming starts the
        // contacts screen and closes the reading screen.
        StandIn.server().fail("GetSchedule", "500", "暂无您的证明信息");
        LicenceReadActivity failed = Robolectric.buildActivity(LicenceReadActivity.class).setup().get();
        Views.click(failed.findViewById(R.id.confrim_btn));
        Views.confirm("暂无您的证明信息");
        assertEquals(ContactActivity.class.getName(), shadowOf(failed).getNextStartedActivity().getComponent().getClassName());
        assertTrue(failed.isFinishing());
    }

    @Test
    public void ratingChecksThenSubmitOpensTheApplyInform() throws Exception {
        // Each StarLevelN holds the reasons offered for an N-star rating; level 1 offers two
        // reasons, N1 and N2.
        StandIn.server().answer("GetH5PickupInfo", "{\"StarLevels\":{"
                + "\"StarLevel1\":[{\"NormCode\":\"N1\",\"NormName\":\"态度差\"},{\"NormCode\":\"N2\",\"NormName\":\"太慢\"}],"
                + "\"StarLevel2\":[],\"StarLevel3\":[],\"StarLevel4\":[{\"NormCode\":\"N4\",\"NormName\":\"一般\"}],\"StarLevel5\":[]}}");
        StandIn.server().answer("submit", "{}");
        Intent open = new Intent().putExtra("id", "F3");
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, open).setup().get();
        LRatingBar bar = comment.findViewById(R.id.ratingbar);
        // The listener is set once the screen has its reasons, so the test waits for it before
        // driving any rating.
        StandIn.idleUntil(() -> listener(bar) != null);
        View confirm = comment.findViewById(R.id.confrim_btn);
        EditText commentEt = comment.findViewById(R.id.comment_et);

        // The test sets a rating by calling the listener directly. A rating of 0 is refused as not
        // rated.
        listener(bar).onRatingChange(0f);
        Views.click(confirm);
        assertEquals("您尚未打分", ShadowToast.getTextOfLatestToast());

        // A 1-star rating shows the level-1 reason list, and submitting without picking a reason
        // is refused.
        listener(bar).onRatingChange(1f);
        assertEquals(View.VISIBLE, comment.findViewById(R.id.reason_rv1).getVisibility());
        Views.click(confirm);
        assertEquals("请选择评价", ShadowToast.getTextOfLatestToast());

        RecyclerView reasons = comment.findViewById(R.id.reason_rv1);
        // The RecyclerView creates its rows only when it is measured and laid out. It is therefore
        // given a 1080-wide area, up to 1920 high, before the second row, N2, is ticked.
        reasons.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        reasons.layout(0, 0, 1080, 1920);
        Views.click(reasons.getChildAt(1).findViewById(R.id.reason_cb));
        commentEt.setText("太短");
        Views.click(confirm);
        // A comment shorter than 50 characters is refused, and nothing is submitted.
        assertEquals("评价意见不能少于50字", ShadowToast.getTextOfLatestToast());
        assertEquals(null, StandIn.server().lastRequest("submit"));

        // Builds 50 '\0' characters and replaces each with '慢', giving exactly 50 characters and
        // meeting the minimum the previous message names.
        commentEt.setText(new String(new char[50]).replace('\0', '慢'));
        Views.click(confirm);
        Intent inform = Views.started(comment, ApplyInformActivity.class);
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("submit").data).getAsJsonObject();
        assertEquals("Evaluate", StandIn.server().lastRequest("submit").service);
        assertEquals("F3", sent.get("fileId").getAsString());
        // judge is the star count as a string and normCodeList is the code of the ticked reason.
        // The apply-inform screen then opens with isShow false.
        assertEquals("1", sent.get("judge").getAsString());
        assertEquals("N2", sent.get("normCodeList").getAsString());
        assertFalse(inform.getBooleanExtra("isShow", true));
        assertEquals("F3", inform.getStringExtra("id"));
    }

    @Test
    public void fiveStarsAreSentWhenTheReasonsDidNotLoad() {
        // When GetH5PickupInfo fails, no reasons load, and a confirm tap without any rating goes
        // straight to submit with judge "5".
        StandIn.server().fail("GetH5PickupInfo", "500", "服务异常");
        StandIn.server().answer("submit", "{}");
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, new Intent().putExtra("id", "F3")).setup().get();
        StandIn.answered();
        Views.click(comment.findViewById(R.id.confrim_btn));
        Views.started(comment, ApplyInformActivity.class);
        assertEquals("5", JsonParser.parseString(StandIn.server().lastRequest("submit").data).getAsJsonObject().get("judge").getAsString());
    }

    private static LRatingBar.OnRatingChangeListener listener(LRatingBar bar) {
        // Returns the first declared field of LRatingBar whose type is OnRatingChangeListener, or
        // null when there is none. An access failure ends the test with an AssertionError.
        try {
            for (Field field : LRatingBar.class.getDeclaredFields()) {
                if (field.getType() == LRatingBar.OnRatingChangeListener.class) {
                    field.setAccessible(true);
                    return (LRatingBar.OnRatingChangeListener) field.get(bar);
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        return null;
    }

    @Test
    public void applyInformShowsTheApplicationAndNeedsASignature() {
        // When isShow is true, the Advice text shows in the advice row. Confirming without a
        // signature gives a toast and makes no ApplyerSign request.
        StandIn.server().answer("GetGzfDetail", "{\"Register_num\":\"GZF-1\",\"Applier\":\"张三\",\"Advice\":\"签名不清晰\"}");
        Intent open = new Intent().putExtra("id", "F4").putExtra("isShow", true);
        ApplyInformActivity inform = Robolectric.buildActivity(ApplyInformActivity.class, open).setup().get();
        StandIn.idleUntil(() -> "GZF-1".contentEquals(((android.widget.TextView) inform.findViewById(R.id.number_tv)).getText()));
        assertEquals(View.VISIBLE, inform.findViewById(R.id.advice_ll).getVisibility());
        assertEquals("签名不清晰", ((android.widget.TextView) inform.findViewById(R.id.advice_tv)).getText().toString());
        Views.click(inform.findViewById(R.id.confrim_btn));
        assertEquals("您没有签名", ShadowToast.getTextOfLatestToast());
        assertEquals(null, StandIn.server().lastRequest("ApplyerSign"));

        // With isShow false the advice row is hidden right after setup, without waiting for any
        // reply.
        Intent hidden = new Intent().putExtra("id", "F4").putExtra("isShow", false);
        ApplyInformActivity plain = Robolectric.buildActivity(ApplyInformActivity.class, hidden).setup().get();
        assertEquals(View.GONE, plain.findViewById(R.id.advice_ll).getVisibility());
    }
}
