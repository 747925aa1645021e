/*
 * Relays five call events (early media, error, established, ringing, hangup) to whatever listener
 * the owning ViberCallImpl holds when each event arrives. The listener is read fresh on every
 * event, so a setEventListener call affects the next event onward. A null listener means the event
 * is dropped without notice.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.call.CallEarlyMediaEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.listener.CallEventListener;

import listeners.BaseCallEventListener;

/**
 * Event methods not overridden here get BaseCallEventListener's own handling.
 */
public final class CallEventForwarder2 extends BaseCallEventListener {
   public final ViberCallImpl owner;

   public CallEventForwarder2(ViberCallImpl owner) {
      this.owner = owner;
   }

   @Override
   public final void onEarlyMedia(CallEarlyMediaEvent event) {
      CallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onEarlyMedia(event);
      }

   }

   @Override
   public final void onError(ErrorEvent event) {
      CallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onError(event);
      }

   }

   @Override
   public final void onEstablished(CallEstablishedEvent event) {
      CallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onEstablished(event);
      }

   }

   @Override
   public final void onRinging(CallRingingEvent event) {
      CallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onRinging(event);
      }

   }

   @Override
   public final void onHangup(CallHangupEvent event) {
      CallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onHangup(event);
      }

   }
}
