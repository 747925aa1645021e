/*
 * Holds the participant reference passed to its constructor; the final field keeps it fixed for
 * the event's lifetime.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantLeftEvent {
    private final Participant participant;

    public ParticipantLeftEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
