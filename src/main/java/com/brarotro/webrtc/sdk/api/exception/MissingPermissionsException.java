package com.brarotro.webrtc.sdk.api.exception;

/**
 * Thrown when an Android permission the action needs (microphone, camera, Bluetooth) is not
 * granted; the message names the permission.
 */
public class MissingPermissionsException extends RuntimeException {
    public MissingPermissionsException(String permission) {
        super(permission);
    }
}
