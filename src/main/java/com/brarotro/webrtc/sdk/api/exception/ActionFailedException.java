package com.brarotro.webrtc.sdk.api.exception;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

/**
 * Thrown when a call action (mute, DTMF, video, screen share) fails; carries the error code.
 */
public class ActionFailedException extends RuntimeException {
    private final ErrorCode errorCode;

    public ActionFailedException(ErrorCode errorCode) {
        super(errorCode.getDescription());
        this.errorCode = errorCode;
    }

    public ActionFailedException(ErrorCode errorCode, Throwable cause) {
        super(errorCode.getDescription(), cause);
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
