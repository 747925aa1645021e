package com.brarotro.webrtc.sdk.impl.push;

/**
 * DTO, will be deserialized from JSON
 */
public class SavePushRegistrationResponse {

    private final String id;

    public SavePushRegistrationResponse(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
