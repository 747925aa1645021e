package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.options.DeclineOptions;

/**
 * Offers no accept overload with options; IncomingWebrtcCall adds accept(WebrtcCallOptions).
 */
public interface IncomingCall extends Call {
    /**
     * Accepts the invite to join peer-peer call. Accepting starts the media communication
     * with the sender.
     */
    void accept();

    /**
     * Declines the invite from the caller.
     */
    void decline();

    /**
     * Declines the invite from the caller.
     * @param declineOptions options used when declining the call
     */
    void decline(DeclineOptions declineOptions);
}
