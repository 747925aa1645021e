/*
 * Carries a video removal reason instead of a track, fixed at construction and exposed by one
 * getter.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.VideoRemovalReason;

public class ScreenShareRemovedEvent {
    private final VideoRemovalReason reason;

    public ScreenShareRemovedEvent(final VideoRemovalReason reason) {
        this.reason = reason;
    }

    public VideoRemovalReason getReason() {
        return reason;
    }
}
