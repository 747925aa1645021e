/*
 * Immutable single-participant holder with the same shape as the muted event, set through the
 * constructor only.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantUnmutedEvent {
    private final Participant participant;

    public ParticipantUnmutedEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
