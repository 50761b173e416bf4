/*
 * Stand-in for Gravity Engine cn.gravity.android.GravityEngineSDK. Nothing is sent: it keeps and logs what it is
 * given; initialize answers success with the user it registered. Its public methods are called by name from the game
 * script (SolarSdkManager.sdkUpload).
 */
package cn.gravity.android;

import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public class GravityEngineSDK {
    private static final String TAG = "GravityEngineSDK";
    private final GEConfig config;

    private GravityEngineSDK(GEConfig config) {
        this.config = config;
    }

    public static GravityEngineSDK setupAndStart(GEConfig config) {
        Log.d(TAG, "setupAndStart: accessToken=" + config.accessToken);
        return new GravityEngineSDK(config);
    }

    public void initialize(String accessToken, String clientId, String name, String channel, InitializeCallback callback, boolean enableSyncAttribution) {
        Log.d(TAG, "initialize: clientId=" + clientId + ",name=" + name + ",channel=" + channel + ",syncAttribution=" + enableSyncAttribution);
        JSONObject user = new JSONObject();
        try {
            user.put("client_id", clientId).put("name", name).put("channel", channel);
        } catch (JSONException e) {
            callback.onFailed(e.getMessage(), user);
            return;
        }
        callback.onSuccess(user, new JSONObject());
    }

    public void trackPayEvent(int payAmount, String payType, String orderId, String payReason, String payMethod) {
        Log.d(TAG, "trackPayEvent: amount=" + payAmount + ",type=" + payType + ",order=" + orderId + ",reason=" + payReason + ",method=" + payMethod);
    }
}
