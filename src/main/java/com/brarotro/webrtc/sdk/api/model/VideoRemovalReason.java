package com.brarotro.webrtc.sdk.api.model;

/**
 * Why a video was removed from a call.
 */
public enum VideoRemovalReason {
    USER_REQUEST, ACTIVE_PRESENTER_CHANGED
}
