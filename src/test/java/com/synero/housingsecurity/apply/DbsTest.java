/*
 * Covers the guarantee notice screen and the guarantee upload screen, each built after the replies
 * it reads at start are set on the StandIn server. The notice screen takes a gzf id from
 * HasGuaranteeNoticeGzfId and, once both boxes are ticked, sends it with GetGuaranteeNoticePdf. It
 * then opens the returned URL with an ACTION_VIEW intent. The upload screen decodes the Base64
 * document from GetGuaranteeGzfInfo into its PDF view. After a file is picked from its list
 * dialog, it sends the file with the same gzf id and loads the record again.
 */
package com.synero.housingsecurity.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.dbs.DBSNoticeActivity;
import com.synero.housingsecurity.activity.rental.dbs.DBSUploadActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Guarantee notice: both boxes must be ticked before the notice opens in the browser; the upload
 * screen shows the returned guarantee document and uploads a picked one.
 */
@RunWith(RobolectricTestRunner.class)
public class DbsTest {

    @Before
    public void setUp() {
        StandIn.reset();
        Views.installBrowser();
    }

    @Test
    public void noticeNeedsBothTicksThenOpensInTheBrowser() {
        StandIn.server().answer("HasGuaranteeNoticeGzfId", "{\"GzfId\":\"G9\"}");
        StandIn.server().answer("GetGuaranteeNoticePdf", "{\"Url\":\"http://example.org/notice.pdf\"}");
        DBSNoticeActivity notice = Robolectric.buildActivity(DBSNoticeActivity.class).setup().get();
        StandIn.answered();
        View confirm = notice.findViewById(R.id.confrim_btn);

        Views.click(confirm);
        assertEquals("请先阅读并勾选", ShadowToast.getTextOfLatestToast());
        ((CheckBox) notice.findViewById(R.id.check_cb1)).setChecked(true);
        // The toast record is cleared so that the second assertion sees a toast raised by this
        // click, not the one from the first.
        ShadowToast.reset();
        Views.click(confirm);
        assertEquals("请先阅读并勾选", ShadowToast.getTextOfLatestToast());
        // One ticked box is not enough, and no PDF request has been made yet.
        assertEquals(null, StandIn.server().lastRequest("GetGuaranteeNoticePdf"));

        ((CheckBox) notice.findViewById(R.id.check_cb2)).setChecked(true);
        Views.click(confirm);
        StandIn.idleUntil(() -> shadowOf(notice).peekNextStartedActivity() != null);
        assertEquals("G9", JsonParser.parseString(StandIn.server().lastRequest("GetGuaranteeNoticePdf").data)
                .getAsJsonObject().get("GzfId").getAsString());
        Intent browser = shadowOf(notice).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://example.org/notice.pdf", browser.getDataString());
    }

    @Test
    public void uploadScreenShowsTheReturnedDocumentAndUploadsThePickedOne() throws Exception {
        // TWO_PAGE_PDF is ASCII, so ISO-8859-1 turns each character into one byte. NO_WRAP keeps
        // the Base64 on one line inside the JSON string.
        String pdf = Base64.encodeToString(LicenceTest.TWO_PAGE_PDF.getBytes(StandardCharsets.ISO_8859_1), Base64.NO_WRAP);
        StandIn.server().answer("GetGuaranteeGzfInfo", "{\"GzfId\":\"G9\",\"Base64\":\"" + pdf + "\"}");
        DBSUploadActivity upload = Robolectric.buildActivity(DBSUploadActivity.class).setup().get();
        PDFView pdfView = upload.findViewById(R.id.pdf_view);
        StandIn.idleUntil(() -> pdfView.getPageCount() == 2);
        // A loaded document hides the no-data layout.
        assertEquals(View.GONE, upload.findViewById(R.id.no_data_layout).getVisibility());

        // A picked file is sent with the record's gzf id; the answer's message shows and the
        // document is loaded again.
        File picked = new File(upload.getExternalFilesDir(null), "guarantee.pdf");
        // The picked file holds the same bytes as the served document, so its Base64 in the upload
        // must equal pdf.
        Files.write(picked.toPath(), LicenceTest.TWO_PAGE_PDF.getBytes(StandardCharsets.ISO_8859_1));
        // The upload reply carries code 200 and a message, and the screen shows that message as a
        // toast.
        StandIn.server().fail("UploadGuaranteeGzfInfo", "200", "上传成功");
        Views.click(upload.findViewById(R.id.upload_img));
        // The picker is an alert dialog whose view is a list of file names, and the loop clicks
        // the row named guarantee.pdf.
        ListView files = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        for (int i = 0; i < files.getCount(); i++) {
            if ("guarantee.pdf".equals(files.getItemAtPosition(i))) {
                files.performItemClick(null, i, i);
            }
        }
        StandIn.idleUntil(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("UploadGuaranteeGzfInfo").data).getAsJsonObject();
        assertEquals("G9", sent.get("GzfId").getAsString());
        assertEquals("guarantee.pdf", sent.get("FileName").getAsString());
        assertEquals(pdf, sent.get("Base64").getAsString());
        // A second GetGuaranteeGzfInfo request shows that the screen loaded the record again after
        // the upload.
        StandIn.idleUntil(() -> StandIn.server().requests().stream().filter(r -> "GetGuaranteeGzfInfo".equals(r.action)).count() == 2);
    }
}
