package com.elnovik.sdk.impl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.a4.jxy.tlcq";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pf_tlcq_ml_cn";
  public static final int VERSION_CODE = 28;
  public static final String VERSION_NAME = "1.0.202501141155";
  public static final String PLAT_FROM = "pf_tlcq_ml_cn";
  public static final String PackageDate = "202501141155";
  public static final Boolean isDouYin = false;
}
