package com.brarotro.webrtc.sdk.api.model.push;

/**
 * The status of event
 */
public enum Status {
    /**
     * There are only two outcomes, with no pending or unknown value.
     */
    SUCCESS, ERROR
}
