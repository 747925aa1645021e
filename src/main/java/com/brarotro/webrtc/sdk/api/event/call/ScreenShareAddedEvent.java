/*
 * Wraps one video track in a final field, assigned once in the constructor and returned unchanged.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

public class ScreenShareAddedEvent {
    private final RTCVideoTrack track;

    public ScreenShareAddedEvent(final RTCVideoTrack track) {
        this.track = track;
    }

    public RTCVideoTrack getTrack() {
        return track;
    }
}
