/*
 * Taps the apply cell of LessorActivity's grid and follows the chain of server actions it starts.
 * Each test checks which screen then opens and with which extras, or which toast or dialog comes
 * up instead. Each test answers ApplicationType first: type "0" then asks Progress, and other
 * types ask LesseeGetInfo. tapApply clears the toast and the tap guard before every tap, so
 * several taps in one test each count, and nextStarted takes each started intent off the queue in
 * turn.
 */
package com.synero.housingsecurity.lessor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.lessors.LessorActivity;
import com.synero.housingsecurity.activity.lessors.LessorApplyActivity;
import com.synero.housingsecurity.activity.lessors.LessorSupplyListActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * The lessor menu's apply cell: the application type, then the latest application's status (type
 * "0") or the lessee information (other types), decide between a new application, a toast, the
 * re-apply dialog, the wizard and the supplement list.
 */
@RunWith(RobolectricTestRunner.class)
public class LessorMenuTest {

    private LessorActivity menu;

    @Before
    public void setUp() {
        StandIn.reset();
        // Written before the menu is built, so the menu starts with the flag already set.
        SharedXmlUtil.getInstance().write("is_permission", true);
        menu = Robolectric.buildActivity(LessorActivity.class).setup().get();
    }

    private void tapApply() {
        ShadowToast.reset();
        LessorScreens.resetClickGuard();
        GridView grid = menu.findViewById(R.id.grid_reycler);
        // Position 1 with id 1 is the apply cell. No item view is passed, only the position and
        // id.
        grid.performItemClick(null, 1, 1);
    }

    /**
     * The chain runs asynchronously, so the method waits for a start, then takes it off the queue
     * so the next call sees only a later start.
     */
    private Intent nextStarted() {
        LessorScreens.waitUntil(() -> shadowOf(menu).peekNextStartedActivity() != null);
        return shadowOf(menu).getNextStartedActivity();
    }

    private void assertOpens(Class<?> screen, String applicationId, String applicationType) {
        Intent intent = nextStarted();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(applicationId, intent.getStringExtra("applicationId"));
        assertEquals(applicationType, intent.getStringExtra("applicationType"));
    }

    /**
     * Each call answers Progress with a one-row list of the given status. It then asserts that
     * only a toast followed and no screen was started.
     */
    private void toastAfterApply(String status, String expected) {
        StandIn.server().answer("Progress", "{\"DataSource\":[{\"ApplicationId\":\"A0\",\"Status\":\"" + status + "\"}]}");
        tapApply();
        LessorScreens.waitUntil(() -> expected.equals(LessorScreens.toast()));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void applyCellCreatesAnApplicationAndOpensTheWizard() {
        StandIn.server().answer("ApplicationType", "{\"ApplicationType\":\"0\"}");
        // An empty Progress list is the case that leads to CreateApplication.
        StandIn.server().answer("Progress", "{\"DataSource\":[]}");
        StandIn.server().answer("CreateApplication", "{\"ApplicationId\":\"A1\"}");

        tapApply();

        assertOpens(LessorApplyActivity.class, "A1", "0");
        // Checks the exact order and the exact set: type, then progress, then create, with nothing
        // else sent.
        assertEquals(Arrays.asList("ApplicationType", "Progress", "CreateApplication"),
                StandIn.server().requests().stream().map(r -> r.action).collect(Collectors.toList()));
        assertEquals("Lessor", StandIn.server().lastRequest("CreateApplication").service);
        // The loading dialog the chain showed is closed by the time the wizard opens.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void statusOfTheLatestApplicationDecidesTheNextStep() {
        StandIn.server().answer("ApplicationType", "{\"ApplicationType\":\"0\"}");
        StandIn.server().answer("CreateApplication", "{\"ApplicationId\":\"A1\"}");

        // Statuses 1, 4 and 5 each stop at their own toast.
        toastAfterApply("1", "已申请");
        toastAfterApply("4", "等待承租人提交材料");
        toastAfterApply("5", "等待承租人补件");

        // Refused: only a confirmed re-apply creates the application again.
        StandIn.server().answer("Progress", "{\"DataSource\":[{\"Status\":\"6\"}]}");
        tapApply();
        LessorScreens.waitUntil(() -> "审核不通过，您是否要重新申请？".equals(LessorScreens.dialogMessage()));
        // While the dialog is up, no CreateApplication request has been sent.
        assertNull(StandIn.server().lastRequest("CreateApplication"));
        LessorScreens.confirmDialog();
        // A1 comes from the CreateApplication answer, sent only after the confirm.
        assertOpens(LessorApplyActivity.class, "A1", "0");

        // Status 3 asks for supplements.
        StandIn.server().answer("Progress", "{\"DataSource\":[{\"Status\":\"3\"}]}");
        tapApply();
        // Without a new create, status 3 opens the supplement list with A1 and type "0".
        assertOpens(LessorSupplyListActivity.class, "A1", "0");
    }

    @Test
    public void otherTypesAreRoutedByTheLesseeInformation() {
        // Type "1" routes by LesseeGetInfo, and the Progress check below shows Progress is never
        // asked.
        StandIn.server().answer("ApplicationType", "{\"ApplicationType\":\"1\"}");
        StandIn.server().answer("LesseeGetInfo", "{\"Status\":\"5\",\"ApplicationId\":\"B2\"}");
        tapApply();
        // Status 5 opens the supplement list with the application id from LesseeGetInfo, B2.
        assertOpens(LessorSupplyListActivity.class, "B2", "1");
        assertNull(StandIn.server().lastRequest("Progress"));

        StandIn.server().answer("LesseeGetInfo", "{\"Status\":\"0\",\"ApplicationId\":\"B2\"}");
        tapApply();
        // Status 0 opens the wizard with the same id.
        assertOpens(LessorApplyActivity.class, "B2", "1");

        // A refused lookup closes the loading dialog the chain opened.
        StandIn.server().fail("LesseeGetInfo", "500", "查询失败");
        tapApply();
        LessorScreens.waitUntil(() -> "查询失败".equals(LessorScreens.toast()));
        // The dialog is checked after the toast, since the toast shows the failed lookup has been
        // handled.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
