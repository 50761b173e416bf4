/*
 * Splash-screen activity that stores the launching intent's URI in a static field and then starts
 * MainActivity. When the splash stops, it finishes itself.
 */
package com.elnovik.sdk.solar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.ralsatec.SdkSplashActivity;
import com.elnovik.sdk.ralsatec.MainActivity;

public class SolarActivity extends SdkSplashActivity {

    /**
     * SolarSdkManager.init reads this field once SolarEngine reports a successful initialization
     * and replays it for deep-link attribution.
     */
    public static Uri data;
    private static String LOG_TAG = "SolarActivity.";

    @Override
    public void onSplashStop() {
        Log.d(LOG_TAG, "SolarActivity onSplashStop");
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        data = getIntent().getData();
        // data is null when the activity is not opened through a deep link
        Log.d(LOG_TAG, "onCreate 深度链接：" + data);

        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
    }
}
