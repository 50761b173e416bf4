/*
 * Builds the unqualified MainActivity from this package with Robolectric against the stub server.
 * The setup checks that creating it fetches the game URL for channel pf_tlcq_ml_cn. The splash it
 * drives is read through the static field on the ralsatec MainActivity, so that class is named in
 * full. The tests also cover the exit callback, the back key and checkApkUpdate with and without a
 * network.
 */
package com.elnovik.sdk.impl;

import static com.elnovik.sdk.ralsatec.Host.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.view.KeyEvent;

import com.elnovik.sdk.ralsatec.Host;
import com.u8.sdk.U8SDK;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void startU8Build() throws Exception {
        String base = StubServer.start();
        // The URL is cleared so the assertion below proves that this activity's creation fetched
        // it.
        GetGameUrlAsyncTask.gameUrl = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(base + "/game/pf_tlcq_ml_cn/index.js", GetGameUrlAsyncTask.gameUrl);
    }

    @Test
    public void u8BuildHostsTheGameAndDrivesItsSplash() {
        assertSame(main, JSBridge.mMainActivity);
        // Creation installs the activity as both the bridge's host and the U8SDK context.
        assertSame(main, U8SDK.getInstance().getContext());
        assertTrue(logged("LayaGameEngine", "set_option gameUrl=" + GetGameUrlAsyncTask.gameUrl));
        // A percent above 3 shows the splash progress advancing in real time, not just its
        // starting value.
        Host.await(() -> com.elnovik.sdk.ralsatec.MainActivity.mSplashDialog.getPercent() > 3);
        JSBridge.hideSplash();
        Host.idle(50);
        assertTrue(!com.elnovik.sdk.ralsatec.MainActivity.mSplashDialog.isShowing());
    }

    @Test
    public void exitCallbackQuitsOnlyWhenTheUserChoseToExit() {
        // The recorded messages are shared statics, so they are cleared before counting.
        UnityPlayer.messages.clear();
        new U8SDKListener().onExitGame(false);
        // onExitGame(false) sends nothing; only true sends OnQuitGame, which is the second element
        // of the first message.
        assertTrue(UnityPlayer.messages.isEmpty());
        new U8SDKListener().onExitGame(true);
        assertEquals("OnQuitGame", UnityPlayer.messages.get(0)[1]);
    }

    @Test
    public void backKeyOpensTheDocumentPicker() {
        // The back key is consumed and opens a document picker for any type under OPEN_FILE.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        assertEquals("*/*", picker.intent.getType());
        assertEquals(MainActivity.OPEN_FILE, picker.requestCode);
    }

    @Test
    public void checkApkUpdateWithNetworkStartsTheEngineAgain() {
        GetGameUrlAsyncTask.gameUrl = null;
        // With a network present, the check fetches the game URL again.
        main.checkApkUpdate(main);
        assertTrue(GetGameUrlAsyncTask.gameUrl.endsWith("/game/pf_tlcq_ml_cn/index.js"));
    }

    @Test
    public void checkApkUpdateWithoutNetworkAsksForTheSettingsAndChecksAgainOnReturn() {
        ConnectivityManager cm = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network makes the check take the no-network path.
        shadowOf(cm).setActiveNetworkInfo(null);
        main.checkApkUpdate(main);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        // The positive button opens the wireless settings for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.idle(10);
        ShadowActivity.IntentForResult settings = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_WIRELESS_SETTINGS, settings.intent.getAction());
        // Returning from settings, even cancelled, shows a fresh dialog, so the check runs again.
        shadowOf(main).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        AlertDialog again = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(again != dialog && again.isShowing());
        // The negative button finishes the activity.
        again.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.idle(10);
        assertTrue(main.isFinishing());
    }
}
