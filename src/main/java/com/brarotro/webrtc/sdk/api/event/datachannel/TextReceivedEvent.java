/*
 * Carries one received text message: the text, the sending Endpoint, a Date and a direct flag. The
 * constructor sets each one into a final field, and a matching getter returns it.
 */
package com.brarotro.webrtc.sdk.api.event.datachannel;

import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;

import java.util.Date;

public class TextReceivedEvent {

    private final String text;
    private final Endpoint from;
    private final Date date;
    private final boolean direct;

    public TextReceivedEvent(String text, Endpoint from, Date date, boolean direct) {
        this.text = text;
        this.from = from;
        this.date = date;
        this.direct = direct;
    }

    /**
     * Returns the same Date object the constructor received, so changing it changes what every
     * holder of this event sees.
     */
    public Date getDate() {
        return date;
    }

    public Endpoint getFrom() {
        return from;
    }

    public String getText() {
        return text;
    }

    public boolean isDirect() {
        return direct;
    }
}
