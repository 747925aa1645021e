package com.brarotro.webrtc.sdk.api.event.network;

import com.brarotro.webrtc.sdk.api.model.network.NetworkQuality;
import com.brarotro.webrtc.sdk.api.model.stats.CurrentMediaStats;

/**
 * The local network quality changed; carries the new level and the media statistics it was judged
 * from.
 */
public class NetworkQualityChangedEvent {
    private final NetworkQuality networkQuality;
    private final CurrentMediaStats currentMediaStats;

    public NetworkQualityChangedEvent(NetworkQuality networkQuality, CurrentMediaStats currentMediaStats) {
        this.networkQuality = networkQuality;
        this.currentMediaStats = currentMediaStats;
    }

    public NetworkQuality getNetworkQuality() {
        return networkQuality;
    }

    public CurrentMediaStats getCurrentMediaStats() {
        return currentMediaStats;
    }
}
