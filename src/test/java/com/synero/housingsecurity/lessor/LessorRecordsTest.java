/*
 * Opens each lessor record screen against a canned list and checks what its RecyclerView shows and
 * how many requests it makes as it is scrolled. rows builds the JSON arrays of rows, and loaded
 * waits until a given text shows in the list before a test looks further. The progress and history
 * screens load once. The details screen asks for page 2 when scrolled to the end, and shows an end
 * footer once the total is reached.
 */
package com.synero.housingsecurity.lessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorDetailsActivity;
import com.synero.housingsecurity.activity.lessors.LessorHistoryActivity;
import com.synero.housingsecurity.activity.lessors.LessorProgressActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The lessor's records: application progress, lease history (one unpaged list) and the subsidy
 * payment details (pages of 20).
 */
@RunWith(RobolectricTestRunner.class)
public class LessorRecordsTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    /**
     * Joins String.format(format, i) for each i from from to to inclusive, with commas between
     * them. For example, rows(1, 3, "%d") gives "[1,2,3]", and from > to gives "[]".
     */
    private static String rows(int from, int to, String format) {
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i <= to; i++) {
            json.append(i > from ? "," : "").append(String.format(format, i));
        }
        return json.append("]").toString();
    }

    /**
     * The list is found once, then the method waits until the text shows among that list's own
     * views, not anywhere in the window.
     */
    private static RecyclerView loaded(android.app.Activity activity, int listId, String lastText) {
        RecyclerView list = LessorScreens.recycler(activity.findViewById(listId));
        LessorScreens.waitUntil(() -> {
            return LessorScreens.texts(list).contains(lastText);
        });
        return list;
    }

    @Test
    public void progressListsTheApplications() {
        StandIn.server().answer("Progress", "{\"DataSource\":[{\"LesseeName\":\"李四\",\"Status\":\"1\","
                + "\"ReleaseTime\":\"2024-03-01 10:00:00\",\"Description\":\"等待审核\"}]}");
        LessorProgressActivity activity = Robolectric.buildActivity(LessorProgressActivity.class).setup().get();
        RecyclerView list = loaded(activity, R.id.lessor_progress_recycler, "等待审核");
        // containsAll checks only that the texts are present, not their order.
        assertTrue(LessorScreens.texts(list).containsAll(List.of("李四", "2024-03-01 10:00:00")));
    }

    @Test
    public void historyIsOneListThatNeverWaitsForMore() {
        // Thirty rows, HT1 to HT30. %1$02d pads the month, so i = 3 gives 2023-03.
        StandIn.server().answer("RecordList", "{\"DataSource\":" + rows(1, 30,
                "{\"StartMonth\":\"2023-%1$02d\",\"EndMonth\":\"2024-01\",\"Amount\":\"800\",\"ApplicationTime\":\"2023-01-01\",\"ContractId\":\"HT%1$d\"}") + "}");
        LessorHistoryActivity activity = Robolectric.buildActivity(LessorHistoryActivity.class).setup().get();
        RecyclerView list = loaded(activity, R.id.history_recycler, "HT1");

        // Each scroll is followed by a frame, so the rows it brings in are laid out before the
        // next scroll and the final check.
        list.scrollBy(0, 100_000);
        LessorScreens.frame();
        list.scrollBy(0, 100_000);
        LessorScreens.frame();

        assertTrue(LessorScreens.texts(list).contains("HT30"));
        // No loading footer, and the one request is the first load, so reaching the end never asks
        // for more.
        assertFalse(LessorScreens.texts(list).contains("正在加载…"));
        assertEquals(1, StandIn.server().requests().size());
    }

    @Test
    public void detailsLoadTheNextPageAtTheEndUntilTheTotal() {
        String row = "{\"StartMonth\":\"2024-%1$02d\",\"Amount\":\"600\",\"Status\":\"成功\",\"ContractId\":\"C%1$d\"}";
        // Total 25 but only the first 20 rows: the list knows it has more to fetch.
        StandIn.server().answer("AllowanceRecords", "{\"Total\":25,\"DataSource\":" + rows(1, 20, row) + "}");
        LessorDetailsActivity activity = Robolectric.buildActivity(LessorDetailsActivity.class).setup().get();
        RecyclerView list = loaded(activity, R.id.details_recycler, "C1");
        assertTrue(StandIn.server().lastRequest("AllowanceRecords").data.contains("\"PageIndex\":1"));

        // The page-2 answer is set before the scroll, so the request the scroll triggers gets rows
        // 21 to 25.
        StandIn.server().answer("AllowanceRecords", "{\"Total\":25,\"DataSource\":" + rows(21, 25, row) + "}");
        list.scrollBy(0, 100_000);
        LessorScreens.waitUntil(() -> StandIn.server().requests().size() == 2);
        assertTrue(StandIn.server().lastRequest("AllowanceRecords").data.contains("\"PageIndex\":2"));
        // The loop scrolls again on each look, because the newly added rows push the end further
        // down until the end footer appears.
        LessorScreens.waitUntil(() -> {
            list.scrollBy(0, 100_000);
            return LessorScreens.texts(list).contains("没有更多了");
        });
        assertTrue(LessorScreens.texts(list).contains("C25"));
        // Item count 26 is the 25 rows plus one footer item.
        assertEquals(25, list.getAdapter().getItemCount() - 1);
    }
}
