/*
 * Stores the ViberCallOptions and ViberCallEventListener for this call type and passes both
 * endpoints to CallDelegate. options() and viberCallOptions() return the same field.
 * setEventListener replaces the listener that CallEventForwarder2 reads on each event, so a null
 * listener silences those events.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.call.ViberCall;
import com.brarotro.webrtc.sdk.api.event.listener.ViberCallEventListener;
import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import com.brarotro.webrtc.sdk.api.options.ViberCallOptions;

public class ViberCallImpl extends CallDelegate implements ViberCall {
   public ViberCallOptions options;
   public ViberCallEventListener eventListener;

   public ViberCallImpl(ViberCallEventListener eventListener, ViberCallOptions options, Endpoint src, Endpoint dst) {
      super(src, dst);
      this.eventListener = eventListener;
      this.options = options;
   }

   @Override
   public final ViberCallOptions options() {
      return this.options;
   }

   @Override
   public final ViberCallEventListener getEventListener() {
      return this.eventListener;
   }

   @Override
   public final void setEventListener(ViberCallEventListener eventListener) {
      this.eventListener = eventListener;
   }

   @Override
   public final ViberCallOptions viberCallOptions() {
      return options;
   }
}
