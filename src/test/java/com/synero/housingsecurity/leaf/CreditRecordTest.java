/*
 * Tests the credit record screen for a user whose id is stored under "user_info_id_key" before
 * launch. The "CreditRecordList" request must carry that id as UserId, and each DataSource item
 * must show its Text and ReleaseTime. A second test makes the first load fail and waits for its
 * toast. It then registers a good answer and calls the list's refresh listener through reflection,
 * checking that a later load still fills the list.
 */
package com.synero.housingsecurity.leaf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.credit.CreditRecordActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

/**
 * The credit record lists the logged-in user's records.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditRecordTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // Written before every launch; the first test reads it back as UserId from the request the
        // screen sends.
        SharedXmlUtil.getInstance().write("user_info_id_key", "U-42");
    }

    /** The progress dialog is a static of ProgressDialogUtils: close it while its window lives. */
    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    @Test
    public void listsTheUsersRecords() {
        StandIn.server().answer("CreditRecordList", "{\"DataSource\":["
                + "{\"Text\":\"按时缴纳租金\",\"ReleaseTime\":\"2024-03-01\"},"
                + "{\"Text\":\"逾期未缴租金\",\"ReleaseTime\":\"2024-04-01\"}]}");
        CreditRecordActivity activity = Robolectric.buildActivity(CreditRecordActivity.class).setup().get();
        // credit_recycler is a RefreshRecyclerView, as the second test shows; Screens.recycler
        // gives the RecyclerView whose row texts are read.
        RecyclerView list = Screens.recycler(activity.findViewById(R.id.credit_recycler));
        StandIn.idleUntil(() -> {
            Screens.frame();
            return Screens.texts(list).contains("逾期未缴租金");
        });

        assertTrue(Screens.texts(list).containsAll(Arrays.asList(
                "按时缴纳租金", "2024-03-01", "逾期未缴租金", "2024-04-01")));
        // The request's data is a JSON string; it is parsed to read UserId, which must equal the
        // id written in setUp.
        assertEquals("U-42", JsonParser.parseString(StandIn.server().lastRequest("CreditRecordList").data)
                .getAsJsonObject().get("UserId").getAsString());
    }

    @Test
    public void refreshAfterAFailedFirstLoadListsTheRecords() throws Exception {
        // Answers with code "500" and a message; the wait below ends only once that message has
        // appeared as the latest toast.
        StandIn.server().fail("CreditRecordList", "500", "服务器错误");
        CreditRecordActivity activity = Robolectric.buildActivity(CreditRecordActivity.class).setup().get();
        StandIn.idleUntil(() -> "服务器错误".equals(ShadowToast.getTextOfLatestToast()));
        // The server is reset before the good answer is registered, so the retry meets the new
        // answer rather than the earlier failure.
        StandIn.server().reset();
        StandIn.server().answer("CreditRecordList", "{\"DataSource\":[{\"Text\":\"按时缴纳租金\",\"ReleaseTime\":\"2024-03-01\"}]}");
        RefreshRecyclerView refresh = activity.findViewById(R.id.credit_recycler);
        // mRefreshListeners is private, so reflection reaches it. Calling the first listener's
        // onRefresh runs the screen's own refresh without drawing a pull gesture. The cast is
        // unchecked.
        Field listeners = RefreshRecyclerView.class.getDeclaredField("mRefreshListeners");
        listeners.setAccessible(true);
        ((List<RefreshRecyclerView.OnRefreshListener>) listeners.get(refresh)).get(0).onRefresh();
        RecyclerView list = Screens.recycler(refresh);
        // The row appearing shows that a failed first load does not stop the refresh from loading
        // and listing records.
        StandIn.idleUntil(() -> {
            Screens.frame();
            return Screens.texts(list).contains("按时缴纳租金");
        });
    }
}
