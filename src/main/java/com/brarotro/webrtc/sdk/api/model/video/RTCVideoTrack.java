package com.brarotro.webrtc.sdk.api.model.video;

import org.webrtc.VideoTrack;

/**
 * Video track used for video stream
 */
public class RTCVideoTrack {

    /**
     * Each method forwards straight to this track, so a null proxy throws NullPointerException on
     * first use.
     */
    private final VideoTrack proxy;

    public RTCVideoTrack(VideoTrack proxy) {
        this.proxy = proxy;
    }

    /**
     * Add sink.
     *
     * @param renderer Renderer
     */
    public void addSink(VideoRenderer renderer) {
        proxy.addSink(renderer);
    }

    /**
     * Remove sink.
     *
     * @param renderer Renderer
     */
    public void removeSink(VideoRenderer renderer) {
        proxy.removeSink(renderer);
    }
}
