/*
 * Tracks the device battery charge as a percentage by registering a receiver for battery-changed
 * broadcasts on a given activity and caching the latest value in a static field. startMonitoring
 * must run before getBatteryPct returns anything but its initial 0, and stopMonitoring unregisters
 * from the same stored activity.
 */
package com.elnovik.sdk.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryMonitor  extends BroadcastReceiver
{
    private final static String TAG="BatteryMonitor";
    private static final IntentFilter batteryIntentFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
    private static float mBatteryPct = 0;
    private static Activity mMainActivity = null;
    private static BatteryMonitor mBatteryMonitor = null;
    @Override
    public void onReceive(Context context, Intent intent) {
        // Handle battery changed events here
        int level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
        int scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
        // Scale is cast to float so the division keeps its fraction: level 3 of scale 5 gives 0.6
        // × 100 = 60.0.
        mBatteryPct = level / (float)scale*100;
    }

    public static void startMonitoring(Activity mainActivity){
        mMainActivity = mainActivity;
        if(null!=mMainActivity) {
            mBatteryMonitor = new BatteryMonitor();
            mMainActivity.registerReceiver(mBatteryMonitor, batteryIntentFilter);
        }
    }

    public static void stopMonitoring() {
        if(null!=mMainActivity&&null!=mBatteryMonitor)
            mMainActivity.unregisterReceiver(mBatteryMonitor);
    }

    public static float getBatteryPct(){
        return mBatteryPct;
    }
}
