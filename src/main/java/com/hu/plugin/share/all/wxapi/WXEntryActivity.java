/*
 * Receives callbacks from the WeChat SDK. On creation it builds an IWXAPI with the app id in
 * PluginManager and passes it the launching intent; intents that reach the running activity go
 * through the same path. Each intent gets a fresh handler bound to this activity. A request just
 * finishes the activity. A response broadcasts its error code under action "wechat_share", is
 * passed to WechatApi, and then closes the activity.
 */
package com.hu.plugin.share.all.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hu.plugin.share.all.PluginManager;
import com.hu.plugin.share.all.WechatApi;
import com.hu.plugin.share.util.ISharePluginEntry;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements ISharePluginEntry {
    private IWXAPI iwxapi = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, PluginManager.wxAppId, true);
        iwxapi.handleIntent(this.getIntent(), createIWXAPIEventHandler(this));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // iwxapi is null only after onDestroy, so intents arriving then are ignored.
        if (iwxapi!=null) {
            iwxapi.handleIntent(intent, createIWXAPIEventHandler(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        iwxapi = null;
    }

    private static IWXAPIEventHandler createIWXAPIEventHandler(final Activity activity) {
        return new IWXAPIEventHandler() {
            @Override
            public void onReq(BaseReq baseReq) {
                activity.finish();
            }

            @Override
            public void onResp(BaseResp baseResp) {
                Intent data = new Intent();
                data.setAction("wechat_share");
                data.putExtra("share_code", baseResp.errCode);
                activity.sendBroadcast(data);
                WechatApi.getInstance().onWxResp(baseResp);
                activity.finish();
            }
        };
    }
}
