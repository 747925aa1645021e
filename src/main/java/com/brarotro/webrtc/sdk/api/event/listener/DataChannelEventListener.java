/*
 * Receives data channel text events through three callbacks: text received, broadcast text
 * received and a delivery result. Each carries its own event class.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.datachannel.BroadcastTextReceivedEvent;
import com.brarotro.webrtc.sdk.api.event.datachannel.TextDeliveredEvent;
import com.brarotro.webrtc.sdk.api.event.datachannel.TextReceivedEvent;

public interface DataChannelEventListener {
    void onTextReceived(TextReceivedEvent event);
    void onBroadcastTextReceived(BroadcastTextReceivedEvent event);
    void onTextDelivered(TextDeliveredEvent event);
}
