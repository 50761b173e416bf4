/*
 * The SDK's splash: while it shows, the SDK config is fetched off the main thread; the share
 * settings then go to the plug-ins and onSplashStop lets the game go on. A splash already
 * finishing (e.g. one that is not the task root) is not stopped a second time.
 */
package com.ralsatec;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

public abstract class SdkSplashActivity extends Activity {
    private static final String TAG = "RalsaTec.Splash";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                RalsaTec.getInstance().loadConfig();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        RalsaTec.getInstance().onSplashInit();
                        Log.d(TAG, "splash end");
                        if (!isFinishing()) onSplashStop();
                    }
                });
            }
        }).start();
    }

    public abstract void onSplashStop();
}
