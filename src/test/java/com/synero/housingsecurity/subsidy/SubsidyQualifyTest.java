/*
 * Loads two qualification records from the shared local server into SubsidyQualifyActivity and
 * reads the view pager's visible texts. setUp registers the QualificationInformation answer before
 * building the screen. The first test checks the tabs and page content. The second saves the state
 * once the records have arrived and writes it to a Parcel.
 */
package com.synero.housingsecurity.subsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.material.tabs.TabLayout;
import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.subsidy.SubsidyQualifyActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The subsidy qualification: one tab per record, each page showing the record and its family
 * members; the pages' records (with their members) survive the screen's saved state.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsidyQualifyTest {

    /**
     * One record as JSON; the three %s fill, in order, the register number, the applier and the
     * single family member's name, so each record's page can be told apart.
     */
    private static final String RECORD = "{\"RegisterNumber\":\"%s\",\"Applier\":\"%s\",\"AllowanceStandard\":300,"
            + "\"ActualAmount\":250.5,\"IsModelWorker\":\"否\",\"IssueDate\":\"2024-01-01\",\"ExpireDate\":\"2026-12-31\","
            + "\"AnnualExaminationDate\":\"2025-06-30\",\"FamilyMembers\":"
            + "[{\"Name\":\"%s\",\"IdCard\":\"120101199001011234\",\"Relation\":\"配偶\",\"IsAllowancePerson\":\"是\"}]}";

    private ActivityController<SubsidyQualifyActivity> controller;

    @Before
    public void setUp() {
        StandIn.reset();
        // The answer must exist before setup(), which starts the screen and its request.
        StandIn.server().answer("QualificationInformation", "{\"DataSource\":["
                + String.format(RECORD, "SH-1", "张三", "李梅") + "," + String.format(RECORD, "SH-2", "王五", "赵六") + "]}");
        controller = Robolectric.buildActivity(SubsidyQualifyActivity.class).setup();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    private List<String> shown() {
        return SubsidyScreens.texts(controller.get().findViewById(R.id.qualify_viewpager));
    }

    @Test
    public void eachRecordHasItsTabWithTheRecordAndItsMembers() {
        // The answer comes from a background call, so the test waits for the first record's number
        // before reading anything.
        SubsidyScreens.waitUntil(() -> shown().contains("SH-1"));
        assertEquals("Allowance", StandIn.server().lastRequest("QualificationInformation").service);
        TabLayout tabs = controller.get().findViewById(R.id.qualify_tablayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("资格一", tabs.getTabAt(0).getText().toString());
        assertEquals("资格二", tabs.getTabAt(1).getText().toString());
        // Amounts are shown with 元 appended, and AllowanceStandard 300 appears as 300.0, so the
        // screen shows it as a decimal number.
        assertTrue(shown().containsAll(List.of("张三", "300.0元", "250.5元", "李梅", "配偶", "2026-12-31", "2025-06-30")));

        tabs.getTabAt(1).select();
        // Selecting the second tab is followed by a wait, since the page switch and its content
        // settle over frames.
        SubsidyScreens.waitUntil(() -> shown().contains("SH-2"));
        assertTrue(shown().contains("赵六"));
    }

    @Test
    public void savedStateWithTheRecordsAndTheirMembersCanBeWritten() {
        SubsidyScreens.waitUntil(() -> shown().contains("SH-1"));
        Bundle state = new Bundle();
        // Paused and stopped first, following the lifecycle order in which the system saves state.
        controller.pause().stop().saveInstanceState(state);
        Parcel parcel = Parcel.obtain();
        try {
            // Writing the state out is what the system does with it; a record that cannot be
            // serialized throws here.
            state.writeToParcel(parcel, 0);
        } finally {
            parcel.recycle();
        }
    }
}
