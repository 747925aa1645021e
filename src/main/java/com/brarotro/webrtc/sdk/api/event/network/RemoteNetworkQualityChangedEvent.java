/*
 * Holds one quality level that is set at construction and never changes. It names no participant,
 * unlike the event that carries one.
 */
package com.brarotro.webrtc.sdk.api.event.network;

import com.brarotro.webrtc.sdk.api.model.network.NetworkQuality;

/**
 * The other party's network quality changed.
 */
public class RemoteNetworkQualityChangedEvent {
    private final NetworkQuality networkQuality;

    public RemoteNetworkQualityChangedEvent(NetworkQuality networkQuality) {
        this.networkQuality = networkQuality;
    }

    public NetworkQuality getNetworkQuality() {
        return networkQuality;
    }
}
