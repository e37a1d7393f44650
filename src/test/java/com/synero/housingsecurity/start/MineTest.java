/*
 * Checks how the mine tab handles results that come back to the main screen, each told apart by a
 * request code and a result code. One test calls onresult directly on a new MineFragment. The
 * others launch MainActivity with a stored token, open the mine tab, and hand back results with
 * Robolectric's receiveResult. The update test needs a Version answer newer than the app so that
 * the update dialog appears. The logout test sets the face check's request apart from the revoke
 * settings' request. The class has no setUp, so each test that launches resets StandIn and sets
 * its own answers.
 */
package com.synero.housingsecurity.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.face.FaceWebActivity;
import com.synero.housingsecurity.activity.main.MainActivity;
import com.synero.housingsecurity.activity.main.MineFragment;
import com.synero.housingsecurity.activity.person.DownAPKService;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;
import com.synero.housingsecurity.util.SharedXmlUtil;
import com.synero.housingsecurity.view.UpdataDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The mine tab's result handling.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    @After
    public void tearDown() {
        // Closes any progress dialog left showing so it does not carry into the next test.
        ProgressDialogUtils.dismissProgressDialog();
    }

    /** A face-match result must not be taken for the return from the install settings (code 1001). */
    @Test
    public void faceMatchResultDoesNotRunTheUpdateBranch() {
        // The result carries isSuccess true, as a passed face check would.
        Intent data = new Intent().putExtra("isSuccess", true);
        // There is no assertion: the test passes as long as onresult returns without throwing for
        // the face-check request and result codes, on a fragment never attached to an activity.
        MineFragment.newInstance().onresult(MineFragment.REQUEST_CODE_FACE_CHECK, MineFragment.RESULT_CODE_FACE_CHECK, data);
    }

    /** 当前版本 with a newer version and no install permission: back from the settings, the download starts. */
    @Test
    public void updateStartsTheDownloadBackFromTheInstallSettings() {
        StandIn.reset();
        StandIn.server().answer("NewsList", "{\"Total\":0,\"DataSource\":[]}");
        StandIn.server().answer("PersonalInformation", "{\"Applier\":\"张三\",\"IdCard\":\"110101199001011234\"}");
        // The download URL points at StandIn's server, and the started service must carry exactly
        // this string.
        String url = StandIn.server().url() + "/app.apk";
        // Version 1.7.0 is newer than the app's, and IsForced and Is_Maintaining are both "0", so
        // tapping the current version offers an optional update.
        StandIn.server().answer("Version", "{\"Version\":\"1.7.0\",\"IsForced\":\"0\",\"Is_Maintaining\":\"0\","
                + "\"DownloadUrl\":\"" + url + "\"}");
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The click is not followed by an idle, so the wait below is what lets the tab build its
        // current_version view.
        main.findViewById(R.id.mine_ll).performClick();
        StandIn.idleUntil(() -> main.findViewById(R.id.current_version) != null);

        main.findViewById(R.id.current_version).performClick();
        StandIn.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof UpdataDialog);
        // Confirming the update without install permission opens the unknown-sources settings for
        // a result instead of starting the download at once.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.intent.getAction());

        // A cancelled result with no data still starts the download, so this branch does not
        // depend on an OK result or on returned data.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        Intent download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownAPKService.class.getName(), download.getComponent().getClassName());
        // The service gets the DownloadUrl from the Version answer as its url extra.
        assertEquals(url, download.getStringExtra("url"));
    }

    /** Backing out of the face check keeps the user logged in; back from the revoke settings, the user is logged out. */
    @Test
    public void onlyTheRevokeSettingsLogOut() {
        StandIn.reset();
        StandIn.server().answer("NewsList", "{\"Total\":0,\"DataSource\":[]}");
        StandIn.server().answer("PersonalInformation", "{\"Applier\":\"张三\",\"IdCard\":\"110101199001011234\"}");
        SharedXmlUtil.getInstance().write("token_key", "Bearer x");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.mine_ll).performClick();
        StandIn.idleUntil(() -> main.findViewById(R.id.permission_revoke) != null);

        Intent face = new Intent(main, FaceWebActivity.class);
        // Starting the face screen from the activity with the fragment's request code, then
        // cancelling it, plays the user backing out of the face check.
        main.startActivityForResult(face, MineFragment.REQUEST_CODE_FACE_CHECK);
        shadowOf(main).receiveResult(face, Activity.RESULT_CANCELED, null);
        StandIn.reset();
        shadowOf(Looper.getMainLooper()).idle();
        // The token written before launch is still stored, so the cancelled face check did not log
        // the user out.
        assertEquals("Bearer x", SharedXmlUtil.getInstance().getToken());

        main.findViewById(R.id.permission_revoke).performClick();
        // Confirming the revoke dialog opens a settings screen for a result. Coming back from it,
        // even cancelled, clears the stored token.
        ShadowDialog.getLatestDialog().findViewById(R.id.bt_ok).performClick();
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        // The logout clears the token later, so the test waits until getToken returns empty.
        StandIn.idleUntil(() -> SharedXmlUtil.getInstance().getToken().isEmpty());
    }
}
