package com.brarotro.webrtc.sdk.api.call;

import com.brarotro.webrtc.sdk.api.event.listener.DataChannelEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.SendTextListener;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;

public interface DataChannel {
    /**
     * Sends without naming a destination; the overload below targets one participant. The result
     * goes to sendTextListener.
     */
    void send(String message, SendTextListener sendTextListener);

    /**
     * Sends message to destination participant.
     * @param message message to send
     * @param destination destination participant
     * @param sendTextListener listener notified about the sending result
     */
    void send(String message, Endpoint destination, SendTextListener sendTextListener);

    /**
     * Getter and setter pair for the listener of data channel events.
     */
    DataChannelEventListener getEventListener();
    void setEventListener(DataChannelEventListener listener);
}
