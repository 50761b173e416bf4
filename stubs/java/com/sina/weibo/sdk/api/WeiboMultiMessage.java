/*
 * Stand-in for the Weibo SDK share message (com.sina.weibo.sdk.api.WeiboMultiMessage).
 */
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public BaseMediaObject mediaObject;

    @Override
    public String toString() {
        return "WeiboMultiMessage{text=" + textObject + ", image=" + imageObject + ", media=" + mediaObject + "}";
    }
}
