/*
 * Pairs the token, Context and destination held by CallRequest with a WebRTC call event listener.
 */
package com.brarotro.webrtc.sdk.api.request;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.event.listener.WebrtcCallEventListener;

public class CallWebrtcRequest extends CallRequest {

    private final WebrtcCallEventListener webrtcCallEventListener;

    public CallWebrtcRequest(String token, Context context, String destination,
                             WebrtcCallEventListener webrtcCallEventListener) {

        // The superclass stores the shared values; the listener is kept here with no null check.
        super(token, context, destination);

        this.webrtcCallEventListener = webrtcCallEventListener;
    }

    public WebrtcCallEventListener getWebrtcCallEventListener() {
        return webrtcCallEventListener;
    }
}
