/*
 * Stand-in for the Weibo SDK text object (com.sina.weibo.sdk.api.TextObject).
 */
package com.sina.weibo.sdk.api;

public class TextObject {
    public String text;

    @Override
    public String toString() {
        return "TextObject{" + text + "}";
    }
}
