/*
 * Body of the PUT push/registration call. oldDeviceToken comes from SharedPreferences and is null
 * when no token was saved; newDeviceToken is the fresh Firebase token.
 */
package com.brarotro.webrtc.sdk.impl.push;

/**
 * DTO, will be serialized to JSON
 */
public class UpdatePushRegistrationRequest {

    private final String oldDeviceToken;
    private final String newDeviceToken;

    public UpdatePushRegistrationRequest(String oldDeviceToken, String newDeviceToken) {
        this.oldDeviceToken = oldDeviceToken;
        this.newDeviceToken = newDeviceToken;
    }

    public String getNewDeviceToken() {
        return newDeviceToken;
    }

    public String getOldDeviceToken() {
        return oldDeviceToken;
    }
}
