/*
 * Holds only an error code, fixed at construction; unlike CallHangupEvent it carries no media
 * statistics.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

public class DialogLeftEvent {
    private final ErrorCode errorCode;

    public DialogLeftEvent(final ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }
}
