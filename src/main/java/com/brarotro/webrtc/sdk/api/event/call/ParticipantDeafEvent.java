/*
 * Immutable holder of a single participant, assigned in the constructor and returned unchanged by
 * its getter.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantDeafEvent {
    private final Participant participant;

    public ParticipantDeafEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
