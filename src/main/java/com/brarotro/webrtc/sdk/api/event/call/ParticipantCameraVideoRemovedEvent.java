/*
 * Holds just a participant reference, set once at construction; unlike the matching added event it
 * has no track field.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantCameraVideoRemovedEvent {
    private final Participant participant;

    public ParticipantCameraVideoRemovedEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
