/*
 * Pairs a participant with their screen-share video track; both final fields are assigned once in
 * the constructor.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

public class ParticipantScreenShareAddedEvent {
    private final Participant participant;
    private final RTCVideoTrack track;

    /**
     * Argument order is participant first, then track; neither is checked for null.
     */
    public ParticipantScreenShareAddedEvent(final Participant participant, final RTCVideoTrack track) {
        this.participant = participant;
        this.track = track;
    }

    public Participant getParticipant() {
        return participant;
    }

    public RTCVideoTrack getTrack() {
        return track;
    }
}
