/*
 * Holds one participant in a final field; set once in the constructor, never reassigned, returned
 * directly by its getter.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantUndeafEvent {
    private final Participant participant;

    public ParticipantUndeafEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
