/*
 * Robolectric tests for VolcRtcManager, which keeps its engine and media player in the static
 * fields rtcVideo and mediaPlayer and reports to the script as VolcApkRtcManager calls. setUp
 * clears those two fields by reflection, points JSBridge and AgoraRtcManager at a fresh activity
 * and calls init, so each test starts from a new init. Engine commands are checked through log
 * lines under the tag RTCVideo, read with engine(). Script output is checked through
 * ConchJNI.scripts, read with script().
 */
package com.elnovik.sdk.agoraRtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;

import com.elnovik.sdk.impl.JSBridge;

import layaair.game.browser.ConchJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VolcRtcManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // Without these resets, the static state left by an earlier test would carry into this
        // init.
        ReflectionHelpers.setStaticField(VolcRtcManager.class, "rtcVideo", null);
        ReflectionHelpers.setStaticField(VolcRtcManager.class, "mediaPlayer", null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        JSBridge.mMainActivity = activity;
        AgoraRtcManager.initActivity(activity);
        VolcRtcManager.init("volc-app");
        // Cleared after init, so init's own script output does not reach the assertions.
        ConchJNI.scripts.clear();
    }

    private static List<String> script() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<String> calls = new ArrayList<>(ConchJNI.scripts);
        ConchJNI.scripts.clear();
        return calls;
    }

    /** What the engine stand-in was told (its log). */
    private static List<String> engine() {
        List<String> lines = new ArrayList<>();
        // Reads only the RTCVideo tag but clears the whole log, so each call returns what was
        // logged since the last clear.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("RTCVideo")) {
            lines.add(item.msg);
        }
        ShadowLog.clear();
        return lines;
    }

    @Test
    public void initAsksForTheMicrophoneAndTheResultReachesTheScript() {
        // The request here was made by init in setUp; the test itself asks for nothing.
        assertEquals(VolcRtcManager.PERMISSION_REQ_ID, shadowOf(activity).getLastRequestedPermission().requestCode);
        // This two-argument form gives the class name and the callback separately, unlike the
        // JSON-array form used in the Agora tests.
        JSBridge.registerCallBackFuntionName("VolcApkRtcManager", "onRequestPermissionsed");
        // With empty permissions and results the check is false, since the microphone was never
        // granted.
        VolcRtcManager.onRequestPermissionsed(VolcRtcManager.PERMISSION_REQ_ID, new String[0], new int[0]);
        assertEquals(Arrays.asList("VolcApkRtcManager.onRequestPermissionsed('{\"check\":false}')"), script());
    }

    @Test
    public void initAsksNoMoreOnceTheMicrophoneIsGranted() {
        // The grant is made on the application, so the second activity sees it too, and init on
        // that activity must then request nothing.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        JSBridge.mMainActivity = Robolectric.buildActivity(Activity.class).setup().get();
        VolcRtcManager.init("volc-app");
        assertNull(shadowOf(JSBridge.mMainActivity).getLastRequestedPermission());
    }

    @Test
    public void roomJoinPublishTokenVolumesAndLeave() {
        // The fields are room, token and user id. The join reports room state "0" and one local
        // volume report.
        VolcRtcManager.joinChannelEx("[\"room1\",\"tok\",\"u42\"]");
        assertEquals(Arrays.asList(
                "VolcApkRtcManager.onRoomStateChanged('[\"room1\",\"u42\",\"0\"]')",
                "VolcApkRtcManager.onLocalAudioPropertiesReport('{\"linearVolume\":0}')"), script());

        // Drops the join's log lines, so only the calls below are compared.
        ShadowLog.clear();
        VolcRtcManager.publishStream("room1");
        VolcRtcManager.unpublishStream("room1");
        VolcRtcManager.updataToken("[\"tok2\",\"room1\"]");
        VolcRtcManager.setPlaybackVolume(80);
        VolcRtcManager.setRemoteAudioPlaybackVolume("[\"room1\",\"u7\",\"60\"]");
        VolcRtcManager.setCaptureVolume(120);
        VolcRtcManager.leaveRoom("room1");
        // After leaveRoom the room is gone: this publish adds no entry, and leaveRoom itself logs
        // the room's destruction.
        VolcRtcManager.publishStream("room1");
        assertEquals(Arrays.asList(
                "publishStream:room1: RTC_MEDIA_STREAM_TYPE_AUDIO",
                "unpublishStream:room1: RTC_MEDIA_STREAM_TYPE_AUDIO",
                "updateToken:room1: tok2",
                "setPlaybackVolume: 80",
                "setRemoteAudioPlaybackVolume:room1:u7: 60",
                "setCaptureVolume:STREAM_INDEX_MAIN: 120",
                "leaveRoom: room1",
                "destroy room: room1"), engine());
    }

    @Test
    public void audioMixingOpensAndControlsThePlayer() {
        ShadowLog.clear();
        VolcRtcManager.startAudioMixing("bgm.mp3");
        VolcRtcManager.pauseAudioMixing();
        VolcRtcManager.resumeAudioMixing();
        VolcRtcManager.stopAudioMixing();
        List<String> log = engine();
        // The open line carries autoPlay=true and playCount=1. The last four lines are the
        // player's states, and the first of them is playing without any explicit play call.
        assertTrue(log.toString(), log.contains("mediaPlayer 0 open: bgm.mp3,autoPlay=true,playCount=1,type=AUDIO_MIXING_TYPE_PLAYOUT_AND_PUBLISH"));
        assertEquals(Arrays.asList("mediaPlayer 0: playing", "mediaPlayer 0: paused", "mediaPlayer 0: playing", "mediaPlayer 0: stopped"),
                log.subList(log.size() - 4, log.size()));
    }

    @Test
    public void recordingIsFoundByItsNameAndItsDurationRead() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Before any recording exists, the lookup returns the empty string.
        assertEquals("", VolcRtcManager.getAudioRecording("rec/a.wav"));
        VolcRtcManager.startAudioRecording("rec/a.wav");
        // Two simulated seconds of recording.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        VolcRtcManager.stopAudioRecording();

        String path = VolcRtcManager.getAudioRecording("rec/a.wav");
        // The file lives under the app's external files directory, obtained with MEDIA_MOUNTED as
        // the type argument, at the given relative name.
        assertEquals(new File(activity.getExternalFilesDir(Environment.MEDIA_MOUNTED), "rec/a.wav").getPath(), path);
        // 44 header bytes plus 2 seconds × 8000 samples per second × 2 bytes each: 44 + 32000 =
        // 32044 bytes.
        assertEquals(44 + 2 * 8000 * 2, new File(path).length());

        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // A duration of 2000 ms reads back as 2, so the result is in whole seconds; a path with no
        // metadata gives 0.
        assertEquals(2, VolcRtcManager.getAudioDuration(path));
        assertEquals(0, VolcRtcManager.getAudioDuration(path + ".missing"));
        assertEquals("1", VolcRtcManager.isVolcEngine());
    }
}
