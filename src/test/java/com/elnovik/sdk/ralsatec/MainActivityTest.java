/*
 * Starts the RalsaTec build through Host and checks the effects seen from outside. These include
 * the bridge and manager hosts, the splash and game URL, the view tree, plugin logs, and deep-link
 * routing to SolarActivity. Other tests cover storage-permission handling for the file picker and
 * audio-permission results. The final test covers the restart that relaunches the launcher and
 * kills the process. Results bound for JS are checked as exact scripts in ConchJNI.scripts.
 */
package com.elnovik.sdk.ralsatec;

import static com.elnovik.sdk.ralsatec.Host.await;
import static com.elnovik.sdk.ralsatec.Host.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Process;
import android.view.ViewGroup;

import com.elnovik.sdk.impl.GetGameUrlAsyncTask;
import com.elnovik.sdk.impl.JSBridge;
import com.elnovik.sdk.svga.SvgaMgr;
import com.elnovik.sdk.solar.SolarActivity;

import layaair.game.browser.ConchJNI;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both storage permissions, in the order the permission results below report them.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void launcherStartsSdkAndEngineWithTheServersGameUrl() throws Exception {
        MainActivity main = Host.start();
        assertSame(main, JSBridge.mMainActivity);
        assertSame(main, RalsaTecManager.mMainActivity);
        assertTrue(MainActivity.mSplashDialog.isShowing());
        await(() -> MainActivity.mSplashDialog.getPercent() > 1);
        String url = Host.base + "/game/pf_tlcq_ml_cn/index.js";
        assertEquals(url, GetGameUrlAsyncTask.gameUrl);
        assertTrue(logged("LayaGameEngine", "set_option gameUrl=" + url));
        // The content root's first child holds exactly two views, and the second is the SVGA view
        // named "svga".
        ViewGroup root = (ViewGroup) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, root.getChildCount());
        assertSame(SvgaMgr.getInstance().getAnimationView("svga"), root.getChildAt(1));
        assertTrue(logged("plugin.share", "call OnResumePlugin"));
        // The RalsaTec init log can arrive after start returns, so it is awaited rather than
        // asserted at once.
        await(() -> logged("RalsaTec", "init"));
    }

    @Test
    public void deepLinkOpensSolarActivityWhichStartsTheGame() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("tlcq://open?campaign=7"));
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        // The deep link resolves to SolarActivity through the manifest's intent filters.
        assertEquals(SolarActivity.class.getName(), pm.resolveActivity(link, 0).activityInfo.name);
        SolarActivity solar = Robolectric.buildActivity(SolarActivity.class, link).setup().get();
        // SolarActivity keeps the link's URI in a static field, starts MainActivity and then
        // finishes.
        assertEquals(link.getData(), SolarActivity.data);
        assertEquals(MainActivity.class.getName(), shadowOf(solar).getNextStartedActivity().getComponent().getClassName());
        await(solar::isFinishing);
    }

    @Test
    public void filePickerWaitsForStoragePermissionAndReportsThePickedFiles() throws Exception {
        MainActivity main = Host.start();
        // The callback name registered here is the JS object and function that later receives the
        // picked files.
        JSBridge.registerCallBackFuntionName("RalsaTecManager", "openFileListener");
        // Without storage permission, openFileUrl answers 0 and requests the permission instead of
        // opening the picker.
        assertEquals(0, RalsaTecManager.openFileUrl());
        assertEquals(RalsaTecManager.FileWR_PERMISSION_REQ_ID, shadowOf(main).getLastRequestedPermission().requestCode);
        // One denied entry is enough to show the toast instead of the picker.
        main.onRequestPermissionsResult(24, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals("权限不足，无法启动文件选择器", ShadowToast.getTextOfLatestToast());

        // The permission is granted on the application as well as reported as granted, so checks
        // made during the result see it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        main.onRequestPermissionsResult(24, STORAGE, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Host.idle(50);
        ShadowActivity.IntentForResult picker = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The picker asks for audio files.
        assertEquals("audio/*", picker.intent.getType());
        // Two URIs arrive as ClipData and reach JS as one JSON array of their strings, in order.
        ClipData files = ClipData.newRawUri("", Uri.parse("content://media/1"));
        files.addItem(new ClipData.Item(Uri.parse("content://media/2")));
        Intent picked = new Intent();
        picked.setClipData(files);
        shadowOf(main).receiveResult(picker.intent, Activity.RESULT_OK, picked);
        Host.idle(50);
        assertTrue(logged("plugin.share", "call OnActivityResultPlugin"));
        assertTrue(ConchJNI.scripts.contains("RalsaTecManager.openFileListener('[\"content://media/1\",\"content://media/2\"]')"));
    }

    @Test
    public void voicePermissionResultsReachAgoraAndVolc() throws Exception {
        MainActivity main = Host.start();
        JSBridge.registerCallBackFuntionName("AgoraRtcManager", "onRequestPermissionsed");
        JSBridge.registerCallBackFuntionName("VolcApkRtcManager", "onRequestPermissionsed");
        // A denied RECORD_AUDIO result sends {"check":false} to both registered JS objects.
        main.onRequestPermissionsResult(22, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        Host.idle(50);
        assertTrue(ConchJNI.scripts.contains("AgoraRtcManager.onRequestPermissionsed('{\"check\":false}')"));
        assertTrue(ConchJNI.scripts.contains("VolcApkRtcManager.onRequestPermissionsed('{\"check\":false}')"));
    }

    @Test
    public void reStartRelaunchesTheAppAndEndsTheProcess() throws Exception {
        MainActivity main = Host.start();
        // Earlier tests may have recorded killed processes, so the list is cleared before checking
        // for this one.
        ShadowProcess.clearKilledProcesses();
        // reStart finishes the activity, kills the current process and launches SplashActivity
        // again.
        JSBridge.reStart();
        assertTrue(main.isFinishing());
        await(() -> ShadowProcess.wasKilled(Process.myPid()));
        Intent launch = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
    }
}
