/*
 * updateDeviceToken checks only the HTTP status of this reply and never reads updatedCount; on
 * success it stores the new token.
 */
package com.brarotro.webrtc.sdk.impl.push;

/**
 * DTO, will be deserialized from JSON
 */
public class UpdatePushRegistrationResponse {

    private final Integer updatedCount;

    public UpdatePushRegistrationResponse(Integer updatedCount) {
        this.updatedCount = updatedCount;
    }

    public Integer getUpdatedCount() {
        return updatedCount;
    }
}
