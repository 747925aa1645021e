/*
 * Endpoint tagged WEBRTC that, unlike the other endpoint kinds, keeps the identity separate from a
 * display name.
 */
package com.brarotro.webrtc.sdk.api.model.endpoint;

public class WebrtcEndpoint extends Endpoint {

    private final String identity;
    private final String displayName;

    public WebrtcEndpoint(String identity, String displayName) {
        super(EndpointType.WEBRTC);
        this.identity = identity;
        this.displayName = displayName;
    }

    /**
     * Leaves displayName null, so displayIdentifier returns null for endpoints built this way,
     * while identifier still returns the identity.
     */
    public WebrtcEndpoint(String identity) {
        super(EndpointType.WEBRTC);
        this.identity = identity;
        this.displayName = null;
    }

    @Override
    public String displayIdentifier() {
        return displayName;
    }

    @Override
    public String identifier() {
        return identity;
    }
}
