/*
 * Wraps one error code in a final field, read back unchanged through its single getter.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

public class ErrorEvent {
    private final ErrorCode errorCode;

    public ErrorEvent(final ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
