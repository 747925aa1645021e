/*
 * Base holder of the token, Android Context and destination shared by the phone, Viber and WebRTC
 * call requests, each of which adds its own listener.
 */
package com.brarotro.webrtc.sdk.api.request;

import android.content.Context;

/**
 * Class containing call requirements data
 */
public class CallRequest {

    private final String token;
    private final Context context;
    private final String destination;

    /**
     * Stores each argument as given; nulls are accepted and reach the getters unchanged.
     */
    public CallRequest(String token, Context context, String destination) {
        this.token = token;
        this.context = context;
        this.destination = destination;
    }

    public Context getContext() {
        return context;
    }

    public String getDestination() {
        return destination;
    }

    public String getToken() {
        return token;
    }
}
