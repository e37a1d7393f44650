/*
 * Opens SubsidyDetailsActivity with DetailList answered through page, which builds a JSON reply
 * from a total and a range of numbered rows. The list's texts are read through SubsidyScreens.
 * open waits until the first row's amount, 501, shows. scrollToTheEnd keeps scrolling until the
 * no-more footer appears. The assertions subtract one from the adapter's count to leave the header
 * and the rows, so the adapter counts one item beyond them.
 */
package com.synero.housingsecurity.subsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.subsidy.SubsidyDetailsActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

/**
 * The subsidy payment details: pages of 20 under one header row; the next page loads at the end of
 * the list until the rows (the header left out) reach the server's total.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsidyDetailsTest {

    /**
     * Both fields of row i come from the same argument: i = 1 gives GrantDate 2024-01 and Amount
     * 501, and i = 21 gives 2024-21 and 521.
     */
    private static final String ROW = "{\"GrantDate\":\"2024-%1$02d\",\"Amount\":\"5%1$02d\",\"Status\":\"已发放\"}";

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    private static String page(int total, int from, int to) {
        StringBuilder rows = new StringBuilder();
        for (int i = from; i <= to; i++) {
            // A comma goes before every row but the first, so page(21, 21, 21) holds one row and
            // page(21, 1, 20) holds twenty.
            rows.append(i > from ? "," : "").append(String.format(ROW, i));
        }
        return "{\"Total\":" + total + ",\"DataSource\":[" + rows + "]}";
    }

    private static RecyclerView open() {
        SubsidyDetailsActivity activity = Robolectric.buildActivity(SubsidyDetailsActivity.class).setup().get();
        RecyclerView list = SubsidyScreens.recycler(activity.findViewById(R.id.subsidy_details_recycler));
        SubsidyScreens.waitUntil(() -> SubsidyScreens.texts(list).contains("501"));
        return list;
    }

    /** Scrolls to the end until the footer says there is no more. */
    private static void scrollToTheEnd(RecyclerView list) {
        SubsidyScreens.waitUntil(() -> {
            // A jump far past the end reaches the footer in one step. The loop repeats it because
            // the next page may still be loading.
            list.scrollBy(0, 100_000);
            return SubsidyScreens.texts(list).contains("没有更多了");
        });
    }

    @Test
    public void detailsShowTheHeaderAndThePaymentRows() {
        StandIn.server().answer("DetailList", page(1, 1, 1));
        RecyclerView list = open();
        // The details are requested from the Allowance service.
        assertEquals("Allowance", StandIn.server().lastRequest("DetailList").service);
        assertTrue(SubsidyScreens.texts(list).containsAll(List.of("月份", "金额", "状态", "2024-01", "501", "已发放")));
    }

    @Test
    public void aReplyWithoutRowsShowsTheHeaderAlone() {
        // With no DataSource at all, the list still shows the header row.
        StandIn.server().answer("DetailList", "{\"Total\":0}");
        SubsidyDetailsActivity activity = Robolectric.buildActivity(SubsidyDetailsActivity.class).setup().get();
        RecyclerView list = SubsidyScreens.recycler(activity.findViewById(R.id.subsidy_details_recycler));
        SubsidyScreens.waitUntil(() -> SubsidyScreens.texts(list).contains("月份"));
        assertEquals(1, list.getAdapter().getItemCount() - 1);
    }

    @Test
    public void pagingEndsAtTheTotalWithTheHeaderLeftOutAndTheHeaderShownOnce() {
        // The first page holds 20 of the 21 rows, so reaching the end must ask for page 2.
        StandIn.server().answer("DetailList", page(21, 1, 20));
        RecyclerView list = open();
        // From here DetailList answers with row 21 alone, which fills the total.
        StandIn.server().answer("DetailList", page(21, 21, 21));
        scrollToTheEnd(list);
        // Two requests in all: after row 21 the 21 rows equal the total, so no third page is asked
        // for.
        assertEquals(2, StandIn.server().requests().size());
        assertTrue(StandIn.server().lastRequest("DetailList").data.contains("\"PageIndex\":2"));
        assertTrue(SubsidyScreens.texts(list).contains("521"));
        // One header plus 21 rows.
        assertEquals(1 + 21, list.getAdapter().getItemCount() - 1);
        list.scrollBy(0, -100_000);
        SubsidyScreens.frame();
        // After scrolling back to the top, the header text appears once, so the second page added
        // no second header.
        assertEquals(1, Collections.frequency(SubsidyScreens.texts(list), "月份"));

        StandIn.reset();
        // With 20 rows and a total of 20, the first page already fills the total and no second
        // request is made.
        StandIn.server().answer("DetailList", page(20, 1, 20));
        scrollToTheEnd(open());
        assertEquals(1, StandIn.server().requests().size());
    }
}
