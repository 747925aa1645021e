/*
 * Single callback that receives a change in a participant's network quality as a
 * ParticipantNetworkQualityChangedEvent.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.network.ParticipantNetworkQualityChangedEvent;

public interface ParticipantNetworkQualityEventListener {
    void onParticipantNetworkQualityChanged(ParticipantNetworkQualityChangedEvent event);
}
