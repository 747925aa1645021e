/*
 * Handles the result of setting a session description on the audio connection: success runs the
 * owning call's flushPendingIce, and failure logs a warning and ends the call with the error text.
 */
package app.call2;

import peer.SdpObserver;

public final class AudioSdpObserver extends SdpObserver {
   public final BaseApplicationCall call;

   public AudioSdpObserver(BaseApplicationCall call) {
      this.call = call;
   }

   @Override
   public final void onSetSuccess() {
      this.call.flushPendingIce();
   }

   @Override
   public final void onSetFailure(String error) {
      BaseApplicationCall.LOG.warn("[APPLICATION CALL] Failed to set remote description on audio peer connection.");
      this.call.endCall(error, true);
   }
}
