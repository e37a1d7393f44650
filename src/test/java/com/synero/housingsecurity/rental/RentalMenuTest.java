/*
 * Drives the rental menu grid under Robolectric: its ten labelled cells, the screen each tap
 * starts, the CheckIntention call that guards the exchange cell, the storage and camera permission
 * request, and the finish broadcast. setUp resets StandIn and stores is_permission as true so most
 * tests launch without the permission prompt. The permission test overrides that flag before it
 * builds its activity. Taps go through tap, which takes the cell view from the adapter and hands
 * it to performItemClick so the grid's item listener runs.
 */
package com.synero.housingsecurity.rental;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.GridView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.rental.RentalActivity;
import com.synero.housingsecurity.activity.rental.RentalBatchActivity;
import com.synero.housingsecurity.activity.rental.RentalContractActivity;
import com.synero.housingsecurity.activity.rental.RentalDetailsActivity;
import com.synero.housingsecurity.activity.rental.RentalExchangeListActivity;
import com.synero.housingsecurity.activity.rental.RentalPreviousActivity;
import com.synero.housingsecurity.activity.rental.RentalProgressActivity;
import com.synero.housingsecurity.activity.rental.RentalQualifyActivity;
import com.synero.housingsecurity.activity.rental.choice.ChoiceFirstActivity;
import com.synero.housingsecurity.activity.rental.licence.LicenceReadActivity;
import com.synero.housingsecurity.activity.rental.nonsubsidy.ApplyListActivity;
import com.synero.housingsecurity.bean.MenuItem;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 1: the rental menu. Ten cells in the order of rental_item_text, each opening its screen (the
 * exchange list only after CheckIntention), the permission prompt until it is granted once, and
 * the "finish" broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class RentalMenuTest {

    @Before
    public void setUp() {
        StandIn.reset();
        // Marks the permission as already granted, so launches in tests that don't exercise the
        // prompt make no permission request, as the third launch in the permission test shows.
        SharedXmlUtil.getInstance().write("is_permission", true);
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    private static void tap(GridView grid, int cell) {
        // The cell view is taken from the adapter rather than from the grid's children, and the
        // cell index serves as both position and id.
        grid.performItemClick(grid.getAdapter().getView(cell, null, grid), cell, cell);
    }

    @Test
    public void eachCellOpensItsScreen() {
        RentalActivity activity = Robolectric.buildActivity(RentalActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid_reycler);
        // Ten entries are expected, one per name in rental_item_text, which is compared in order
        // below.
        assertEquals(10, grid.getAdapter().getCount());
        String[] names = new String[10];
        for (int i = 0; i < 10; i++) {
            MenuItem item = (MenuItem) grid.getAdapter().getItem(i);
            names[i] = item.getName();
            // Each entry must carry a nonzero icon resource id.
            assertTrue(item.getIcon() != 0);
        }
        assertArrayEquals(activity.getResources().getStringArray(R.array.rental_item_text), names);

        // The expected target for each cell index. Index 5, the exchange cell, is null because it
        // opens only after a server check, which the next test covers.
        Class<?>[] screens = {RentalProgressActivity.class, ApplyListActivity.class, RentalQualifyActivity.class,
                RentalContractActivity.class, RentalDetailsActivity.class, null, RentalBatchActivity.class,
                ChoiceFirstActivity.class, RentalPreviousActivity.class, LicenceReadActivity.class};
        for (int i = 0; i < 10; i++) {
            if (screens[i] != null) {
                tap(grid, i);
                Intent intent = HubViews.started(activity, screens[i]);
                // Cell 1 starts ApplyListActivity and must pass bizId 47; the default of -1 makes
                // a missing extra fail the check.
                if (i == 1) {
                    assertEquals(47, intent.getIntExtra("bizId", -1));
                }
            }
        }
    }

    /** The exchange list opens only when CheckIntention succeeds. */
    @Test
    public void exchangeOpensOnlyAfterTheIntentionCheck() {
        RentalActivity activity = Robolectric.buildActivity(RentalActivity.class).setup().get();
        GridView grid = activity.findViewById(R.id.grid_reycler);
        // A CheckIntention failure with code 500 must keep the menu from starting any screen.
        StandIn.server().fail("CheckIntention", "500", "无互换资格");
        tap(grid, 5);
        // The wait ensures the request was sent, and idling the main looper then lets the failure
        // reply be handled before checking that nothing was started.
        HubViews.until(() -> StandIn.server().lastRequest("CheckIntention") != null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Reset before registering the success reply, so the earlier failure no longer applies to
        // CheckIntention.
        StandIn.reset();
        StandIn.server().answer("CheckIntention", "{}");
        tap(grid, 5);
        HubViews.started(activity, RentalExchangeListActivity.class);
    }

    /** Asked on every launch until a grant is stored; a denial stores nothing. */
    @Test
    public void permissionIsAskedUntilGrantedOnce() {
        // Starts with no stored grant, so the first launch must request the three permissions
        // listed below.
        SharedXmlUtil.getInstance().write("is_permission", false);
        String[] asked = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        RentalActivity first = Robolectric.buildActivity(RentalActivity.class).setup().get();
        assertArrayEquals(asked, shadowOf(first).getLastRequestedPermission().requestedPermissions);
        // Denying only the first of the three permissions must leave the stored flag false.
        first.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED, 0, 0});
        assertFalse(SharedXmlUtil.getInstance().getPermission());

        RentalActivity second = Robolectric.buildActivity(RentalActivity.class).setup().get();
        // The second launch has nothing stored yet, so it asks again. Granting all three, where 0
        // is PERMISSION_GRANTED, stores the flag.
        second.onRequestPermissionsResult(0, asked, new int[]{0, 0, 0});
        assertTrue(SharedXmlUtil.getInstance().getPermission());
        RentalActivity third = Robolectric.buildActivity(RentalActivity.class).setup().get();
        // With the flag stored, a third launch requests nothing.
        assertNull(shadowOf(third).getLastRequestedPermission());
    }

    @Test
    public void finishBroadcastClosesTheMenu() {
        RentalActivity activity = Robolectric.buildActivity(RentalActivity.class).setup().get();
        // LocalBroadcastManager delivers on the main looper, so the looper is idled before the
        // menu's finishing state is checked.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(RentalActivity.FINISH));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
