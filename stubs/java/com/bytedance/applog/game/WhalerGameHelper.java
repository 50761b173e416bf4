/*
 * Stand-in for Ocean Engine AppLog com.bytedance.applog.game.WhalerGameHelper: game events, logged. Its public static
 * methods are called by name from the game script (SolarSdkManager.sdkUpload, UploadBDWhalerReport).
 */
package com.bytedance.applog.game;

import android.util.Log;

import java.util.HashMap;

public class WhalerGameHelper {
    public static void adButtonClick(String adType, String adPositionType, String adPosition, HashMap<String, Object> otherParams) {
        Log.d("WhalerGameHelper", "adButtonClick: type=" + adType + ",positionType=" + adPositionType + ",position=" + adPosition
                + ",params=" + otherParams);
    }
}
