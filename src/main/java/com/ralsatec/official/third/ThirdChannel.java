package com.ralsatec.official.third;

/** Third-party login channels; the tag keys the channel's login config and its tracking. */
public enum ThirdChannel {
    QQ("qq"),
    WE_CHAT("wechat"),
    TAPTAP("taptap"),
    HYKB("hykb"),
    SHANYAN("shanyan");

    private final String tag;

    ThirdChannel(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    /** Whether the channel's sign-in SDK is linked into this build: every one is. */
    public boolean isSupport() {
        return true;
    }
}
