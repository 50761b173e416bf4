/*
 * Test fixtures for the share plug-in. startSdk clears the plug-in's cached API singletons, the
 * screenshot manager and the PluginManager support flags. It then serves CONFIG from the stub
 * server under its own path and runs a splash activity until it reports its end. It points the
 * "ralsatec.api.url" property at that path only while the splash runs. webPage and install build
 * the share content and the fake installed apps that tests need. Each instance's listener writes
 * every share callback into results as a string, so tests can assert on the callbacks in order.
 */
package com.ralsatec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;

import com.hu.plugin.share.all.PluginManager;
import com.hu.plugin.share.all.QQApi;
import com.hu.plugin.share.all.SinaApi;
import com.hu.plugin.share.all.WechatApi;
import com.hu.plugin.share.util.ScreenShotListenManager;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubhost.StubServer;

/** Fresh share plug-in state per test, the SDK config served by the stub server, and a recording listener. */
public final class ShareTestSupport {
    /**
     * The single %d is the "shot" switch and is filled in by String.format in startSdk. The other
     * switches are all 1, and the param list supplies the QQ, WeChat and Sina keys.
     */
    static final String CONFIG = "{\"status\":1,\"code\":0,\"channelId\":7,\"channelName\":\"official\",\"cii\":3,\"projectId\":\"p100\","
            + "\"params\":{\"lang\":\"zh\"},\"share\":{\"sw\":{\"qq\":1,\"qqs\":1,\"wx\":1,\"wxs\":1,\"sina\":1,\"shot\":%d},"
            + "\"param\":[{\"swkey\":\"hu_share_qq_app_id\",\"value\":\"qq1\"},{\"swkey\":\"hu_share_wx_app_id\",\"value\":\"wx1\"},"
            + "{\"swkey\":\"hu_share_sina_app_key\",\"value\":\"sina1\"}]}}";

    /**
     * Entries look like "platform:ok", "platform:fail:message" or "platform:cancel", in the order
     * the callbacks arrive.
     */
    public final List<String> results = new ArrayList<>();
    public final IShareListener listener = new IShareListener() {
        @Override
        public void onShareSucceed(int platform) {
            results.add(platform + ":ok");
        }

        @Override
        public void onShareFailed(int platform, String errMsg) {
            results.add(platform + ":fail:" + errMsg);
        }

        @Override
        public void onShareCancel(int platform) {
            results.add(platform + ":cancel");
        }
    };

    /** A splash that notes its end. */
    public static class Splash extends SdkSplashActivity {
        /**
         * Set by onSplashStop. startSdk polls it to know when the SDK finished its startup work.
         */
        boolean stopped;

        @Override
        public void onSplashStop() {
            stopped = true;
        }
    }

    /**
     * Clears the plug-in's singletons and switches, then runs the SDK's splash against a config
     * served under a path of its own (the account server's config stays as it is).
     */
    public static void startSdk(int shot) throws Exception {
        // Each API class caches its instance in a static field, so it is nulled to stop a previous
        // test's instance from being reused.
        for (Class<?> c : new Class<?>[]{QQApi.class, WechatApi.class, SinaApi.class}) setStatic(c, "apiInstance", null);
        setStatic(ScreenShotListenManager.class, "instance", null);
        // Every support flag is forced to false so only the config loaded below can turn a
        // platform on.
        for (String flag : new String[]{"isSupportQQ", "isSupportQQZone", "isSupportWechat", "isSupportWechatMoments",
                "isSupportSina", "isSupportScreenShotShare", "isRequestWechatShare"}) {
            setStatic(PluginManager.class, flag, false);
        }
        String base = StubServer.start();
        StubServer.route("/share-test/sdk/config", (params, exchange) -> String.format(CONFIG, shot));
        // The splash reads its config from this base. The "/share-test" suffix routes it to the
        // handler above rather than to the account server's config.
        System.setProperty("ralsatec.api.url", base + "/share-test");
        try {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            // Polls at most 250 times at 20 ms, roughly five seconds in all, and idles the main
            // looper each round so posted callbacks run.
            for (int i = 0; i < 250 && !splash.stopped; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (!splash.stopped) throw new AssertionError("splash did not end");
        } finally {
            // Restores the plain base in finally, so later tests reach the account server's config
            // even when the splash times out.
            System.setProperty("ralsatec.api.url", base);
        }
    }

    /** A web-page share: title, text and link. */
    public static ShareInfo webPage() {
        ShareInfo info = new ShareInfo();
        info.setType(1);
        info.setTitle("title");
        info.setText("text");
        info.setUrl("https://game.example/s");
        return info;
    }

    /** Makes the app with this package installed, with optional meta-data. */
    public static void install(String packageName, Bundle metaData) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.metaData = metaData;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /**
     * Writes a static field by reflection, including private ones. Passing null as the target only
     * works because the field is static.
     */
    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    /**
     * Gives a fresh, fully created Activity for calls that need one.
     */
    public static Activity activity() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }
}
