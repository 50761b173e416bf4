/*
 * Hosts a GameEngine plugin full-screen and forwards every lifecycle, permission, new-intent and
 * activity-result callback to U8SDK. onCreate sets up the window, an HTTP cache, Agora and U8SDK,
 * shows a splash whose percentage a timer pushes through JSBridge, then calls initEngine.
 * initEngine blocks until GetGameUrlAsyncTask publishes a game URL, hands it to the engine and
 * attaches the engine view. The isLoad flag, set only at the end of initEngine, guards every
 * lifecycle call into mPlugin. A separate network and version check (settingNetwork,
 * checkApkUpdate) loops back through onActivityResult with AR_CHECK_UPDATE and ends by calling
 * initEngine or finishing.
 */
package com.elnovik.sdk.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.http.HttpResponseCache;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.FrameLayout;

import static com.elnovik.sdk.ralsatec.MainActivity.mSplashDialog;

import androidx.appcompat.app.AppCompatActivity;

import com.u8.sdk.U8SDK;
import com.u8.sdk.plugin.U8Sophix;
import com.elnovik.sdk.agoraRtc.AgoraRtcManager;
import com.elnovik.sdk.agoraRtc.VolcRtcManager;
import com.elnovik.sdk.svga.SvgaMgr;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Timer;
import java.util.TimerTask;

import layaair.autoupdateversion.AutoUpdateAPK;
import layaair.game.IMarket.IPlugin;
import layaair.game.IMarket.IPluginRuntimeProxy;
import layaair.game.Market.GameEngine;
import layaair.game.config.config;

public class MainActivity extends AppCompatActivity{
	private static final String TAG = "U8SDK-ElnoVik-MA";
	/**
	 * Request code shared by settingNetwork and onActivityResult: returning from the network
	 * settings screen with this code reruns checkApkUpdate.
	 */
	public static final int AR_CHECK_UPDATE 		= 1;
	/**
	 * Request code for the document picker that openFileUrl launches.
	 */
	public static final int OPEN_FILE 				= 2;
	private IPlugin mPlugin = null;
	private IPluginRuntimeProxy mProxy = null;
	/**
	 * Becomes true only after initEngine has attached the engine view; until then the lifecycle
	 * methods skip mPlugin.
	 */
	boolean isLoad = false;
	boolean isExit = false;

	private FrameLayout rootLayout = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set, so this runs before
		// super.onCreate and long before initEngine calls setContentView.
		getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// 去除状态栏，并保持常亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		// Created before initEngine, which adds the engine view to it and makes it the content
		// view.
		rootLayout = new FrameLayout(this);

		// HTTP 响应缓存
		File cacheDir = new File(this.getApplicationContext().getCacheDir(), "http");
		// 128 * 1024 * 1024 = 134,217,728 bytes; the product is computed as an int, which it fits,
		// then widened to long.
		long cacheSize = 128 * 1024 * 1024;  // 128M
		try {
			// A failed install is only logged, so startup continues without an HTTP cache.
			HttpResponseCache.install(cacheDir, cacheSize);
		} catch (IOException e) {
			e.printStackTrace();
		}

		AgoraRtcManager.initActivity(this);

		Log.d(TAG, "onCreate 1");
		U8SDK.getInstance().setSDKListener(new U8SDKListener());
		U8SDK.getInstance().init(this);
		U8SDK.getInstance().onCreate(savedInstanceState);

		Log.d(TAG, "onCreate 2");

        makeWindowFullScreen();
		// Stored statically on JSBridge before the progress timer starts calling JSBridge.loading.
		JSBridge.mMainActivity = this;
        mSplashDialog = new SplashDialog(this);
        mSplashDialog.showSplash();
		mSplashDialog.setPercent(1);
		Log.d(TAG, "初始化进度条："+mSplashDialog.getPercent());
		// Runs on a Timer thread, not the UI thread: the first tick comes after 100 ms, then one
		// every 500 ms.
		final Timer nTimer = new Timer();
		nTimer.scheduleAtFixedRate(new TimerTask(){
			public void run(){
				// Each tick passes the current percent plus ceil(random*2+1), which is 1, 2 or 3,
				// so at 40 the value is 41 to 43. The timer stops only once getPercent reports 99
				// or more.
				if(mSplashDialog.getPercent() < 99){
					Log.d(TAG, "进度条："+mSplashDialog.getPercent());
					JSBridge.loading(mSplashDialog.getPercent() + Math.ceil(Math.random() * 2 + 1));
				}else{
					Log.d(TAG, "进度条关闭："+mSplashDialog.getPercent());
					nTimer.cancel();
				}
			}
		},100, 500);

		// Returns only after the game URL is known and the engine view is attached.
		initEngine(); //如果拿不到地址就不初始化进游戏

        Log.d(TAG, "onCreate end");
	}


	private void openFileUrl() {
		Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
		intent.addCategory(Intent.CATEGORY_OPENABLE);
		intent.setType("*/*");
		startActivityForResult(intent, OPEN_FILE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// U8SDK sees every result first, including picker and settings results, before the
		// activity checks its own request codes.
		U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
		// AR_CHECK_UPDATE comes back from the screen opened by settingNetwork; the one-argument
		// checkApkUpdate reloads config and checks the network again, which can reopen the dialog.
		if (requestCode == AR_CHECK_UPDATE)
			checkApkUpdate(this);
		else if(requestCode == OPEN_FILE){
			// 取消选择文件时 data 为空
			if (data != null && data.getData() != null) {
				Log.d(TAG, "onActivityResult: OpenFile="+data.getData().toString());
			}
		}
	}

	@Override
	protected void onRestart() {
		U8SDK.getInstance().onRestart();
		super.onRestart();
	}

	@Override
	protected void onStart() {
		U8SDK.getInstance().onStart();
		super.onStart();
	}

	@Override
	protected void onResume() {
		U8SDK.getInstance().onResume();
		super.onResume();
        // The engine hears about resume only once isLoad is set; the full-screen flags are
        // reapplied on every resume.
        if(isLoad) mPlugin.game_plugin_onResume();
        makeWindowFullScreen();
	}

	@Override
	protected void onPause() {
		U8SDK.getInstance().onPause();
		super.onPause();
		if(isLoad) mPlugin.game_plugin_onPause();
	}

	@Override
	protected void onStop() {
		U8SDK.getInstance().onStop();
		super.onStop();
	}

	@Override
	protected void onDestroy() {
		U8SDK.getInstance().onDestroy();
		super.onDestroy();
		// 通知引擎销毁
		if(isLoad) mPlugin.game_plugin_onDestory();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		U8SDK.getInstance().onRequestPermissionResult(requestCode, permissions, grantResults);
		AgoraRtcManager.onRequestPermissionsed(requestCode, permissions, grantResults);
		VolcRtcManager.onRequestPermissionsed(requestCode, permissions, grantResults);
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		U8SDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}


	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back never leaves the activity: it opens the document picker and consumes the event,
		// while other keys get default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			openFileUrl();
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void restartApplication(final int resultCode) {
		restartApplication();
	}

    public void restartApplication() {
		// The relaunch and the kill run on a worker thread, while finish() runs at once on the
		// calling thread without waiting for it.
		new Thread() {
			@Override
			public void run() {
				//重启动
				Intent i = getBaseContext().getPackageManager()
						.getLaunchIntentForPackage(getBaseContext().getPackageName());

				i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				//退出原有进程
				if (U8Sophix.getInstance().isSupportMethod("killProcessSafely")) {
					U8Sophix.getInstance().killProcessSafely();
				} else {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
		}.start();
		finish();
	}

    private void makeWindowFullScreen() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Sticky immersive mode hides the status and navigation bars and lays content out behind
        // them; bars revealed by a swipe hide again.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // On API 28 and above, content also extends into the display cutout on the short edges.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams attributes = getWindow().getAttributes();
            if (attributes != null) {
                attributes.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
                getWindow().setAttributes(attributes);
            }
        }
    }

    public void initEngine(){
        // SDK  initialization
        mProxy = new RuntimeProxy(this);
        mPlugin = new GameEngine(this);
        mPlugin.game_plugin_set_runtime_proxy(mProxy);
        mPlugin.game_plugin_set_option("localize", "false");
		try {
			// Any exception while building or starting the task is only logged, after which the
			// loop below keeps waiting.
			String gameUrl = System.getProperty("game.api.url", "https://api.game.example") + "/api/tlcq/channelInfo/getIndexUrl?channelKey=" + "pf_tlcq_ml_cn";
			(new GetGameUrlAsyncTask(gameUrl)).execute();
		}catch (Exception e){
			Log.d(TAG, "getgameurl-error:"+e.getMessage());
		}
        //等待获取地址
        while(GetGameUrlAsyncTask.gameUrl == null){
            try{
                Thread.sleep(200);//睡眠200毫秒
            }catch(InterruptedException e){
                e.printStackTrace();
            }
        }
        Log.d(TAG, "GameUrl : "+GetGameUrlAsyncTask.gameUrl);

        mPlugin.game_plugin_set_option("gameUrl", GetGameUrlAsyncTask.gameUrl);
        mPlugin.game_plugin_init(20);

        // Get custom layout view
        View pView = mPlugin.game_plugin_get_view();
        pView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rootLayout.addView(pView);
        SVGAImageView svgaView = SvgaMgr.getInstance().createSvgaView(this, "svga");
        if (svgaView.getParent() != null) ((ViewGroup) svgaView.getParent()).removeView(svgaView);
        rootLayout.addView(svgaView);
        setContentView(rootLayout);
        // Set last, so lifecycle forwarding reaches the engine only once its view is in place.
        isLoad = true;
    }
	/**
	 * 检查网络是否打开
	 *
	 * @param context The activity.
	 * @return True if Network is open, false otherwise.
	 */
	public boolean isOpenNetwork(Context context) {
		// When the config turns network checking off, this reports open without querying
		// ConnectivityManager.
		if(!config.GetInstance().m_bCheckNetwork){
			return true;
		}
		ConnectivityManager connManager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Open means an active network exists and is both available and connected; a null active
		// network gives false.
		return !(connManager.getActiveNetworkInfo() == null
				|| !connManager.getActiveNetworkInfo().isAvailable()
				|| !connManager.getActiveNetworkInfo().isConnected());
	}

	/**
	 *
	 * @param context The activity.
	 * @param nType The request code which passed to the result.
	 * @see #onActivityResult(int, int, Intent)
	 */
	public void settingNetwork(final Context context, final int nType) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle("连接失败，请检查网络或与开发商联系")
				.setMessage("是否对网络进行设置?");
		builder.setPositiveButton("是", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				try {
					String sdkVersion = Build.VERSION.SDK;
					Intent intent;
					// Build.VERSION.SDK is a numeric string. Above 10 the generic wireless
					// settings action is used; otherwise the settings component is named
					// explicitly. Any failure is only logged.
					if (Integer.valueOf(sdkVersion) > Build.VERSION_CODES.GINGERBREAD_MR1) {
						intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
					} else {
						intent = new Intent();
						intent.setComponent(new ComponentName("com.android.settings",
								"com.android.settings.WirelessSettings"));
						intent.setAction("android.intent.action.VIEW");
					}
					((Activity) context).startActivityForResult(intent, nType);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
		builder.setNegativeButton("否", new DialogInterface.OnClickListener(){
			public void onClick(DialogInterface dialog, int which) {
				dialog.cancel();
				((Activity) context).finish();
			}
		});
		AlertDialog dialog = builder.create();
		dialog.setCanceledOnTouchOutside(false);
		dialog.show();
	}

	/**
	 * 检查版本
	 * @param context The activity.
	 * @param callback container/检查流程进行的消息
	 */
	public void checkApkUpdate(final Context context, final ValueCallback<Integer> callback){
		if (!isOpenNetwork(context)) {
			settingNetwork(context, AR_CHECK_UPDATE);
		} else {
			// The key defaults to "0". Any other value hands the check to AutoUpdateAPK, whose
			// result is forwarded unchanged.
			String strIsHandleUpdateAPK = config.GetInstance().getProperty("IsHandleUpdateAPK", "0");
			if (!("0").equals(strIsHandleUpdateAPK)) {
				Log.e("0", "==============Java流程 checkApkUpdate");
				AutoUpdateAPK m_UAVersion = new AutoUpdateAPK(context, new ValueCallback<Integer>() {
					@Override
					public void onReceiveValue(Integer value) {
						Log.e("", ">>>>>>>>>>>>>>>>>>");
						callback.onReceiveValue(value);
					}
				});
			} else {
				Log.e("0", "==============Java流程 checkApkUpdate 不许要自己管理update");
				// 1 tells the caller the check is done; the one-argument overload treats 1 as
				// "start the engine".
				callback.onReceiveValue(1);//传出去跳出 activity（检查版本完成，开始游戏，游戏初始化）
			}
		}
	}

	/**
	 *
	 * @param context The activity.读取配置后检查版本
	 */
	public void checkApkUpdate(final Context context){
		// The config must be loaded from the bundled config.ini before the two-argument check
		// reads IsHandleUpdateAPK and m_bCheckNetwork.
		InputStream inputStreamList = getClass().getResourceAsStream("/assets/" + "config.ini");
		config.GetInstance().init(inputStreamList);
		checkApkUpdate(context,new ValueCallback<Integer>() {
			@Override
			public void onReceiveValue(Integer value){
				// Only 1 starts the engine; any other result finishes the activity.
				if (1 == value) {
					// 初始化引擎
					initEngine();
				} else {
					finish();
				}
			}
		});
	}
}
