/*
 * Checks the read-only problem tree of a finished inspection record, record 11. The test primes
 * the history tree and rent-rate answers, launches the screen and waits until the tree is drawn.
 * It then checks the texts shown, the hidden add button and the ids in both request bodies, and
 * confirms that tapping a problem opens its details with that problem's id.
 */
package com.synero.housingsecurity.prowl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.prowl.ProwlProblemDetailsActivity;
import com.synero.housingsecurity.activity.prowl.ProwlProblemListActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The problem tree of a finished inspection record: read only, with its rent collection rate; a
 * problem opens its details.
 */
@RunWith(RobolectricTestRunner.class)
public class ProwlProblemListTest {

    /**
     * Two themes, ids 2 then 1, each with one project; theme 2 holds problems 55 and 56, theme 1
     * holds 57. ProwlProblemListEditTest uses the same tree for the open-record list.
     */
    static final String TREE = "{\"DataSource\":[{\"ExamThemeId\":2,\"ExamThemeName\":\"消防安全\",\"ProjectList\":["
            + "{\"ExamProjectId\":21,\"ExamProjectName\":\"消防通道\",\"ProblemItemList\":["
            + "{\"ProblemItemId\":55,\"ProblemItemText\":\"通道堆放杂物\"},{\"ProblemItemId\":56,\"ProblemItemText\":\"通道上锁\"}]}]},"
            + "{\"ExamThemeId\":1,\"ExamThemeName\":\"环境卫生\",\"ProjectList\":["
            + "{\"ExamProjectId\":11,\"ExamProjectName\":\"楼道卫生\",\"ProblemItemList\":["
            + "{\"ProblemItemId\":57,\"ProblemItemText\":\"楼道有垃圾\"}]}]}]}";

    @Before
    public void setUp() {
        Prowl.login();
    }

    @Test
    public void showsTheTreeAndOpensAProblemsDetails() {
        StandIn.server().answer("GetHisExamRecordQueList", TREE);
        StandIn.server().answer("GetOperatorRentRate", "{\"RentCollectionRate\":\"85.5\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProwlProblemListActivity.class)
                .putExtra("recordId", 11).putExtra("ProjectFileId", "PF-11").putExtra("Role", 2);
        ProwlProblemListActivity activity = Robolectric.buildActivity(ProwlProblemListActivity.class, intent).setup().get();
        View tree = activity.findViewById(R.id.prowl_elv);
        // 楼道有垃圾 is the last leaf, so waiting for it means both themes are drawn.
        Prowl.until(tree, "楼道有垃圾");

        List<String> shown = Prowl.texts(tree);
        assertTrue(shown.toString(), shown.containsAll(List.of("消防安全", "消防通道", "通道堆放杂物", "通道上锁", "环境卫生", "楼道卫生")));
        // No add button on a finished record.
        assertEquals(View.GONE, activity.findViewById(R.id.fab_btn).getVisibility());
        JsonObject sent = JsonParser.parseString(StandIn.server().lastRequest("GetHisExamRecordQueList").data).getAsJsonObject();
        assertEquals(11, sent.get("ExamRecordId").getAsInt());
        assertEquals("w-9", sent.get("UserId").getAsString());
        TextView rate = activity.findViewById(R.id.rental_rate_tv);
        // The rate comes from its own request, so it is waited for separately from the tree.
        StandIn.idleUntil(() -> "85.5%".equals(rate.getText().toString()));
        assertEquals(11, JsonParser.parseString(StandIn.server().lastRequest("GetOperatorRentRate").data)
                .getAsJsonObject().get("ExamRecordId").getAsInt());

        // 通道上锁 is problem 56 in TREE, the id the details intent must carry.
        Prowl.tapText(tree, "通道上锁");
        Intent details = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProwlProblemDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(56, details.getIntExtra("problemItemId", -1));
    }
}
