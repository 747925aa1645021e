/*
 * Holds an endpoint and its network quality in immutable fields; toString prints both through
 * their own toString, and null fields print as "null".
 */
package network;

import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.model.network.NetworkQuality;

/** The gateway's report of another participant's network quality. */
public final class RtcParticipantNetworkQualityEvent {
    public final Endpoint endpoint;
    public final NetworkQuality quality;

    public RtcParticipantNetworkQualityEvent(Endpoint endpoint, NetworkQuality quality) {
        this.endpoint = endpoint;
        this.quality = quality;
    }

    @Override
    public String toString() {
        return "RtcParticipantNetworkQualityEvent(endpoint=" + endpoint + ", quality=" + quality + ")";
    }
}
