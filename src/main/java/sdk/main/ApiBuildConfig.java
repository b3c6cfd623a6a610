/*
 * Holds compile-time constants for a release, non-debug i18n build; Java inlines them into every
 * class that reads them.
 */
package sdk.main;

public final class ApiBuildConfig {
  /**
   * Because this is a constant, callers compiled against it keep the old value until they are
   * recompiled.
   */
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.webview_api";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.8.0-alpha22";
}
