/*
 * Single-participant event with a final field set in the constructor and returned as is by its
 * getter.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantStartedTalkingEvent {
    private final Participant participant;

    public ParticipantStartedTalkingEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
