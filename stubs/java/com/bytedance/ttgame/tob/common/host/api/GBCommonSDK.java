/*
 * Stand-in for the ByteDance tob game SDK com.bytedance.ttgame.tob.common.host.api.GBCommonSDK. Nothing is sent: it
 * keeps and logs what it is given; init answers success; the data-link service logs its events.
 */
package com.bytedance.ttgame.tob.common.host.api;

import android.app.Activity;
import android.util.Log;

import com.bytedance.ttgame.tob.common.host.api.callback.InitCallback;
import com.bytedance.ttgame.tob.common.host.api.config.InitConfig;
import com.bytedance.ttgame.tob.optional.datalink.api.IDataLinkService;

public class GBCommonSDK {
    private static final String TAG = "GBCommonSDK";
    private static Activity gameActivity;

    public static class DataLinkService implements IDataLinkService {
        @Override
        public void onGameActive() {
            Log.d(TAG, "onGameActive");
        }

        @Override
        public void onAccountLogin(String accountId, long timestampSeconds) {
            Log.d(TAG, "onAccountLogin: " + accountId + " at " + timestampSeconds);
        }
    }

    private static final IDataLinkService DATA_LINK = new DataLinkService();

    public static void onCreate(Activity activity) {
        Log.d(TAG, "onCreate: " + activity);
    }

    public static void init(Activity activity, InitCallback callback, InitConfig config) {
        Log.d(TAG, "init: packageChannel=" + config.packageChannel);
        // Unlike the real SDK, whose InitCallback also has onFailed, this stub reports success at
        // once, whatever the config.
        callback.onSuccess();
    }

    public static void setGameActivity(Activity activity) {
        gameActivity = activity;
    }

    public static <T> T getService(Class<T> service) {
        return service == IDataLinkService.class ? service.cast(DATA_LINK) : null;
    }
}
