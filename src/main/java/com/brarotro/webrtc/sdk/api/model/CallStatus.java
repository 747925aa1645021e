package com.brarotro.webrtc.sdk.api.model;

/**
 * A call's state, from creation to its end.
 */
public enum CallStatus {
    INITIALIZED, CONNECTING, RINGING, ESTABLISHED, FINISHING, FINISHED
}
