/*
 * Runs one shared check, showsTheEntry, against two list screens. Each registers a one-entry
 * answer for its action, builds the screen, and waits for the entry's text and time to appear in
 * the screen's list.
 */
package com.synero.housingsecurity.subsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.subsidy.SubsidyProgressActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyReviewActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The subsidy's annual review records and its application progress: each one list of the server's
 * entries.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsidyRecordsTest {

    @Before
    public void setUp() {
        // Settles earlier tests' calls and clears answers before each screen is built.
        StandIn.reset();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    private static void showsTheEntry(Class<? extends Activity> screen, int listId, String action) {
        // Prefixing the text with the action makes the shown entry prove that the screen called
        // its own action and not another's.
        StandIn.server().answer(action, "{\"DataSource\":[{\"Text\":\"" + action + "-已审核\",\"ReleaseTime\":\"2024-05-01 09:00\"}]}");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // The id may name a container, so the first RecyclerView at or under it is used.
        RecyclerView list = SubsidyScreens.recycler(activity.findViewById(listId));
        SubsidyScreens.waitUntil(() -> SubsidyScreens.texts(list).contains(action + "-已审核"));
        assertTrue(SubsidyScreens.texts(list).contains("2024-05-01 09:00"));
        // Both screens' actions are sent to the Allowance service.
        assertEquals("Allowance", StandIn.server().lastRequest(action).service);
    }

    @Test
    public void reviewListsTheAnnualReviewRecords() {
        showsTheEntry(SubsidyReviewActivity.class, R.id.subsidy_review_recycler, "AnnualExamination");
    }

    @Test
    public void progressListsTheApplicationSteps() {
        showsTheEntry(SubsidyProgressActivity.class, R.id.subsidy_progress_recycler, "ProgressList");
    }
}
