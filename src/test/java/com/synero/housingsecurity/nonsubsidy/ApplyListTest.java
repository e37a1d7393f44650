/*
 * Opens the application list for one business id and checks where its rows and its add button
 * lead. Each test logs in through Fill, answers GetUserApplyHandleList, builds the activity with a
 * bizId extra, then idles until a status text of the answered rows is laid out before clicking.
 * Clicks go through Fill.click to get past the tap guards, and Fill.started consumes each started
 * intent, so the next check sees the next start. Fill.forget in the after hook drops broadcast
 * receivers, so the refresh test's screen does not hear later tests.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ApplyListActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.MenuApplyActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.MenuFillActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The application list of one business: rows open the self-fill or the processing menu by their
 * status; the add button opens a new self-fill or shows why none can be made.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyListTest {

    /**
     * Two rows shared by the tests: file 7 with status 3 and file 8 with status 5; the first test
     * shows that status 3 opens the fill menu and status 5 the processing menu.
     */
    static final String ROWS = "\"RecordCount\":\"2\",\"UserApplys\":["
            + "{\"File_ID\":7,\"ApplyName\":\"公租房申请\",\"ApplyStatus\":\"3\",\"ApplyStatusText\":\"填报中\"},"
            + "{\"File_ID\":8,\"ApplyName\":\"公租房申请\",\"ApplyStatus\":\"5\",\"ApplyStatusText\":\"审核中\"}]";

    @Before
    public void setUp() {
        Fill.login();
    }

    @After
    public void tearDown() {
        Fill.forget();
    }

    @Test
    public void rowsOpenTheMenuOfTheirStatus() {
        // IsNewApply 1 lets the add button open a new self-fill.
        StandIn.server().answer("GetUserApplyHandleList", "{\"IsNewApply\":1," + ROWS + "}");
        ApplyListActivity list = Robolectric.buildActivity(ApplyListActivity.class,
                new Intent().putExtra("bizId", 47)).setup().get();
        // The bizId extra is sent as ControlType, 47 here.
        assertEquals(47, Fill.sent("GetUserApplyHandleList").get("ControlType").getAsInt());
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(list)).contains("审核中"));

        RecyclerView rows = Fill.recycler(list.findViewById(R.id.apply_rv));
        Fill.click(rows.findViewHolderForAdapterPosition(0).itemView);
        // The fill menu receives both the row's file id and the business id.
        Intent fill = Fill.started(list, MenuFillActivity.class);
        assertEquals(7, fill.getIntExtra("fileId", -1));
        assertEquals(47, fill.getIntExtra("bizId", -1));
        Fill.click(rows.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(8, Fill.started(list, MenuApplyActivity.class).getIntExtra("fileId", -1));

        Fill.click(list, R.id.add_btn);
        // A new application has no file yet, so fileId 0 is passed.
        assertEquals(0, Fill.started(list, MenuFillActivity.class).getIntExtra("fileId", -1));
    }

    @Test
    public void addShowsTheMemoWhenNoNewApplicationIsAllowed() {
        // IsNewApply 0 makes the add button toast NoApplyMemo instead of opening a screen.
        StandIn.server().answer("GetUserApplyHandleList", "{\"IsNewApply\":0,\"NoApplyMemo\":\"本年度申请已结束\"," + ROWS + "}");
        ApplyListActivity list = Robolectric.buildActivity(ApplyListActivity.class,
                new Intent().putExtra("bizId", 27)).setup().get();
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(list)).contains("审核中"));
        Fill.click(list, R.id.add_btn);
        assertEquals("本年度申请已结束", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void refreshAfterAFailedFirstLoadShowsTheRows() {
        StandIn.server().fail("GetUserApplyHandleList", "500", "查询失败");
        ApplyListActivity list = Robolectric.buildActivity(ApplyListActivity.class,
                new Intent().putExtra("bizId", 47)).setup().get();
        StandIn.idleUntil(() -> "查询失败".equals(ShadowToast.getTextOfLatestToast()));
        // Drops the registered failure before answering with rows.
        StandIn.server().reset();
        StandIn.server().answer("GetUserApplyHandleList", "{\"IsNewApply\":1," + ROWS + "}");
        // The REFRSH_List local broadcast makes the list load again; the rows appearing shows that
        // the failed first load does not block a reload.
        LocalBroadcastManager.getInstance(list).sendBroadcast(new Intent(ApplyListActivity.REFRSH_List));
        StandIn.idleUntil(() -> Fill.texts(Fill.layout(list)).contains("审核中"));
    }
}
