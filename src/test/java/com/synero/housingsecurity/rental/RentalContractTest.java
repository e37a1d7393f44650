/*
 * Drives the contract, rent-details, previous-registrations and application-history screens under
 * Robolectric. Before each screen is built, a JSON reply is registered per server action with
 * StandIn, and the rendered text is then read back through HubViews. StandIn is reset before each
 * test so replies and recorded requests from one test do not reach the next. The paging tests
 * register the next page's reply before scrolling and then check the PageIndex in the last
 * recorded request for that action, so the reply must be in place before the scroll triggers the
 * load.
 */
package com.synero.housingsecurity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.BatchApplyInformActivity;
import com.synero.housingsecurity.activity.rental.RentalContractActivity;
import com.synero.housingsecurity.activity.rental.RentalDetailsActivity;
import com.synero.housingsecurity.activity.rental.RentalPreviousActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Job 4: the lease contract, the rent details (pages of 20 under a header row), the previous
 * registrations and the application history (pages of 20 from page 1).
 */
@RunWith(RobolectricTestRunner.class)
public class RentalContractTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @After
    public void tearDown() {
        // The progress dialog is reached through a static call, so dismissing it here keeps a
        // dialog left open by a loading screen from outliving the test.
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * Formats each index from from to to, inclusive, into format and joins the items with commas
     * between them only. For example, rows(21, 21, row) gives a one-element array holding row 21,
     * and from greater than to gives an empty array.
     */
    private static String rows(int from, int to, String format) {
        StringBuilder json = new StringBuilder("[");
        for (int i = from; i <= to; i++) {
            json.append(i > from ? "," : "").append(String.format(format, i));
        }
        return json.append("]").toString();
    }

    /**
     * Finds the RecyclerView under the view with this id and passes it through HubViews.shows with
     * text, so the first page is displayed before the caller reads or scrolls the list.
     */
    private static RecyclerView list(Activity activity, int id, String text) {
        RecyclerView list = HubViews.recycler(activity.findViewById(id));
        HubViews.shows(list, text);
        return list;
    }

    /** Scrolls to the end and waits for the request of the given page. */
    private static void nextPage(RecyclerView list, String action, int page) {
        // Each pass scrolls far past the end so the list's load-more fires even if rows were added
        // since the previous pass. The condition holds only once a request for this action carries
        // the wanted PageIndex.
        HubViews.until(() -> {
            list.scrollBy(0, 100_000);
            return StandIn.server().lastRequest(action).data.contains("\"PageIndex\":" + page);
        });
    }

    @Test
    public void contractShowsItsTermsAndPreviousListsTheRegistrations() {
        // Rent and DepositBalance arrive as numbers, and the check below expects one decimal and
        // the 元 suffix, so 800 must appear as 800.0元.
        StandIn.server().answer("ContractInformation", "{\"ContractNumber\":\"HT01\",\"LeaseProject\":\"阳光家园\",\"Rent\":800,"
                + "\"DepositBalance\":1600,\"PhoneNumber\":\"010-12345678\"}");
        RentalContractActivity contract = Robolectric.buildActivity(RentalContractActivity.class).setup().get();
        View content = contract.findViewById(R.id.content);
        HubViews.shows(content, "HT01");
        assertTrue(HubViews.texts(content).containsAll(List.of("阳光家园", "800.0元", "1600.0元", "010-12345678")));

        // One record with Total 1, so the previous-registrations list needs no second page.
        StandIn.server().answer("SignUpRecordList", "{\"Total\":1,\"DataSource\":[{\"ProjectName\":\"阳光家园\","
                + "\"BatchName\":\"2024年第一批\",\"StatusDescription\":\"已登记\",\"CreationTime\":\"2024-01-02\"}]}");
        RentalPreviousActivity previous = Robolectric.buildActivity(RentalPreviousActivity.class).setup().get();
        assertTrue(HubViews.texts(list(previous, R.id.rental_previous_recycler, "2024年第一批")).contains("已登记"));
    }

    @Test
    public void contentIsHiddenWithoutAContract() {
        // An empty object carries no contract fields, and the check expects the content view to
        // end up GONE.
        StandIn.server().answer("ContractInformation", "{}");
        RentalContractActivity contract = Robolectric.buildActivity(RentalContractActivity.class).setup().get();
        HubViews.until(() -> contract.findViewById(R.id.content).getVisibility() == View.GONE);
    }

    /** The header row is not a rent row: with a total of 21, row 21 is still asked for. */
    @Test
    public void detailsLoadPagesUntilTheTotalNotCountingTheHeader() {
        // %1$02d pads the index to two digits, so row 1 has PaymentDate M01 and row 21 has M21.
        String row = "{\"PaymentDate\":\"M%1$02d\",\"Amount\":500,\"Status\":\"已缴\"}";
        StandIn.server().answer("RentList", "{\"Total\":21,\"DataSource\":" + rows(1, 20, row) + "}");
        RentalDetailsActivity activity = Robolectric.buildActivity(RentalDetailsActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.rental_details_recycler, "M01");
        List<String> first = HubViews.texts(list);
        // The first three texts are the header row's column titles, so the first rent row starts
        // at index 3, with Amount 500 shown to two decimals.
        assertEquals(List.of("月份", "金额", "状态", "M01", "500.00", "已缴"), first.subList(0, 6));

        // Registered before the scroll, so the page 2 request that the scroll triggers gets row
        // 21.
        StandIn.server().answer("RentList", "{\"Total\":21,\"DataSource\":" + rows(21, 21, row) + "}");
        nextPage(list, "RentList", 2);
        // Scrolls again on each pass so the newly added row 21 is brought into view before its
        // text is looked for.
        HubViews.until(() -> {
            list.scrollBy(0, 100_000);
            return HubViews.texts(list).contains("M21");
        });
        // 21 rent rows plus the header row make 22, and the adapter is expected to hold one item
        // beyond that, 23 in all.
        assertEquals(22 + 1, list.getAdapter().getItemCount());
    }

    /** The first page asked for is 1, so the first load-more asks for page 2, not page 1 again. */
    @Test
    public void applicationHistoryStartsAtPageOne() {
        // DetailInfo D%1$d gives D1 to D25, the texts the checks look for; dates run from
        // 2024-01-01.
        String row = "{\"SutmitDate\":\"2024-01-%1$02d\",\"ApplyType\":\"公租房\",\"ApplyState\":\"受理\",\"DetailInfo\":\"D%1$d\"}";
        // Total arrives here as the string "25", unlike the numeric totals of the other lists.
        StandIn.server().answer("GetH5ApplicationHistory", "{\"Total\":\"25\",\"ApplicationHistoryList\":" + rows(1, 20, row) + "}");
        BatchApplyInformActivity activity = Robolectric.buildActivity(BatchApplyInformActivity.class).setup().get();
        RecyclerView list = list(activity, R.id.inform_recycler, "D1");
        // The first load must ask for PageIndex 1, so this screen's paging counts from 1.
        assertTrue(StandIn.server().lastRequest("GetH5ApplicationHistory").data.contains("\"PageIndex\":1"));

        // Page 2 holds rows 21 to 25, the last five of the total of 25.
        StandIn.server().answer("GetH5ApplicationHistory", "{\"Total\":\"25\",\"ApplicationHistoryList\":" + rows(21, 25, row) + "}");
        nextPage(list, "GetH5ApplicationHistory", 2);
        HubViews.until(() -> {
            list.scrollBy(0, 100_000);
            return HubViews.texts(list).contains("D25");
        });
        assertFalse(HubViews.texts(list).contains("D26"));
    }
}
