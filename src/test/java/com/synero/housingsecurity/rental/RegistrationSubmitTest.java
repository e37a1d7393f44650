/*
 * Registers for a project and revokes a registration through RentalMineRegisterActivity and the
 * screens after it, with the StandIn server answering each call by name. Type "0" registers
 * directly: pick a row, confirm, type the SMS code, then accept the success dialog. Type "1" sends
 * the pick as a waiting submission and goes on through RentalPromiseActivity, where the checkbox
 * is refused until 120 s of looper time have passed, and then to the family signature screen. The
 * remaining tests check picking across a loaded second page, an empty or refused option list, and
 * revoking from the detail screen with an SMS code.
 */
package com.synero.housingsecurity.rental;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalMineRegisterActivity;
import com.synero.housingsecurity.activity.rental.RentalMineRegisterDetailActivity;
import com.synero.housingsecurity.activity.rental.RentalPromiseActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.RegistHandWriteActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.view.RefreshRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Registering for a project (with an SMS code, or through the commitment and the family's
 * signatures) and revoking a registration.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationSubmitTest {

    @Before
    public void setUp() {
        Registration.reset();
    }

    @After
    public void tearDown() {
        Registration.tearDown();
    }

    /**
     * Builds a SignUpOptionList answer whose Total is set apart from the rows, so a page can claim
     * more rows than it holds. For example, options(2, "A", "B") gives Total 2 and rows "项目A" and
     * "项目B"; options(0) gives an empty DataSource.
     */
    private static String options(int total, String... ids) {
        StringBuilder rows = new StringBuilder();
        for (String id : ids) {
            // A comma goes before every row except the first, which is found by the builder still
            // being empty.
            rows.append(rows.length() == 0 ? "" : ",").append("{\"ProjectId\":\"").append(id)
                    .append("\",\"ProjectName\":\"项目").append(id).append("\",\"HouseType\":\"一居室\"}");
        }
        return "{\"Total\":" + total + ",\"DataSource\":[" + rows + "]}";
    }

    /**
     * Opens "my registration" for batch B1 with the given register type, which picks the path
     * taken after confirming.
     */
    private static RentalMineRegisterActivity mine(String registerType) {
        Intent intent = new Intent().putExtra("batchId", "B1").putExtra("registerType", registerType);
        intent.setClassName("com.synero.housingsecurity", RentalMineRegisterActivity.class.getName());
        return Robolectric.buildActivity(RentalMineRegisterActivity.class, intent).setup().get();
    }

    @Test
    public void typeZeroRegistersWithTheSmsCode() {
        // Every call that this path makes is answered before the screen is built.
        StandIn.server().answer("SignUpOptionList", options(2, "A", "B"));
        StandIn.server().answer("SignUpCheckPermission", "{}");
        StandIn.server().answer("SendMessage", "{}");
        StandIn.server().answer("SignUpSubmission", "{}");
        RentalMineRegisterActivity mine = mine("0");
        Registration.until(mine, "项目B");
        Registration.tapText(mine, "项目B");
        Registration.click(mine.findViewById(R.id.confrim_btn));

        // Types 1234 into the SMS code boxes and presses OK, which sends the submission.
        Registration.enterCode("1234");
        Registration.dialogWith("登记成功！").findViewById(R.id.bt_ok).performClick();
        String sent = StandIn.server().lastRequest("SignUpSubmission").data;
        // B is the tapped row, so the selection must follow the tap and not the first row.
        assertTrue(sent, sent.contains("\"VerificationCode\":\"1234\"") && sent.contains("\"SelectedProjectId\":\"B\""));
        // Type "2" marks the SMS for a registration; the revocation test expects "3".
        assertTrue(StandIn.server().lastRequest("SendMessage").data.contains("\"Type\":\"2\""));
        assertTrue(mine.isFinishing());
    }

    /**
     * The screen sets refresh mode 0, so no gesture loads more: the listener it added is called
     * directly.
     */
    private static void loadMore(RefreshRecyclerView list) {
        try {
            // The listener list is private to RefreshRecyclerView, so it is read through
            // reflection.
            java.lang.reflect.Field field = RefreshRecyclerView.class.getDeclaredField("mRefreshListeners");
            field.setAccessible(true);
            for (Object listener : (java.util.List<?>) field.get(list)) {
                ((RefreshRecyclerView.OnRefreshListener) listener).onLoadMore();
            }
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test instead of skipping the load-more.
            throw new AssertionError(e);
        }
    }

    /**
     * Nothing picked is refused; after a load-more, a row of the second page picks that row's
     * project (not the row at that index of the current page).
     */
    @Test
    public void pickingChecks() {
        // Total 3 with only two rows tells the screen that another page exists.
        StandIn.server().answer("SignUpOptionList", options(3, "A", "B"));
        RentalMineRegisterActivity mine = mine("1");
        Registration.until(mine, "项目B");
        Registration.click(mine.findViewById(R.id.confrim_btn));
        // Confirming with nothing picked is refused with a toast and sends nothing.
        assertEquals("选项不能为空！", ShadowToast.getTextOfLatestToast());

        StandIn.server().answer("SignUpOptionList", options(3, "C"));
        StandIn.server().answer("SignUpCheckPermission", "{}");
        StandIn.server().answer("SignUpSubmissionWating", "{\"PrhProjectId\":\"C\"}");
        // The second page adds C after A and B, so C is row 2 of the whole list but row 0 of its
        // page. Picking it must send C and not A.
        loadMore(mine.findViewById(R.id.rental_register_recycler));
        Registration.until(mine, "项目C");
        Registration.tapText(mine, "项目C");
        Registration.click(mine.findViewById(R.id.confrim_btn));
        // The intent is taken from the queue so that only the request below is checked.
        Registration.started(mine, RentalPromiseActivity.class);
        assertTrue(StandIn.server().lastRequest("SignUpSubmissionWating").data.contains("\"SelectedProjectId\":\"C\""));
    }

    /** An empty list closes the screen; a refusal (code 4200) shows the server's reason and closes. */
    @Test
    public void optionListRefusals() {
        // Total 0 with no rows makes the screen show "数据错误" and close, without any dialog.
        StandIn.server().answer("SignUpOptionList", options(0));
        RentalMineRegisterActivity empty = mine("0");
        StandIn.idleUntil(empty::isFinishing);
        assertEquals("数据错误", ShadowToast.getTextOfLatestToast());

        StandIn.server().fail("SignUpOptionList", "4200", "您不符合本批次登记条件");
        RentalMineRegisterActivity refused = mine("0");
        Registration.dialogWith("您不符合本批次登记条件").findViewById(R.id.bt_ok).performClick();
        // The screen closes only once the dialog's OK button is pressed.
        assertTrue(refused.isFinishing());
    }

    @Test
    public void otherTypesGoThroughTheCommitmentToTheSignatures() {
        StandIn.server().answer("SignUpOptionList", options(1, "A"));
        StandIn.server().answer("SignUpCheckPermission", "{}");
        // Besides the project id, this answer carries the batch and project names shown on the
        // commitment and the family members shown for signing.
        StandIn.server().answer("SignUpSubmissionWating", "{\"BatchName\":\"第一批\",\"ProjectName\":\"阳光家园\",\"Integral\":\"85\","
                + "\"PrhProjectId\":\"P1\",\"FamilySignatureList\":[{\"SignatureId\":\"S1\",\"Name\":\"张三\"},{\"SignatureId\":\"S2\",\"Name\":\"李四\"}]}");
        RentalMineRegisterActivity mine = mine("1");
        Registration.until(mine, "项目A");
        Registration.tapText(mine, "项目A");
        Registration.click(mine.findViewById(R.id.confrim_btn));
        Intent toPromise = Registration.started(mine, RentalPromiseActivity.class);
        // The PrhProjectId of the submission answer becomes the projectId extra.
        assertEquals("P1", toPromise.getStringExtra("projectId"));

        RentalPromiseActivity promise = Robolectric.buildActivity(RentalPromiseActivity.class, toPromise).setup().get();
        // The batch name and project name are shown joined with no space.
        assertTrue(Registration.texts(Registration.layout(promise)).contains("第一批阳光家园"));
        CheckBox read = promise.findViewById(R.id.statemen_cb);
        // A tap before 120 s have passed is undone, so the box stays unchecked and a toast
        // explains why.
        read.performClick();
        assertFalse(read.isChecked());
        assertEquals("请仔细阅读文件120秒之后再点击", ShadowToast.getTextOfLatestToast());
        Registration.click(promise.findViewById(R.id.confrim_btn));
        // Confirming while the box is unchecked is refused.
        assertEquals("请勾选我已阅读完毕并遵守以上承诺或协议", ShadowToast.getTextOfLatestToast());
        // Moves the looper clock 121 s ahead, just past the 120 s wait, so the checkbox can now be
        // checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(121));
        read.performClick();
        assertTrue(read.isChecked());
        Registration.click(promise.findViewById(R.id.confrim_btn));
        Intent toSign = Registration.started(promise, RegistHandWriteActivity.class);
        // The batchId from the intent that opened "my registration" reaches the signature screen.
        assertEquals("B1", toSign.getStringExtra("batchId"));

        RegistHandWriteActivity sign = Robolectric.buildActivity(RegistHandWriteActivity.class, toSign).setup().get();
        // The signature screen shows the first family member of the submission answer.
        assertEquals("张三", ((TextView) sign.findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void detailRevokesWithTheSmsCode() {
        // IsRevocable true offers the revoke button, and RegisterType "1" decides which parts of
        // the detail are shown.
        StandIn.server().answer("SignUpMyDetail", "{\"RegisterType\":\"1\",\"TotalIntegral\":\"85\",\"IsRevocable\":true,"
                + "\"ProjectName\":\"阳光家园\",\"HouseType\":\"一居室\",\"SignUpDate\":\"2024-05-02\",\"BatchName\":\"第一批\"}");
        StandIn.server().answer("SignUpIsCertificationValid", "{\"IsValid\":true}");
        StandIn.server().answer("SendMessage", "{}");
        StandIn.server().answer("SignUpRevocation", "{}");
        Intent intent = new Intent().putExtra("batchId", "B1");
        intent.setClassName("com.synero.housingsecurity", RentalMineRegisterDetailActivity.class.getName());
        RentalMineRegisterDetailActivity detail = Robolectric.buildActivity(RentalMineRegisterDetailActivity.class, intent).setup().get();
        Registration.until(detail, "85");
        // With this answer the view with this id is visible.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.lunhou_ll).getVisibility());
        Registration.click(detail.findViewById(R.id.revoke_btn));

        // Types 4321 into the SMS code dialog, which sends the revocation.
        Registration.enterCode("4321");
        Registration.dialogWith("撤销成功！").findViewById(R.id.bt_ok).performClick();
        assertTrue(StandIn.server().lastRequest("SignUpRevocation").data.contains("\"VerificationCode\":\"4321\""));
        assertTrue(StandIn.server().lastRequest("SendMessage").data.contains("\"Type\":\"3\""));
        // The detail screen closes after the success dialog's OK button is pressed.
        assertTrue(detail.isFinishing());
    }
}
