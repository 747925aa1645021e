/*
 * Extends CallRequest with a Viber call event listener and a from value, so this request carries
 * both a sender and a destination.
 */
package com.brarotro.webrtc.sdk.api.request;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.event.listener.ViberCallEventListener;

/**
 * Class containing call requirements data
 */
public class CallViberRequest extends CallRequest {

    private final ViberCallEventListener viberCallEventListener;
    private final String from;

    /**
     * from comes before destination in this parameter list; only token, context and destination
     * are passed to CallRequest.
     */
    public CallViberRequest(String token, Context context, String from, String destination,
                            ViberCallEventListener viberCallEventListener) {
        super(token, context, destination);
        this.viberCallEventListener = viberCallEventListener;
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public ViberCallEventListener getViberCallEventListener() {
        return viberCallEventListener;
    }
}
