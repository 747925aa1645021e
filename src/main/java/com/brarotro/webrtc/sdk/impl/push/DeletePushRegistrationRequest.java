/*
 * Carries only the device token, sent as the JSON body of the DELETE push/registration call.
 */
package com.brarotro.webrtc.sdk.impl.push;

/**
 * DTO, will be serialized to JSON
 */
public class DeletePushRegistrationRequest {

    private final String deviceToken;

    public DeletePushRegistrationRequest(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

}
