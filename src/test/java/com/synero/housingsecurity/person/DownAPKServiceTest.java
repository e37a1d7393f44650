/*
 * Runs DownAPKService under Robolectric in two cases. In the first, it is started with a url and
 * version, and the test waits for the installer intent. In the second, it is restarted with a null
 * intent. The download answer is registered on the URL's path, and the saved file name is built
 * from the version. The installer's data URI is checked for the app's FileProvider authority.
 */
package com.synero.housingsecurity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.synero.housingsecurity.activity.person.DownAPKService;
import com.synero.housingsecurity.testing.StandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * The update download: the APK named by {url, version} is saved under zhubao/DownloadFile and the
 * installer is opened on it through the FileProvider.
 */
@RunWith(RobolectricTestRunner.class)
public class DownAPKServiceTest {

    @Before
    public void setUp() {
        StandIn.reset();
    }

    @Test
    public void downloadsTheApkAndOpensTheInstaller() throws Exception {
        StandIn.server().answerPath("/download/housing.apk", "APK-BYTES");
        Intent start = new Intent().putExtra("url", "https://housing.example/download/housing.apk")
                .putExtra("version", "1.7.0");
        // startCommand(0, 1) passes flags 0 and start id 1. The installer is not started within
        // this call, so the test waits for it.
        Robolectric.buildService(DownAPKService.class, start).create().startCommand(0, 1);

        Application app = RuntimeEnvironment.getApplication();
        StandIn.idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent installer = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, installer.getAction());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The data URI carries the FileProvider authority, so the installer gets a content URI
        // rather than a raw file path.
        assertEquals("com.synero.housingsecurity.provider", installer.getData().getAuthority());
        // The saved name joins "zhubao" and the version, so 1.7.0 gives zhubao1.7.0.apk under
        // zhubao/DownloadFile in the external files dir.
        File apk = new File(app.getExternalFilesDir(null), "zhubao/DownloadFile/zhubao1.7.0.apk");
        assertEquals("APK-BYTES", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void restartWithoutAnIntentStopsTheService() {
        DownAPKService service = Robolectric.buildService(DownAPKService.class).create().get();
        // A null intent is what Android passes when it restarts a START_STICKY service; the
        // service is expected to stop itself in that case.
        service.onStartCommand(null, 0, 1);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }
}
