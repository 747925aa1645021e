package com.brarotro.webrtc.sdk.api.model;

import com.brarotro.webrtc.sdk.api.model.video.RTCVideoTrack;

/**
 * A remote participant's videos: the camera track and the screen-share track, each null when
 * absent.
 */
public class RemoteVideo {
    private RTCVideoTrack camera;
    private RTCVideoTrack screenShare;

    public RemoteVideo(RTCVideoTrack camera, RTCVideoTrack screenShare) {
        this.camera = camera;
        this.screenShare = screenShare;
    }

    public RTCVideoTrack getCamera() {
        return camera;
    }

    public void setCamera(RTCVideoTrack camera) {
        this.camera = camera;
    }

    public RTCVideoTrack getScreenShare() {
        return screenShare;
    }

    public void setScreenShare(RTCVideoTrack screenShare) {
        this.screenShare = screenShare;
    }
}
