/*
 * Static pass-throughs to the SDK's Utils and ConnectionUtil, so callers can read these IDs and
 * send events without using those classes directly.
 */
package com.zz.sdk;

import android.app.Activity;
import android.content.Context;

import com.ralsatec.official.util.ConnectionUtil;
import com.ralsatec.official.util.Utils;

/**
 * 描述：暴露给cp的工具类
 */
public class SDKManager {
    /**
     * 获取SDK唯一设备号
     */
    public static String getDeviceNum(Context context){
        return Utils.getDeviceNum(context);
    }

    /**
     * 获取联运平台分配的PID
     */
    public static String getProjectId(Context context){
        return Utils.getProjectId(context);
    }

    /**
     * 埋点方法
     */
    public static void burialPoint(Activity activity, String key, String content, int applyId){
        // Gets the ConnectionUtil instance for this activity and passes all three arguments
        // through unchanged.
        ConnectionUtil.getInstance(activity).recordEvent(key, content, applyId);
    }
}
