/*
 * Extends ApplicationCall with the caller's identity and the answer step: accept, optionally with
 * ApplicationCallOptions, or decline, optionally with DeclineOptions.
 */
package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.options.ApplicationCallOptions;
import com.brarotro.webrtc.sdk.api.options.DeclineOptions;

public interface IncomingApplicationCall extends ApplicationCall {
    String from();
    String fromDisplayName();

    /**
     * Declines the application call.
     */
    void decline();
    void decline(DeclineOptions declineOptions);

    void accept();
    void accept(ApplicationCallOptions applicationCallOptions);
}
