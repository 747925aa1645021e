/*
 * Immutable value object pairing an error code with total media statistics, both fixed at
 * construction and read back through getters.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.model.stats.TotalMediaStats;

public class CallHangupEvent {
    private final ErrorCode errorCode;
    private final TotalMediaStats totalMediaStats;

    /**
     * Stores both arguments as given, without null checks, so either getter returns null if null
     * was passed in.
     */
    public CallHangupEvent(final ErrorCode errorCode, final TotalMediaStats totalMediaStats) {
        this.errorCode = errorCode;
        this.totalMediaStats = totalMediaStats;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public TotalMediaStats getTotalMediaStats() {
        return totalMediaStats;
    }
}
