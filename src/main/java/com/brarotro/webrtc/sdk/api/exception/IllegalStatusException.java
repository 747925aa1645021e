package com.brarotro.webrtc.sdk.api.exception;

/**
 * Thrown when an action is not allowed in the SDK's current state (a call in progress, an invalid
 * destination or token, no connection).
 */
public class IllegalStatusException extends RuntimeException {
    public IllegalStatusException(String message) {
        super(message);
    }
}
