/*
 * Extends CallEventListener with camera video and screen share callbacks, both plain and remote.
 * It also adds remote mute and unmute notices.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.call.CameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoUpdatedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareRemovedEvent;

public interface WebrtcCallEventListener extends CallEventListener {
    void onCameraVideoAdded(CameraVideoAddedEvent event);
    void onCameraVideoUpdated(CameraVideoUpdatedEvent event);
    void onCameraVideoRemoved();
    void onScreenShareRemoved(ScreenShareRemovedEvent event);
    void onScreenShareAdded(ScreenShareAddedEvent event);
    /**
     * The remote mute, unmute and removal callbacks take no argument. The remote addition
     * callbacks reuse CameraVideoAddedEvent and ScreenShareAddedEvent.
     */
    void onRemoteMuted();
    void onRemoteUnmuted();
    void onRemoteCameraVideoAdded(CameraVideoAddedEvent event);
    void onRemoteCameraVideoRemoved();
    void onRemoteScreenShareAdded(ScreenShareAddedEvent event);
    void onRemoteScreenShareRemoved();
}
