/*
 * Only a Boolean.TRUE value here makes the service clear its saved device token; null or false
 * keeps it.
 */
package com.brarotro.webrtc.sdk.impl.push;

/**
 * DTO, will be deserialized from JSON
 */
public class DeletePushRegistrationResponse {

    private final Boolean unregistered;

    public DeletePushRegistrationResponse(Boolean unregistered) {
        this.unregistered = unregistered;
    }

    public Boolean getUnregistered() {
        return unregistered;
    }
}
