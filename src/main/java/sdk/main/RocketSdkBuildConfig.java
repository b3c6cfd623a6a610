/*
 * Holds compile-time constants for a release i18n build under this application ID, plus a VERSION
 * alias.
 */
package sdk.main;

public final class RocketSdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "game_sdk.packers.rocket_sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  /**
   * Update this together with VERSION below, which is meant to carry the same text.
   */
  public static final String VERSION_NAME = "2.8.0-alpha22";
  /**
   * VERSION repeats VERSION_NAME.
   */
  public static final String VERSION = "2.8.0-alpha22";
}
