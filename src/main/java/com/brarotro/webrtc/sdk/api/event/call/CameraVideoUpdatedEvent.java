/*
 * Holds one video track, the same shape as CameraVideoAddedEvent; the final field keeps it fixed
 * after construction.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

public class CameraVideoUpdatedEvent {
    private final RTCVideoTrack track;

    public CameraVideoUpdatedEvent(final RTCVideoTrack track) {
        this.track = track;
    }

    public RTCVideoTrack getTrack() {
        return track;
    }
}
