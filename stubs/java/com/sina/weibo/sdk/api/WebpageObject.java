/*
 * Stand-in for the Weibo SDK link card (com.sina.weibo.sdk.api.WebpageObject).
 */
package com.sina.weibo.sdk.api;

public class WebpageObject extends BaseMediaObject {
    public String defaultText;

    @Override
    public String toString() {
        return "WebpageObject{title=" + title + ", description=" + description + ", actionUrl=" + actionUrl
                + ", thumbData=" + (thumbData == null ? 0 : thumbData.length) + " bytes}";
    }
}
