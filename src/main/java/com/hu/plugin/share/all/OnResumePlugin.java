/*
 * Runs on every activity resume and does two independent things. After a 500 ms delay it checks
 * PluginManager.isRequestWechatShare and, if it is set, clears it, tracks a success event and
 * tells WechatApi's listener that share type 20003 succeeded. When the splash config enabled
 * screenshot sharing, it installs a listener that opens a picture share dialog for each captured
 * image and starts listening. The pause and destroy plugins stop that listening again.
 */
package com.hu.plugin.share.all;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.hu.plugin.share.util.ScreenShotListenManager;
import com.hu.plugin.share.util.TrackEvent;
import com.hu.plugin.share.widget.ShareDialogWithPic;
import com.ralsatec.bean.ShareInfo;
import com.ralsatec.error.ErrorUtils;
import com.ralsatec.listener.IPluginListener;

public class OnResumePlugin implements IPluginListener {

    @Override
    public void invokePlugin(Object... objs) {
        try {
            final Activity activity = (Activity) objs[0];
            Log.d(PluginManager.TAG, "call OnResumePlugin, activity = " + activity);
            //等待微信回调，为true则就是微信分享完成
            new Handler().postDelayed(new Runnable() {
                // The Handler is created without a Looper argument, so this runs on the Looper of
                // the thread that called invokePlugin; it fires after 500 ms even if the activity
                // has left the foreground by then.
                @Override
                public void run() {
                    if(PluginManager.isRequestWechatShare){
                        PluginManager.isRequestWechatShare=false;
                        Log.d(PluginManager.TAG, "wechat share success");
                        TrackEvent.T(activity, "share_msg_success", null, "wechat",null,"1","success");
                        if (WechatApi.getInstance().shareListener!=null)WechatApi.getInstance().shareListener.onShareSucceed(20003);
                    }
                }
            },500);

            if (PluginManager.isSupportScreenShotShare){
                Log.d(PluginManager.TAG, "screen shot listen");
                ScreenShotListenManager.getInstance(activity).setListener(new ScreenShotListenManager.OnScreenShotListener() {
                    @Override
                    public void onShot(String imagePath) {
                        if (!TextUtils.isEmpty(imagePath)) {
                            ShareDialogWithPic dialogWithPic = new ShareDialogWithPic(activity);
                            ShareInfo shareInfo = new ShareInfo();
                            // image share
                            shareInfo.setType(2);
                            shareInfo.setImagePath(imagePath);
                            dialogWithPic.setShareInfo(shareInfo);
                            dialogWithPic.show();
                        }
                    }
                });
                ScreenShotListenManager.getInstance(activity).startListen();
            }

        } catch (Exception e) {
            ErrorUtils.printExceptionInfo(e);
        }
    }
}
