/*
 * Robolectric tests for AgoraRtcManager's static API, called the way the game script would call
 * it: many calls take their arguments as a JSON-array string and return 0, while the tests expect
 * -9999 before init, after destroy, and for short or unparseable arguments. Engine events reach
 * the script as strings collected in ConchJNI.scripts, and only for callback names registered with
 * JSBridge beforehand. setUp binds a fresh activity and empties both the registry and the
 * collected scripts, and tearDown destroys the client, so each test starts without an engine.
 * script() runs the main looper before reading, so queued events are counted.
 */
package com.elnovik.sdk.agoraRtc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import com.elnovik.sdk.impl.JSBridge;

import io.agora.rtc2.RtcEngine;

import layaair.game.browser.ConchJNI;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AgoraRtcManagerTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AgoraRtcManager.initActivity(activity);
        // Clears the static callback-name registry by reflection, because names registered in one
        // test would otherwise let events through in the next.
        ReflectionHelpers.<Map<?, ?>>getStaticField(JSBridge.class, "registerFuntions").clear();
        // Emptied so that assertions see only the script strings this test produces.
        ConchJNI.scripts.clear();
    }

    @After
    public void tearDown() {
        // Destroying here keeps a static engine from carrying into the next test, and the idle
        // then runs whatever the destroy queued on the main looper.
        AgoraRtcManager.destroyRtcClient();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** What reached the script since the last call, after the engine's events ran. */
    private static List<String> script() {
        // Advances the main looper by one simulated second, so engine callbacks queued within that
        // time run before the copy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The list is copied and then cleared, so each call returns only what arrived since the
        // previous call.
        List<String> calls = new ArrayList<>(ConchJNI.scripts);
        ConchJNI.scripts.clear();
        return calls;
    }

    private static void register(String... callbacks) {
        for (String callback : callbacks) {
            // Builds the JSON array the bridge expects, e.g. "onConnectionStateChanged" gives
            // ["AgoraRtcManager","onConnectionStateChanged"]: the class name that prefixes the
            // emitted script, then the callback name.
            JSBridge.registerCallBackFuntionName("[\"AgoraRtcManager\",\"" + callback + "\"]");
        }
    }

    @Test
    public void permissionsAreCheckedRequestedAndTheResultReported() {
        // Robolectric grants no runtime permission by default, so the check starts out false.
        assertFalse(AgoraRtcManager.checkPermissions());
        AgoraRtcManager.requestPermissions();
        // Robolectric records the request instead of showing a dialog, so its request code and
        // permission list can be compared with the manager's.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(AgoraRtcManager.PERMISSION_REQ_ID, request.requestCode);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.RECORD_AUDIO));

        // The reported check is true even though the results array passed below is empty, so the
        // reported value follows these granted permissions rather than that array.
        shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
        register("onRequestPermissionsed");
        // A request code other than PERMISSION_REQ_ID must produce no script call; only the next
        // call is reported, as the single expected entry shows.
        AgoraRtcManager.onRequestPermissionsed(1, request.requestedPermissions, new int[0]);
        AgoraRtcManager.onRequestPermissionsed(AgoraRtcManager.PERMISSION_REQ_ID, request.requestedPermissions, new int[0]);
        assertEquals(Arrays.asList("AgoraRtcManager.onRequestPermissionsed('{\"check\":true}')"), script());
    }

    @Test
    public void callsBeforeInitOrWithBadArgumentsReturnTheErrorCode() {
        // Before initRtcClient each of these calls returns -9999, even with a full four-field
        // join.
        assertEquals(-9999, AgoraRtcManager.joinChannel("[\"tok\",\"room1\",\"0\",\"1\"]"));
        assertEquals(-9999, AgoraRtcManager.mediaPlayerPlay());
        assertEquals(-9999, AgoraRtcManager.muteLocalAudioStreamEx("[\"true\",\"room2\"]"));
        AgoraRtcManager.initRtcClient("app-id");
        // After init the failures come from the arguments: two of the four join fields, a
        // non-numeric first field, arrays shorter than the call needs, a non-numeric role, an
        // empty media path, and leaving an Ex channel that was never joined.
        assertEquals(-9999, AgoraRtcManager.joinChannel("[\"tok\",\"room1\"]"));
        assertEquals(-9999, AgoraRtcManager.muteRemoteAudioStream("[\"seven\",\"true\"]"));
        assertEquals(-9999, AgoraRtcManager.setAINSMode("[\"true\"]"));
        assertEquals(-9999, AgoraRtcManager.startAudioMixing("[\"bgm.mp3\",\"false\"]"));
        assertEquals(-9999, AgoraRtcManager.setClientRole("host"));
        assertEquals(-9999, AgoraRtcManager.mediaPlayerOpen("[\"\",\"0\"]"));
        assertEquals(-9999, AgoraRtcManager.enableAudioVolumeIndication("[\"200\"]"));
        assertEquals(-9999, AgoraRtcManager.leaveChannelEx("room9"));
    }

    @Test
    public void joinAndLeaveEventsReachTheScriptOnlyWhenRegistered() {
        AgoraRtcManager.initRtcClient("app-id");
        // Joining with no callbacks registered still returns 0 but emits nothing, as the empty
        // list shows.
        assertEquals(0, AgoraRtcManager.joinChannel("[\"tok\",\"room1\",\"7\",\"1\"]"));
        assertEquals(Collections.emptyList(), script());

        register("onConnectionStateChanged", "onAudioPublishStateChanged");
        // The leave produces the first expected entry (state 1, reason 5) and the rejoin produces
        // states 2 and 3. No publish-state entry is expected for this join, whose last field is 2.
        assertEquals(0, AgoraRtcManager.leaveChannel());
        assertEquals(0, AgoraRtcManager.joinChannel("[\"tok\",\"room1\",\"7\",\"2\"]"));
        assertEquals(Arrays.asList(
                "AgoraRtcManager.onConnectionStateChanged('{\"state\":1,\"reason\":5}')",
                "AgoraRtcManager.onConnectionStateChanged('{\"state\":2,\"reason\":0}')",
                "AgoraRtcManager.onConnectionStateChanged('{\"state\":3,\"reason\":1}')"), script());
    }

    @Test
    public void mutesVolumeIndicationTokenAndNoiseMode() {
        // Callbacks are registered before init here, and the expected output shows that this order
        // works too.
        register("onAudioPublishStateChanged", "onLocalAudioStateChanged", "onAudioVolumeIndication");
        AgoraRtcManager.initRtcClient("app-id");
        // Enabled before joining. The join then yields one volume report whose uids, volumes and
        // vads each hold "0;".
        assertEquals(0, AgoraRtcManager.enableAudioVolumeIndication("[\"200\",\"3\",\"true\"]"));
        assertEquals(0, AgoraRtcManager.joinChannel("[\"tok\",\"room1\",\"7\",\"1\"]"));
        // A join whose last field is 1 emits a publish change from state 1 to 3, unlike the join
        // with 2 in the previous test.
        assertEquals(Arrays.asList(
                "AgoraRtcManager.onAudioPublishStateChanged('{\"channel\":\"room1\",\"oldState\":1,\"newState\":3,\"elapseSinceLastState\":0}')",
                "AgoraRtcManager.onAudioVolumeIndication('{\"totalVolume\":0,\"uids\":\"0;\",\"volumes\":\"0;\",\"vads\":\"0;\"}')"),
                script());

        // Only two events are expected from these six calls, a publish change from 3 back to 1 and
        // local-audio state 0; each of the six must still return 0.
        assertEquals(0, AgoraRtcManager.muteLocalAudioStream("true"));
        assertEquals(0, AgoraRtcManager.enableLocalAudio("false"));
        assertEquals(0, AgoraRtcManager.muteRemoteAudioStream("[\"9\",\"true\"]"));
        assertEquals(0, AgoraRtcManager.muteAllRemoteAudioStreams("true"));
        assertEquals(0, AgoraRtcManager.renewToken("tok2"));
        assertEquals(0, AgoraRtcManager.setAINSMode("[\"true\",\"1\"]"));
        assertEquals(Arrays.asList(
                "AgoraRtcManager.onAudioPublishStateChanged('{\"channel\":\"room1\",\"oldState\":3,\"newState\":1,\"elapseSinceLastState\":0}')",
                "AgoraRtcManager.onLocalAudioStateChanged('{\"state\":0,\"error\":0}')"), script());
    }

    @Test
    public void mixingRoleOptionsAndVolumes() {
        // No callbacks are registered, so this test checks only return codes.
        AgoraRtcManager.initRtcClient("app-id");
        // Four fields: a path, a boolean and two numbers. The two-field form fails in the error
        // test.
        assertEquals(0, AgoraRtcManager.startAudioMixing("[\"bgm.mp3\",\"false\",\"1\",\"0\"]"));
        assertEquals(0, AgoraRtcManager.pauseAudioMixing());
        assertEquals(0, AgoraRtcManager.resumeAudioMixing());
        assertEquals(0, AgoraRtcManager.stopAudioMixing());
        assertEquals(0, AgoraRtcManager.setClientRole("2"));
        assertEquals(0, AgoraRtcManager.updateChannelMediaOptions("2"));
        assertEquals(0, AgoraRtcManager.updatePublishMediaPlayerAudioTrack("true"));
        assertEquals(0, AgoraRtcManager.adjustPlaybackSignalVolume("80"));
        assertEquals(0, AgoraRtcManager.adjustRecordingSignalVolume("120"));
        assertEquals(0, AgoraRtcManager.muteRecordingSignal("true"));
    }

    @Test
    public void mediaPlayerStatesReachTheScript() {
        register("onPlayerStateChanged");
        AgoraRtcManager.initRtcClient("app-id");
        // Takes [url, position]. An empty url fails, as checked in the error test.
        assertEquals(0, AgoraRtcManager.mediaPlayerOpen("[\"https://cdn.example/bgm.mp3\",\"1500\"]"));
        assertEquals(0, AgoraRtcManager.mediaPlayerPlay());
        assertEquals(0, AgoraRtcManager.mediaPlayerPause());
        assertEquals(0, AgoraRtcManager.mediaPlayerResume());
        assertEquals(0, AgoraRtcManager.mediaPlayerMute("true"));
        assertEquals(0, AgoraRtcManager.mediaPlayerAdjustPlayoutVolume("50"));
        assertEquals(0, AgoraRtcManager.mediaPlayerAdjustPublishSignalVolume("60"));
        assertEquals(0, AgoraRtcManager.mediaPlayerStop());
        List<String> states = new ArrayList<>();
        // Reduces each emitted script to the digits after "state":, so '{"state":3,...}' becomes
        // "3".
        for (String call : script()) {
            states.add(call.replaceAll(".*\"state\":(\\d+).*", "$1"));
        }
        // Eight player calls are expected to yield exactly these six states, in this order.
        assertEquals(Arrays.asList("1", "2", "3", "4", "3", "7"), states);
    }

    @Test
    public void secondChannelThroughTheExCalls() {
        register("onConnectionStateChanged", "onAudioVolumeIndication");
        AgoraRtcManager.initRtcClient("app-id");
        // A second join of the same Ex channel is refused with -9999.
        assertEquals(0, AgoraRtcManager.joinChannelEx("[\"tok\",\"room2\",\"5\",\"2\"]"));
        assertEquals(-9999, AgoraRtcManager.joinChannelEx("[\"tok\",\"room2\",\"5\",\"2\"]"));
        // The last field names the Ex channel the setting applies to.
        assertEquals(0, AgoraRtcManager.enableAudioVolumeIndicationEx("[\"300\",\"3\",\"false\",\"room2\"]"));
        // The Ex join reports states 2 and 3 without a leading state 1, because no channel was
        // left beforehand in this test.
        assertEquals(Arrays.asList(
                "AgoraRtcManager.onConnectionStateChanged('{\"state\":2,\"reason\":0}')",
                "AgoraRtcManager.onConnectionStateChanged('{\"state\":3,\"reason\":1}')",
                "AgoraRtcManager.onAudioVolumeIndication('{\"totalVolume\":0,\"uids\":\"0;\",\"volumes\":\"0;\",\"vads\":\"0;\"}')"),
                script());

        // Each Ex call ends with room2. The blocklist is itself a JSON array string nested inside
        // the argument array.
        assertEquals(0, AgoraRtcManager.muteLocalAudioStreamEx("[\"true\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.muteRemoteAudioStreamEx("[\"9\",\"true\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.muteAllRemoteAudioStreamsEx("[\"false\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.setSubscribeAudioBlocklistEx("[\"[9,10]\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.renewTokenEx("[\"tok2\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.updateChannelMediaOptionsEx("[\"1\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.updatePublishMediaPlayerAudioTrackEx("[\"true\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.updateAutoSubscribeAudioEx("[\"false\",\"room2\"]"));
        assertEquals(0, AgoraRtcManager.adjustUserPlaybackSignalVolumeEx("[\"9\",\"40\",\"room2\"]"));
        // room3 was never joined, so the same call fails.
        assertEquals(-9999, AgoraRtcManager.adjustUserPlaybackSignalVolumeEx("[\"9\",\"40\",\"room3\"]"));

        assertEquals(0, AgoraRtcManager.leaveChannelEx("room2"));
        // Once left, the channel is gone and a second leave fails.
        assertEquals(-9999, AgoraRtcManager.leaveChannelEx("room2"));
        assertEquals(Arrays.asList("AgoraRtcManager.onConnectionStateChanged('{\"state\":1,\"reason\":5}')"), script());
    }

    @Test
    public void destroyLeavesTheChannelsAndDropsTheEngine() {
        register("onConnectionStateChanged");
        AgoraRtcManager.initRtcClient("app-id");
        AgoraRtcManager.joinChannelEx("[\"tok\",\"room2\",\"5\",\"2\"]");
        script();
        // Destroy reports the leave of the joined Ex channel (state 1, reason 5) before the engine
        // is dropped.
        AgoraRtcManager.destroyRtcClient();
        assertEquals(Arrays.asList("AgoraRtcManager.onConnectionStateChanged('{\"state\":1,\"reason\":5}')"), script());
        // After destroy, calls are refused again as they are before init, including a fresh Ex
        // join.
        assertEquals(-9999, AgoraRtcManager.muteAllRemoteAudioStreams("true"));
        assertEquals(-9999, AgoraRtcManager.mediaPlayerStop());
        assertEquals(-9999, AgoraRtcManager.joinChannelEx("[\"tok\",\"room2\",\"5\",\"2\"]"));
    }

    @Test
    public void anExJoinThatFailedCanBeMadeAgain() {
        // The refused join must not mark room2 as joined; otherwise the retry after init would get
        // -9999, as the duplicate join does.
        assertEquals(-9999, AgoraRtcManager.joinChannelEx("[\"tok\",\"room2\",\"5\",\"2\"]"));
        AgoraRtcManager.initRtcClient("app-id");
        assertEquals(0, AgoraRtcManager.joinChannelEx("[\"tok\",\"room2\",\"5\",\"2\"]"));
    }

    @Test
    public void initRightAfterDestroyKeepsALiveEngine() {
        // Destroy is followed at once by init. After the looper drains, the manager's private
        // engine field, read by reflection, must be the engine class's static instance, so nothing
        // the destroy queued may drop the new engine.
        AgoraRtcManager.initRtcClient("app-id");
        AgoraRtcManager.destroyRtcClient();
        AgoraRtcManager.initRtcClient("app-id");
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(ReflectionHelpers.getStaticField(RtcEngine.class, "sInstance"),
                ReflectionHelpers.getStaticField(AgoraRtcManager.class, "mRtcEngine"));
    }
}
