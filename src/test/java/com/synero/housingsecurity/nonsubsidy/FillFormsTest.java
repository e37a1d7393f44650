/*
 * Drives three self-fill screens opened with a fileId and an isEdit flag against fixed answers
 * from StandIn's server. Each screen loads its record on start; the tests idle until a loaded
 * value is shown, then either check that the screen is read-only or edit fields. In the edit tests
 * a bad value is refused with a toast, and after correcting it the test reads back the data the
 * confirm request sent. A successful confirm finishes the activity, which is the last thing each
 * edit test waits for.
 */
package com.synero.housingsecurity.nonsubsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.AllowanceActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.MarriageActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ParentActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Self-fill screens opened from the fill menu: marriage, parents and the read-only allowance info.
 */
@RunWith(RobolectricTestRunner.class)
public class FillFormsTest {

    @Before
    public void setUp() {
        Fill.login();
    }

    @After
    public void tearDown() {
        Fill.forget();
    }

    @Test
    public void divorceIsShownCheckedAndSubmitted() {
        // Marriage_Status 2 is shown with the divorced label, and the spouse fields are filled
        // from the answer.
        StandIn.server().answer("GetApplicantMarriageInfo", "{\"Marriage_Self\":1,\"Marriage_Status\":2,"
                + "\"SpouseName\":\"李四\",\"SpouseIdCard\":\"120101199202020027\",\"RegisterTime\":\"2015-01-01\","
                + "\"SAttachment\":[],\"MAttachment\":[{\"AttachmentId\":5,\"Url\":\"http://127.0.0.1/m.jpg\"}]}");
        MarriageActivity marriage = Robolectric.buildActivity(MarriageActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "离异".equals(Fill.text(marriage, R.id.tv_ywpo)));
        assertEquals("李四", Fill.text(marriage, R.id.name2_et));

        EditText idcard = marriage.findViewById(R.id.idcard2_et);
        // Fourteen digits are too short for an ID card number, so confirm is refused with the
        // app's input_idcard_error string.
        idcard.setText("12010119920202");
        Fill.click(marriage, R.id.confrim);
        assertEquals(marriage.getString(R.string.input_idcard_error), ShadowToast.getTextOfLatestToast());

        // The full 18-digit number passes; the confirm answer is registered before the click that
        // needs it.
        idcard.setText("120101199202020027");
        StandIn.server().answer("ConfirmApplicantMarriageInfo", "{}");
        Fill.click(marriage, R.id.confrim);
        JsonObject sent = Fill.sent("ConfirmApplicantMarriageInfo");
        // The confirm sends the loaded status, the fileId extra as File_Id and the spouse name.
        assertEquals(2, sent.get("Marriage_Status").getAsInt());
        assertEquals(7, sent.get("File_Id").getAsInt());
        assertEquals("李四", sent.get("SpouseName").getAsString());
        // A successful confirm closes the screen.
        StandIn.idleUntil(marriage::isFinishing);
    }

    @Test
    public void unmarriedRecordOpensReadOnly() {
        // Marriage_Status 0 maps to the unmarried label.
        StandIn.server().answer("GetApplicantMarriageInfo", "{\"Marriage_Self\":1,\"Marriage_Status\":0}");
        MarriageActivity marriage = Robolectric.buildActivity(MarriageActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", false)).setup().get();
        StandIn.idleUntil(() -> "未婚".equals(Fill.text(marriage, R.id.tv_ywpo)));
        // With isEdit false both the confirm button and the choice group are hidden.
        assertEquals(View.GONE, marriage.findViewById(R.id.confrim).getVisibility());
        assertEquals(View.GONE, marriage.findViewById(R.id.choose_rg).getVisibility());
    }

    @Test
    public void deceasedFatherNeedsANameAndIsSubmitted() {
        // FatherStatus 1 is shown as deceased with the name field filled; MotherStatus 3 is shown
        // as none.
        StandIn.server().answer("GetApplicantParentsInfo",
                "{\"FatherStatus\":1,\"FatherName\":\"张大\",\"MotherStatus\":3}");
        ParentActivity parent = Robolectric.buildActivity(ParentActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", true)).setup().get();
        StandIn.idleUntil(() -> "已故".equals(Fill.text(parent, R.id.tv_ywpo_dad)));
        assertEquals("无", Fill.text(parent, R.id.tv_ywpo_mom));
        EditText name = parent.findViewById(R.id.dad_name_dead_et);
        assertEquals("张大", name.getText().toString());

        // A single space counts as a missing name, so blank-only input is refused too.
        name.setText(" ");
        Fill.click(parent, R.id.confrim);
        assertEquals("请填写父亲姓名", ShadowToast.getTextOfLatestToast());

        name.setText("张大");
        StandIn.server().answer("ConfirmApplicantParentsInfo", "{}");
        Fill.click(parent, R.id.confrim);
        JsonObject sent = Fill.sent("ConfirmApplicantParentsInfo");
        // Both statuses are sent as loaded, together with the father's name.
        assertEquals(1, sent.get("FatherStatus").getAsInt());
        assertEquals(3, sent.get("MotherStatus").getAsInt());
        assertEquals("张大", sent.get("FatherName").getAsString());
        StandIn.idleUntil(parent::isFinishing);
    }

    @Test
    public void allowanceIsShownReadOnly() {
        // One subsistence value and one house record, both only displayed.
        StandIn.server().answer("GetApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo",
                "{\"Lowest_Living\":\"是\",\"Houseinfo\":[{\"Address\":\"和平区劝业场街道1号\",\"Area\":80}]}");
        AllowanceActivity allowance = Robolectric.buildActivity(AllowanceActivity.class,
                new Intent().putExtra("fileId", 7).putExtra("isEdit", false)).setup().get();
        // The load request carries the fileId extra as File_Id.
        assertEquals(7, Fill.sent("GetApplicantHousingAndSubsistenceAllowanceAndDisabilityInfo").get("File_Id").getAsInt());
        StandIn.idleUntil(() -> "是".equals(Fill.text(allowance, R.id.allowance_tv)));
        // The house address only appears after layout has created the list rows.
        assertTrue(Fill.texts(Fill.layout(allowance)).contains("和平区劝业场街道1号"));
        assertEquals(View.GONE, allowance.findViewById(R.id.confrim).getVisibility());
    }
}
