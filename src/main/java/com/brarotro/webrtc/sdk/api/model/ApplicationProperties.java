package com.brarotro.webrtc.sdk.api.model;

/**
 * Fixed properties of the SDK: the id of the application that carries plain webrtc calls.
 */
public enum ApplicationProperties {
    WEBRTC_APPLICATION_ID("webrtc");

    private final String value;

    ApplicationProperties(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
