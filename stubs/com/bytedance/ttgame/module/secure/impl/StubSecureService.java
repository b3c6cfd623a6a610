/*
 * Stand-in for the security SDK that signs the game's requests, which is not served and not rebuilt:
 * the headers name the device and the time of the call, and nothing is signed.
 */
package com.bytedance.ttgame.module.secure.impl;

import com.bytedance.ttgame.module.secure.api.ISecureService;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.main.DeviceInfo;

public class StubSecureService implements ISecureService {

    @Override
    public String getSecureHeaders() {
        try {
            return new JSONObject()
                    .put("x-device-id", DeviceInfo.getDeviceId())
                    .put("x-timestamp", String.valueOf(System.currentTimeMillis()))
                    .toString();
        } catch (JSONException e) {
            return "{}";
        }
    }
}
