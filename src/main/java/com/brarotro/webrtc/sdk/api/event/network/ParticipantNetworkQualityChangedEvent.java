/*
 * Immutable pairing of a participant with the network quality level now reported for them. Both
 * fields are set once in the constructor and only read back through the getters, and the given
 * references are stored as they are.
 */
package com.brarotro.webrtc.sdk.api.event.network;

import com.brarotro.webrtc.sdk.api.model.network.NetworkQuality;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;

/**
 * A conference participant's network quality changed.
 */
public class ParticipantNetworkQualityChangedEvent {
    private final Participant participant;
    private final NetworkQuality networkQuality;

    public ParticipantNetworkQualityChangedEvent(Participant participant, NetworkQuality networkQuality) {
        this.participant = participant;
        this.networkQuality = networkQuality;
    }

    public Participant getParticipant() {
        return participant;
    }

    public NetworkQuality getNetworkQuality() {
        return networkQuality;
    }
}
