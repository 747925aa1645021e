/*
 * Endpoint tagged VIBER around a phone number; the same stored string is returned from both
 * displayIdentifier and identifier.
 */
package com.brarotro.webrtc.sdk.api.model.endpoint;

public class ViberEndpoint extends Endpoint {

    private final String phoneNumber;

    public ViberEndpoint(String phoneNumber) {
        super(EndpointType.VIBER);
        this.phoneNumber = phoneNumber;
    }

    @Override
    public String displayIdentifier() {
        return phoneNumber;
    }

    @Override
    public String identifier() {
        return phoneNumber;
    }
}
