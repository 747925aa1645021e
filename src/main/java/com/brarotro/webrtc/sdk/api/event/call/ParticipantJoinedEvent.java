/*
 * Wraps one participant in a final field; the constructor stores it as given, with no null check.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantJoinedEvent {
    private final Participant participant;

    public ParticipantJoinedEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
