package com.valmero.seller;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valmero.seller";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 87;
  public static final String VERSION_NAME = "8.7";
  public static final String CHATIO_BASE_URL = "https://chat-api.example/v6/";
  public static final String VALMERO_BASE_URL = "https://shop-api.example/api/";
}
