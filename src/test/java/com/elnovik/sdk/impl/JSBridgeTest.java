/*
 * Calls JSBridge's static entry points under Robolectric, with a plain Activity set as
 * JSBridge.mMainActivity before each test. Each test checks the visible effect: splash views,
 * window flags, started intents, clipboard, stored files, monitor readings and the recorders in
 * ConchJNI and CrashReport. Some state outlives a test, including the static splash holder,
 * ConchJNI.scripts and CrashReport.reports. The assertions therefore read only the tail entries
 * that the current test appended.
 */
package com.elnovik.sdk.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.BatteryManager;
import android.os.Build;
import android.net.Uri;
import android.os.Environment;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.elnovik.sdk.ralsatec.Host;
import com.elnovik.sdk.ralsatec.MainActivity;
import com.tencent.bugly.crashreport.CrashReport;

import layaair.game.browser.ConchJNI;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.CellSignalStrengthGsmBuilder;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;
import org.robolectric.shadows.SignalStrengthBuilder;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSBridgeTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(Activity.class);
        // JSBridge acts on this static activity, so it is reset in every test to one that
        // Robolectric has fully created.
        JSBridge.mMainActivity = activity;
        // The client-data calls run with external storage reported as mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    @Test
    public void splashControlsDriveTheHostsSplash() throws Exception {
        SplashDialog splash = new SplashDialog(activity);
        splash.setPercent(100); // progress timers of hosts started earlier in this JVM stop at 99
        MainActivity.mSplashDialog = splash;
        splash.showSplash();
        JSBridge.setTips(new JSONArray("[\"tip one\",\"tip two\"]"));
        // 99.6 is passed but the splash reports 99 and shows "99%", so the fraction is dropped
        // rather than rounded up to 100.
        JSBridge.loading(99.6);
        JSBridge.setFontColor("#ff0000");
        JSBridge.bgColor("#102030");
        JSBridge.setProcessText("loading maps");
        // The bridge calls take effect only after the main looper runs, so the views are read
        // after this idle.
        Host.idle(10);
        assertEquals(99, splash.getPercent());
        // The indexes below depend on the layout's order: tip first, then the percent, then the
        // process text.
        List<TextView> texts = texts(splash.getWindow().getDecorView(), new ArrayList<>());
        // With two tips set, the visible one is the second.
        assertEquals("tip two", texts.get(0).getText().toString());
        assertEquals("99%", texts.get(1).getText().toString());
        assertEquals("loading maps", texts.get(2).getText().toString());
        assertEquals(Color.RED, texts.get(2).getCurrentTextColor());
        assertEquals(Color.parseColor("#102030"), ((ColorDrawable) splash.getWindow().getDecorView().getBackground()).getColor());
        // Passing false hides the tip text, which the assertion below sees as GONE.
        JSBridge.showTextInfo(false);
        JSBridge.hideSplash();
        Host.idle(10);
        assertEquals(View.GONE, texts.get(0).getVisibility());
        assertFalse(splash.isShowing());
    }

    /**
     * Walks the tree depth first, adding a TextView before its children and visiting children in
     * index order. The loop condition ends the walk at any view that is not a ViewGroup.
     */
    private static List<TextView> texts(View view, List<TextView> found) {
        if (view instanceof TextView) found.add((TextView) view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts(((ViewGroup) view).getChildAt(i), found);
        }
        return found;
    }

    @Test
    public void clientDataIsSavedReadAppendedAndDeleted() {
        // The payload is a JSON array of path and content; a two-element array writes the content
        // as the whole file.
        assertTrue(JSBridge.saveClientData("[\"save/slot1.json\",\"{\\\"level\\\":3}\"]"));
        assertEquals("{\"level\":3}", JSBridge.getClientData("save/slot1.json"));
        // A leading slash names the same file. A third element of "true" appends, so "!" lands
        // after the stored JSON.
        assertTrue(JSBridge.saveClientData("[\"/save/slot1.json\",\"!\",\"true\"]"));
        assertEquals("{\"level\":3}!", JSBridge.getClientData("/save/slot1.json"));
        JSBridge.delClientData("save/slot1.json");
        assertNull(JSBridge.getClientData("save/slot1.json"));
        // An array without content is refused with false rather than writing an empty file.
        assertFalse(JSBridge.saveClientData("[\"save/slot1.json\"]"));
    }

    @Test
    public void staticMethodCallAnswersStringsAndJson() {
        // The argument is a fully qualified class name plus method name; this one answers BRAND
        // and MODEL joined by "|".
        assertEquals(Build.BRAND + "|" + Build.MODEL, JSBridge.callJarStaticMethodNoParam("com.elnovik.sdk.impl.JSBridge.getDeviceModel"));
        // An int result comes back as its decimal text.
        assertEquals("0", JSBridge.callJarStaticMethodNoParam("com.elnovik.sdk.impl.JSBridge.getAllSignalLevel"));
        // An unknown method and a bare method name without a class both give "" instead of
        // throwing.
        assertEquals("", JSBridge.callJarStaticMethodNoParam("com.elnovik.sdk.impl.JSBridge.noSuchMethod"));
        assertEquals("", JSBridge.callJarStaticMethodNoParam("getDeviceModel"));
    }

    @Test
    public void deviceCallsActOnTheHostActivity() {
        // The URL goes out as the data of a started intent.
        JSBridge.wakeUpBrowser("https://example.com/news");
        assertEquals(Uri.parse("https://example.com/news"), shadowOf(activity).getNextStartedActivity().getData());
        // "false" sets FLAG_SECURE and "true" clears it again, so the string reads as whether
        // screenshots are allowed.
        JSBridge.screenShotsPermission("false");
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        JSBridge.screenShotsPermission("true");
        assertEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        JSBridge.toggleOrientation();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, activity.getRequestedOrientation());
        assertEquals(activity.getPackageName(), JSBridge.getPackageName());
        // The array holds a package name and a toast text. For an installed package, an empty text
        // and a missing one both give true.
        assertTrue(JSBridge.checkAppIsInstalled("[\"" + activity.getPackageName() + "\",\"\"]"));
        assertTrue(JSBridge.checkAppIsInstalled("[\"" + activity.getPackageName() + "\"]"));
        // For a package that is not installed, the call returns false and shows the second element
        // as a toast.
        assertFalse(JSBridge.checkAppIsInstalled("[\"com.tencent.mm\",\"请先安装微信\"]"));
        assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void callBacksPassTheParameterAsOneJsString() {
        // The parameter is wrapped in single quotes with escaping. A quote becomes \', a backslash
        // is doubled and a newline becomes \n, so the text reaches JS as one string literal.
        JSBridge.callBack(JSBridge.class, "f", "it's C:\\dir\nnext");
        // asyncCallBack accepts the target as a name string or as a class, whose simple name is
        // used. Its script runs later, hence the idle below.
        JSBridge.asyncCallBack("Game", "g", "{\"name\":\"O'Neil\"}");
        JSBridge.asyncCallBack(JSBridge.class, "h", "plain");
        Host.idle(10);
        int n = ConchJNI.scripts.size();
        assertEquals(List.of("JSBridge.f('it\\'s C:\\\\dir\\nnext')", "Game.g('{\"name\":\"O\\'Neil\"}')", "JSBridge.h('plain')"),
                ConchJNI.scripts.subList(n - 3, n));
    }

    @Test
    public void clipboardIsReadAndCleaned() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("code", "GIFT-2024"));
        assertEquals("GIFT-2024", JSBridge.getClipboardContent());
        JSBridge.cleanClipboardContent();
        // After cleaning, the clipboard reads as "", not null.
        assertEquals("", JSBridge.getClipboardContent());
    }

    @Test
    public void monitorsStartedByTheHostAnswerBatteryAndWifiLevels() throws Exception {
        // Host.start runs the full launch, so the battery and Wi-Fi monitors that MainActivity
        // starts are registered to receive these broadcasts.
        MainActivity main = Host.start();
        main.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42).putExtra(BatteryManager.EXTRA_SCALE, 50));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setRssi(-60);
        shadowOf((WifiManager) main.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        main.sendBroadcast(new Intent(WifiManager.RSSI_CHANGED_ACTION));
        Host.idle(10);
        // Level 42 on scale 50 gives 42 / 50 * 100 = 84 percent.
        assertEquals(84f, JSBridge.getBatteryPct(), 0.01f);
        // The Wi-Fi level follows the RSSI of -60 set above, which maps to 3.
        assertEquals(3, JSBridge.getWifiSignalLevel());
        // The combined level packs the cellular level in the thousands and the Wi-Fi level below
        // it, so cellular 2 with Wi-Fi 3 would read 2003.
        assertEquals(JSBridge.getCellularSignalLevel() * 1000 + 3, JSBridge.getAllSignalLevel());
    }

    @Test
    public void monitorsStopOnceAndStartAgain() {
        NetworkSpeedMonitor.startMonitoring(activity);
        // Starting and stopping in pairs, a second start, and a second stop must all pass without
        // throwing.
        NetworkSpeedMonitor.stopMonitoring();
        NetworkSpeedMonitor.startMonitoring(activity);
        NetworkSpeedMonitor.stopMonitoring();
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        NetworkSignalMonitor.startSignalStrengthMonitor(activity);
        NetworkSignalMonitor.startSignalStrengthMonitor(activity);
        // A signal strength with no cell entries reads as level 0.
        shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder().build());
        assertEquals(0, JSBridge.getCellularSignalLevel());
        NetworkSignalMonitor.stopSignalStrengthMonitor();
        NetworkSignalMonitor.stopSignalStrengthMonitor();
        // After stopping, no NetworkSignalMonitor receiver is left on the application.
        assertTrue(shadowOf(activity.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(r -> r.broadcastReceiver instanceof NetworkSignalMonitor));
        // A GSM reading at -60 arriving after the stop leaves the level at 0, so the stopped
        // monitor no longer updates it.
        shadowOf(telephony).setSignalStrength(SignalStrengthBuilder.newBuilder()
                .setCellSignalStrengths(List.of(CellSignalStrengthGsmBuilder.newBuilder().setRssi(-60).build())).build());
        assertEquals(0, JSBridge.getCellularSignalLevel());
    }

    @Test
    public void crashReportCallsReachBugly() {
        // The array holds a key and a value, stored in Bugly's user data.
        assertTrue(JSBridge.buglyPutUserData("[\"roleId\",\"r100\"]"));
        assertEquals("r100", CrashReport.userData.get("roleId"));
        // "1" records a java crash and "0" a native one; both calls return true.
        assertTrue(JSBridge.buglyTestCrash("1"));
        assertTrue(JSBridge.buglyTestCrash("0"));
        // The array holds a name, a message and a stack, and is recorded as "8|name|message".
        assertTrue(JSBridge.buglyPostException("[\"TypeError\",\"x is undefined\",\"at main.js:1\"]"));
        int n = CrashReport.reports.size();
        assertEquals(List.of("java", "native", "8|TypeError|x is undefined"), CrashReport.reports.subList(n - 3, n));
        // A missing value or a payload that is not JSON makes the call return false.
        assertFalse(JSBridge.buglyPutUserData("[\"roleId\"]"));
        assertFalse(JSBridge.buglyPostException("not json"));
        try {
            // A non-numeric argument is not answered with false; the NumberFormatException escapes
            // to the caller.
            JSBridge.buglyTestCrash("java");
            fail();
        } catch (NumberFormatException expected) {
        }
    }
}
