package com.brarotro.webrtc.sdk.api.options;

/**
 * Application call options of a call that the SDK places for its own webrtc and room calls; the
 * same values as the options it wraps.
 */
public class InternalApplicationCallOptions extends ApplicationCallOptions {
    public InternalApplicationCallOptions(ApplicationCallOptions options) {
        super(options.isAudio(), options.isVideo(), options.getAudioOptions(), options.getVideoOptions(),
                options.getCustomData(), options.getEntityId(), options.isDataChannel());
    }
}
