/*
 * The RalsaTec build's game host, in the form of impl.MainActivity with the RalsaTec SDK in place
 * of U8SDK: it sets itself on JSBridge and RalsaTecManager, starts the monitors and Solar, shows
 * the splash whose percentage a timer pushes through JSBridge, starts the SDK once the network is
 * up (RalsaTecManager.delayInit) and hosts a GameEngine given the game URL from the server. It
 * hands lifecycle and activity results to the SDK and permission results to RalsaTecManager,
 * AgoraRtcManager and VolcRtcManager.
 */
package com.elnovik.sdk.ralsatec;

import android.content.ClipData;
import android.content.Intent;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSON;
import com.elnovik.sdk.agoraRtc.AgoraRtcManager;
import com.elnovik.sdk.agoraRtc.VolcRtcManager;
import com.elnovik.sdk.impl.BatteryMonitor;
import com.elnovik.sdk.impl.BuildConfig;
import com.elnovik.sdk.impl.GetGameUrlAsyncTask;
import com.elnovik.sdk.impl.JSBridge;
import com.elnovik.sdk.impl.NetworkSignalMonitor;
import com.elnovik.sdk.impl.NetworkSpeedMonitor;
import com.elnovik.sdk.impl.RuntimeProxy;
import com.elnovik.sdk.impl.SplashDialog;
import com.elnovik.sdk.solar.SolarSdkManager;
import com.elnovik.sdk.svga.SvgaMgr;
import com.opensource.svgaplayer.SVGAImageView;
import com.ralsatec.RalsaTec;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;

/**
 * Hosts the LayaAir game for the RalsaTec build. onCreate sets up the window and HTTP cache, hands
 * this activity to the static helpers, shows a splash whose percent a timer keeps pushing, then
 * calls initEngine, which waits for the game URL before building the engine view. The isLoad flag,
 * set only at the end of initEngine, gates each lifecycle forward to the engine, while SDK
 * lifecycle calls and permission results are forwarded regardless. mSplashDialog and isAutoLogin
 * are static, shared with the other code that reads them.
 */
public class MainActivity extends AppCompatActivity {
    private static final String TAG = "RalsaTec-ElnoVik-MA";
    /**
     * The splash of either game host (impl.MainActivity shows it here too); JSBridge drives it.
     */
    public static SplashDialog mSplashDialog = null;
    /**
     * "1" when the game may log in without asking: the SDK's custom parameter isAutoLogin.
     */
    static String isAutoLogin = "";
    private IPlugin mPlugin = null;
    private IPluginRuntimeProxy mProxy = null;
    boolean isLoad = false;
    private FrameLayout rootLayout = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and before any content view is
        // set, or requestFeature throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        rootLayout = new FrameLayout(this);

        try {
            // A 128 MiB (128 × 1024 × 1024 bytes) response cache under cacheDir/http; if it cannot
            // be installed the error is only printed and requests go uncached.
            HttpResponseCache.install(new File(getApplicationContext().getCacheDir(), "http"), 128 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }

        JSBridge.mMainActivity = this;
        RalsaTecManager.initActivity(this);
        AgoraRtcManager.initActivity(this);
        // getCustomParams returns "" when the SDK config is not loaded yet or lacks the key, so
        // isAutoLogin is then "".
        isAutoLogin = RalsaTec.getInstance().getCustomParams("isAutoLogin");
        BatteryMonitor.startMonitoring(this);
        NetworkSpeedMonitor.startMonitoring(this);
        NetworkSignalMonitor.startSignalStrengthMonitor(this);
        SolarSdkManager.init(this);
        Log.d(TAG, "onCreate 1");

        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
        mSplashDialog.setPercent(1);
        // The timer runs on its own thread: first tick after 100 ms, then every 500 ms. Each tick
        // adds ceil(random·2 + 1), that is 1, 2 or 3, to the current percent and passes it to
        // JSBridge.loading; from 1 the first push is 2, 3 or 4.
        final Timer nTimer = new Timer();
        nTimer.scheduleAtFixedRate(new TimerTask() {
            public void run() {
                // The timer cancels itself once the splash reports 99 or more, whichever code set
                // that percent.
                if (mSplashDialog.getPercent() < 99) {
                    JSBridge.loading(mSplashDialog.getPercent() + Math.ceil(Math.random() * 2 + 1));
                } else {
                    Log.d(TAG, "进度条关闭：" + mSplashDialog.getPercent());
                    nTimer.cancel();
                }
            }
        }, 100, 500);

        RalsaTecManager.delayInit();
        initEngine();
        Log.d(TAG, "onCreate end");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The SDK sees every result first, the file picker's included.
        RalsaTec.getInstance().onActivityResult(this, requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RalsaTecManager.OPEN_FILE && data != null) {
            // Several files come back as ClipData, one as the data URI.
            List<String> files = new ArrayList<>();
            // With several files picked, ClipData holds them and the single data URI is not read.
            ClipData clip = data.getClipData();
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                files.add(clip.getItemAt(i).getUri().toString());
            }
            if (clip == null && data.getData() != null) {
                files.add(data.getData().toString());
            }
            Log.d(TAG, "onActivityResult: OpenFile=" + files);
            if (JSBridge.containsClassFuntion(RalsaTecManager.class, "openFileListener")) {
                // The URIs reach the script as a JSON array of strings, e.g. ["uri1","uri2"];
                // nothing is sent when no openFileListener is registered.
                JSBridge.asyncCallBack(RalsaTecManager.class, "openFileListener", JSON.toJSONString(files));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        RalsaTec.getInstance().onResume(this);
        // isLoad stays false until initEngine finishes, so lifecycle calls arriving earlier never
        // touch the engine.
        if (isLoad) mPlugin.game_plugin_onResume();
    }

    @Override
    protected void onPause() {
        // The SDK pauses before the activity's own onPause, while on resume it runs after
        // super.onResume.
        RalsaTec.getInstance().onPause(this);
        super.onPause();
        if (isLoad) mPlugin.game_plugin_onPause();
    }

    @Override
    protected void onDestroy() {
        RalsaTec.getInstance().onDestroy(this);
        super.onDestroy();
        if (isLoad) mPlugin.game_plugin_onDestory();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // All three managers get every permission result, with the request code to tell their own
        // requests apart.
        RalsaTecManager.onRequestPermissionsed(requestCode, permissions, grantResults);
        AgoraRtcManager.onRequestPermissionsed(requestCode, permissions, grantResults);
        VolcRtcManager.onRequestPermissionsed(requestCode, permissions, grantResults);
    }

    public void restartApplication() {
        // The launch intent is built and started on a background thread, which then kills this
        // process; finish runs at once on the calling thread, without waiting for that thread.
        new Thread() {
            @Override
            public void run() {
                Intent i = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getBaseContext().getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }.start();
        finish();
    }

    public void initEngine() {
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "false");
        try {
            // The system property game.api.url replaces the default base; the channel key sent is
            // the build flavor.
            String gameUrl = System.getProperty("game.api.url", "https://api.game.example")
                    + "/api/tlcq/channelInfo/getIndexUrl?channelKey=" + BuildConfig.FLAVOR;
            (new GetGameUrlAsyncTask(gameUrl)).execute();
        } catch (Exception e) {
            Log.d(TAG, "getgameurl-error:" + e.getMessage());
        }
        // 等待获取地址
        while (GetGameUrlAsyncTask.gameUrl == null) {
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        Log.d(TAG, "GameUrl : " + GetGameUrlAsyncTask.gameUrl);
        mPlugin.game_plugin_set_option("gameUrl", GetGameUrlAsyncTask.gameUrl);
        mPlugin.game_plugin_init(20);
        View pView = mPlugin.game_plugin_get_view();
        // The engine view fills the whole root frame.
        pView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.addView(pView);
        // The script's SVGA animations play in the view of key "svga", shown over the game.
        SVGAImageView svgaView = SvgaMgr.getInstance().createSvgaView(this, "svga");
        // A view may have only one parent, so the SVGA view is detached from any earlier one
        // before it joins rootLayout; added after the game view, it draws on top.
        if (svgaView.getParent() != null) ((ViewGroup) svgaView.getParent()).removeView(svgaView);
        rootLayout.addView(svgaView);
        // Content is set only once both views are in the frame.
        setContentView(rootLayout);
        // Set last, so lifecycle forwarding begins only with a fully built engine.
        isLoad = true;
    }
}
