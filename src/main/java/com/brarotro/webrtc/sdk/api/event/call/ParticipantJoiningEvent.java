/*
 * Same single-participant shape as the joined event: one final field, set in the constructor, read
 * through one getter.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantJoiningEvent {
    private final Participant participant;

    public ParticipantJoiningEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
