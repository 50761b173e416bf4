/*
 * Helpers that start the RalsaTec build from its launcher under Robolectric and advance the main
 * looper while real time passes. The real-time wait lets work such as the stub-server requests
 * progress between looper turns. start fills base and returns the MainActivity that the launcher
 * asked for.
 */
package com.elnovik.sdk.ralsatec;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import com.elnovik.sdk.impl.GetGameUrlAsyncTask;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubhost.StubServer;

/** Starts the RalsaTec build from its launcher with the stub server, as the start does; waits in real time. */
public final class Host {
    /**
     * The stub server's root URL, set by start.
     */
    public static String base;

    public static MainActivity start() throws Exception {
        base = StubServer.start();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_NETWORK_STATE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        GetGameUrlAsyncTask.gameUrl = null;
        // SplashActivity starts MainActivity through an intent. That exact intent is awaited and
        // used to build MainActivity, so it receives the extras the launcher set.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = awaitStarted();
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    public static Intent awaitStarted() {
        // peek leaves the intent queued, so the get below returns and consumes the same one.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Runs the main looper until done holds (at most 8 s in real time). */
    public static void await(BooleanSupplier done) {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) idle(20);
        // If the condition never holds, this assertion fails the test instead of returning
        // quietly.
        assertTrue(done.getAsBoolean());
    }

    public static void idle(long millis) {
        // The looper's clock runs forward by the given time, then the thread sleeps as long, so
        // both fake and real time move on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean logged(String tag, String start) {
        // Messages are matched by prefix, so a caller can leave out the trailing values.
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.startsWith(start));
    }
}
