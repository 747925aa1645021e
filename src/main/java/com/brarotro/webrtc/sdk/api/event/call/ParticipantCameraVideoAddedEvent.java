/*
 * Immutable pair of a participant and the video track tied to them, both fixed in the constructor.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;
import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

public class ParticipantCameraVideoAddedEvent {
    private final Participant participant;
    private final RTCVideoTrack track;

    public ParticipantCameraVideoAddedEvent(final Participant participant, final RTCVideoTrack track) {
        this.participant = participant;
        this.track = track;
    }

    /**
     * Getters return the stored references directly; nothing in this class copies the track.
     */
    public RTCVideoTrack getTrack() {
        return track;
    }

    public Participant getParticipant() {
        return participant;
    }
}
