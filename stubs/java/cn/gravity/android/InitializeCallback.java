/*
 * Stand-in for Gravity Engine cn.gravity.android.InitializeCallback (result of GravityEngineSDK.initialize).
 */
package cn.gravity.android;

import org.json.JSONObject;

public interface InitializeCallback {
    void onSuccess(JSONObject response, JSONObject data);

    void onFailed(String errorMsg, JSONObject data);
}
