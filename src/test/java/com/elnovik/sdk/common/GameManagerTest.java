/*
 * Robolectric tests of how U8 init outcomes reach Unity. Each case triggers one outcome and reads
 * the first entry of UnityPlayer.messages, an array of target object, method name and payload.
 * setUp installs a new U8SDKListener and empties the list, so index 0 is this test's first
 * message.
 */
package com.elnovik.sdk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.elnovik.sdk.impl.U8SDKListener;
import com.u8.sdk.InitResult;
import com.u8.sdk.U8SDK;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameManagerTest {
    @Before
    public void setUp() {
        U8SDK.getInstance().setSDKListener(new U8SDKListener());
        UnityPlayer.messages.clear();
    }

    @Test
    public void initSuccessSendsChannelIdsAndSdkParameters() throws Exception {
        // A full init with a real activity succeeds, and the payload is JSON built from the SDK's
        // channel parameters.
        U8SDK.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get());

        String[] sent = UnityPlayer.messages.get(0);
        assertEquals("SDKManager", sent[0]);
        assertEquals("OnInitSuccess", sent[1]);
        JSONObject data = new JSONObject(sent[2]);
        assertFalse(data.getBoolean("isSDKExit"));
        assertEquals("pid42", data.getString("sdkPid"));
        assertEquals("sub7", data.getString("subChannelId"));
        assertEquals("agentA", data.getString("agent"));
        assertEquals("agentU", data.getString("agentUpdate"));
        assertEquals("pf_u8", data.getString("platform"));
        // No subPlatform key is expected, so a value without content is left out of the payload
        // rather than sent.
        assertFalse(data.has("subPlatform"));
    }

    @Test
    public void initSuccessWithAnExtensionThatIsNotJsonIsStillSent() throws Exception {
        // Calls GameManager directly with a plain string as extension. The string must still be
        // sent under extension, with sdkPid as the empty string.
        GameManager.getInstance().onInitSuccess(new InitResult(false, "channel-7"));

        String[] sent = UnityPlayer.messages.get(0);
        assertEquals("OnInitSuccess", sent[1]);
        JSONObject data = new JSONObject(sent[2]);
        assertEquals("channel-7", data.getString("extension"));
        assertEquals("", data.getString("sdkPid"));
    }

    @Test
    public void anSdkWithAnExitDialogOfItsOwnStillReportsInitSuccess() throws Exception {
        // The first InitResult argument becomes isSDKExit in the payload.
        new U8SDKListener().onInitResult(new InitResult(true, "{}"));

        String[] sent = UnityPlayer.messages.get(0);
        assertEquals("OnInitSuccess", sent[1]);
        assertTrue(new JSONObject(sent[2]).getBoolean("isSDKExit"));
    }

    @Test
    public void initFailureSendsTheSdkMessage() {
        // A null activity makes init fail, and the SDK's message is sent as the raw payload, not
        // as JSON.
        U8SDK.getInstance().init(null);

        String[] sent = UnityPlayer.messages.get(0);
        assertEquals("OnInitFail", sent[1]);
        assertEquals("U8 SDK init failed: no activity", sent[2]);
    }
}
