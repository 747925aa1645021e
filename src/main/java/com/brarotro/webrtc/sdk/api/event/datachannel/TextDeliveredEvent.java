/*
 * Holds a delivery result for one text message: a message id, a Date and a delivered flag. The
 * constructor sets each one once into a final field, and a getter reads it back.
 */
package com.brarotro.webrtc.sdk.api.event.datachannel;

import java.util.Date;

public class TextDeliveredEvent {

    private final String id;
    private final Date date;
    private final boolean delivered;

    /**
     * The messageId argument becomes the value returned by getId. No argument is checked, so null
     * values pass through as given.
     */
    public TextDeliveredEvent(String messageId, Date date, boolean delivered) {
        this.id = messageId;
        this.date = date;
        this.delivered = delivered;
    }

    public Date getDate() {
        return date;
    }

    public String getId() {
        return id;
    }

    public boolean isDelivered() {
        return delivered;
    }
}
