package com.brarotro.webrtc.sdk.api.model.endpoint;

/**
 * A party of a call: its type, the identifier that addresses it and the name shown for it.
 */
public abstract class Endpoint {
    private final EndpointType type;

    protected Endpoint(EndpointType type) {
        this.type = type;
    }

    public EndpointType getType() {
        return type;
    }

    public abstract String identifier();

    public abstract String displayIdentifier();
}
