/*
 * Holds the SDK's login and session state as static fields that any code in the process reads and
 * writes through static getters and setters, with no locking. Most values live only in memory, but
 * the advertising id and the last non-empty unique id are also written to preferences through
 * SpHelper. Their getters fall back to those stored copies when the in-memory value is null or
 * empty. Both paths pass SdkCoreData's application context to SpHelper, so that context should be
 * in place before they run. resetUserInfo clears only the per-login fields.
 */
package com.bytedance.ttgame.sdk.module.core.internal;

import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.util.StringUtil;

import sdk.main.SpHelper;
import sdk.main.UniqueIdHelper;

import java.util.UUID;

public class GameSdkConfig {
    public static final int OVERSEA_AID = 1782;
    public static final int DOMESTIC_AID = 1781;

    /**
     * GLOBAL_SDK_VERSION and SDK_VERSION hold the same string, so callers that pick between them
     * by flavor get the same value either way.
     */
    public static final String GLOBAL_SDK_VERSION = "2.8.0-alpha22";

    public static final int OVERSEA_SDK_APP_ID = 2293;
    public static final int DOMESTIC_SDK_APP_ID = 2292;

    public static final String SDK_VERSION = "2.8.0-alpha22";
    public static final String LOGOUT_BROADCAST_ACTION = "com.bytedance.ttgame.module.account.LOGOUT";

    public static final String LOGOUT_BROADCAST_DATA_SDKOPENID = "gsdk_sdk_open_id";

    /**
     * The public role and server fields have no accessors and are not cleared by resetUserInfo.
     */
    public static String serverID = "";

    public static String roleId = "";

    public static String roleName = "";

    private static String uniqueId = "";

    /**
     * Starts null, so getsUniqueIdLast reads the stored preference until setUniqueId saves a
     * non-empty id in this process.
     */
    private static String uniqueIdLast;

    private static String accessToken = "";

    private static String adid = "";

    private static long userId;
    private static String loginWay;
    private static String awemeName;
    private static String userCreateTime = "";

    private static boolean isVerify = false;

    private static String gmPatchVersion = "";

    private static String loginId = "";
  
    private static int uiFlag;
    private static boolean isCreateVisitor = false;

    /**
     * A null or empty id is still stored, so getUniqueId can return null, but it returns false and
     * leaves the last-id copy and UniqueIdHelper alone. A non-empty id is saved as the last id
     * before UniqueIdHelper.onUniqueIdSet runs, so that hook can already read it.
     */
    public static boolean setUniqueId(String uniqueId) {
        if (!TextUtils.isEmpty(uniqueId)) {
            GameSdkConfig.uniqueId = uniqueId;
            saveUniqueIdLast(uniqueId);
            UniqueIdHelper.onUniqueIdSet();
            return true;
        }
        GameSdkConfig.uniqueId = uniqueId;
        return false;
    }

    public static String getUniqueId() {
        return uniqueId;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        GameSdkConfig.accessToken = accessToken;
    }

    public static void setAdid(String adid) {
        GameSdkConfig.adid = adid;
        SpHelper.save("adid", adid, SdkCoreData.getInstance().getAppContext());
    }

    public static String getAdid() {
        // After a restart the in-memory value is the initial "", so the "adid" preference, or ""
        // if none was saved, is returned.
        return StringUtil.isNullOrEmpty(adid) ? SpHelper.get("adid", SdkCoreData.getInstance().getAppContext(), "") : adid;
    }

    public static String getsUniqueIdLast() {
        // The stored value survives resetUserInfo, so the last logged-in id stays readable after
        // logout.
        return StringUtil.isNullOrEmpty(uniqueIdLast) ? SpHelper.get("unique_id_last", SdkCoreData.getInstance().getAppContext(), "") : uniqueIdLast;
    }

    private static void saveUniqueIdLast(String uniqueIdLast) {
        GameSdkConfig.uniqueIdLast = uniqueIdLast;
        SpHelper.save("unique_id_last", uniqueIdLast, SdkCoreData.getInstance().getAppContext());
    }

    public static long getsUserId() {
        return userId;
    }

    public static void setsUserId(long sUserId) {
        userId = sUserId;
    }

    public static String getLoginWay() {
        return loginWay;
    }

    public static void setLoginWay(String loginWay) {
        GameSdkConfig.loginWay = loginWay;
    }

    public static String getAwemeName() {
        return awemeName;
    }

    public static void setAwemeName(String awemeName) {
        GameSdkConfig.awemeName = awemeName;
    }

    public static String getUserCreateTime() {
        return userCreateTime;
    }

    public static void setUserCreateTime(String userCreateTime) {
        GameSdkConfig.userCreateTime = userCreateTime;
    }

    public static boolean getsIsVerify() {
        return isVerify;
    }

    public static void setsIsVerify(boolean sIsVerify) {
        isVerify = sIsVerify;
    }

    public static void setGMPatchVersion(String version) {
        gmPatchVersion = version;
    }

    public static String getGMPatchVersion() {
        return gmPatchVersion;
    }

    public static String getLoginId() {
        return loginId;
    }

    /**
     * Takes no argument: each call replaces the id with a new random UUID string.
     */
    public static void setLoginId() {
        loginId = UUID.randomUUID().toString();
    }

    public static int getUiFlag() {
        return uiFlag;
    }

    public static void setUiFlag(int uiFlag) {
        GameSdkConfig.uiFlag = uiFlag;
    }

  public static boolean isIsCreateVisitor() {
    return isCreateVisitor;
  }

  public static void setIsCreateVisitor(boolean isCreateVisitor) {
    GameSdkConfig.isCreateVisitor = isCreateVisitor;
  }

  /**
   * Clears the unique id, user id, token, login way and verify flag. The stored last id and adid,
   * the role fields, the patch version, the login id, the UI flag and the visitor flag keep their
   * values.
   */
  public static void resetUserInfo() {
        uniqueId = "";
        userId = 0;
        accessToken = "";
        loginWay = null;
        isVerify = false;
  }
}
