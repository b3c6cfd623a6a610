package com.bytedance.ttgame.sdk.module.core.internal;

import android.content.Context;

/**
 * What the game hands the SDK at its start, for every part of the SDK to read.
 */
public final class SdkCoreData {

    private static final SdkCoreData INSTANCE = new SdkCoreData();

    private Context appContext;
    private SdkConfig config;

    private SdkCoreData() {
    }

    public static SdkCoreData getInstance() {
        return INSTANCE;
    }

    /** Called once by the game; the application context is kept. */
    public void init(Context context, SdkConfig config) {
        this.appContext = context.getApplicationContext();
        this.config = config;
    }

    public Context getAppContext() {
        return appContext;
    }

    public SdkConfig getConfig() {
        return config;
    }
}
