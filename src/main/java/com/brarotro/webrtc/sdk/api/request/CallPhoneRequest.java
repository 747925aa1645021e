/*
 * Adds a phone call event listener to the token, Context and destination that CallRequest stores.
 */
package com.brarotro.webrtc.sdk.api.request;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.event.listener.PhoneCallEventListener;

/**
 * Class containing call requirements data
 */
public class CallPhoneRequest extends CallRequest {

    private final PhoneCallEventListener phoneCallEventListener;

    public CallPhoneRequest(String token, Context context, String destination,
                            PhoneCallEventListener phoneCallEventListener) {
        // Token, context and destination are handled by CallRequest; only the listener is kept
        // here, with no null check.
        super(token, context, destination);
        this.phoneCallEventListener = phoneCallEventListener;
    }

    public PhoneCallEventListener getPhoneCallEventListener() {
        return phoneCallEventListener;
    }
}
