/*
 * The SDK's share entry: hands the request to the share plug-in, which shows its share sheet
 * (20000) or shares to QQ (20001), QZone (20002), WeChat (20003), Moments (20004) or Weibo
 * (20005) and answers through the listener.
 */
package com.ralsatec;

import android.app.Activity;

import com.hu.plugin.share.all.ShareSDK;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.listener.IShareListener;

public class ShareSdk {
    private static final ShareSdk instance = new ShareSdk();

    public static ShareSdk getInstance() {
        return instance;
    }

    public void share(Activity activity, int platform, ShareInfo shareInfo, IShareListener listener) {
        ShareSDK.share(activity, platform, shareInfo, listener);
    }
}
