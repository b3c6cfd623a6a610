package com.bytedance.ttgame.framework.module.applog;

import android.app.Activity;
import android.net.Uri;

public final class AppLogContext {

    private static final AppLogContext INSTANCE = new AppLogContext();

    private AppLogContext() {
    }

    public static AppLogContext getInstance() {
        return INSTANCE;
    }

    /** The channel query parameter of the link that launched the Activity; null when there is none. */
    public String getPangoLinkChannel(Activity activity) {
        Uri link = activity.getIntent() == null ? null : activity.getIntent().getData();
        return link == null ? null : link.getQueryParameter("channel");
    }
}
