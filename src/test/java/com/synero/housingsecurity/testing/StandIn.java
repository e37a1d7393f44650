package com.synero.housingsecurity.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.xutils.HttpManager;
import org.xutils.x;

import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import standin.StandInServer;

/**
 * Shared test helper: one StandInServer per JVM (per Robolectric sandbox, whose static state
 * lives across tests), on a free port with a temporary data folder. The server setting
 * (system property "housingsecurity.server") points at it as soon as this class is loaded, so
 * touch StandIn (e.g. StandIn.reset() in @Before) before anything builds the OkHttp client.
 */
public final class StandIn {

    private static final StandInServer SERVER = startServer();

    /** RxJava's io work (where Retrofit's calls run) that is scheduled and not yet ended. */
    private static final AtomicInteger IO_WORK = new AtomicInteger();

    static {
        ExecutorService pool = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-io");
            thread.setDaemon(true);
            return thread;
        });
        Scheduler io = Schedulers.from(command -> {
            IO_WORK.incrementAndGet();
            pool.execute(() -> {
                try {
                    command.run();
                } finally {
                    IO_WORK.decrementAndGet();
                }
            });
        });
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
    }

    private StandIn() {
    }

    private static StandInServer startServer() {
        try {
            File dataDir = Files.createTempDirectory("standin").toFile();
            StandInServer server = StandInServer.start(0, dataDir);
            System.setProperty("housingsecurity.server", server.url());
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static StandInServer server() {
        return SERVER;
    }

    /**
     * Lets the calls that an earlier test's screens left running end with that test's answers,
     * then forgets recorded calls and answers and releases the tap guards.
     */
    public static void reset() {
        settle();
        SERVER.reset();
        forgetBroadcasts();
        releaseTapGuards();
    }

    /**
     * Drops the local broadcast manager (a singleton), so that the screens of earlier tests no
     * longer hear the broadcasts of this one.
     */
    public static void forgetBroadcasts() {
        try {
            java.lang.reflect.Field instance = LocalBroadcastManager.class.getDeclaredField("mInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits until the loading dialog that a screen's call shows has closed, that is until the
     * call's answer has reached the screen.
     */
    public static void answered() {
        idleUntil(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Waits until no call of the app is running (RxJava's io work, where Retrofit's calls run,
     * and the calls of the xUtils replacement's client), running the main looper meanwhile so
     * that the answers reach their screens.
     */
    private static void settle() {
        try {
            java.lang.reflect.Field field = HttpManager.class.getDeclaredField("client");
            field.setAccessible(true);
            OkHttpClient xutils = (OkHttpClient) field.get(x.http());
            idleUntil(() -> IO_WORK.get() == 0 && xutils.dispatcher().runningCallsCount() == 0
                    && xutils.dispatcher().queuedCallsCount() == 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Opens the tap guards that an earlier tap or test may have left closed: ButterKnife's shared
     * one re-opens only through a posted task that Robolectric drops at the end of a test, and
     * ClickUtil's reads the real clock. A tap after this goes through as a user's later tap would.
     */
    public static void releaseTapGuards() {
        try {
            java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener")
                    .getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field last = Class.forName("com.synero.housingsecurity.util.ClickUtil")
                    .getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Runs the main looper's pending work and waits a few ms, again and again, until cond holds;
     * fails after about 60 s (a guard for a busy machine, not a wait).
     */
    public static void idleUntil(BooleanSupplier cond) {
        long deadline = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 60 s");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError("interrupted", e);
            }
        }
    }

    /**
     * Waits until the screen most recently started from activity is screen, and returns (consumes)
     * its intent. Robolectric hands started screens back newest first, and one started for a
     * result stays in this list too, so waiting for any started screen can take an older one.
     */
    public static Intent started(Activity activity, Class<?> screen) {
        idleUntil(() -> {
            Intent intent = shadowOf(activity).peekNextStartedActivity();
            return intent != null && intent.getComponent() != null
                    && screen.getName().equals(intent.getComponent().getClassName());
        });
        return shadowOf(activity).getNextStartedActivity();
    }
}
