/*
 * Immutable holder of an error code and total media statistics, with the same fields as
 * CallHangupEvent.
 */
package com.brarotro.webrtc.sdk.api.event.call;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import com.brarotro.webrtc.sdk.api.model.stats.TotalMediaStats;

public class RoomLeftEvent {
    private final ErrorCode errorCode;
    private final TotalMediaStats totalMediaStats;

    /**
     * Both values are stored as passed, so either getter returns null if null was given.
     */
    public RoomLeftEvent(final ErrorCode errorCode, final TotalMediaStats totalMediaStats) {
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
