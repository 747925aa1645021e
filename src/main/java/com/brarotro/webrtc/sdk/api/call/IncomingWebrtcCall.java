package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.options.WebrtcCallOptions;

/**
 * Incoming WEBRTC call. This interface can be used to either
 * accept or decline the invite.
 */
public interface IncomingWebrtcCall extends IncomingCall, WebrtcCall {
    /**
     * This method is a heavier variant of IncomingWebrtcCall.accept()
     * since it allows to set additional call parameters.
     * @param options Options object used when accepting this call.
     */
    void accept(WebrtcCallOptions options);
}
