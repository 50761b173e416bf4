/*
 * Stand-in for the U8 channel SDK's core (com.u8.sdk.U8SDK). No channel SDK is reachable: it keeps the activity and
 * the listener, logs the lifecycle calls, and keeps the SDK parameters the U8 build packs (developer_config.properties
 * under /assets on the class path; none when missing). init answers success through onInitResult and onResult, with an
 * extension holding the parameters sdkPid and subChannelId and no exit dialog of its own; failure, when given no
 * activity, through onResult alone.
 */
package com.u8.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.Properties;
import java.util.function.Consumer;

public class U8SDK {
    private static final String TAG = "U8SDK";
    private static U8SDK instance;

    private IU8SDKListener listener;
    private Activity context;
    private final SDKParams params;

    private U8SDK() {
        Properties values = new Properties();
        try (InputStream in = U8SDK.class.getResourceAsStream("/assets/developer_config.properties")) {
            if (in != null) {
                values.load(in);
            }
        } catch (Exception e) {
            Log.e(TAG, "developer_config.properties: " + e);
        }
        params = new SDKParams(values);
    }

    public static synchronized U8SDK getInstance() {
        if (instance == null) {
            instance = new U8SDK();
        }
        return instance;
    }

    public void setSDKListener(IU8SDKListener listener) {
        this.listener = listener;
    }

    public void init(Activity activity) {
        Log.d(TAG, "init " + activity);
        context = activity;
        if (activity == null) {
            answer(l -> l.onResult(2, "U8 SDK init failed: no activity"));
            return;
        }
        String extension;
        try {
            extension = new JSONObject().put("sdkPid", params.getString("sdkPid"))
                    .put("subChannelId", params.getString("subChannelId")).toString();
        } catch (Exception e) {
            extension = "{}";
        }
        final InitResult result = new InitResult(false, extension);
        answer(l -> {
            l.onInitResult(result);
            l.onResult(1, "init success");
        });
    }

    /** Hands a callback to the registered listener on the main thread, as the channel plug-ins answer. */
    public void answer(final Consumer<IU8SDKListener> call) {
        runOnMainThread(() -> {
            if (listener == null) {
                Log.e(TAG, "no SDK listener");
            } else {
                call.accept(listener);
            }
        });
    }

    public Activity getContext() {
        return context;
    }

    public SDKParams getSDKParams() {
        return params;
    }

    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult " + requestCode + " " + resultCode);
    }

    public void onRestart() {
        Log.d(TAG, "onRestart");
    }

    public void onStart() {
        Log.d(TAG, "onStart");
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    public void onStop() {
        Log.d(TAG, "onStop");
    }

    public void onDestroy() {
        Log.d(TAG, "onDestroy");
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.d(TAG, "onRequestPermissionResult " + requestCode);
    }

    public void onNewIntent(Intent intent) {
        Log.d(TAG, "onNewIntent " + intent);
    }
}
