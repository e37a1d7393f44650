/*
 * Tests the repair screens: the record list with its status dropdown and paging, the
 * new-application form with its checks, photo picking and submit, a record's detail with revoke,
 * and the feedback form. Each test registers StandIn replies per action before building a screen
 * and waits with StandIn.idleUntil for the result before acting. Replies for a next page or next
 * state are registered before the tap or scroll that asks for them. The form, detail and feedback
 * tests first open the list through openList, and the click, layout, started, texts and recycler
 * helpers come from ExchangeTest.
 */
package com.synero.housingsecurity.rental;

import static com.synero.housingsecurity.rental.ExchangeTest.click;
import static com.synero.housingsecurity.rental.ExchangeTest.layout;
import static com.synero.housingsecurity.rental.ExchangeTest.started;
import static com.synero.housingsecurity.rental.ExchangeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.PlusImageActivity;
import com.synero.housingsecurity.activity.rental.RentalApplyRepairActivity;
import com.synero.housingsecurity.activity.rental.RentalRepairActivity;
import com.synero.housingsecurity.activity.rental.RentalRepairDetailActivity;
import com.synero.housingsecurity.activity.rental.RentalRepairFeedbackActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.DateTimeUtil;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Repairs: the record list with its status filter and the way to a new application, the
 * application form (types, slot, contact, photos and its checks), a record's detail with revoke,
 * and the feedback form.
 */
@RunWith(RobolectricTestRunner.class)
public class RepairTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void listFiltersByStatusAndLeadsToTheForm() {
        // Two statuses arrive here, and the dropdown check below expects 3 rows, one more than the
        // statuses.
        StandIn.server().answer("RepairStatus", "{\"DataSource\":[{\"Description\":\"待审核\",\"Value\":\"1\"},"
                + "{\"Description\":\"已完成\",\"Value\":\"4\"}]}");
        // Page 1: 20 rows of status 1 out of a total of 25.
        StandIn.server().answer("RepairRecordList", records("1", "水电", 20, 25));
        RentalRepairActivity list = Robolectric.buildActivity(RentalRepairActivity.class).setup().get();
        StandIn.idleUntil(() -> texts(layout(list)).contains("维修类型：水电"));
        assertTrue(texts(layout(list)).contains("待审核"));
        // Page 2 is the short last page of this status.
        StandIn.server().answer("RepairRecordList", records("1", "水电", 5, 25));
        // The remaining 5 of 25 rows arrive, so 25 rows plus one adapter item give the 26 waited
        // for below.
        RecyclerView rows = scrollToEnd(list);
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() == 26);
        assertTrue(StandIn.server().lastRequest("RepairRecordList").data.contains("\"PageIndex\":2"));

        // The statuses join the dropdown once they arrive.
        View header = list.findViewById(R.id.layout_all_repair);
        // Opens the dropdown and counts its rows. While the statuses are still missing the popup
        // is dismissed and reopened on the next pass, so the wait ends with an open popup holding
        // 3 rows.
        StandIn.idleUntil(() -> {
            header.performClick();
            PopupWindow popup = shadowOf(list.getApplication()).getLatestPopupWindow();
            boolean all = ((ListView) ((ViewGroup) popup.getContentView()).getChildAt(0)).getAdapter().getCount() == 3;
            if (!all) {
                popup.dismiss();
            }
            return all;
        });
        // A new status starts at its page 1, in place of the rows shown, and pages on again.
        StandIn.server().answer("RepairRecordList", records("4", "门窗", 20, 30));
        // The latest popup is the one left open by the wait above.
        ListView statuses = (ListView) ((ViewGroup) shadowOf(list.getApplication()).getLatestPopupWindow().getContentView()).getChildAt(0);
        // Position 2 is 已完成, status 4, as the header text checked below confirms.
        statuses.performItemClick(null, 2, 2);
        StandIn.idleUntil(() -> texts(layout(list)).contains("维修类型：门窗"));
        String first = StandIn.server().lastRequest("RepairRecordList").data;
        // Passing the request body as the message shows it if the check fails.
        assertTrue(first, first.contains("\"Status\":\"4\"") && first.contains("\"PageIndex\":1"));
        assertEquals("已完成", ((TextView) list.findViewById(R.id.tv_all_repair)).getText().toString());
        // Rows of the earlier status are gone, so the new status replaced the list instead of
        // appending to it.
        assertFalse(texts(layout(list)).contains("维修类型：水电"));
        // Page 2 of status 4 has 10 rows, which fill the total of 30, and 30 rows plus one adapter
        // item give 31.
        StandIn.server().answer("RepairRecordList", records("4", "门窗", 10, 30));
        scrollToEnd(list);
        StandIn.idleUntil(() -> rows.getAdapter().getItemCount() == 31);
        String second = StandIn.server().lastRequest("RepairRecordList").data;
        assertTrue(second, second.contains("\"Status\":\"4\"") && second.contains("\"PageIndex\":2"));

        // No contract: only the tip.
        click(list.findViewById(R.id.top_add_layout));
        String tip = list.getString(R.string.hosing_apply_tips);
        // Waits until the latest dialog contains the tip text, then dismisses it so the next tap
        // starts with no dialog open.
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(tip));
        ShadowDialog.getLatestDialog().dismiss();

        // With a contract id and Result false for work in progress, the tap starts the form with
        // the contract id and the address as extras.
        StandIn.server().answer("RepairContractInfo", "{\"RepairContractId\":\"C-1\",\"ProjectAndAddress\":\"幸福里1-101\"}");
        StandIn.server().answer("HasRepairInProgress", "{\"Result\":false}");
        click(list.findViewById(R.id.top_add_layout));
        Intent form = started(list);
        assertEquals(RentalApplyRepairActivity.class.getName(), form.getComponent().getClassName());
        assertEquals("C-1", form.getStringExtra("RepairContractId"));
        assertEquals("幸福里1-101", form.getStringExtra("ProjectAndAddress"));
    }

    @Test
    public void applyChecksThenSendsTheChosenSlotAndOnlyTheKeptPhotos() throws Exception {
        openList();
        // Types T1 and T2, and slots AM and PM; the test later picks the second of each.
        StandIn.server().answer("RepairTypeList", "{\"DataSource\":[{\"Description\":\"水电\",\"Value\":\"T1\"},"
                + "{\"Description\":\"门窗\",\"Value\":\"T2\"}]}");
        StandIn.server().answer("RepairAppointmentList", "{\"DataSource\":[{\"Description\":\"上午\",\"Value\":\"AM\"},"
                + "{\"Description\":\"下午\",\"Value\":\"PM\"}]}");
        Intent intent = new Intent().putExtra("ProjectAndAddress", "幸福里1-101").putExtra("RepairContractId", "C-1");
        RentalApplyRepairActivity form = Robolectric.buildActivity(RentalApplyRepairActivity.class, intent).setup().get();
        StandIn.idleUntil(() -> StandIn.server().lastRequest("RepairTypeList") != null);

        // apply returns the toast raised by one submit; with nothing chosen, the first complaint
        // is the missing problem type.
        assertEquals("请选择房屋问题", apply(form));
        // Opens the type popup until it lists both types, cancelling and retrying while the reply
        // is still pending.
        StandIn.idleUntil(() -> {
            click(form.findViewById(R.id.tv_housing_problems));
            View pop = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
            boolean loaded = ((ListView) pop.findViewById(R.id.ddm_pop_list)).getAdapter().getCount() == 2;
            if (!loaded) {
                pop.findViewById(R.id.ddm_pop_cancel).performClick();
            }
            return loaded;
        });
        View types = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) types.findViewById(R.id.ddm_pop_list)).performItemClick(null, 1, 1);
        // Row 1 confirmed is 门窗, which is sent later as Type ["T2"].
        types.findViewById(R.id.ddm_pop_confirm).performClick();

        assertEquals("请选择预约时间", apply(form));
        StandIn.idleUntil(() -> {
            click(form.findViewById(R.id.tv_appointment_time));
            PopupWindow pop = shadowOf(form.getApplication()).getLatestPopupWindow();
            // The date list is ready once it holds 7 rows; until then the popup is dismissed and
            // opened again.
            boolean loaded = ((ListView) pop.getContentView().findViewById(R.id.time_select_date_list)).getAdapter().getCount() == 7;
            if (!loaded) {
                pop.dismiss();
            }
            return loaded;
        });
        View slots = shadowOf(form.getApplication()).getLatestPopupWindow().getContentView();
        ((ListView) slots.findViewById(R.id.time_select_date_list)).performItemClick(null, 1, 1);
        // Choosing date row 1 loads the slots, and slot row 1, 下午, is then picked.
        ListView times = slots.findViewById(R.id.time_select_time_list);
        StandIn.idleUntil(() -> times.getAdapter().getCount() == 2);
        times.performItemClick(null, 1, 1);
        // Entry 1 of get7date matches the date row picked, and the field shows it followed by the
        // slot's description.
        String day = DateTimeUtil.get7date().get(1);
        assertEquals(day + " 下午", ((TextView) form.findViewById(R.id.tv_appointment_time)).getText().toString());

        ((EditText) form.findViewById(R.id.et_contacts)).setText("");
        ((EditText) form.findViewById(R.id.et_contact_number)).setText("");
        // With both contact fields emptied, the name is checked first and the phone number only
        // after a name is entered.
        assertEquals("联系人不能为空", apply(form));
        ((EditText) form.findViewById(R.id.et_contacts)).setText("张三");
        assertEquals("联系电话不能为空", apply(form));
        ((EditText) form.findViewById(R.id.et_contact_number)).setText("13800000000");

        // Two photos picked, the first deleted in the viewer.
        ArrayList<LocalMedia> picked = new ArrayList<>();
        // photo writes real PNG files, so each picked entry points at an existing image.
        picked.add(photo("a"));
        picked.add(photo("b"));
        AdapterView<?> grid = form.findViewById(R.id.gridView);
        layout(form);
        // Tapping the first cell of the empty grid starts the picker, and its result carrying both
        // photos is handed back through receiveResult.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        // Laid out again so the grid's children reflect the two photos before the first is tapped
        // to open the viewer.
        layout(form);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent view = shadowOf(form).getNextStartedActivity();
        ActivityController<PlusImageActivity> viewer = Robolectric.buildActivity(PlusImageActivity.class, view).setup();
        // The viewer opens on the first photo, position 1 of 2.
        assertEquals("1/2", ((TextView) viewer.get().findViewById(R.id.tv_plus_image_position)).getText().toString());
        viewer.get().findViewById(R.id.tv_plus_image_delete).performClick();
        viewer.get().finish();
        // The viewer's result after the delete goes back to the form, which leaves one photo.
        shadowOf(form).receiveResult(view, shadowOf(viewer.get()).getResultCode(), shadowOf(viewer.get()).getResultIntent());

        click(form.findViewById(R.id.btn_apply_repair));
        StandIn.idleUntil(form::isFinishing);
        String sent = StandIn.server().lastRequest("RepairApplication").data;
        // The sent date is entry 1 of get7date, and the time is the slot's Value PM rather than
        // its description.
        assertTrue(sent, sent.contains("\"AppointmentDate\":\"" + day + "\"") && sent.contains("\"AppointmentTime\":\"PM\"")
                && sent.contains("\"Type\":[\"T2\"]") && sent.contains("\"RepairContractId\":\"C-1\""));
        // Pictures holds one entry, the photo kept after the delete.
        assertEquals(1, com.google.gson.JsonParser.parseString(sent).getAsJsonObject().getAsJsonArray("Pictures").size());
    }

    @Test
    public void detailShowsTheRecordAndRevokesIt() {
        openList();
        // Status 1 comes with the cancel button visible, and after the revoke it is expected to be
        // gone.
        StandIn.server().answer("RepairRecordDetail", "{\"RepairId\":\"R-1\",\"Status\":\"1\",\"Type\":[\"水电\"],"
                + "\"ProjectAndAddress\":\"幸福里1-101\",\"Assessment\":\"\",\"Pictures\":[\"p1\"]}");
        StandIn.server().answer("RepairRevocation", "{}");
        Intent intent = new Intent().putExtra("RepairId", "R-1");
        RentalRepairDetailActivity detail = Robolectric.buildActivity(RentalRepairDetailActivity.class, intent).setup().get();
        View cancel = detail.findViewById(R.id.btn_cancel_repair);
        StandIn.idleUntil(() -> cancel.getVisibility() == View.VISIBLE);
        assertTrue(texts(layout(detail)).contains("幸福里1-101"));

        click(cancel);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("您确定撤销该条申请？"));
        // Registered before confirming, so the detail reloaded after the revoke returns status 5.
        StandIn.server().answer("RepairRecordDetail", "{\"RepairId\":\"R-1\",\"Status\":\"5\",\"Type\":[\"水电\"],"
                + "\"ProjectAndAddress\":\"幸福里1-101\",\"Assessment\":\"\",\"Pictures\":[\"p1\"]}");
        click(ask.findViewById(R.id.bt_ok));
        // Two detail requests are expected: the first load and the reload after the revoke.
        StandIn.idleUntil(() -> StandIn.server().lastRequest("RepairRevocation") != null
                && StandIn.server().requests().stream().filter(r -> r.action.equals("RepairRecordDetail")).count() == 2);
        assertTrue(StandIn.server().lastRequest("RepairRevocation").data.contains("\"RepairId\":\"R-1\""));
        StandIn.idleUntil(() -> "撤销成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, cancel.getVisibility());
    }

    @Test
    public void feedbackSendsTheStarsAndTheText() {
        openList();
        StandIn.server().answer("RepairFeedback", "{}");
        Intent intent = new Intent().putExtra("RepairId", "R-3");
        RentalRepairFeedbackActivity feedback = Robolectric.buildActivity(RentalRepairFeedbackActivity.class, intent).setup().get();
        ((RatingBar) feedback.findViewById(R.id.ratingbar)).setRating(4);
        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("修得很好");
        // Four stars must be sent as the string "4" under Assessment.
        click(feedback.findViewById(R.id.btn_submit));
        StandIn.idleUntil(feedback::isFinishing);
        String sent = StandIn.server().lastRequest("RepairFeedback").data;
        assertTrue(sent, sent.contains("\"Assessment\":\"4\"") && sent.contains("\"Description\":\"修得很好\"")
                && sent.contains("\"RepairId\":\"R-3\""));
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    // ---- helpers

    /** The list screen the forms refresh when they are done. */
    private static void openList() {
        // Empty statuses and records, so the list loads with no rows.
        StandIn.server().answer("RepairStatus", "{\"DataSource\":[]}");
        StandIn.server().answer("RepairRecordList", "{\"Total\":0,\"DataSource\":[]}");
        RentalRepairActivity list = Robolectric.buildActivity(RentalRepairActivity.class).setup().get();
        // The list counts as ready once its RecyclerView has an adapter.
        StandIn.idleUntil(() -> ExchangeTest.recycler(layout(list)).getAdapter() != null);
    }

    private static String records(String status, String type) {
        // One row out of a total of one.
        return records(status, type, 1, 1);
    }

    /**
     * Repeats the same row rows times, each with RepairId R-1, under the given total. For example,
     * records("1", "水电", 5, 25) is the 5-row last page of 25.
     */
    private static String records(String status, String type, int rows, int total) {
        StringBuilder out = new StringBuilder("{\"Total\":" + total + ",\"DataSource\":[");
        for (int i = 0; i < rows; i++) {
            out.append(i == 0 ? "" : ",").append("{\"Type\":[\"").append(type).append("\"],\"AppointmentTime\":\"2024-05-02 上午\",")
                    .append("\"CreationTime\":\"2024-05-01\",\"Status\":\"").append(status).append("\",\"RepairId\":\"R-1\"}");
        }
        return out.append("]}").toString();
    }

    /** Lays the list out in a short window, so its rows overflow it, and scrolls to its end. */
    private static RecyclerView scrollToEnd(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        // A 1080 by 600 window is small enough for 20 rows to overflow it, so the scroll can reach
        // the end.
        decor.layout(0, 0, 1080, 600);
        RecyclerView rows = ExchangeTest.recycler(decor);
        // Scrolling far past the end reaches the last row, which is what sets off the next page
        // request.
        rows.scrollBy(0, 100000);
        return rows;
    }

    private static String apply(Activity form) {
        // Cleared first so the returned text comes from this submit and not from an earlier one.
        ShadowToast.reset();
        click(form.findViewById(R.id.btn_apply_repair));
        // Idling the main looper lets the submit's checks post their toast before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** A small picked picture, compressed as the picker returns it. */
    private static LocalMedia photo(String name) throws Exception {
        File file = File.createTempFile(name + "-photo", ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 ARGB bitmap saved as PNG; PNG is lossless, so the quality of 100 has no
            // effect.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia(file.getPath());
        // The compress path points at the same file and the compressed flag is set, so reading
        // either the original or the compressed path finds the image.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        return media;
    }
}
