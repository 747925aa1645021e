/*
 * Handles the result of setting a session description on the video publisher connection. Success
 * sets the call's mediaState to 3. Failure logs a warning and passes the call and error text to
 * BaseApplicationCall.failWithError.
 */
package app.call2;

import peer.SdpObserver;

public final class VideoSdpObserver extends SdpObserver {
   public final BaseApplicationCall call;

   public VideoSdpObserver(BaseApplicationCall call) {
      this.call = call;
   }

   @Override
   public final void onSetSuccess() {
      this.call.mediaState = 3;
   }

   @Override
   public final void onSetFailure(String error) {
      BaseApplicationCall.LOG.warn("[APPLICATION CALL] Failed to set remote description on video publisher peer connection.");
      BaseApplicationCall.failWithError(this.call, error);
   }
}
