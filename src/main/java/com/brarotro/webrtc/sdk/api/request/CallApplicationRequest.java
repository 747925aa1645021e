/*
 * Immutable holder for starting an application call: token, Android Context, application id and
 * the application call event listener, all set once in the constructor and returned unchanged by
 * the getters.
 */
package com.brarotro.webrtc.sdk.api.request;

import android.content.Context;

import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;

public class CallApplicationRequest {

    private final String token;
    private final Context context;
    private final String applicationId;
    private final ApplicationCallEventListener applicationCallEventListener;


    /**
     * Unlike CallRequest it has no destination, because applicationId takes its place; no argument
     * is checked for null.
     */
    public CallApplicationRequest(String token, Context context,
                                  String applicationId,
                                  ApplicationCallEventListener applicationCallEventListener) {

        this.token = token;
        this.context = context;
        this.applicationId = applicationId;
        this.applicationCallEventListener = applicationCallEventListener;
    }

    public ApplicationCallEventListener getApplicationCallEventListener() {
        return applicationCallEventListener;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public Context getContext() {
        return context;
    }

    public String getToken() {
        return token;
    }
}
