/*
 * Stand-in for the WeChat OpenSDK share request (com.tencent.mm.opensdk.modelmsg.SendMessageToWX).
 */
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public class SendMessageToWX {
    /**
     * Unlike the OpenSDK Req, this lacks checkArgs and WXSceneFavorite.
     */
    public static class Req extends BaseReq {
        public static final int WXSceneSession = 0;
        public static final int WXSceneTimeline = 1;

        public WXMediaMessage message;
        public int scene;

        @Override
        public String toString() {
            return "SendMessageToWX.Req{transaction=" + transaction + ", scene=" + scene + ", message=" + message + "}";
        }
    }
}
