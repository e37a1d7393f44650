/*
 * Runs SplashActivity against a canned Version answer and reads which activity it starts next.
 * Privacy consent is stored under privacy_key. Without it the splash shows PrivacyDialog and makes
 * no Version call, while launchAccepted writes the consent first so the check runs at once. The
 * version helper builds the Version JSON from a version and an IsForced flag. opened takes the
 * next started activity, or null if none was started. Tests wait with peekNextStartedActivity,
 * which leaves the intent in place for opened to read.
 */
package com.synero.housingsecurity.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.SplashActivity;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.PrivacyDialog;
import com.synero.housingsecurity.view.UpdataDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The launcher screen: privacy consent on first run, then the version check decides where to go.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Before
    public void setUp() {
        // Clears StandIn's answers and recorded requests, so lastRequest only sees this test's
        // calls.
        StandIn.reset();
    }

    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    private static String version(String version, String forced) {
        // Is_Maintaining is fixed at "0" and the download link points at StandIn's server, so only
        // the version and the forced flag vary between tests.
        return "{\"Version\":\"" + version + "\",\"IsForced\":\"" + forced + "\",\"Is_Maintaining\":\"0\","
                + "\"DownloadUrl\":\"" + StandIn.server().url() + "/app.apk\"}";
    }

    /** Launches the splash with the privacy terms already accepted, so it checks the version at once. */
    private static SplashActivity launchAccepted() {
        // Consent is written before the activity is built, so it is already stored when setup()
        // creates the splash, and the privacy dialog is skipped.
        SharedXmlUtil.getInstance().write("privacy_key", true);
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static String opened(SplashActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so a second call to opened for the
        // same start gives null.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void firstRunAsksForConsentThenChecksTheVersion() {
        // 1.6.6 is expected to match the app's own version, so the check finds nothing newer and
        // goes on to the main screen.
        StandIn.server().answer("Version", version("1.6.6", "0"));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof PrivacyDialog && privacy.isShowing());
        // No Version request is made while consent is still pending.
        assertNull(StandIn.server().lastRequest("Version"));

        // Accepting stores consent and runs the version check, which then opens the main screen
        // and finishes the splash.
        privacy.findViewById(R.id.btn_enter).performClick();
        StandIn.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), opened(splash));
        assertTrue(SharedXmlUtil.getInstance().getPrivacy());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningThePrivacyTermsStoresNoConsentAndCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Declining finishes the splash without storing consent or checking the version.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_exit).performClick();
        assertTrue(splash.isFinishing());
        assertFalse(SharedXmlUtil.getInstance().getPrivacy());
        assertNull(StandIn.server().lastRequest("Version"));
    }

    @Test
    public void sameVersionOpensMain() {
        StandIn.server().answer("Version", version("1.6.6", "0"));
        SplashActivity splash = launchAccepted();
        StandIn.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), opened(splash));
    }

    @Test
    public void failedVersionCallStillOpensMain() {
        // A server error on Version does not stop the launch: the splash still goes to the main
        // screen.
        StandIn.server().fail("Version", "500", "服务器错误");
        SplashActivity splash = launchAccepted();
        StandIn.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), opened(splash));
    }

    @Test
    public void newerServerVersionOffersTheUpdate() {
        StandIn.server().answer("Version", version("1.7.0", "0"));
        SplashActivity splash = launchAccepted();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // While the update dialog is showing, no activity has been started.
        assertNull(opened(splash));
    }
}
