/*
 * Exposes synchronous bridge methods, each registered under its BridgeMethod name, that return
 * JSON results: app and device info, event logging, A/B experiment registration and lookup, and
 * secure headers. getAppInfo checks the caller's privilege and then builds its payload with
 * fillCommonParams. That payload combines device and locale data with the session values in
 * GameSdkConfig and the config held by SdkCoreData. sendLogV3 passes an event name and a JSON
 * string of parameters to the app log. The experiment and header methods look up their service
 * from ServiceManager on every call.
 */
package sdk.main;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.bytedance.ttgame.framework.module.applog.AppLogContext;
import com.bytedance.ttgame.framework.module.spi.ServiceManager;
import com.bytedance.ttgame.framework.module.util.FlavorUtilKt;
import com.bytedance.ttgame.module.abtest.api.IABTestService;
import com.bytedance.ttgame.module.secure.api.ISecureService;
import com.bytedance.ttgame.sdk.module.core.internal.GameSdkConfig;
import com.bytedance.ttgame.sdk.module.core.internal.SdkCoreData;
import com.ss.android.common.lib.AppLogNewUtils;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

public class SdkBridgeModule extends BridgeModuleBase {

    private static final String TAG = SdkBridgeModule.class.getSimpleName();

    protected SdkBridgeModule(@NotNull BridgeContext context) {
        super(context);
    }

    public SdkBridgeModule() {
        // The public no-argument constructor binds the module to BridgeContexts.DEFAULT.
        this(BridgeContexts.DEFAULT);
    }

    @BridgeMethod(value = "getAppInfo", type = "SYNC", visibility = "public")
    @NotNull
    public BridgeResult getAppInfo(@BridgeCallParam BridgeCall call) {

        // The privilege check runs before any data is gathered, so a caller without privilege gets
        // only the "noPrivilege" code.
        if (!privilegeChecker.hasPrivilege(call)) {
            return BridgeResults.errorCode("noPrivilege");
        }

        JSONObject commonParams = new JSONObject();
        try {
            fillCommonParams(call, commonParams, privilegeChecker.hasPrivilege(call), call.getActivity());
            return BridgeResults.success(commonParams);
        } catch (Exception e) {
            e.printStackTrace();
            return BridgeResults.errorMessage("get app info error");
        }
    }

    @BridgeMethod(value = "sendLogV3", type = "SYNC")
    public BridgeResult sendLogV3(@BridgeCallParam BridgeCall call, @BridgeParam("__all_params__") JSONObject allParams) {
        JSONObject jsonObject = new JSONObject();
        try {
            // trackEvent returns false only when the activity is null, so code 0 means no
            // activity. Code 1 is returned even if nothing was logged, for example when "params"
            // is missing.
            if (trackEvent(call.getActivity(), allParams)) {
                jsonObject.put("code", 1);
            } else {
                jsonObject.put("code", 0);
            }
        } catch (Exception e) {
            // Reached only if putting the code into the JSON throws.
            return BridgeResult.DEFAULT.failure("error", jsonObject);
        }
        return BridgeResult.DEFAULT.success(jsonObject, "success");
    }

    @BridgeMethod(value = "registerExperiments", type = "SYNC")
    public BridgeResult registerExperiments(@BridgeParam("key") String key, @BridgeParam("owner") String owner, @BridgeParam("desc") String desc, @BridgeParam("defaultValue") Object defaultValue) {
        String value = "";
        // Only a String default is kept; a number such as 5 or a boolean registers "" as the
        // default.
        if (defaultValue instanceof String) {
            value = (String) defaultValue;
        }
        // The service takes the description before the owner, so desc and owner are passed in that
        // order here.
        ServiceManager.get().getService(IABTestService.class).registerExperiment(key, desc, owner, value);
        return BridgeResults.success(new JSONObject());
    }

    @BridgeMethod(value = "getExperimentValue", type = "SYNC")
    public BridgeResult getExperimentValue(@BridgeParam("key") String key, @BridgeParam("exposure") String exposure) {
        // If the service returns null, org.json put removes the key, so the success result then
        // has no "result" field.
        String experimentValue = ServiceManager.get().getService(IABTestService.class).getExperimentValue(key);
        JSONObject json = new JSONObject();
        try {
            json.put("result", experimentValue);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return BridgeResults.success(json);
    }

    @BridgeMethod(value = "trackHeader", type = "SYNC")
    public BridgeResult trackHeader() {
        // As with experiments, a null header string leaves "data" out of the returned JSON.
        String secureHeaders = ServiceManager.get().getService(ISecureService.class).getSecureHeaders();
        JSONObject json = new JSONObject();
        try {
            json.put("data", secureHeaders);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return BridgeResults.success(json);
    }

    /**
     * The fields in the first try block (OS, locale, model, channel) are best effort: any
     * exception there is swallowed and filling goes on. Exceptions from the later puts reach the
     * caller.
     */
    protected void fillCommonParams(BridgeCall call, JSONObject params, boolean isListedWhiteList, Context context) throws Exception {
        try {
            // Long release strings are cut to their first 10 characters, so a 14-character value
            // keeps only its first 10.
            String osVersion = Build.VERSION.RELEASE;
            if (osVersion != null && osVersion.length() > 10) {
                osVersion = osVersion.substring(0, 10);
            }
            params.put("os_version", osVersion);
            // SDK language
            params.put("sdk_language", Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry());

            params.put("app_region", Locale.getDefault().getCountry());
            params.put("device_type", Build.MODEL);
            // Without a call or an activity, the payload has no "channel" key at all.
            if (call != null && call.getActivity() != null) {

                String pangoChannel = AppLogContext.getInstance().getPangoLinkChannel(call.getActivity());
                if (TextUtils.isEmpty(pangoChannel)) {
                    // When the link channel is empty, the fallback is "bsdk" if there is no
                    // config, otherwise channel_data, or channel when channel_data is null.
                    pangoChannel = SdkCoreData.getInstance().getConfig() == null ? "bsdk" : (SdkCoreData.getInstance().getConfig().channel_data == null ? SdkCoreData.getInstance().getConfig().channel : SdkCoreData.getInstance().getConfig().channel_data);
                }

                params.put("channel", pangoChannel);
            }
        } catch (Exception e) {
        }
        params.put("platform", "0");
        params.put("install_id", DeviceInfo.getInstallId());
        // The request id is the current time in milliseconds, so two calls in the same millisecond
        // get the same id.
        params.put("req_id", String.valueOf(System.currentTimeMillis()));
        // open_id and openudid both carry the unique id, which is "" after resetUserInfo, or null
        // if an empty id was set as null.
        params.put("open_id", GameSdkConfig.getUniqueId());
        params.put("openudid", GameSdkConfig.getUniqueId());
        params.put("version_name", AppVersionUtil.getVersionName(SdkCoreData.getInstance().getAppContext()));
        params.put("language", Locale.getDefault().getLanguage());
        params.put("device_id", DeviceInfo.getDeviceId());
        params.put("iid", DeviceInfo.getInstallId());
        params.put("device_platform", "android");
        params.put("access_token", GameSdkConfig.getAccessToken());
        if (FlavorUtilKt.isI18nFlavor()) {
            params.put("gsdk_version", GameSdkConfig.GLOBAL_SDK_VERSION);
        } else {
            params.put("gsdk_version", GameSdkConfig.SDK_VERSION);
        }
        // channel_op and aid are written only when SdkCoreData has a config, so callers must
        // handle their absence.
        if (SdkCoreData.getInstance().getConfig() != null) {
            params.put("channel_op", SdkCoreData.getInstance().getConfig().getChannelOp());
        }
        if (SdkCoreData.getInstance().getConfig() != null) {
            params.put("aid", SdkCoreData.getInstance().getConfig().appId);
        }
        // userid_b and user_type appear only when UserManager has user info.
        UserInfo userInfo = UserManager.INSTANCE.getUserInfo();
        if (userInfo != null) {
            params.put("userid_b", userInfo.getUserId());
            params.put("user_type", userInfo.getUserType());
        }

        // The status bar height is cast to int, so a fractional height such as 24.75 would be sent
        // as 24.
        params.put("status_bar_height", (int) ScreenUtil.getStatusBarHeight(context));
        params.put("is_concave_screen", ScreenUtil.isConcaveScreen(context));
    }

    /**
     * The event name defaults to "" when "event" is missing. Logging happens only when "params" is
     * a non-empty string. A params string that is not valid JSON is printed and swallowed, and the
     * method still returns true.
     */
    private boolean trackEvent(Context context, JSONObject params) {
        if (context == null) {
            return false;
        }

        String eventName = params.optString("event");
        String eventParams = params.optString("params");

        if (!TextUtils.isEmpty(eventParams)) {
            try {
                AppLogNewUtils.onEventV3(eventName, new JSONObject(eventParams));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return true;
    }
}
