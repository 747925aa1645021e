package com.brarotro.webrtc.sdk.api.event.datachannel;

import java.util.Date;

/**
 * A text broadcast to every participant arrived on the data channel.
 */
public class BroadcastTextReceivedEvent {
    private final String message;
    private final Date date;

    public BroadcastTextReceivedEvent(String message, Date date) {
        this.message = message;
        this.date = date;
    }

    public String getMessage() {
        return message;
    }

    public Date getDate() {
        return date;
    }
}
