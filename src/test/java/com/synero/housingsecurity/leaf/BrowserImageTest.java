/*
 * Tests two image viewer activities by writing a small PNG and launching a viewer with it. The PNG
 * goes into the app's cache dir for a "path" extra, or under the StandIn server's data dir for a
 * "url" extra. awaitPicture polls, driving Screens.frame() each time, until the photo view holds
 * the kind of drawable the test expects. The tests that tap the picture then check that the
 * activity is finishing.
 */
package com.synero.housingsecurity.leaf;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.synero.housingsecurity.R;
import com.synero.housingsecurity.activity.news.BrowserImageActivity;
import com.synero.housingsecurity.testing.StandIn;
import com.synero.housingsecurity.util.ProgressDialogUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

/**
 * The image viewer shows a local or a remote picture, and a tap on it closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowserImageTest {

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from StandIn's reset state rather than one
        // left by an earlier test.
        StandIn.reset();
    }

    /** The progress dialog is a static of ProgressDialogUtils: close it while its window lives. */
    @After
    public void tearDown() {
        ProgressDialogUtils.dismissProgressDialog();
    }

    /** Writes a small PNG picture to file. */
    private static File png(File file) throws IOException {
        // Creates missing parent directories such as "photo" or "img", so ImageIO.write below has
        // a directory to write into.
        file.getParentFile().mkdirs();
        // 40 by 30 pixels, RGB without alpha; the loops give every pixel the same color, so the
        // file decodes to a plain solid picture.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 30; y++) {
                image.setRGB(x, y, 0x1E6FD9);
            }
        }
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * Builds an explicit intent carrying one string extra and runs the activity through
     * Robolectric's setup() (create, start, resume, visible). It returns the live instance so
     * tests can find views and check isFinishing().
     */
    private static <T extends Activity> T launch(Class<T> type, String key, String value) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        intent.putExtra(key, value);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the photo view shows a drawable that passes the test. */
    private static ImageView awaitPicture(Activity activity, java.util.function.Predicate<Drawable> shown) {
        ImageView photo = activity.findViewById(R.id.photo_view_imageview);
        // Each poll first calls Screens.frame(), then needs a non-null drawable that also passes
        // shown; the null check keeps shown from ever being handed null.
        StandIn.idleUntil(() -> {
            Screens.frame();
            return photo.getDrawable() != null && shown.test(photo.getDrawable());
        });
        return photo;
    }

    /** A single tap in the middle of the view, confirmed once the double-tap time has passed. */
    private static void tap(ImageView view) {
        // Both events share the same down time, so the UP ends the same gesture; sending it 50 ms
        // later keeps it a short tap rather than a long press.
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // Per the doc comment, a single tap only counts once the double-tap time has passed, so
        // frames are driven after the UP before callers assert that the activity is finishing.
        for (int i = 0; i < 30; i++) {
            Screens.frame();
        }
    }

    @Test
    public void showsALocalPictureAndClosesOnTap() throws IOException {
        // The local case passes an absolute file path under "path"; a decoded local file is
        // expected to show as a BitmapDrawable.
        File file = png(new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo/local.png"));
        BrowserImageActivity activity = launch(BrowserImageActivity.class, "path", file.getAbsolutePath());
        ImageView photo = awaitPicture(activity, drawable -> drawable instanceof BitmapDrawable);

        tap(photo);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showsARemotePicture() throws IOException {
        png(new File(StandIn.server().dataDir(), "img/remote.png"));
        // The URL joins the server's base URL with the same relative path the file was written to
        // under dataDir, so the request for it finds the file.
        BrowserImageActivity activity = launch(BrowserImageActivity.class, "url", StandIn.server().url() + "/img/remote.png");
        // Picasso shows the logo while loading; the loaded picture comes as its own drawable.
        awaitPicture(activity, drawable -> drawable.getClass().getSimpleName().equals("PicassoDrawable"));
    }

    @Test
    public void olderZoomableViewerShowsARemotePictureAndClosesOnTap() throws IOException {
        png(new File(StandIn.server().dataDir(), "img/old.png"));
        // Fully qualified because the imported BrowserImageActivity of the same simple name comes
        // from activity.news; this is the viewer in the activity package.
        com.synero.housingsecurity.activity.BrowserImageActivity activity = launch(
                com.synero.housingsecurity.activity.BrowserImageActivity.class, "url", StandIn.server().url() + "/img/old.png");
        ImageView photo = awaitPicture(activity, drawable -> drawable.getClass().getSimpleName().equals("PicassoDrawable"));

        // Same tap-to-close check as the local test, here for the other viewer after a remote
        // load.
        tap(photo);
        assertTrue(activity.isFinishing());
    }
}
