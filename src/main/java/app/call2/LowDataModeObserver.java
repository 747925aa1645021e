/*
 * Observes peer connection state changes and lets the PeerObserver base handle each one first. On
 * each transition to CONNECTED, it reapplies the call's stored audio quality mode unless that mode
 * is AUTO. A failure while applying it is logged as a warning and does not stop the observer.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.api.options.AudioOptions;

import org.webrtc.PeerConnection;

import bus.EventBus;
import peer.PeerObserver;

public final class LowDataModeObserver extends PeerObserver {
   public final BaseApplicationCall call;

   public LowDataModeObserver(BaseApplicationCall call, EventListener listener, EventBus eventBus) {
      super(listener, null, null, eventBus, false, null);
      this.call = call;
   }

   @Override
   public final void onConnectionChange(PeerConnection.PeerConnectionState newState) {
      super.onConnectionChange(newState);
      if (newState.equals(PeerConnection.PeerConnectionState.CONNECTED)) {
         // Read at connect time, so the mode last set on the call before connecting is the one
         // applied.
         AudioOptions.AudioQualityMode qualityMode = this.call.audioQualityMode;
         if (qualityMode != AudioOptions.AudioQualityMode.AUTO) {
            try {
               this.call.audioQualityMode(qualityMode);
            } catch (Exception e) {
               LOG.warn(String.format("Enabling low data mode failed: %s", e.getMessage()));
            }
         }
      }

   }
}
