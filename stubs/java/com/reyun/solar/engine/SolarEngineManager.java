/*
 * Stand-in for Reyun SolarEngine com.reyun.solar.engine.SolarEngineManager. Nothing is sent: it keeps and logs what
 * it is given; initialize answers 0 (initialised) and fills the preset properties from its arguments and the device;
 * the distinct id is made once and kept in the app's preferences.
 */
package com.reyun.solar.engine;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SolarEngineManager {
    private static final String TAG = "SolarEngineManager";
    private static SolarEngineManager instance;

    private final JSONObject presetProperties = new JSONObject();
    private String distinctId;

    public static synchronized SolarEngineManager getInstance() {
        if (instance == null) {
            instance = new SolarEngineManager();
        }
        return instance;
    }

    private void put(String key, Object value) {
        try {
            presetProperties.put(key, value);
        } catch (JSONException e) {
            Log.d(TAG, "put " + key + ": " + e);
        }
    }

    public void preInit(Context context, String appKey) {
        Log.d(TAG, "preInit: appKey=" + appKey);
        put("_appkey", appKey);
    }

    /**
     * The config's attribution listener is never called here, while the SDK reports attribution
     * from its server to it.
     */
    public void initialize(Context context, String appKey, SolarEngineConfig config, OnInitializationCallback callback) {
        SharedPreferences prefs = context.getSharedPreferences("solar_engine", Context.MODE_PRIVATE);
        distinctId = prefs.getString("distinct_id", null);
        if (distinctId == null) {
            distinctId = UUID.randomUUID().toString();
            prefs.edit().putString("distinct_id", distinctId).apply();
        }
        put("_appkey", appKey);
        put("_distinct_id", distinctId);
        put("_package_name", context.getPackageName());
        put("_manufacturer", Build.MANUFACTURER);
        put("_device_model", Build.MODEL);
        put("_os_version", Build.VERSION.RELEASE);
        Log.d(TAG, "initialize: " + presetProperties);
        callback.onInitializationCompleted(0);
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void appDeeplinkOpenURI(Uri uri) {
        Log.d(TAG, "appDeeplinkOpenURI: " + uri);
    }

    public JSONObject getPresetProperties() {
        return presetProperties;
    }

    public void login(String accountId) {
        Log.d(TAG, "login: " + accountId);
        put("_account_id", accountId);
    }

    public void setChannel(String channel) {
        Log.d(TAG, "setChannel: " + channel);
        put("_channel", channel);
    }
}
