/*
 * Splash screen built on the SDK's splash activity: once the SDK reports the splash has stopped,
 * it launches MainActivity and finishes. A splash instance that is not the task root closes at
 * once.
 */
package com.elnovik.sdk.ralsatec;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ralsatec.SdkSplashActivity;

public class SplashActivity extends SdkSplashActivity {

    protected static final String TAG = "RalsaTec.SplashActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "SplashActivity game's onCreate");
        super.onCreate(savedInstanceState);
        // With another activity already below it in the task, this instance is dropped instead of
        // running the splash again.
        if (!isTaskRoot()){
            finish();
        }
    }

    @Override
    public void onSplashStop() {
//        在这个方法内进入游戏主界面
        Log.d(TAG, "SplashActivity game's onSplashStop");
        Intent intent = new Intent(this,MainActivity.class);
        Log.d(TAG, "SplashActivity game's onSplashStop startActivity=MainActivity");
        startActivity(intent);
        // Finishing keeps the splash off the back stack.
        finish();
    }
}
