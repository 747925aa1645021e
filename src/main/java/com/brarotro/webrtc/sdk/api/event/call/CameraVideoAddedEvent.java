/*
 * Immutable wrapper around a single video track, set once in the constructor and exposed unchanged
 * by its getter.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

public class CameraVideoAddedEvent {
    private final RTCVideoTrack track;

    public CameraVideoAddedEvent(final RTCVideoTrack track) {
        this.track = track;
    }

    public RTCVideoTrack getTrack() {
        return track;
    }
}
