/*
 * Compile-time constants for the release i18n build of the channel base module. ENABLED_MODULES is
 * a comma-separated list of module names, and ENABLED_MODULES_BACKUP holds the same seventeen
 * names in the same order.
 */
package sdk.main;

public final class ChannelBaseBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bytedance.ttgame.channel.base";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "i18n";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "2.8.0-alpha22";
  public static final String ENABLED_MODULES = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload,udp,location";
  public static final String ENABLED_MODULES_BACKUP = "adjust,voice,share,push,debug_sdk,screenrecord,translate,rating,download,upgrade,im,rn,gpm_monitor,ad,mediaupload,udp,location";
}
