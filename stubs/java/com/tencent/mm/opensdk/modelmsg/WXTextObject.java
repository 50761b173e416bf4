/*
 * Stand-in for the WeChat OpenSDK text object (com.tencent.mm.opensdk.modelmsg.WXTextObject).
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXTextObject implements WXMediaMessage.IMediaObject {
    public String text;

    @Override
    public String toString() {
        return "WXTextObject{" + text + "}";
    }
}
