/*
 * Estimates this app's download rate by reading TrafficStats received bytes for its uid once a
 * second on one shared static Timer, storing the change as KB. For example, 51,200 new bytes in
 * one tick give 50.0. stopMonitoring cancels that shared Timer, and the next start makes a new
 * one.
 */
package com.elnovik.sdk.impl;

import android.app.Activity;
import android.net.TrafficStats;

import java.util.Timer;
import java.util.TimerTask;

public class NetworkSpeedMonitor {
    private static final String TAG = "NetworkSpeedMonitor";
    private static Timer timer = null;
    private static long mLastRxBytes = 0; // 全局变量
    private static float mDownloadSpeed = 0; // 全局变量
    private static Activity mMainActivity = null;


    public static void startMonitoring(Activity mainActivity) {
        mMainActivity = mainActivity;
        if (mainActivity != null) {
            mLastRxBytes = TrafficStats.getUidRxBytes(mainActivity.getApplicationInfo().uid);
            if (timer == null) timer = new Timer();

            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    long rxBytes = TrafficStats.getUidRxBytes(mMainActivity.getApplicationInfo().uid);
                    // A negative reading skips the tick and keeps the previous speed and baseline.
                    if (rxBytes >= 0) {
                        mDownloadSpeed = (rxBytes - mLastRxBytes) / 1024.0f; // 速率以 KB/s 为单位
                        mLastRxBytes = rxBytes;
                    }
                }
            }, 0, 1000);
        }
    }

    public static void stopMonitoring() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

    }

    public static float getDownloadSpeed() {
        return mDownloadSpeed;
    }

}
