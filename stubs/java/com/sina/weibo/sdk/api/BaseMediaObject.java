/*
 * Stand-in for the Weibo SDK media object base (com.sina.weibo.sdk.api.BaseMediaObject).
 */
package com.sina.weibo.sdk.api;

public class BaseMediaObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
}
