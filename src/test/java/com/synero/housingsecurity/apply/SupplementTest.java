/*
 * Drives the supplement screens under Robolectric, setting a StandIn server answer per action name
 * before the call that needs it and then reading back the recorded requests. The list test reloads
 * SupplementListActivity by local broadcast after swapping the list answer. It checks that the
 * confirm button only toasts while any item is unfinished, and that once every item is done it
 * goes through a confirmation dialog, ApplyQualificationCheckPermission and SubmitInfo. The two
 * SupplementActivity tests pass an item in the intent and hand a picked file back as an activity
 * result. They then parse the upload JSON to check which ids are sent.
 */
package com.synero.housingsecurity.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.apply.SupplementActivity;
import com.synero.housingsecurity.activity.rental.apply.SupplementListActivity;
import com.synero.housingsecurity.response.GetSupplementResponse;
import com.synero.housingsecurity.testing.StandIn;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Supplements: the list is submitted only when every item is done, and an open-list item needs
 * at least one uploaded photo before it can be confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class SupplementTest {

    /**
     * One list item with a single attachment whose SuppleStatus is filled in by String.format: "0"
     * leaves the list blocked and "1" lets it submit, as the list test shows. For example,
     * String.format(ITEM_OPEN, "1") yields an item whose only attachment has SuppleStatus "1".
     */
    static final String ITEM_OPEN = "{\"FileTypeCode\":\"21\",\"FileTypeName\":\"收入证明\",\"SupplementId\":5,\"SupplementType\":0,"
            + "\"Attachment\":[{\"SupplementId\":5,\"AttachmentId\":0,\"SuppleStatus\":\"%s\"}]}";

    @Before
    public void setUp() {
        // Clears answers and recorded requests, so one test's requests never satisfy another
        // test's lastRequest checks.
        StandIn.reset();
    }

    @Test
    public void listIsSubmittedOnlyWhenEveryItemIsDone() {
        // The first load holds only the status "0" item, so the list counts as unfinished.
        StandIn.server().answer("ApplyQualificationSupplementList",
                "{\"Total\":1,\"DataSource\":[" + String.format(ITEM_OPEN, "0") + "]}");
        // F5 must come back later as the File_Id of SubmitInfo.
        Intent open = new Intent().putExtra("fileId", "F5");
        SupplementListActivity list = Robolectric.buildActivity(SupplementListActivity.class, open).setup().get();
        // The list loads asynchronously and rows exist only after layout, so the check lays out
        // again on every poll.
        StandIn.idleUntil(() -> Views.texts(Views.layout(list)).contains("收入证明"));
        // With an unfinished item, confirm only shows a toast and opens no dialog.
        Views.click(list.findViewById(R.id.confrim));
        assertEquals("您尚有件未补完", ShadowToast.getTextOfLatestToast());

        // The row's update_tv opens SupplementActivity and passes the attachment's SuppleStatus as
        // the status extra, "0" here.
        Views.click(Views.layout(list).findViewById(R.id.update_tv));
        Intent edit = shadowOf(list).getNextStartedActivity();
        assertEquals(SupplementActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("0", edit.getStringExtra("status"));

        // An item with one of its two attachments done shows (补件中) and holds the submission too.
        StandIn.server().answer("ApplyQualificationSupplementList", "{\"Total\":2,\"DataSource\":["
                + String.format(ITEM_OPEN, "1") + ",{\"FileTypeCode\":\"22\",\"FileTypeName\":\"户口本\",\"SupplementId\":6,"
                + "\"SupplementType\":1,\"Attachment\":[{\"SuppleStatus\":\"1\"},{\"SuppleStatus\":\"0\"}]}]}");
        // This broadcast makes the list fetch again, so the new answer has to be set before it is
        // sent.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(list)
                .sendBroadcast(new Intent(SupplementListActivity.REFRSH_SUPPLEMENT_LIST));
        // The second item has one attachment at "1" and one at "0", which yields the (补件中) suffix
        // and still counts as unfinished.
        StandIn.idleUntil(() -> Views.texts(Views.layout(list)).contains("户口本(补件中)"));
        // The expected toast text is the same as before, so without a reset the assertion could
        // pass on the old toast.
        ShadowToast.reset();
        Views.click(list.findViewById(R.id.confrim));
        assertEquals("您尚有件未补完", ShadowToast.getTextOfLatestToast());

        // Now a single item whose only attachment is done, together with answers for the two calls
        // the submit path makes.
        StandIn.server().answer("ApplyQualificationSupplementList",
                "{\"Total\":1,\"DataSource\":[" + String.format(ITEM_OPEN, "1") + "]}");
        StandIn.server().answer("ApplyQualificationCheckPermission", "{}");
        StandIn.server().answer("SubmitInfo", "{}");
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(list)
                .sendBroadcast(new Intent(SupplementListActivity.REFRSH_SUPPLEMENT_LIST));
        // The first load and the two broadcast reloads make three list requests in all.
        StandIn.idleUntil(() -> StandIn.server().requests().size() == 3);
        // The reloaded list may not be applied yet when its request is recorded: tap until it is.
        StandIn.idleUntil(() -> {
            // Each tap either toasts, while the old list is still applied, or opens the
            // confirmation dialog, which ends the loop.
            Views.click(list.findViewById(R.id.confrim));
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing()
                    && Views.texts(dialog.getWindow().getDecorView()).contains("是否确认提交？");
        });
        // Presses the dialog's bt_ok; the permission check and SubmitInfo follow, and the screen
        // finishes.
        Views.confirm("是否确认提交？");
        StandIn.idleUntil(list::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(StandIn.server().lastRequest("ApplyQualificationCheckPermission"));
        // SubmitInfo carries the fileId extra as File_Id.
        assertEquals("F5", JsonParser.parseString(StandIn.server().lastRequest("SubmitInfo").data)
                .getAsJsonObject().get("File_Id").getAsString());
    }

    @Test
    public void openItemNeedsAPhotoBeforeItIsConfirmed() throws Exception {
        // The same item the list would pass, parsed with Gson, with SupplementId 5 and status "0".
        GetSupplementResponse.DataSourceBean item = new Gson().fromJson(String.format(ITEM_OPEN, "0"),
                GetSupplementResponse.DataSourceBean.class);
        Intent open = new Intent().putExtra("supplement", item).putExtra("fileId", "F5").putExtra("status", "0");
        Application app = RuntimeEnvironment.getApplication();
        // Grants storage and camera up front, so tapping the add tile below can start the picker
        // activity.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SupplementActivity activity = Robolectric.buildActivity(SupplementActivity.class, open).setup().get();
        // With no photo yet, confirm toasts and sends no ApplyQualificationFinishSupplement
        // request.
        Views.click(activity.findViewById(R.id.confrim));
        assertEquals("您至少上传一张照片方可进行确认", ShadowToast.getTextOfLatestToast());
        assertNull(StandIn.server().lastRequest("ApplyQualificationFinishSupplement"));

        // The add tile asks for the pictures; the picked one is compressed and uploaded.
        RecyclerView photos = activity.findViewById(R.id.photo_rv);
        // The RecyclerView has children only after layout, and child 0 is the add tile.
        Views.layout(activity);
        Views.click(photos.getChildAt(0).findViewById(R.id.photo_iv));
        // The recorded intent is needed to route the result back through receiveResult.
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(pick);
        // Writes a real 40x30 PNG into the cache dir, so there is an image file to decode and
        // compress.
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The upload reply returns attachment 31, and the adapter adds a tile from it.
        StandIn.server().answer("ApplyQualificationUpdateSupplement",
                "{\"DataSource\":[{\"AttachmentId\":31,\"Url\":\"http://example.org/31.jpg\"}]}");
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        // The screen reads the picked paths from the select_result string list.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
        // A count of 2 means the add tile plus the one uploaded photo.
        StandIn.idleUntil(() -> photos.getAdapter().getItemCount() == 2);
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("ApplyQualificationUpdateSupplement").data).getAsJsonObject();
        // SupplementId 5 comes from the item passed in the intent.
        assertEquals(5, sent.get("SupplementId").getAsInt());
        assertTrue(sent.getAsJsonArray("Attachment").get(0).getAsJsonObject().get("Base64").getAsString().length() > 0);

        // With one photo present, confirm now sends ApplyQualificationFinishSupplement and the
        // screen finishes.
        StandIn.server().answer("ApplyQualificationFinishSupplement", "{}");
        Views.click(activity.findViewById(R.id.confrim));
        StandIn.idleUntil(activity::isFinishing);
        assertEquals(5, JsonParser.parseString(StandIn.server().lastRequest("ApplyQualificationFinishSupplement").data)
                .getAsJsonObject().get("SupplementId").getAsInt());
    }

    @Test
    public void aSlotReplacedTwiceNamesItsLatestAttachment() throws Exception {
        // This item has no SupplementId of its own; only its attachment carries SupplementId 6 and
        // AttachmentId 7.
        GetSupplementResponse.DataSourceBean item = new Gson().fromJson("{\"FileTypeCode\":\"22\",\"FileTypeName\":\"户口本\","
                + "\"SupplementType\":1,\"Attachment\":[{\"SupplementId\":6,\"AttachmentId\":7,\"SuppleStatus\":\"0\"}]}",
                GetSupplementResponse.DataSourceBean.class);
        Intent open = new Intent().putExtra("supplement", item).putExtra("fileId", "F5").putExtra("status", "0");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        SupplementActivity activity = Robolectric.buildActivity(SupplementActivity.class, open).setup().get();
        File photo = new File(activity.getCacheDir(), "slot.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ArrayList<String> picked = new ArrayList<>();
        picked.add(photo.getPath());
        RecyclerView photos = activity.findViewById(R.id.photo_rv);
        // Runs two passes, 31 then 32. Each pass sets that upload's reply, lays out again, taps
        // tile 0 and returns the same photo.
        for (int made = 31; made <= 32; made++) {
            StandIn.server().answer("ApplyQualificationUpdateSupplement",
                    "{\"DataSource\":[{\"AttachmentId\":" + made + ",\"Url\":\"http://example.org/" + made + ".jpg\"}]}");
            Views.layout(activity);
            Views.click(photos.getChildAt(0).findViewById(R.id.photo_iv));
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", picked));
            StandIn.answered();
        }
        // The second upload replaces the attachment that the first one made, not the one it replaced.
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("ApplyQualificationUpdateSupplement").data).getAsJsonObject();
        // The second request names 31, the id the first reply returned, not the 7 the item started
        // with.
        assertEquals(31, sent.getAsJsonArray("Attachment").get(0).getAsJsonObject().get("AttachmentId").getAsInt());
        // SupplementId 6 is taken from the attachment, since the item itself has none.
        assertEquals(6, sent.get("SupplementId").getAsInt());
    }
}
