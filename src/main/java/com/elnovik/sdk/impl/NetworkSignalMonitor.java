/*
 * Keeps the latest cellular and Wi-Fi signal levels, each from 0 (none or unknown) to 4 (great),
 * in static fields that any caller can read. startSignalStrengthMonitor stores the activity and
 * registers a PhoneStateListener that recomputes the cellular level on every signal change. It
 * also registers an instance of this receiver for Wi-Fi RSSI broadcasts. Both write the
 * statics, and the getters only read them. Until start is called both levels stay 0, and
 * stopSignalStrengthMonitor unregisters the Wi-Fi receiver and the listener while the levels keep
 * their last values.
 */
package com.elnovik.sdk.impl;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;

public class NetworkSignalMonitor extends BroadcastReceiver {
    private static final String TAG = "NetworkSignalMonitor";
    /**
     * 信号强度无（接近不可用）或未知信号强度值
     **/
    private static final int SIGNAL_STRENGTH_NONE_OR_UNKNOWN = 0;
    /**
     * 信号强度差
     **/
    private static final int SIGNAL_STRENGTH_POOR = 1;
    /**
     * 信号强度中等
     **/
    private static final int SIGNAL_STRENGTH_MODERATE = 2;
    /**
     * 信号强度良好
     **/
    private static final int SIGNAL_STRENGTH_GOOD = 3;
    /**
     * 信号强度极好
     **/
    private static final int SIGNAL_STRENGTH_GREAT = 4;
    /**
     * The registered receiver instance, kept so that stop unregisters the same object.
     */
    private static NetworkSignalMonitor mNetworkSignalMonitor = null;
    /**
     * The registered listener, kept so that a later start replaces it and stop unregisters it.
     */
    private static PhoneStateListener mPhoneStateListener = null;
    private static int mCellularSignalLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;

    private static int mWifiSignalLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;

    /**
     * Also acts as the started flag: onReceive does nothing while it is null.
     */
    private static Activity mMainActivity = null;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (mMainActivity != null) {
            String action = intent.getAction();

            if (WifiManager.RSSI_CHANGED_ACTION.equals(action)) {
                WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

                if (wifiManager != null) {
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                    if (wifiInfo != null) {
                        //1.获取信号强度
                        int userfulRssi = wifiInfo.getRssi();//信号强度
                        //2.将获取的信号强度值转换为0到4的5个等级
                        if (userfulRssi <= -100) {
                            mWifiSignalLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;
                        } else if (userfulRssi <= -88) {
                            mWifiSignalLevel = SIGNAL_STRENGTH_POOR;
                        } else if (userfulRssi <= -77) {
                            mWifiSignalLevel = SIGNAL_STRENGTH_MODERATE;
                        } else if (userfulRssi <= -55) {
                            mWifiSignalLevel = SIGNAL_STRENGTH_GOOD;
                        } else {
                            mWifiSignalLevel = SIGNAL_STRENGTH_GREAT;
                        }
                    }
                }
            }
        }
    }


    /**
     * 计算蜂窝信号等级（0-4），用于API 23以下无法调用 getLevel() 的系统
     */
    private static int getSignalLevel(SignalStrength signalStrength) {
        int signalLevel = 0;

        // 等级：NONE(0)、POOR（1）、MODERATE(2)、GOOD(3)、GREAT(4)

        //根据是否为GSM选择不同的指标作为判断依据
        if (signalStrength.isGsm()) {
            signalLevel = getGsmLevel(signalStrength);
        } else {
            int cdmaLevel = getCdmaLevel(signalStrength);
            int evdoLevel = getEvdoLevel(signalStrength);
            // A CDMA connection has two measures. When one grades 0 the other is used alone;
            // otherwise the weaker counts, so CDMA 3 and EVDO 2 give 2.
            if (evdoLevel == 0) {
                signalLevel = getCdmaLevel(signalStrength);
            } else if (cdmaLevel == 0) {
                signalLevel = evdoLevel;
            } else {
                signalLevel = Math.min(cdmaLevel, evdoLevel);
            }
        }

        return signalLevel;
    }

    /**
     * 根据GSM的ASU值计算信号等级（99为未知）
     */
    private static int getGsmLevel(SignalStrength signalStrength) {
        int mAsu = signalStrength.getGsmSignalStrength();
        int mSignalLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;

        // ASU 99 maps to 0, the same as ASU 0 to 2. ASU 3 to 4 gives 1, 5 to 7 gives 2, 8 to 11
        // gives 3, and 12 and above gives 4, so ASU 9 gives 3.
        if (mAsu <= 2 || mAsu == 99)
            mSignalLevel = SIGNAL_STRENGTH_NONE_OR_UNKNOWN; //ASU值小于等于2或未知值99
        else if (mAsu >= 12)
            mSignalLevel = SIGNAL_STRENGTH_GREAT;        //ASU值大于等于12
        else if (mAsu >= 8)
            mSignalLevel = SIGNAL_STRENGTH_GOOD;        //ASU值大于等于8
        else if (mAsu >= 5)
            mSignalLevel = SIGNAL_STRENGTH_MODERATE;        //ASU值大于等于5
        else
            mSignalLevel = SIGNAL_STRENGTH_POOR;        //其他ASU值

        return mSignalLevel;
    }

    private static int getCdmaLevel(SignalStrength signalStrength) {


        final int cdmaDbm = signalStrength.getCdmaDbm();
        final int cdmaEcio = signalStrength.getCdmaEcio();
        int levelDbm = 0;

        // Inclusive lower bounds: -80 dBm is below -75 but at least -85, so it gives 3.
        if (cdmaDbm >= -75) levelDbm = SIGNAL_STRENGTH_GREAT; //best信号强度好
        else if (cdmaDbm >= -85) levelDbm = SIGNAL_STRENGTH_GOOD; //良好信号强度
        else if (cdmaDbm >= -95) levelDbm = SIGNAL_STRENGTH_MODERATE; //信号强度一般
        else if (cdmaDbm >= -100) levelDbm = SIGNAL_STRENGTH_POOR; //信号强度差
        else levelDbm = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;  //信号强度无

        // Ec/Io are in dB*10
        int levelEcio = 0;
        if (cdmaEcio >= -90) levelEcio = SIGNAL_STRENGTH_GREAT; //best信号强度好
        else if (cdmaEcio >= -110) levelEcio = SIGNAL_STRENGTH_GOOD; //良好信号强度
        else if (cdmaEcio >= -130) levelEcio = SIGNAL_STRENGTH_MODERATE; //信号强度一般
        else if (cdmaEcio >= -150) levelEcio = SIGNAL_STRENGTH_POOR; //信号强度差
        else levelEcio = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;  //信号强度无

        // The weaker of power and quality wins: -80 dBm (3) with an Ec/Io of -125 (2) returns 2.
        return (levelDbm < levelEcio) ? levelDbm : levelEcio;
    }

    /**
     * 根据EVDO的dBm与信噪比计算信号等级，取两者中较低的等级
     */
    private static int getEvdoLevel(SignalStrength signalStrength) {

        final int evdoDbm = signalStrength.getEvdoDbm();
        final int evdoSnr = signalStrength.getEvdoSnr();
        int level_db = 0;
        int level_snr = 0;
        if (evdoDbm >= -65) level_db = SIGNAL_STRENGTH_GREAT;
        else if (evdoDbm >= -75) level_db = SIGNAL_STRENGTH_GOOD;
        else if (evdoDbm >= -90) level_db = SIGNAL_STRENGTH_MODERATE;
        else if (evdoDbm >= -105) level_db = SIGNAL_STRENGTH_POOR;
        else level_db = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;

        if (evdoSnr >= 7) level_snr = SIGNAL_STRENGTH_GREAT;
        else if (evdoSnr >= 5) level_snr = SIGNAL_STRENGTH_GOOD;
        else if (evdoSnr >= 3) level_snr = SIGNAL_STRENGTH_MODERATE;
        else if (evdoSnr >= 1) level_snr = SIGNAL_STRENGTH_POOR;
        else level_snr = SIGNAL_STRENGTH_NONE_OR_UNKNOWN;

        // For example, -70 dBm grades 3 and an SNR of 2 grades 1, so the result is 1.
        return (level_db < level_snr) ? level_db : level_snr;
    }

    /**
     * 开启信号强度监听
     */
    public static void startSignalStrengthMonitor(Activity mainActivity) {
        // Stored before the null check, so passing null clears the activity and makes onReceive
        // ignore broadcasts.
        mMainActivity = mainActivity;
        if (mainActivity != null) {
            TelephonyManager telephonyManager = (TelephonyManager) mainActivity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null) {
                //Cellular
                if (mPhoneStateListener == null) mPhoneStateListener = new PhoneStateListener() {
                    @Override
                    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
                        super.onSignalStrengthsChanged(signalStrength);
                        try {
                            // From API 23 the platform's getLevel is used; older systems use the
                            // local grading. Any exception leaves the previous level in place.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                mCellularSignalLevel = signalStrength.getLevel();
                            } else {
                                mCellularSignalLevel = getSignalLevel(signalStrength);
                            }
                        } catch (Exception e) {

                        }
                    }
                };

                // Listening again with the kept listener replaces its registration.
                telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);

            }

            //Wifi
            // The kept receiver registered again is still unregistered by one call.
            if (mNetworkSignalMonitor == null) mNetworkSignalMonitor = new NetworkSignalMonitor();
            mMainActivity.registerReceiver(mNetworkSignalMonitor, new IntentFilter(WifiManager.RSSI_CHANGED_ACTION));
        }
    }

    /**
     * 关闭信号强度监听
     */
    public static void stopSignalStrengthMonitor() {
        if (mMainActivity != null) {
            if (mNetworkSignalMonitor != null) {
                mMainActivity.unregisterReceiver(mNetworkSignalMonitor);
                mNetworkSignalMonitor = null;
            }
            TelephonyManager telephonyManager = (TelephonyManager) mMainActivity.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager != null && mPhoneStateListener != null) {
                telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
            }
        }
    }


    /**
     * 获取蜂窝网络与WIFI信号强度返回值（蜂窝等级*1000+WIFI等级）
     */
    public static int getAllSignalLevel(){
        // Packs both levels into one int: cellular 3 and Wi-Fi 2 give 3002, and the parts come
        // back as value / 1000 and value % 1000.
        return (mCellularSignalLevel*1000+mWifiSignalLevel);
    }
    /**
     * 获取蜂窝网络信号强度值
     */
    public static int getCellularSignalLevel(){
        return mCellularSignalLevel;
    }

    /**
     * 获取WIFI网络信号强度值
     */
    public static int getWifiSignalLevel() {
        return mWifiSignalLevel;
    }

}
