/*
 * Exercises the editable problem tree of an open inspection record, record 12, launched with
 * project file PF-12. setUp primes the tree and rent-rate answers, launches the screen and waits
 * until the tree is drawn. Each test then drives long presses, dialogs and buttons, and checks the
 * intents started and the request bodies the StandIn server recorded. The controller is kept so
 * tearDown can destroy the activity after each test.
 */
package com.synero.housingsecurity.prowl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.prowl.ProwlProblemListEditActivity;
import com.synero.housingsecurity.activity.prowl.ProwlUploadStepActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The problem tree of an open inspection record: edit or delete a problem by long press, add one,
 * the rent-collection rate row, and submitting the record.
 */
@RunWith(RobolectricTestRunner.class)
public class ProwlProblemListEditTest {

    private ActivityController<ProwlProblemListEditActivity> controller;
    private ProwlProblemListEditActivity activity;
    /**
     * The expandable problem list, looked up once in setUp and searched for row texts by both
     * tests.
     */
    private View tree;

    @Before
    public void setUp() {
        Prowl.login();
        // The tree reuses ProwlProblemListTest.TREE: problems 55 and 56 under one project of theme
        // 2, and 57 under theme 1.
        StandIn.server().answer("GetExamRecordQueList", ProwlProblemListTest.TREE);
        StandIn.server().answer("GetOperatorRentRate", "{\"RentCollectionRate\":\"85.5\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProwlProblemListEditActivity.class)
                .putExtra("recordId", 12).putExtra("ProjectFileId", "PF-12").putExtra("Role", 2);
        controller = Robolectric.buildActivity(ProwlProblemListEditActivity.class, intent).setup();
        activity = controller.get();
        tree = activity.findViewById(R.id.prowl_elv);
        // This is the problem under the second theme, so once it shows, rows of both themes are in
        // the tree.
        Prowl.until(tree, "楼道有垃圾");
    }

    /** Unregisters the screen's receiver, which would otherwise hear later tests' broadcasts. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Parses the body of the most recent request for an action, so callers use it only after that
     * action was sent.
     */
    private static JsonObject data(String action) {
        return JsonParser.parseString(StandIn.server().lastRequest(action).data).getAsJsonObject();
    }

    private void longPress(String problem) {
        View row = Prowl.viewWithText(tree, problem);
        // The text view itself is not the long-clickable view, so the loop climbs to the first
        // ancestor that is, which is the row the screen listens on; it expects such an ancestor to
        // exist.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
    }

    @Test
    public void editsDeletesAddsAndSubmits() {
        // Taken before any action, so the final check counts only broadcasts sent during this
        // test: exactly one, from submitting.
        List<Intent> refreshes = Prowl.broadcasts("refresh_prowl_list");
        assertEquals(12, data("GetExamRecordQueList").get("ExamRecordId").getAsInt());

        longPress("通道上锁");
        ShadowDialog.getLatestDialog().findViewById(R.id.edit_txt).performClick();
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProwlUploadStepActivity.class.getName(), edit.getComponent().getClassName());
        // 通道上锁 is problem 56 in the shared tree, so editing it carries 56 plus the record and
        // project file ids from the launch intent.
        assertEquals(56, edit.getIntExtra("problemItemId", -1));
        assertEquals("PF-12", edit.getStringExtra("projectFileId"));
        assertEquals(12, edit.getIntExtra("recordId", -1));

        activity.findViewById(R.id.fab_btn).performClick();
        Intent add = shadowOf(activity).getNextStartedActivity();
        // Adding starts the same step screen with no problem id, so the default -1 comes back.
        assertEquals(-1, add.getIntExtra("problemItemId", -1));
        assertEquals("PF-12", add.getStringExtra("projectFileId"));

        longPress("通道上锁");
        ShadowDialog.getLatestDialog().findViewById(R.id.del_txt).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您确定要删除本条记录吗？", ((TextView) ask.findViewById(R.id.message)).getText().toString());
        // The reply is registered before confirming, so the delete request finds it.
        StandIn.server().answer("DeleteProblemItemByID", "{}");
        ask.findViewById(R.id.bt_ok).performClick();
        Prowl.until(() -> !Prowl.texts(tree).contains("通道上锁"));
        assertEquals(56, data("DeleteProblemItemByID").get("ProblemItemId").getAsInt());
        // Deleting 56 leaves its sibling 55 under the same project.
        assertNotNull(Prowl.viewWithText(tree, "通道堆放杂物"));

        Prowl.forgetTaps();
        activity.findViewById(R.id.submit_tv).performClick();
        // Submitting first asks for confirmation; the reply is registered before bt_ok is pressed.
        StandIn.server().answer("HandleExamRecordByID", "{}");
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        Prowl.until(activity::isFinishing);
        assertEquals(12, data("HandleExamRecordByID").get("ExamRecordId").getAsInt());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, refreshes.size());
    }

    /** The rate row was wired to nothing (notes §6-2): it now shows and saves the rate. */
    @Test
    public void rateRowShowsAndSavesTheRentCollectionRate() {
        TextView rate = activity.findViewById(R.id.rental_rate_tv);
        // The stored rate 85.5 is shown with a percent sign appended.
        Prowl.until(() -> "85.5%".equals(rate.getText().toString()));
        assertEquals(12, data("GetOperatorRentRate").get("ExamRecordId").getAsInt());

        activity.findViewById(R.id.rental_rate_ll).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        // The left wheel gives the whole part and the right wheel the hundredths: 90 and 5 become
        // 90.05, shown as 90.05% and sent as the string "90.05".
        Prowl.pick(wheels.findViewById(R.id.left_pick), 90);
        Prowl.pick(wheels.findViewById(R.id.right_pick), 5);
        StandIn.server().answer("OperatorRentRate", "{}");
        wheels.findViewById(R.id.enter_tv).performClick();
        Prowl.until(() -> "90.05%".equals(rate.getText().toString()));

        JsonObject sent = data("OperatorRentRate");
        assertEquals("90.05", sent.get("RentCollectionRate").getAsString());
        assertEquals(12, sent.get("ExamRecordId").getAsInt());
        assertEquals("w-9", sent.get("UserId").getAsString());
        // Saving closes the wheel dialog.
        assertFalse(wheels.isShowing());
    }
}
