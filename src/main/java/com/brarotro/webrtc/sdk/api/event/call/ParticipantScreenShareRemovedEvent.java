/*
 * Carries only the participant, with no track, unlike the screen-share added event; the reference
 * is fixed at construction.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantScreenShareRemovedEvent {
    private final Participant participant;

    public ParticipantScreenShareRemovedEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
