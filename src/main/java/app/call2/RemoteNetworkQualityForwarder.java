/*
 * Adapts participant network-quality events for a WebrtcCallImpl. Each change becomes a
 * RemoteNetworkQualityChangedEvent carrying only the reported quality. No participant is checked,
 * so a change from any participant is passed on.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.listener.RemoteNetworkQualityEventListener;
import com.brarotro.webrtc.sdk.api.event.network.ParticipantNetworkQualityChangedEvent;
import com.brarotro.webrtc.sdk.api.event.network.RemoteNetworkQualityChangedEvent;

import com.brarotro.webrtc.sdk.api.event.listener.ParticipantNetworkQualityEventListener;

public final class RemoteNetworkQualityForwarder implements ParticipantNetworkQualityEventListener {
   public final WebrtcCallImpl call;

   public RemoteNetworkQualityForwarder(WebrtcCallImpl call) {
      this.call = call;
   }

   @Override
   public final void onParticipantNetworkQualityChanged(ParticipantNetworkQualityChangedEvent event) {
      // Looked up per event, so replacing or clearing the listener on the call takes effect at
      // once, and null drops the event.
      RemoteNetworkQualityEventListener eventListener = this.call.getRemoteNetworkQualityEventListener();
      if (eventListener != null) {
         eventListener.onRemoteNetworkQualityChanged(new RemoteNetworkQualityChangedEvent(event.getNetworkQuality()));
      }

   }
}
