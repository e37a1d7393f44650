/*
 * Tests the policy news list and details screens against the StandIn server. page() builds
 * "NewsList" answers whose Total and item range the tests vary. The checks cover the paging fields
 * sent, row texts and the new mark, and the empty view. They also cover loading page 2 on reaching
 * the end, and a pull-down refresh that reloads page 1 in place of the list. The details test
 * checks that "NewsDetail" carries the intent's id and that the web view loads the returned
 * HtmlUrl.
 */
package com.synero.housingsecurity.leaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.PolicyNewsActivity;
import com.synero.housingsecurity.activity.news.PolicyNewsDetailsActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/**
 * Policy news list and details, answered by the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class PolicyNewsTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // Set up before any launch; the waits below then call Screens.frame() on each poll.
        Screens.holdFrames();
    }

    /** The progress dialog is a static of ProgressDialogUtils: close it while its window lives. */
    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /** A NewsList answer with the given total and items numbered from first to last. */
    private static String page(int total, int first, int last) {
        // Example: page(2, 11, 12) gives Total 2 and items Id 11 "政策11" dated 2024-05-11 with
        // IsNew true, then Id 12 "政策12" dated 2024-05-12 with IsNew false. page(0, 1, 0) runs the
        // loop zero times, giving an empty DataSource.
        StringBuilder items = new StringBuilder();
        for (int i = first; i <= last; i++) {
            if (items.length() > 0) {
                items.append(',');
            }
            items.append("{\"Id\":").append(i).append(",\"Title\":\"政策").append(i)
                    .append("\",\"ReleaseTime\":\"2024-05-").append(String.format("%02d", i))
                    .append("\",\"IsNew\":").append(i == first).append(",\"Pictures\":[]}");
        }
        // Total is independent of the items given, so a test can say more news exists than one
        // answer holds.
        return "{\"Total\":" + total + ",\"DataSource\":[" + items + "]}";
    }

    private PolicyNewsActivity launch() {
        return Robolectric.buildActivity(PolicyNewsActivity.class).setup().get();
    }

    @Test
    public void listsNewsAndOpensTheTappedOne() {
        StandIn.server().answer("NewsList", page(2, 11, 12));
        PolicyNewsActivity activity = launch();
        RecyclerView list = Screens.recycler(activity.findViewById(R.id.news_recycler));
        StandIn.idleUntil(() -> {
            Screens.frame();
            return Screens.texts(list).contains("政策12");
        });

        // The first load asks for page 1 with 15 items per page.
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("NewsList").data).getAsJsonObject();
        assertEquals(1, sent.get("PageIndex").getAsInt());
        assertEquals(15, sent.get("PageSize").getAsInt());
        // The first item is new: its row shows the mark, the second row has none.
        View firstRow = list.getChildAt(0);
        assertTrue(Screens.texts(firstRow).containsAll(Arrays.asList("政策11", "2024-05-11", "新")));
        // news_hint holds the mark; it is hidden on the second row, whose IsNew is false.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.news_hint).getVisibility());
        // The empty view stays hidden while there are items.
        assertEquals(View.GONE, activity.findViewById(R.id.no_data_layout).getVisibility());

        // Clicking the second row must start the details screen with that item's Id, 12, as the
        // "id" extra.
        list.getChildAt(1).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PolicyNewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(12, next.getIntExtra("id", -1));
    }

    @Test
    public void showsTheEmptyViewWhenThereIsNoNews() {
        // Total 0 and an empty DataSource.
        StandIn.server().answer("NewsList", page(0, 1, 0));
        PolicyNewsActivity activity = launch();
        StandIn.idleUntil(() -> {
            Screens.frame();
            // The lastRequest check makes the wait end only after the request was sent, so a view
            // shown before loading cannot pass.
            return StandIn.server().lastRequest("NewsList") != null
                    && activity.findViewById(R.id.no_data_layout).getVisibility() == View.VISIBLE;
        });

        // With no news, the list itself is hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.news_recycler).getVisibility());
    }

    @Test
    public void loadsTheNextPageAtTheEndAndStartsOverOnRefresh() {
        // Total 20 with 15 items sent: one full page of 15 leaves 5 more, so reaching the end
        // should ask for page 2.
        StandIn.server().answer("NewsList", page(20, 1, 15));
        PolicyNewsActivity activity = launch();
        RefreshRecyclerView refresh = activity.findViewById(R.id.news_recycler);
        RecyclerView list = Screens.recycler(refresh);
        StandIn.idleUntil(() -> {
            Screens.frame();
            return list.getChildCount() > 0;
        });

        // Scrolling to the end asks for page 2; its 5 rows follow the first 15.
        StandIn.server().answer("NewsList", page(20, 16, 20));
        list.scrollBy(0, 100_000);
        StandIn.idleUntil(() -> {
            Screens.frame();
            // Scrolling again on each poll follows the rows as they are appended, so the last
            // item, "政策20", comes into view.
            list.scrollBy(0, 100_000);
            return Screens.texts(list).contains("政策20");
        });
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("NewsList").data).getAsJsonObject();
        assertEquals(2, sent.get("PageIndex").getAsInt());
        // All 20 of Total are loaded, so the footer reports there is no more.
        assertTrue(Screens.texts(list).contains("没有更多了"));

        // A pull from the top reloads page 1 in place of the list.
        StandIn.server().answer("NewsList", page(1, 30, 30));
        list.scrollToPosition(0);
        // The pull must start from the top, so the wait lasts until the list can no longer scroll
        // up.
        StandIn.idleUntil(() -> {
            Screens.frame();
            return !list.canScrollVertically(-1);
        });
        pullDown(refresh);
        StandIn.idleUntil(() -> {
            Screens.frame();
            return Screens.texts(list).contains("政策30");
        });
        sent = JsonParser.parseString(StandIn.server().lastRequest("NewsList").data).getAsJsonObject();
        assertEquals(1, sent.get("PageIndex").getAsInt());
        // "政策16" came from page 2; its absence shows the refresh replaced the list rather than
        // adding to it.
        assertFalse(Screens.texts(list).contains("政策16"));
        // The refresh indicator has stopped once the reload is done.
        assertFalse(refresh.isRefreshing());
    }

    /** A finger drawn down from the top of the list, far enough to start a refresh. */
    private static void pullDown(View view) {
        // DOWN at y=20, then 12 MOVE events 40 px and 16 ms apart end at y=500 (20 + 12 × 40); the
        // UP is sent at that last point.
        long time = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = 20f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 12; i++) {
            y += 40f;
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 16, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 13 * 16, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void detailsLoadTheNewsPageOfTheId() {
        // The URL points at the server, so the web view is given an address it can load; the test
        // checks the loaded URL, not the page.
        String url = StandIn.server().url() + "/news/11.html";
        StandIn.server().answer("NewsDetail", "{\"HtmlUrl\":\"" + url + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PolicyNewsDetailsActivity.class);
        // Id 11 goes in as the "id" extra and must come back as "Id" in the NewsDetail request.
        intent.putExtra("id", 11);
        PolicyNewsDetailsActivity activity = Robolectric.buildActivity(PolicyNewsDetailsActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.advanced_webview);
        StandIn.idleUntil(() -> {
            Screens.frame();
            return shadowOf(webView).getLastLoadedUrl() != null;
        });

        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("NewsDetail").data).getAsJsonObject();
        assertEquals(11, sent.get("Id").getAsInt());
    }
}
