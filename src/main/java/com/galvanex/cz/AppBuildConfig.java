/*
 * Build-time constants for a release build with debug and test mode off, naming the application id
 * and version 1.0.1, code 2.
 */
package com.galvanex.cz;

public final class AppBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.galvanex.cz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 2;
  public static final String VERSION_NAME = "1.0.1";
  public static final boolean TEST_MODE = false;
}
