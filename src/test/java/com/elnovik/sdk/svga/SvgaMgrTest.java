/*
 * Checks that SvgaMgr plays queued SVGA animations one at a time, that clearAllSvga drops
 * animations that have not started, and that bad entries are skipped. Each test serves the
 * animation files from StubServer under /svga/ and creates a view named svga on a fresh activity.
 * Playback is read from the SVGAImageView log, where each animation logs a start and a finish. For
 * that reason, the helper waits for two lines per expected animation.
 */
package com.elnovik.sdk.svga;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SvgaMgrTest {
    /**
     * Base URL of the served files, ending in /svga/.
     */
    private String base;

    @Before
    public void setUp() throws Exception {
        base = StubServer.start() + "/svga/";
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The name svga matches the second entry of every addSvgaUrl array below.
        SvgaMgr.getInstance().createSvgaView(host, "svga");
    }

    /** The animations the view played, in order, once the queue has run for a while. */
    private static List<String> played(int finishes) throws InterruptedException {
        List<String> played = new ArrayList<>();
        // Polls up to 100 times until 2 × finishes lines are logged. Each round sleeps 20 ms of
        // real time for downloads on other threads and advances the main looper by 50 ms, for at
        // most about 2 s of real sleep in total.
        for (int i = 0; i < 100 && played.size() < 2 * finishes; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Rebuilt from the whole log each round, because the log keeps the earlier lines.
            played.clear();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("SVGAImageView")) {
                // Reduces each logged entity to its file name. For example, a message containing
                // SVGAVideoEntity( … /svga/a.svga … becomes "startAnimation: a".
                played.add(item.msg.replaceAll("SVGAVideoEntity\\(.*/svga/(\\w+)\\.svga.*", "$1"));
            }
        }
        // A final second of idling lets any extra animation start, so the exact-list assertions
        // also catch unwanted playback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return played;
    }

    @Test
    public void queuedAnimationsPlayOneAfterAnother() throws Exception {
        SvgaMgr.addSvgaUrl("[\"" + base + "a.svga\",\"svga\"]");
        SvgaMgr.addSvgaUrl("[\"" + base + "b.svga\",\"svga\"]");
        assertEquals(Arrays.asList("startAnimation: a", "finished: a", "startAnimation: b", "finished: b"), played(2));
    }

    @Test
    public void clearAllSvgaDropsWhatIsStillQueued() throws Exception {
        SvgaMgr.addSvgaUrl("[\"" + base + "a.svga\",\"svga\"]");
        SvgaMgr.addSvgaUrl("[\"" + base + "b.svga\",\"svga\"]");
        // Cleared right after queuing. a has already started and plays to the end, while b is
        // dropped.
        SvgaMgr.clearAllSvga();
        assertEquals(Arrays.asList("startAnimation: a", "finished: a"), played(1));
    }

    @Test
    public void addAfterClearWaitsForThePlayingAnimation() throws Exception {
        SvgaMgr.addSvgaUrl("[\"" + base + "a.svga\",\"svga\"]");
        SvgaMgr.clearAllSvga();
        // Although it is added after the clear, b still waits until a finishes.
        SvgaMgr.addSvgaUrl("[\"" + base + "b.svga\",\"svga\"]");
        assertEquals(Arrays.asList("startAnimation: a", "finished: a", "startAnimation: b", "finished: b"), played(2));
    }

    @Test
    public void aFailedDownloadIsSkipped() throws Exception {
        // missing.svga is not served, so its download fails and the queue moves on to b.
        SvgaMgr.addSvgaUrl("[\"" + base + "missing.svga\",\"svga\"]");
        SvgaMgr.addSvgaUrl("[\"" + base + "b.svga\",\"svga\"]");
        assertEquals(Arrays.asList("startAnimation: b", "finished: b"), played(1));
    }

    @Test
    public void anEntryThatIsNoUrlIsSkipped() throws Exception {
        // A bare file name is not a URL, so the entry is skipped.
        SvgaMgr.addSvgaUrl("[\"a.svga\",\"svga\"]");
        SvgaMgr.addSvgaUrl("[\"" + base + "b.svga\",\"svga\"]");
        assertEquals(Arrays.asList("startAnimation: b", "finished: b"), played(1));
    }
}
