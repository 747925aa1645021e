/*
 * Single callback that receives a remote network quality change as a
 * RemoteNetworkQualityChangedEvent.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.network.RemoteNetworkQualityChangedEvent;

public interface RemoteNetworkQualityEventListener {
    void onRemoteNetworkQualityChanged(RemoteNetworkQualityChangedEvent event);
}
