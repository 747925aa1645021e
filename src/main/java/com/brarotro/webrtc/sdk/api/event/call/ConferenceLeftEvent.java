/*
 * Carries a single error code, stored in a final field at construction with no null check.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

public class ConferenceLeftEvent {
    private final ErrorCode errorCode;

    public ConferenceLeftEvent(final ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
