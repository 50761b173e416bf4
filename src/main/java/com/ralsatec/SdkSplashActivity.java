/*
 * The SDK's splash: while it shows, the SDK config is loaded from the account server; the share
 * settings then go to the plug-ins and onSplashStop lets the game go on. A splash already
 * finishing (e.g. one that is not the task root) is not stopped a second time.
 */
package com.ralsatec;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import com.ralsatec.official.entity.result.BaseResult;
import com.ralsatec.official.httplibrary.AccountApi;
import com.ralsatec.official.listener.IBaseResultListener;

public abstract class SdkSplashActivity extends Activity {
    private static final String TAG = "RalsaTec.Splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        AccountApi.getInstance().loadConfig(this, new IBaseResultListener() {
            @Override
            public void onResult(BaseResult result) {
                Log.d(TAG, "splash end, config loaded: " + result.isSuccess());
                RalsaTec.getInstance().onSplashInit();
                if (!isFinishing()) onSplashStop();
            }
        });
    }

    public abstract void onSplashStop();
}
