/*
 * Mirrors the started-talking event: one participant reference, assigned once, exposed through one
 * getter without copying.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

public class ParticipantStoppedTalkingEvent {
    private final Participant participant;

    public ParticipantStoppedTalkingEvent(final Participant participant) {
        this.participant = participant;
    }

    public Participant getParticipant() {
        return participant;
    }
}
