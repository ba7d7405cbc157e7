package com.valmero.seller;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.valmero.seller";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 87;
  public static final String VERSION_NAME = "8.7";
  public static final String CHATIO_BASE_URL = apiBase("https://chat-api.example/v6/", "/chat/v6/");
  public static final String VALMERO_BASE_URL = apiBase("https://shop-api.example/api/", "/shop/api/");
  public static final String UPLOAD_BASE_URL = apiBase("https://seller-api.example/v6/", "/upload/v6/");

  /** The system property naming the Seller API's address (the local stand-in); unset, the production hosts stand. */
  public static final String API_ADDRESS_PROPERTY = "seller.api.address";

  private static String apiBase(String production, String path) {
    String address = System.getProperty(API_ADDRESS_PROPERTY);
    return address == null || address.isEmpty() ? production : address + path;
  }
}
