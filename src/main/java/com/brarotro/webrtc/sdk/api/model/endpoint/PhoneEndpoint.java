/*
 * Endpoint for a phone number: it tags itself PHONE and returns the same stored number as both its
 * display string and its identifier.
 */
package com.brarotro.webrtc.sdk.api.model.endpoint;

public class PhoneEndpoint extends Endpoint {

    private final String phoneNumber;

    public PhoneEndpoint(String phoneNumber) {
        super(EndpointType.PHONE);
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
