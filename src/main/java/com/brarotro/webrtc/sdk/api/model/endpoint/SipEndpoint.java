/*
 * Endpoint tagged SIP that wraps one username and returns that same string unchanged from both
 * displayIdentifier and identifier.
 */
package com.brarotro.webrtc.sdk.api.model.endpoint;

public class SipEndpoint extends Endpoint {

    private final String username;

    public SipEndpoint(String username) {
        super(EndpointType.SIP);
        this.username = username;
    }

    @Override
    public String displayIdentifier() {
        return username;
    }

    @Override
    public String identifier() {
        return username;
    }
}
