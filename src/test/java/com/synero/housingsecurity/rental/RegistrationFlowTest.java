/*
 * Drives the rental registration screens in Robolectric against the StandIn server, whose answers
 * are keyed by call name and must be set before the screen that makes the call is built or tapped.
 * The main test chains the screens: each started intent is taken with Registration.started and
 * used to build the next activity. Extras such as batchId and registerType are therefore checked
 * as they pass from the batches through the declaration, the project list and a project's detail
 * to "my registration". The other tests cover an empty or missing batch list, a declaration with
 * nothing after its break, and the older project list screen.
 */
package com.synero.housingsecurity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalBatchActivity;
import com.synero.housingsecurity.activity.rental.RentalMineRegisterActivity;
import com.synero.housingsecurity.activity.rental.RentalRegisterDeclareActivity;
import com.synero.housingsecurity.activity.rental.RentalRegistrationActivity;
import com.synero.housingsecurity.activity.rental.RentalRegistrationNewActivity;
import com.synero.housingsecurity.activity.rental.SignUpDetailActivity;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Registration, from the batches through the declaration to the project list, a project's
 * detail and "my registration".
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationFlowTest {

    /**
     * One project with two house types. The list screen must sum them: 3 + 2 rooms gives "总房源数：5",
     * and 5 + 1 sign-ups gives "总登记人数：6".
     */
    private static final String PROJECTS = "{\"DataSource\":[{\"ProjectName\":\"阳光家园\",\"Content\":["
            + "{\"HouseType\":\"一居室\",\"ResourceCount\":\"3\",\"SignUpCount\":\"5\",\"PrhProjectId\":\"P1\"},"
            + "{\"HouseType\":\"两居室\",\"ResourceCount\":\"2\",\"SignUpCount\":\"1\",\"PrhProjectId\":\"P2\"}]}]}";

    @Before
    public void setUp() {
        // StandIn answers and the tap guards are static and outlive a test, so each test starts
        // from a clean state.
        Registration.reset();
    }

    @After
    public void tearDown() {
        Registration.tearDown();
    }

    @Test
    public void batchDeclarationProjectsAndMine() {
        StandIn.server().answer("SignUpBatchList", "{\"DataSource\":[{\"BatchId\":\"B1\",\"BatchName\":\"2024年第一批\","
                + "\"StartTime\":\"2024-05-01\",\"EndTime\":\"2024-05-31\",\"RegisterType\":\"1\",\"RegisterTypeName\":\"积分\"}]}");
        RentalBatchActivity batch = Robolectric.buildActivity(RentalBatchActivity.class).setup().get();
        // Waits for the answer to arrive and for the list row to be laid out; tapping before that
        // would find no row.
        Registration.until(batch, "2024年第一批");
        Registration.tapText(batch, "2024年第一批");
        // BatchId and RegisterType of the tapped row travel on as the batchId and registerType
        // extras.
        Intent toDeclare = Registration.started(batch, RentalRegisterDeclareActivity.class);
        assertEquals("B1", toDeclare.getStringExtra("batchId"));
        assertEquals("1", toDeclare.getStringExtra("registerType"));

        StandIn.server().answer("SignUpDeclaration", "{\"Declaration\":\"请如实登记<br/>2024-05-01至2024-05-31\"}");
        RentalRegisterDeclareActivity declare = Robolectric.buildActivity(RentalRegisterDeclareActivity.class, toDeclare).setup().get();
        Registration.until(declare, "2024-05-01至2024-05-31");
        // The text before the break must end with its own line break, and the time after it is the
        // text awaited above.
        assertTrue(Registration.texts(Registration.layout(declare)).contains("请如实登记\n"));
        // The declaration request carries the batch id from the intent extra.
        assertTrue(StandIn.server().lastRequest("SignUpDeclaration").data.contains("\"BatchId\":\"B1\""));
        Registration.click(declare.findViewById(R.id.confrim_btn));
        Intent toProjects = Registration.started(declare, RentalRegistrationNewActivity.class);
        // The declaration screen closes once it opens the project list, so going back does not
        // return to it.
        assertTrue(declare.isFinishing());

        StandIn.server().answer("SignUpProjectList", PROJECTS);
        RentalRegistrationNewActivity projects = Robolectric.buildActivity(RentalRegistrationNewActivity.class, toProjects).setup().get();
        Registration.until(projects, "两居室");
        String shown = Registration.texts(Registration.layout(projects));
        // The screen texts are passed as the message, so a failing check prints what was shown.
        assertTrue(shown, shown.contains("总房源数：5") && shown.contains("总登记人数：6") && shown.contains("房源数：2"));
        Registration.tapText(projects, "两居室");
        Intent toDetail = Registration.started(projects, SignUpDetailActivity.class);
        // P2 belongs to the second row, the one tapped, not the first.
        assertEquals("P2", toDetail.getStringExtra("prhProjectId"));
        assertEquals("1", toDetail.getStringExtra("registerType"));

        StandIn.server().answer("SignUpProjectDetail", "{\"ProjectName\":\"阳光家园\",\"HouseType\":\"两居室\",\"BatchName\":\"2024年第一批\","
                + "\"ResourceCount\":\"2\",\"IntegralGroupList\":[{\"Integral\":\"85\",\"PeopleNumber\":3}]}");
        SignUpDetailActivity detail = Robolectric.buildActivity(SignUpDetailActivity.class, toDetail).setup().get();
        // The integral 85 shows with the 分 suffix.
        Registration.until(detail, "85分");
        assertEquals(View.GONE, detail.findViewById(R.id.fzyh_rv).getVisibility());

        // The tap gets a SignUpMyDetail answer of JSON null, and with it still opens
        // RentalMineRegisterActivity.
        StandIn.server().answer("SignUpMyDetail", "null");
        // The project list activity is still alive after the detail was built, so it can be tapped
        // again.
        Registration.click(projects.findViewById(R.id.top_mine_register));
        Intent toMine = Registration.started(projects, RentalMineRegisterActivity.class);
        // Both extras are the ones the batch screen passed down through the declaration.
        assertEquals("B1", toMine.getStringExtra("batchId"));
        assertEquals("1", toMine.getStringExtra("registerType"));
    }

    @Test
    public void emptyBatchesSayRegistrationHasNotStarted() {
        StandIn.server().answer("SignUpBatchList", "{\"DataSource\":[]}");
        Robolectric.buildActivity(RentalBatchActivity.class).setup();
        Registration.dialogWith("本次登记尚未开始");
    }

    /** An answer without a batch list reads as an empty one. */
    @Test
    public void noBatchListSaysRegistrationHasNotStarted() {
        StandIn.server().answer("SignUpBatchList", "{}");
        Robolectric.buildActivity(RentalBatchActivity.class).setup();
        Registration.dialogWith("本次登记尚未开始");
    }

    /** A declaration that ends with its break shows its text and an empty time. */
    @Test
    public void declarationEndingWithItsBreakShows() {
        StandIn.server().answer("SignUpDeclaration", "{\"Declaration\":\"请如实登记<br/>\"}");
        RentalRegisterDeclareActivity declare = Robolectric.buildActivity(RentalRegisterDeclareActivity.class).setup().get();
        Registration.until(declare, "请如实登记");
    }

    /** The older project list passes the register type on too, which the registration screen needs. */
    @Test
    public void olderListPassesTheRegisterTypeToMine() {
        StandIn.server().answer("SignUpProjectList", PROJECTS);
        StandIn.server().answer("SignUpMyDetail", "null");
        // registerType "0" differs from the "1" used elsewhere, so the check shows that the value
        // is passed on and is not a default.
        Intent intent = new Intent().putExtra("batchId", "B1").putExtra("registerType", "0");
        intent.setClassName("com.synero.housingsecurity", RentalRegistrationActivity.class.getName());
        RentalRegistrationActivity old = Robolectric.buildActivity(RentalRegistrationActivity.class, intent).setup().get();
        Registration.until(old, "阳光家园");
        Registration.click(old.findViewById(R.id.top_mine_register));
        Intent toMine = Registration.started(old, RentalMineRegisterActivity.class);
        assertEquals("0", toMine.getStringExtra("registerType"));
    }
}
