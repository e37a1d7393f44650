/*
 * Covers the rental progress list and the chain its apply button starts. The chain runs
 * ApplyQualificationCheckPermission, then ApplyQualificationPrimaryInfo with the chosen allowance
 * id, then ApplyQualificationNextPage, whose NextPageNo picks the next screen. setUp registers the
 * progress-list and primary-info replies that both tests share, and each test adds its own
 * check-permission and next-page replies before open builds the activity. When the check returns
 * both an old and a new allowance id, a confirm dialog comes first, and no primary-info request is
 * sent until the user confirms.
 */
package com.synero.housingsecurity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalProgressActivity;
import com.synero.housingsecurity.activity.rental.apply.RentalApplyActivity;
import com.synero.housingsecurity.activity.rental.apply.SupplementListActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 2: the rental progress list, and the apply chain (qualification check, primary info, next
 * page) that picks the apply form or the supplement list.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalProgressTest {

    @Before
    public void setUp() {
        StandIn.reset();
        StandIn.server().answer("ProgressList", "{\"DataSource\":[{\"Text\":\"资格审核中\",\"ReleaseTime\":\"2024-05-01\"}]}");
        // B_ID, BT_FILE_ID and BT_REGISTER_NUM come back as the fileId, btId and regNum extras of
        // whichever screen is started.
        StandIn.server().answer("ApplyQualificationPrimaryInfo", "{\"B_ID\":\"F1\",\"BT_FILE_ID\":\"B1\",\"BT_REGISTER_NUM\":\"R1\"}");
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * Builds the screen and checks that the progress row's text is shown, so both tests start with
     * the list loaded.
     */
    private RentalProgressActivity open() {
        RentalProgressActivity activity = Robolectric.buildActivity(RentalProgressActivity.class).setup().get();
        HubViews.shows(activity.findViewById(R.id.rental_progress_recycler), "资格审核中");
        return activity;
    }

    @Test
    public void progressListsTheStepsAndApplyOpensTheFormAtTheServersPage() {
        StandIn.server().answer("ApplyQualificationCheckPermission", "{\"NewAllowanceFileId\":\"A1\"}");
        // NextPageNo 3 must come through as the form's page extra, while the next-page request
        // itself carries PageNo 0.
        StandIn.server().answer("ApplyQualificationNextPage", "{\"NextPageNo\":3,\"ApplyTypeCode\":1}");
        RentalProgressActivity activity = open();
        assertTrue(HubViews.texts(activity.findViewById(R.id.rental_progress_recycler)).contains("2024-05-01"));

        HubViews.click(activity.findViewById(R.id.apply_btn));
        Intent form = HubViews.started(activity, RentalApplyActivity.class);
        assertEquals("F1", form.getStringExtra("fileId"));
        assertEquals("B1", form.getStringExtra("btId"));
        assertEquals("R1", form.getStringExtra("regNum"));
        assertEquals(3, form.getIntExtra("page", -1));
        assertTrue(StandIn.server().lastRequest("ApplyQualificationPrimaryInfo").data.contains("\"AllowanceFileId\":\"A1\""));
        assertTrue(StandIn.server().lastRequest("ApplyQualificationNextPage").data.contains("\"PageNo\":0"));
    }

    /** Differing old and new qualifications: the user is asked, and confirming goes on with the new one. */
    @Test
    public void aNewQualificationIsUsedOnlyAfterTheDialogAndPageSixOpensSupplements() {
        StandIn.server().answer("ApplyQualificationCheckPermission", "{\"OldAllowanceFileId\":\"A0\",\"NewAllowanceFileId\":\"A2\"}");
        // NextPageNo 6 leads to SupplementListActivity instead of the apply form.
        StandIn.server().answer("ApplyQualificationNextPage", "{\"NextPageNo\":6}");
        RentalProgressActivity activity = open();

        HubViews.click(activity.findViewById(R.id.apply_btn));
        HubViews.dialogWith("您是否要使用新的补贴资格进行申请");
        // Until the dialog is answered, the chain stops after the permission check.
        assertNull(StandIn.server().lastRequest("ApplyQualificationPrimaryInfo"));

        HubViews.confirm("您是否要使用新的补贴资格进行申请");
        Intent supplements = HubViews.started(activity, SupplementListActivity.class);
        assertEquals("F1", supplements.getStringExtra("fileId"));
        // Confirming sends the new id A2 rather than the old A0.
        assertTrue(StandIn.server().lastRequest("ApplyQualificationPrimaryInfo").data.contains("\"AllowanceFileId\":\"A2\""));
    }
}
