package com.ralsatec.official.activity;

/** The SDK pages LayoutHost builds. */
public enum PageType {
    LoginMain
}
