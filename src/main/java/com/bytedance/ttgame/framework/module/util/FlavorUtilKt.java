/*
 * Tells which build flavor this is by comparing BuildConfig.FLAVOR with "i18n" or "cn"; any other
 * flavor gives false from both.
 */
package com.bytedance.ttgame.framework.module.util;

import com.bytedance.ttgame.core.BuildConfig;

public final class FlavorUtilKt {

    private FlavorUtilKt() {
    }

    public static boolean isI18nFlavor() {
        return "i18n".equals(BuildConfig.FLAVOR);
    }

    public static boolean isCnFlavor() {
        return "cn".equals(BuildConfig.FLAVOR);
    }
}
