/*
 * Stand-in for the WeChat OpenSDK message (com.tencent.mm.opensdk.modelmsg.WXMediaMessage).
 */
package com.tencent.mm.opensdk.modelmsg;

public class WXMediaMessage {
    public String title;
    public String description;
    public byte[] thumbData;
    public IMediaObject mediaObject;

    public WXMediaMessage() {
    }

    public WXMediaMessage(IMediaObject mediaObject) {
        this.mediaObject = mediaObject;
    }

    @Override
    public String toString() {
        return "WXMediaMessage{title=" + title + ", description=" + description
                + ", thumbData=" + (thumbData == null ? 0 : thumbData.length) + " bytes, mediaObject=" + mediaObject + "}";
    }

    /**
     * Empty here; the OpenSDK interface declares checkArgs, serialize and type.
     */
    public interface IMediaObject {
    }
}
