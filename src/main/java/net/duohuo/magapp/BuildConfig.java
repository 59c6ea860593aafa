package net.duohuo.magapp;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "net.duohuo.magapp.dzzx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "flavor";
  public static final int VERSION_CODE = 62;
  public static final String VERSION_NAME = "1.2.0";
  public static final String appUrlBase = "http://mobile.app.example/";
  public static final String applicationId = "net.duohuo.magapp.dzzx";
  public static final Boolean circleIndexFind = false;
  public static final Boolean google = false;
  public static final Boolean omipay = false;
  public static final Boolean foreignMarket = false;
}
