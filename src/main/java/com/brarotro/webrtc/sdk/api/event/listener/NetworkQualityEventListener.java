/*
 * Single callback that receives a network quality change event.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.network.NetworkQualityChangedEvent;

public interface NetworkQualityEventListener {
    void onNetworkQualityChanged(NetworkQualityChangedEvent event);
}
