/*
 * Opens OtherActivity directly with a token stored, then checks two things. Its tab button
 * switches which block is visible, and a cell in the shown grid starts its screen. The grid is
 * read through its adapter rather than through laid-out children.
 */
package com.synero.housingsecurity.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.main.OtherActivity;
import com.synero.housingsecurity.activity.subsidy.SubsidyQualifyActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The hub reached from the home grid's last cell: three tabs of grids, each cell to its screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherTest {

    @Test
    public void tabsShowTheirGridsAndACellOpensItsScreen() {
        StandIn.reset();
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        OtherActivity other = Robolectric.buildActivity(OtherActivity.class).setup().get();
        // The first tab's block, gzf_ll, shows at launch.
        assertEquals(View.VISIBLE, other.findViewById(R.id.gzf_ll).getVisibility());

        other.findViewById(R.id.bt_btn).performClick();
        // Tapping bt_btn hides the first block and shows bt_ll, which holds the bt_gv grid.
        assertEquals(View.GONE, other.findViewById(R.id.gzf_ll).getVisibility());
        assertEquals(View.VISIBLE, other.findViewById(R.id.bt_ll).getVisibility());

        GridView grid = other.findViewById(R.id.bt_gv);
        assertEquals(5, grid.getAdapter().getCount());
        // The view for position 1 is built from the adapter and passed with position and id 1. The
        // grid's item click listener then runs as it would for a tap on the second cell.
        grid.performItemClick(grid.getAdapter().getView(1, null, grid), 1, 1);
        Intent next = shadowOf(other).getNextStartedActivity();
        assertEquals(SubsidyQualifyActivity.class.getName(), next.getComponent().getClassName());
    }
}
