package com.bytedance.ttgame.sdk.module.core.internal;

/**
 * The game's configuration of the SDK.
 */
public class SdkConfig {

    public int appId;

    public String channel;

    /** The channel of the build's data, read before {@link #channel}. */
    public String channel_data;

    private String channelOp;

    public String getChannelOp() {
        return channelOp;
    }

    public void setChannelOp(String channelOp) {
        this.channelOp = channelOp;
    }
}
