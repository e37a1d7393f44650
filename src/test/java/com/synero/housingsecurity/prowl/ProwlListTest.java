/*
 * Exercises ProwlListActivity's inspection records: paging by 17, rows opening the read-only or
 * the editable problem list, reloading on the refresh_prowl_list local broadcast, and the filter
 * popup. page() builds one JSON answer of rows. openAndLoadBothPages serves 17 of 18 records,
 * scrolls to the end and serves the 18th, leaving two GetExamRecordList calls that later counts
 * build on. Each test logs in a worker through Prowl.login. The controller kept in a field lets
 * tearDown destroy the screen.
 */
package com.synero.housingsecurity.prowl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.prowl.ProwlListActivity;
import com.synero.housingsecurity.activity.prowl.ProwlProblemListActivity;
import com.synero.housingsecurity.activity.prowl.ProwlProblemListEditActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.view.PickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The inspection records: pages of 17, the rows opening the read-only or the editable problem
 * list, the reload broadcast, and the filter popup.
 */
@RunWith(RobolectricTestRunner.class)
public class ProwlListTest {

    /**
     * Set by openAndLoadBothPages, which each test calls first, so tearDown can destroy the same
     * screen.
     */
    private ActivityController<ProwlListActivity> controller;
    private ProwlListActivity activity;
    private View list;

    @Before
    public void setUp() {
        Prowl.login();
    }

    /** Unregisters the screen's receiver, which would otherwise hear later tests' broadcasts. */
    @After
    public void tearDown() {
        controller.destroy();
    }

    /**
     * Builds rows with ids from to from + count - 1. For example, page(18, 1, 18) gives one row,
     * 巡查18, with ExamRecordId 18, ProjectFileId PF-18 and IsOver "0" (18 % 2), while odd ids get
     * "1". Role is always 2, and Total is the third argument.
     */
    private static String page(int from, int count, int total) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            // The comma is left out before the first row, so the array stays valid JSON.
            rows.append(i == from ? "" : ",").append("{\"ExamRecordName\":\"巡查").append(i)
                    .append("\",\"ExamRecordId\":").append(i).append(",\"ProjectFileId\":\"PF-").append(i)
                    .append("\",\"IsOver\":\"").append(i % 2).append("\"}");
        }
        return "{\"Role\":2,\"Total\":" + total + ",\"DataSource\":[" + rows + "]}";
    }

    /** Opens the screen on a first page of 17 of 18 records and scrolls to the end for the 18th. */
    private void openAndLoadBothPages() {
        // Registered before setup(), so the request sent while the screen starts gets it.
        StandIn.server().answer("GetExamRecordList", page(1, 17, 18));
        controller = Robolectric.buildActivity(ProwlListActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.prowl_recycler);
        Prowl.until(list, "巡查1");
        // The second answer is swapped in only after page one shows, so the request made by
        // scrolling gets the 18th row.
        StandIn.server().answer("GetExamRecordList", page(18, 1, 18));
        RecyclerView inner = Prowl.recycler(list);
        // Scrolling 100000 px reaches the end of the rows, which is what makes the screen ask for
        // the next page.
        inner.scrollBy(0, 100_000);
        // The wait needs all 18 rows and exactly two list calls, so an extra request would make it
        // time out.
        Prowl.until(() -> inner.getAdapter().getItemCount() >= 18 && Prowl.calls("GetExamRecordList") == 2);
    }

    private static JsonObject lastListRequest() {
        return JsonParser.parseString(StandIn.server().lastRequest("GetExamRecordList").data).getAsJsonObject();
    }

    @Test
    public void pagesTheRecordsAndOpensEachByItsState() {
        openAndLoadBothPages();

        // The first recorded request is the first page, sent with the worker id and a page size of
        // 17.
        JsonObject first = JsonParser.parseString(StandIn.server().requests().get(0).data).getAsJsonObject();
        assertEquals("w-9", first.get("UserId").getAsString());
        assertEquals(1, first.get("PageIndex").getAsInt());
        assertEquals(17, first.get("PageSize").getAsInt());
        assertEquals(2, lastListRequest().get("PageIndex").getAsInt());

        RecyclerView inner = Prowl.recycler(list);
        // The list was left scrolled to its end, so it goes back to the top and waits until 巡查1
        // shows; tapText only finds visible, bound views.
        inner.scrollToPosition(0);
        Prowl.until(list, "巡查1");
        Prowl.tapText(list, "巡查1");
        Intent finished = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProwlProblemListActivity.class.getName(), finished.getComponent().getClassName());
        // Record 1 has IsOver "1" and opens the read-only problem list with its id, its
        // ProjectFileId and the answer's Role 2.
        assertEquals(1, finished.getIntExtra("recordId", -1));
        assertEquals("PF-1", finished.getStringExtra("ProjectFileId"));
        assertEquals(2, finished.getIntExtra("Role", -1));
        // Without this, ClickUtil's 1 s guard would drop the second tap.
        Prowl.forgetTaps();
        // Record 2 has IsOver "0" and opens the editable problem list.
        Prowl.tapText(list, "巡查2");
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProwlProblemListEditActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("recordId", -1));

        // The broadcast reloads from page 1, which makes the third list call.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("refresh_prowl_list"));
        Prowl.until(() -> Prowl.calls("GetExamRecordList") == 3);
        assertEquals(1, lastListRequest().get("PageIndex").getAsInt());
    }

    /**
     * Opens the year wheel from the popup field, picks the index as a drag ending there does, and
     * confirms with enter_tv. Each dialog is the latest one shown.
     */
    private void pickYear(View popup, int textId, int yearIndex) {
        popup.findViewById(textId).performClick();
        PickerView wheel = ShadowDialog.getLatestDialog().findViewById(R.id.time_pick);
        Prowl.pick(wheel, yearIndex);
        ShadowDialog.getLatestDialog().findViewById(R.id.enter_tv).performClick();
    }

    @Test
    public void filterRefusesAStartYearAfterTheEndAndReloadsFromPageOne() {
        openAndLoadBothPages();
        activity.findViewById(R.id.filter_ll).performClick();
        View popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();

        // A start year alone is a filter of its own.
        pickYear(popup, R.id.begin_year_txt, 5);
        // One short page of two records, 巡查20 and 巡查21, with Total 2.
        StandIn.server().answer("GetExamRecordList", page(20, 2, 2));
        popup.findViewById(R.id.confrim_btn).performClick();
        Prowl.until(list, "巡查20");
        // Index 5 is sent as 2005, and EndYear is 0 while no end year is picked; with index 6
        // becoming 2006 below, index 3 is an end year before the start.
        assertEquals(2005, lastListRequest().get("BeginYear").getAsInt());
        assertEquals(0, lastListRequest().get("EndYear").getAsInt());
        StandIn.releaseTapGuards();
        activity.findViewById(R.id.filter_ll).performClick();
        popup = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        pickYear(popup, R.id.end_year_txt, 3);
        popup.findViewById(R.id.confrim_btn).performClick();
        // The popup keeps the start year picked earlier, so confirm only toasts, and the calls
        // stay at three: the two pages and the start-year filter.
        assertEquals("起始年份不能大于结束年份", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Prowl.calls("GetExamRecordList"));

        // Index 6 gives 2006, after the start, on the same popup view.
        pickYear(popup, R.id.end_year_txt, 6);
        popup.findViewById(R.id.q1th_txt).performClick();
        popup.findViewById(R.id.uncomplete_txt).performClick();
        ((EditText) popup.findViewById(R.id.rental_et)).setText(" 幸福里 ");
        StandIn.server().answer("GetExamRecordList", page(30, 2, 2));
        popup.findViewById(R.id.confrim_btn).performClick();
        Prowl.until(list, "巡查31");

        JsonObject sent = lastListRequest();
        assertEquals(2005, sent.get("BeginYear").getAsInt());
        assertEquals(2006, sent.get("EndYear").getAsInt());
        assertEquals(1, sent.get("Quarter").getAsInt());
        assertEquals("0", sent.get("IsOver").getAsString());
        assertEquals("幸福里", sent.get("ProjectName").getAsString());
        // Any change of filter reloads from page 1.
        assertEquals(1, sent.get("PageIndex").getAsInt());

        // After that one short page, 重置 and a full first page let paging go on to page 2.
        StandIn.releaseTapGuards();
        activity.findViewById(R.id.filter_ll).performClick();
        View again = shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        // 重置 clears every filter, including the project name.
        again.findViewById(R.id.reset_btn).performClick();
        StandIn.server().answer("GetExamRecordList", page(1, 17, 18));
        again.findViewById(R.id.confrim_btn).performClick();
        Prowl.until(list, "巡查1");
        StandIn.server().answer("GetExamRecordList", page(18, 1, 18));
        Prowl.recycler(list).scrollBy(0, 100_000);
        // The wait is on PageIndex rather than on a call count, since the count now includes the
        // filter loads.
        Prowl.until(() -> lastListRequest().get("PageIndex").getAsInt() == 2);
        // The cleared project name is sent as an empty string rather than left out.
        assertEquals("", lastListRequest().get("ProjectName").getAsString());
    }
}
