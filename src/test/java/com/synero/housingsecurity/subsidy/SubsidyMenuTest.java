/*
 * Drives the subsidy menu's grid against the shared local server. setUp resets StandIn and builds
 * a fresh SubsidyActivity, and tap() clicks a cell and consumes the screen it started. The tests
 * then check each cell's target and extras. The bank card cell's outcome depends on the answer
 * registered for ChangeCardVerify before its click.
 */
package com.synero.housingsecurity.subsidy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ApplyListActivity;
import com.synero.housingsecurity.activity.subsidy.ChangeBankcardActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyDetailsActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyQualifyActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyReviewActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The subsidy menu: each cell opens its screen; the bank card cell first asks the server whether a
 * change is allowed, and a refusal shows the server's text in the "系统提示" dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class SubsidyMenuTest {

    private SubsidyActivity menu;
    private GridView grid;

    @Before
    public void setUp() {
        // Runs before the activity is built, so calls left by earlier tests are settled and
        // answers and recorded requests belong to this test only.
        StandIn.reset();
        menu = Robolectric.buildActivity(SubsidyActivity.class).setup().get();
        grid = menu.findViewById(R.id.grid_reycler);
    }

    @After
    public void tearDown() {
        // Closes any loading dialog this test's calls left showing, so later dialog checks see
        // only their own dialogs.
        ProgressDialogUtils.dismissProgressDialog();
    }

    /**
     * Clicks the cell, passing the position as the id too, and waits until a started screen is
     * queued. It then takes that screen off the queue, so the next tap cannot see this one.
     */
    private Intent tap(int position) {
        grid.performItemClick(null, position, position);
        SubsidyScreens.waitUntil(() -> shadowOf(menu).peekNextStartedActivity() != null);
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void cellsOpenTheirScreensAndTheAllowedCardChange() {
        // The five labels in this order fix the positions tapped below.
        assertEquals(List.of("补贴申请", "资格信息", "发放明细", "年审资料", "变更银行卡"), SubsidyScreens.texts(grid));
        Intent apply = tap(0);
        assertEquals(ApplyListActivity.class.getName(), apply.getComponent().getClassName());
        assertEquals(27, apply.getIntExtra("bizId", 0));
        assertEquals(SubsidyQualifyActivity.class.getName(), tap(1).getComponent().getClassName());
        assertEquals(SubsidyDetailsActivity.class.getName(), tap(2).getComponent().getClassName());
        assertEquals(SubsidyReviewActivity.class.getName(), tap(3).getComponent().getClassName());

        // Registered before the click because the bank card cell asks the server first; the
        // answer's ID, C7, must reach the started screen as its "id" extra.
        StandIn.server().answer("ChangeCardVerify", "{\"ID\":\"C7\"}");
        Intent card = tap(4);
        assertEquals(ChangeBankcardActivity.class.getName(), card.getComponent().getClassName());
        assertEquals("C7", card.getStringExtra("id"));
        assertEquals("ChangeCard", StandIn.server().lastRequest("ChangeCardVerify").service);
    }

    @Test
    public void refusedCardChangeShowsTheServerTextInTheSystemDialog() {
        StandIn.server().fail("ChangeCardVerify", "500", "您有正在办理的换卡业务");
        // Clicked directly rather than through tap(): a refusal starts no screen, and tap() would
        // wait for one until its timeout.
        grid.performItemClick(null, 4, 4);
        SubsidyScreens.waitUntil(() -> SubsidyScreens.dialogText(R.id.message) != null);
        assertEquals("系统提示", SubsidyScreens.dialogText(R.id.title));
        assertEquals("您有正在办理的换卡业务", SubsidyScreens.dialogText(R.id.message));
        // The refusal must not open the card screen, and the fresh menu from setUp had nothing
        // queued before.
        assertNull(shadowOf(menu).getNextStartedActivity());
    }
}
