/*
 * Kinds of call endpoint; each endpoint subclass passes one to its superclass.
 */
package com.brarotro.webrtc.sdk.api.model.endpoint;

public enum EndpointType {
    WEBRTC, SIP, PHONE, VIBER;
}
