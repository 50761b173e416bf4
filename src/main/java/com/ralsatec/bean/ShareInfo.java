/*
 * One share request: type (1 image and text or web page, 2 image, 3 text), title, text, target
 * URL and local image path. The share plug-in reads it; RalsaTecManager and the screenshot
 * listener fill it.
 */
package com.ralsatec.bean;

public class ShareInfo {
    private int type;
    private String title;
    private String text;
    private String url;
    private String imagePath;
    private String appName;
    private String audioUrl;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public String getAppName() {
        return appName;
    }

    public String getAudioUrl() {
        return audioUrl;
    }

    @Override
    public String toString() {
        return "ShareInfo{type=" + type + ", title=" + title + ", text=" + text + ", url=" + url
                + ", imagePath=" + imagePath + "}";
    }
}
