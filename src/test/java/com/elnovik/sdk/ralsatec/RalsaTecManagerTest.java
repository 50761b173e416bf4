/*
 * Exercises RalsaTecManager, the static bridge that game script calls into. It covers role
 * reports, pay, logout and exit, the SDK getters, opening other apps, screenshots, the clipboard
 * and an auth flow. Each test hands a fresh Activity to both RalsaTecManager.initActivity and
 * JSBridge.mMainActivity, so native work and script callbacks use the same screen. Outcomes are
 * read back three ways: messages captured per tag by Host.logged, script calls recorded in
 * ConchJNI.scripts, and shadow state such as started intents, dialogs, toasts and the clipboard.
 * Arguments are JSON arrays or objects in string form, as the script passes them.
 */
package com.elnovik.sdk.ralsatec;

import static com.elnovik.sdk.ralsatec.Host.logged;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Process;
import android.util.Base64;

import com.elnovik.sdk.impl.JSBridge;
import com.ralsatec.RalsaTec;
import com.ralsatec.bean.UserInfo;

import layaair.game.browser.ConchJNI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubhost.StubServer;

@RunWith(RobolectricTestRunner.class)
public class RalsaTecManagerTest {
    /**
     * An eleven-field role array whose first two values show up as roleId r1 and roleName Hero.
     * The role test shows its last three values ending up as balanceLevelOne, balanceLevelTwo and
     * sumPay.
     */
    private static final String ROLE = "[\"r1\",\"Hero\",\"s1\",\"Server 1\",\"30\",\"2\",\"Guild\",\"1700000000\",\"500\",\"20\",\"99\"]";
    private Activity activity;

    @Before
    public void setUp() {
        // setupActivity drives the activity to the resumed state, so it can start other activities
        // and show dialogs.
        activity = Robolectric.setupActivity(Activity.class);
        RalsaTecManager.initActivity(activity);
        JSBridge.mMainActivity = activity;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        // Registers the package with the shadow package manager, so any installed-app check sees
        // it.
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private static String lastScript() {
        // Throws if nothing has been recorded yet, which is why callers idle the looper first so
        // the callback is in place.
        return ConchJNI.scripts.get(ConchJNI.scripts.size() - 1);
    }

    @Test
    public void roleReportsReachTheSdkAndABadRoleIsNotReported() {
        RalsaTecManager.enterGame(ROLE);
        RalsaTecManager.createNewRole(ROLE);
        RalsaTecManager.roleLevelUp(ROLE);
        assertTrue(logged("RalsaTec", "enterGame RoleInfo{roleId=r1, roleName=Hero"));
        assertTrue(logged("RalsaTec", "createNewRole RoleInfo{"));
        assertTrue(logged("RalsaTec", "roleLevelUp RoleInfo{"));
        assertTrue(RalsaTecManager.mRoleInfo.toString().endsWith("balanceLevelOne=500, balanceLevelTwo=20, sumPay=99}"));
        // An array with only two fields is not reported, so no enterGame line for r2 appears.
        RalsaTecManager.enterGame("[\"r2\",\"Mage\"]");
        // A non-numeric balance makes the role parse fail. The error is logged under the
        // RalsaTecManager= tag instead of reaching the SDK.
        RalsaTecManager.roleLevelUp(ROLE.replace("\"500\"", "\"lots\""));
        assertFalse(logged("RalsaTec", "enterGame RoleInfo{roleId=r2"));
        assertTrue(logged("RalsaTecManager=", "RalsaTecManager.roleLevelUp: err="));
    }

    @Test
    public void payNeedsALoggedInUserThenGoesToTheCashier() {
        // With no user set, pay stops at the not-logged-in message.
        RalsaTecManager.setUser(null);
        RalsaTecManager.pay("[\"g1\",\"o1\",\"https://cp.example/notify\"]");
        assertTrue(logged("RalsaTecManager=", "当前未登录"));
        UserInfo user = new UserInfo();
        user.setUid("u1");
        RalsaTecManager.setUser(user);
        RalsaTecManager.enterGame(ROLE);
        RalsaTecManager.pay("[\"g1\",\"o1\",\"https://cp.example/notify\"]");
        // The three array entries become goods_id, cp_order_id and notify_url, in that order.
        assertTrue(logged("RalsaTec", "pay goods_id=g1&cp_order_id=o1&notify_url=https://cp.example/notify"));
        // The pay result is logged later, so the test polls the log instead of asserting right
        // away.
        Host.await(() -> logged("RalsaTec", "pay result"));
        // A one-entry array lacks the order id and URL, and is reported as a pay error.
        RalsaTecManager.pay("[\"g1\"]");
        assertTrue(logged("RalsaTecManager=", "RalsaTecManager.pay: err="));
    }

    @Test
    public void logoutAndConfirmedExit() {
        UserInfo user = new UserInfo();
        user.setUid("u1");
        // Simulates a login on the SDK side so that logout has a user to clear.
        RalsaTec.getInstance().onLoginSuccess(user);
        RalsaTecManager.logout();
        assertNull(RalsaTecManager.getUserInfo());
        // Clears earlier kill records so the wasKilled check below sees only this exit.
        ShadowProcess.clearKilledProcesses();
        RalsaTecManager.exit();
        // exit first shows a confirmation dialog. Nothing closes until its positive button is
        // clicked.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出游戏？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the posted finish and process kill run.
        Host.idle(10);
        assertTrue(activity.isFinishing());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void gettersAndKickResultGoToTheSdk() {
        RalsaTec sdk = RalsaTec.getInstance();
        // Each getter is compared with the SDK's own value, so the assertions hold whatever the
        // SDK returns.
        assertEquals(sdk.getChannelId(), RalsaTecManager.getChannelId());
        assertEquals(sdk.getChannelName(), RalsaTecManager.getChannelName());
        assertEquals(sdk.getCii(), RalsaTecManager.getCii());
        assertEquals(sdk.getChannelSdkVersionName(), RalsaTecManager.getChannelSdkVersionName());
        assertEquals(sdk.getProjectId(activity), RalsaTecManager.getProjectId());
        assertEquals(sdk.getCustomParams("isAutoLogin"), RalsaTecManager.getCustomParams("isAutoLogin"));
        assertEquals(sdk.getPushRegId(), RalsaTecManager.getPushRegId());
        assertEquals(sdk.isChannelHasExitDialog(), RalsaTecManager.isChannelHasExitDialog());
        RalsaTecManager.notifyKickResult("1");
        assertTrue(logged("RalsaTec", "notifyKickResult 1"));
    }

    @Test
    public void openUrlAndDouyinStartTheirApps() {
        // Returns 0 here and starts an intent whose data is the given URL.
        assertEquals(0, RalsaTecManager.openAppUrl("https://example.com/event"));
        assertEquals("https://example.com/event", shadowOf(activity).getNextStartedActivity().getDataString());
        RalsaTecManager.openDouYin();
        assertEquals("market://details?id=com.ss.android.ugc.aweme", shadowOf(activity).getNextStartedActivity().getDataString());
        install("com.ss.android.ugc.aweme");
        RalsaTecManager.openDouYin();
        assertEquals("com.ss.android.ugc.aweme.main.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void screenshotIsSavedToDcimAndReportedToJietuListener() {
        // Storage permissions, a mounted external state and an existing DCIM folder are all
        // prepared so that the save can succeed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).mkdirs();
        JSBridge.registerCallBackFuntionName("[\"RalsaTecManager\",\"jietuListener\"]");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        // A JSON object with the width w and the PNG bytes in base64 under img. The listener reply
        // is JSON that echoes w and adds filePath.
        RalsaTecManager.takeScreenShot("{\"w\":\"720\",\"img\":\"" + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP) + "\"}");
        Host.idle(10);
        assertTrue(lastScript().startsWith("RalsaTecManager.jietuListener('{"));
        // Extracts the filePath value from the script call to check that the file was actually
        // written.
        String path = lastScript().replaceAll(".*\"filePath\":\"([^\"]+)\".*", "$1");
        assertTrue(lastScript().contains("\"w\":\"720\"") && new File(path).length() > 0);
        // The permission callback saves Base64Image itself. It is given the PngWR request code and
        // two granted results.
        RalsaTecManager.Base64Image = Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
        RalsaTecManager.onRequestPermissionsed(RalsaTecManager.PngWR_PERMISSION_REQ_ID, new String[0], new int[]{0, 0});
        Host.idle(10);
        // This route answers with a bare path instead of JSON: screenshot_ plus digits, as a .png
        // under DCIM.
        assertTrue(lastScript().matches("RalsaTecManager\\.jietuListener\\('.*/DCIM/screenshot_\\d+\\.png'\\)"));
        // Bytes that do not decode to an image make the listener receive an empty string.
        RalsaTecManager.Base64Image = "abcde";
        RalsaTecManager.onRequestPermissionsed(RalsaTecManager.PngWR_PERMISSION_REQ_ID, new String[0], new int[]{0, 0});
        Host.idle(10);
        assertEquals("RalsaTecManager.jietuListener('')", lastScript());
    }

    @Test
    public void copyPutsTheTextOnTheClipboardAndTellsCopyListener() {
        // Uses the two-argument registration form instead of the JSON-array form used elsewhere.
        JSBridge.registerCallBackFuntionName("RalsaTecManager", "copyListener");
        RalsaTecManager.copy("invite 1234");
        Host.idle(10);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("invite 1234", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // copyListener is called with an empty string once the text is on the clipboard.
        assertEquals("RalsaTecManager.copyListener('')", lastScript());
    }

    @Test
    public void alipayAuthCallsTheGameServerBackWithTheAuthCode() throws Exception {
        StubServer.start();
        // A one-slot array, so the route lambda can hand the received parameters back to the test
        // thread.
        Map<String, String>[] callback = new Map[1];
        StubServer.route("/api/tlcq/alipay/callback", (params, exchange) -> {
            callback[0] = params;
            return "{\"code\":0}";
        });
        // The first three entries are sent back inside state, and the last one is sent as app_id.
        String args = "[\"onAuth\",\"https://cp.example/auth\",\"u1\",\"2021000\"]";
        RalsaTecManager.openAuthScheme(args);
        Host.idle(10);
        // Without the com.eg.android.AlipayGphone package, only a toast is shown and the stub
        // route is not called.
        assertEquals("用户未安装支付宝 App。", ShadowToast.getTextOfLatestToast());
        install("com.eg.android.AlipayGphone");
        RalsaTecManager.openAuthScheme(args);
        // The callback reaches the stub server off the main thread, so the test waits for it.
        Host.await(() -> callback[0] != null);
        assertEquals("2021000", callback[0].get("app_id"));
        // state is the URL-safe base64 of the first three arguments as a JSON array. The app id is
        // not part of it.
        assertEquals("[\"onAuth\",\"https://cp.example/auth\",\"u1\"]",
                new String(Base64.decode(callback[0].get("state"), Base64.URL_SAFE), StandardCharsets.UTF_8));
        // Checks only that some auth_code was sent, not its value.
        assertFalse(callback[0].get("auth_code").isEmpty());
    }
}
