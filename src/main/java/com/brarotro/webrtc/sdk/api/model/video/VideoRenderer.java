/*
 * SurfaceViewRenderer subclass adding a no-argument init that binds the view to the EGL base
 * context from EglContexts.
 */
package com.brarotro.webrtc.sdk.api.model.video;

import android.content.Context;
import android.util.AttributeSet;

import webrtc.EglContexts;

import org.webrtc.SurfaceViewRenderer;

/**
 * Video renderer that uses {@link SurfaceViewRenderer} internally
 */
public class VideoRenderer extends SurfaceViewRenderer {

    public VideoRenderer(Context context) {
        super(context);
    }

    public VideoRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Must run before the view renders frames; the null second argument means no renderer events
     * listener is supplied.
     */
    public void init() {
        init(EglContexts.getEglBaseContext(), null);
    }
}
