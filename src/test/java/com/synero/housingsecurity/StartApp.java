package com.synero.housingsecurity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import standin.StandInServer;

/**
 * Starts the app the way its host does (README: "Start"): the stand-in server on this machine with
 * its data folder, the server setting pointed at it, then the manifest's launcher activity and each
 * screen it opens in turn. Prints every screen reached and writes a screenshot of each under
 * target/screens. Not a test: run it with `mvn -B test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        File data = new File(System.getProperty("standin.data", "stubs/standin/data"));
        StandInServer server = StandInServer.start(0, data);
        System.setProperty("housingsecurity.server", server.url());
        File screens = new File("target/screens");
        screens.mkdirs();

        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launcher, 0);
        Intent next = launcher.setClassName(RuntimeEnvironment.getApplication(),
                found.get(0).activityInfo.name);
        for (int n = 1; next != null && n <= 5; n++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(
                    next.getComponent().getClassName());
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                shoot(dialog.getWindow().getDecorView(), new File(screens, n + "-" + screen.getSimpleName() + "-dialog.png"));
                // A first run asks to accept the privacy terms: accept them as the user would.
                View enter = dialog.findViewById(R.id.btn_enter);
                if (enter != null) {
                    enter.performClick();
                    settle();
                }
            }
            shoot(activity.getWindow().getDecorView(), new File(screens, n + "-" + screen.getSimpleName() + ".png"));
            System.out.println("Screen reached: " + screen.getName());
            next = shadowOf(activity).getNextStartedActivity();
        }
        server.stop();
    }

    /** Lets the screen's calls to the stand-in answer and its views lay out. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static void shoot(View view, File file) throws Exception {
        int width = view.getWidth() > 0 ? view.getWidth() : 480;
        int height = view.getHeight() > 0 ? view.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
