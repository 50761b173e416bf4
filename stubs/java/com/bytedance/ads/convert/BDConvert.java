/*
 * Stand-in for Ocean Engine convert SDK com.bytedance.ads.convert.BDConvert (keeps and logs the AppLog it is given).
 */
package com.bytedance.ads.convert;

import android.content.Context;
import android.util.Log;

import com.bytedance.applog.IAppLogInstance;

public class BDConvert {
    private static final BDConvert INSTANCE = new BDConvert();
    private IAppLogInstance appLog;

    public static BDConvert getInstance() {
        return INSTANCE;
    }

    public void init(Context context, IAppLogInstance appLog) {
        this.appLog = appLog;
        Log.d("BDConvert", "init: " + appLog.getInitConfig());
    }
}
