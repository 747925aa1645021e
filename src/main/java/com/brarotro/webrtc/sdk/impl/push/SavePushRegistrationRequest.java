/*
 * Body of the POST push/registration call. It carries the device token and push config id from
 * registerForPush, plus a fixed ANDROID type and the device maker and model read from
 * android.os.Build when the object is created.
 */
package com.brarotro.webrtc.sdk.impl.push;

import android.os.Build;

/**
 * DTO, will be serialized to JSON
 */
public class SavePushRegistrationRequest {

    private final String deviceToken;
    private final String pushConfigId;
    /**
     * Gson reads fields directly, so these three are sent even though they have no getters.
     */
    private final String deviceType;
    private final String deviceManufacturer;
    private final String deviceModel;

    public SavePushRegistrationRequest(String deviceToken) {
        // Leaves pushConfigId null; registerDeviceToken uses the two-argument form instead.
        this(deviceToken, null);
    }

    public SavePushRegistrationRequest(String deviceToken, String pushConfigId) {
        this.deviceType = "ANDROID";
        this.deviceManufacturer = Build.MANUFACTURER;
        this.deviceModel = Build.MODEL;

        this.deviceToken = deviceToken;
        this.pushConfigId = pushConfigId;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getPushConfigId() {
        return pushConfigId;
    }
}
