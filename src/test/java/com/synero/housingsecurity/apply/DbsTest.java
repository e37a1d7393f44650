package com.synero.housingsecurity.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;

import com.github.barteksc.pdfviewer.PDFView;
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
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;

/**
 * Guarantee notice: both boxes must be ticked before the notice opens in the browser; the upload
 * screen shows the returned guarantee document.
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
        ShadowToast.reset();
        Views.click(confirm);
        assertEquals("请先阅读并勾选", ShadowToast.getTextOfLatestToast());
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
    public void uploadScreenShowsTheReturnedDocument() {
        String pdf = Base64.encodeToString(LicenceTest.TWO_PAGE_PDF.getBytes(StandardCharsets.ISO_8859_1), Base64.NO_WRAP);
        StandIn.server().answer("GetGuaranteeGzfInfo", "{\"GzfId\":\"G9\",\"Base64\":\"" + pdf + "\"}");
        DBSUploadActivity upload = Robolectric.buildActivity(DBSUploadActivity.class).setup().get();
        PDFView pdfView = upload.findViewById(R.id.pdf_view);
        StandIn.idleUntil(() -> pdfView.getPageCount() == 2);
        assertEquals(View.GONE, upload.findViewById(R.id.no_data_layout).getVisibility());
    }
}
