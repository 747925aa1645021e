/*
 * Immutable carrier of one participant; the constructor assigns it once and the getter returns
 * that same reference.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantMutedEvent {
    private final Participant participant;

    public ParticipantMutedEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
