/*
 * Tests LessorSupplyListActivity and LessorSupplementActivity. The list shows each requested file
 * type with its state and refuses to submit while any attachment is still missing. A supplement
 * page refuses to confirm without a picture, and finishing a supplement makes the still-open list
 * reload and then ask to submit. supplements builds a one-row list answer whose single attachment
 * S1 carries the given SuppleStatus. The same JSON is parsed with Gson into the "supplement" extra
 * when a test builds a supplement page by hand.
 */
package com.synero.housingsecurity.lessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.google.gson.Gson;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorSupplementActivity;
import com.synero.housingsecurity.activity.lessors.LessorSupplyListActivity;
import com.synero.housingsecurity.response.GetLessorSupplementResponse;
import com.synero.housingsecurity.testing.StandIn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Supplements: the list of the reviewer's requests, answering one of them, and the list's refresh
 * when a request is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class LessorSupplyTest {

    /**
     * Status "0" shows the row as not yet supplemented, and "1" as supplemented, as the waits
     * below show.
     */
    private static String supplements(String status) {
        return "{\"DataSource\":[{\"FileTypeName\":\"身份证明\",\"FileTypeCode\":\"300\",\"SupplementType\":0,"
                + "\"Attachment\":[{\"SupplementId\":\"S1\",\"SuppleStatus\":\"" + status + "\"}]}]}";
    }

    @Before
    public void setUp() {
        StandIn.reset();
    }

    private static void waitForText(android.app.Activity activity, String text) {
        LessorScreens.waitUntil(() -> {
            return LessorScreens.texts(activity.getWindow().getDecorView()).contains(text);
        });
    }

    /**
     * The toast is reset first, so only a toast from this tap can match.
     */
    private static void clickRefused(View button, String message) {
        ShadowToast.reset();
        LessorScreens.click(button);
        LessorScreens.waitUntil(() -> message.equals(LessorScreens.toast()));
    }

    @Test
    public void answeredSupplementRefreshesTheListWhichThenAsksToSubmit() {
        // One intent is used for both list screens, so they differ only in the answer set before
        // each is built.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LessorSupplyListActivity.class);
        intent.putExtra("applicationId", "A1");
        intent.putExtra("applicationType", "0");
        // A row with one of its two attachments given is still being supplemented.
        StandIn.server().answer("ApplyQualificationSupplementList", "{\"DataSource\":[{\"FileTypeName\":\"房本\","
                + "\"FileTypeCode\":\"301\",\"SupplementType\":1,\"Attachment\":[{\"SupplementId\":\"S2\",\"SuppleStatus\":\"1\"},"
                + "{\"SupplementId\":\"S3\",\"SuppleStatus\":\"0\"}]}]}");
        // S2 is given and S3 is not, so the row counts as in progress and submitting is refused.
        LessorSupplyListActivity partly = Robolectric.buildActivity(LessorSupplyListActivity.class, intent).setup().get();
        waitForText(partly, "房本(补件中)");
        clickRefused(partly.findViewById(R.id.confrim), "您尚有件未补完");

        StandIn.server().answer("ApplyQualificationSupplementList", supplements("0"));
        LessorSupplyListActivity list = Robolectric.buildActivity(LessorSupplyListActivity.class, intent).setup().get();
        waitForText(list, "身份证明(未补件)");
        clickRefused(list.findViewById(R.id.confrim), "您尚有件未补完");

        // The row's update button starts the supplement page at once. The started intent is read
        // without waiting and carries the row's status "0".
        LessorScreens.click(list.findViewById(R.id.update_tv));
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(LessorSupplementActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("0", open.getStringExtra("status"));

        // Nothing given yet: confirming needs a picture first.
        LessorSupplementActivity empty = Robolectric.buildActivity(LessorSupplementActivity.class, open).setup().get();
        clickRefused(empty.findViewById(R.id.confrim), "您至少上传一张照片方可进行确认");

        // With a picture on the server the supplement is finished and the list reloads.
        StandIn.server().answer("ApplyQualificationTypeSupplement", "{\"SupplementId\":\"S1\",\"Attachment\":[{\"AttachmentId\":\"P1\",\"Url\":\""
                + StandIn.server().url() + "/p1.jpg\"}]}");
        // The list's answer is switched to status 1 before confirming, so the reload that follows
        // shows the row as supplemented.
        StandIn.server().answer("ApplyQualificationSupplementList", supplements("1"));
        open.putExtra("status", "1");
        LessorSupplementActivity given = Robolectric.buildActivity(LessorSupplementActivity.class, open).setup().get();
        LessorScreens.waitUntil(() -> {
            androidx.recyclerview.widget.RecyclerView photos = given.findViewById(R.id.photo_rv);
            return photos.getAdapter() != null && photos.getAdapter().getItemCount() == 2;
        });
        // Confirm sends ApplyQualificationFinishSupplement for S1 and finishes the page, and the
        // wait covers both.
        LessorScreens.click(given.findViewById(R.id.confrim));
        LessorScreens.waitUntil(given::isFinishing);
        assertTrue(StandIn.server().lastRequest("ApplyQualificationFinishSupplement").data.contains("\"SupplementId\":\"S1\""));

        // The list built earlier shows the new state without being reopened. After that,
        // submitting brings up the confirm dialog instead of a toast.
        waitForText(list, "身份证明(已补件)");
        LessorScreens.click(list.findViewById(R.id.confrim));
        assertEquals("是否确认提交？", LessorScreens.dialogMessage());
    }

    @Test
    public void earlierPicturesThatFailToLoadStillLeaveOneToGive() {
        // The earlier pictures fail to load, so the page has none to show.
        StandIn.server().fail("ApplyQualificationTypeSupplement", "500", "查询失败");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LessorSupplementActivity.class);
        // The page is built by hand with the first row of the parsed list as its "supplement"
        // extra.
        open.putExtra("supplement", new Gson().fromJson(supplements("1"), GetLessorSupplementResponse.class).getDataSource().get(0));
        open.putExtra("applicationId", "A1");
        open.putExtra("applicationType", "0");
        open.putExtra("status", "1");
        LessorSupplementActivity page = Robolectric.buildActivity(LessorSupplementActivity.class, open).setup().get();
        LessorScreens.waitUntil(() -> "查询失败".equals(LessorScreens.toast()));
        // Confirming is refused, and no finish request was sent for the supplement.
        clickRefused(page.findViewById(R.id.confrim), "您至少上传一张照片方可进行确认");
        assertNull(StandIn.server().lastRequest("ApplyQualificationFinishSupplement"));
    }

    @Test
    public void idCardBackSlotAnswersTheSupplementOfTheOneSideGiven() throws IOException {
        // Both permissions are granted up front, so a tap on the slot goes straight to the picker
        // without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), LessorSupplementActivity.class);
        // An ID card row, type 138, whose one attachment S4 already has F1: one side is already
        // given.
        open.putExtra("supplement", new Gson().fromJson("{\"DataSource\":[{\"FileTypeName\":\"身份证\",\"FileTypeCode\":\"138\","
                + "\"SupplementType\":1,\"Attachment\":[{\"SupplementId\":\"S4\",\"AttachmentId\":\"F1\"}]}]}",
                GetLessorSupplementResponse.class).getDataSource().get(0));
        open.putExtra("applicationId", "A1");
        open.putExtra("status", "1");
        LessorSupplementActivity page = Robolectric.buildActivity(LessorSupplementActivity.class, open).setup().get();
        LessorScreens.click(page.findViewById(R.id.iv_card_h));
        Intent pick = shadowOf(page).getNextStartedActivityForResult().intent;
        File photo = new File(page.getCacheDir(), "back.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A real 20 by 20 PNG is written, so the page has a readable picture at the picked
            // path.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The picker's answer is a list of paths under "select_result".
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // The upload runs in the background, so the test waits for the request before checking
        // that it names S4.
        LessorScreens.waitUntil(() -> StandIn.server().lastRequest("ApplyQualificationUpdateSupplement") != null);
        assertTrue(StandIn.server().lastRequest("ApplyQualificationUpdateSupplement").data.contains("\"SupplementId\":\"S4\""));
    }
}
