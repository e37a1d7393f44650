/*
 * Drives the main screen in Robolectric against canned server answers that StandIn holds,
 * resetting them in setUp and closing any progress dialog in tearDown. Tests reach a steady state
 * through two helpers. launch waits until the home tab's news list has its adapter. tap clicks and
 * then runs the main looper so that posted work finishes. Login state comes only from values
 * written with SharedXmlUtil before launch: with no token the mine tab opens the login screen, and
 * with one it shows the user's details. Refresh is checked by sending the REFRSH_MAIN local
 * broadcast and reading which request the server sees next.
 */
package com.synero.housingsecurity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.login.LoginActivity;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.activity.rental.licence.LicenceReadActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The main screen: its tabs, the home grid and news, and leaving with back pressed twice.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Before
    public void setUp() {
        // Clearing StandIn first keeps answers and recorded requests from an earlier test out of
        // this test's request counts.
        StandIn.reset();
        // An empty page, Total 0 with no rows, is enough for the home tab's news list to get its
        // adapter, which launch waits for.
        StandIn.server().answer("NewsList", "{\"Total\":0,\"DataSource\":[]}");
        // The pager may build the mine tab next to the news tab; it loads the user's details.
        StandIn.server().answer("PersonalInformation", "{\"Applier\":\"张三\",\"IdCard\":\"110101199001011234\"}");
    }

    @After
    public void tearDown() {
        // ProgressDialogUtils is reached through a static call, so any dialog a test leaves
        // showing is closed here before the next test.
        ProgressDialogUtils.dismissProgressDialog();
    }

    /** Launches the main screen and waits until the home tab has loaded its news. */
    private static MainActivity launch() {
        // setup() takes the activity through create, start and resume, but the news arrives later,
        // so the wait below must finish before a test reads the screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        StandIn.idleUntil(() -> main.findViewById(R.id.news_reycler) != null
                && ((RecyclerView) main.findViewById(R.id.news_reycler)).getAdapter() != null);
        return main;
    }

    private static void tap(android.view.View view) {
        view.performClick();
        // Idling the main looper lets the work a click posts, such as a page change or a started
        // activity, happen before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchAndMineAsksForLogin() {
        MainActivity main = launch();
        // With no token or user name stored, the title is the welcome text alone. In the logged-in
        // test the stored name comes first.
        assertEquals("欢迎您", ((TextView) main.findViewById(R.id.title_tv)).getText().toString());
        ViewPager2 pager = main.findViewById(R.id.fragment_vp);

        tap(main.findViewById(R.id.news_ll));
        assertEquals(1, pager.getCurrentItem());
        // The news tab's own list has the id news_recycler, unlike the home tab's news_reycler, so
        // this waits for the news tab's view to be built.
        StandIn.idleUntil(() -> main.findViewById(R.id.news_recycler) != null);

        tap(main.findViewById(R.id.mine_ll));
        // Without a token the pager stays on the news tab at index 1, and the login screen is
        // started instead of the mine tab being shown.
        assertEquals(1, pager.getCurrentItem());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void homeGridOpensItsScreenAndRefreshReloadsNews() {
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        // This name is what the title shows before the welcome text.
        SharedXmlUtil.getInstance().write("login_user_name", "张三");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        MainActivity main = launch();
        assertEquals("张三,欢迎您", ((TextView) main.findViewById(R.id.title_tv)).getText().toString());
        RecyclerView grid = main.findViewById(R.id.business_reycler);
        // The home grid fills in after launch, so the test waits for all 8 cells before tapping
        // the first.
        StandIn.idleUntil(() -> grid.getChildCount() == 8);

        tap(grid.getChildAt(0));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LicenceReadActivity.class.getName(), next.getComponent().getClassName());

        // Counting the recorded requests first lets the check below look only at the requests the
        // broadcast causes.
        int before = StandIn.server().requests().size();
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(MainActivity.REFRSH_MAIN));
        StandIn.idleUntil(() -> StandIn.server().requests().size() > before);
        // The first request after the snapshot must be NewsList, so the refresh reloads the news
        // before anything else.
        assertEquals("NewsList", StandIn.server().requests().get(before).action);
    }

    /** Recreated (e.g. rotated), the screen still reloads the home tab's news on REFRSH_MAIN. */
    @Test
    public void refreshReloadsNewsAfterRecreation() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate() destroys the activity and builds a new one. controller.get() then returns the
        // new instance, which must still answer REFRSH_MAIN.
        controller.recreate();
        MainActivity main = controller.get();
        StandIn.idleUntil(() -> ((RecyclerView) main.findViewById(R.id.news_reycler)).getAdapter() != null);

        int before = StandIn.server().requests().size();
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent(MainActivity.REFRSH_MAIN));
        StandIn.idleUntil(() -> StandIn.server().requests().size() > before);
        assertEquals("NewsList", StandIn.server().requests().get(before).action);
    }

    @Test
    public void mineShowsTheLoggedInUser() {
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        // Role "0" is the one for which the changeId view is expected to be hidden below.
        SharedXmlUtil.getInstance().write("user_role", "0");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = launch();

        tap(main.findViewById(R.id.mine_ll));
        // With a token stored, the mine tab opens and the pager moves to index 2 without starting
        // the login screen.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.fragment_vp)).getCurrentItem());
        // The name and id card come from the PersonalInformation answer set in setUp and arrive
        // later, hence the wait.
        StandIn.idleUntil(() -> main.findViewById(R.id.person_name_txt) != null
                && "张三".equals(((TextView) main.findViewById(R.id.person_name_txt)).getText().toString()));
        assertEquals("110101199001011234", ((TextView) main.findViewById(R.id.person_idcard_txt)).getText().toString());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.changeId).getVisibility());
    }

    @Test
    public void backTwiceExits() {
        MainActivity main = launch();
        main.onBackPressed();
        // The first back press only shows the toast and leaves the activity running. The second,
        // made straight after, finishes it.
        assertEquals("再按一次将退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
