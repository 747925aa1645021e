/*
 * Turns network quality samples into averaged MOS scores on the call's media tracker, and forwards
 * single call objects as an event listener. The mode given at construction decides whether the
 * object forwarded by onEvent is an RtpTransceiver or an IceCandidate. Scores are averaged in
 * pairs. When the averaged quality level changes on an established call that has a quality
 * listener, that listener receives a NetworkQualityChangedEvent, and the signaling client is sent
 * a JSON network_quality_changed message.
 */
package app.call2;

import app.call.CallMessages;
import app.billpay.SwitchRunnable;
import com.brarotro.webrtc.sdk.api.event.listener.EventListener;
import com.brarotro.webrtc.sdk.api.event.network.NetworkQualityChangedEvent;
import com.brarotro.webrtc.sdk.api.model.CallStatus;
import com.brarotro.webrtc.sdk.api.model.network.NetworkQuality;
import com.brarotro.webrtc.sdk.api.model.stats.CurrentMediaStats;
import gateway.rtc.GatewayClient;
import gateway.rtc.GatewayListener;
import logging.Logger2;
import events.RTCIceCandidateEvent;
import webrtc.Threads;
import webrtc.TwoArgConsumer;
import tracking.MediaTracker;
import webrtc.stats.NetworkQualityScore;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.IceCandidate;
import org.webrtc.RtpTransceiver;

public final class MediaEventHandler implements TwoArgConsumer, EventListener {

   public final BaseApplicationCall call;
   /**
    * Set at construction: 2 makes onEvent cast its argument to RtpTransceiver, and any other value
    * makes it cast to IceCandidate, so a mismatched argument fails the cast.
    */
   public final int mode;

   @Override
   public void accept(final Object networkQualityScore, final Object currentMediaStats) {
      final BaseApplicationCall call = this.call;
      final NetworkQualityScore score = (NetworkQualityScore)networkQualityScore;
      final CurrentMediaStats stats = (CurrentMediaStats)currentMediaStats;
      final MediaTracker mediaTracker = call.mediaTracker;
      Objects.requireNonNull(mediaTracker);
      final double mos = score.mos;
      double sum = 0.0;
      // Only scores with mos above 0 and at most 5 are collected; others are logged at level 3 and
      // leave the tracker's lists and scores untouched.
      if (!(mos <= 0.0) && !(mos > 5.0)) {
         // Scores are collected in pairs; a full pair yields a new averaged score
         if (mediaTracker.scores.size() == 2) {
            // A third score starts a fresh list, so an average never mixes samples from two
            // different pairs.
            mediaTracker.scores = new ArrayList<>();
         }
         mediaTracker.scores.add(score);
         if (mediaTracker.scores.size() == 2) {
            mediaTracker.previousScore = mediaTracker.currentScore;
            final ArrayList<Double> tmpList = new ArrayList<>();
            for (final NetworkQualityScore collected : mediaTracker.scores) {
               tmpList.add(collected.mos);
            }
            for (final Double value : tmpList) {
               sum += value;
            }
            // Two-decimal average of the pair, e.g. 3.0 and 4.5 give sum 7.5, half 3.75, times 100
            // is 375, rounded and divided back to 3.75.
            mediaTracker.currentScore = new NetworkQualityScore(Math.round((sum / 2.0 + Double.MIN_NORMAL) * 100.0) / 100.0);
         }
      }
      else {
         MediaTracker.logger.log(3, String.format("Invalid MOS value %s for statistics %s", Double.valueOf(mos), score));
      }
      final MediaTracker tracker = call.mediaTracker;
      // Reporting needs a completed pair, a quality level different from the previous average, an
      // ESTABLISHED call and a registered quality listener.
      if (tracker.scores.size() >= 2 && tracker.previousScore.quality != tracker.currentScore.quality
            && call.callStatus == CallStatus.ESTABLISHED && call.networkQualityListener != null) {
         final NetworkQualityScore currentScore = call.mediaTracker.currentScore;
         // The stats handed to the listener carry the averaged MOS rather than the last raw
         // sample.
         stats.setMos(currentScore.mos);
         final NetworkQualityChangedEvent event = new NetworkQualityChangedEvent(currentScore.quality, stats);
         call.networkQualityListener.onNetworkQualityChanged(event);
         final GatewayClient signalingClient = (GatewayClient) call.signalingClient;
         final String callId = call.callId;
         final NetworkQuality quality = currentScore.quality;
         final Logger2 logger = CallMessages.log;
         final JSONObject object = new JSONObject();
         final String message;
         // On a JSON failure the error is logged at level 4 and rethrown unchecked, so nothing
         // reaches the signaling client.
         try {
            object.put("action", "network_quality_changed");
            object.put("callId", callId);
            object.put("networkQuality", quality.getScore());
            message = object.toString();
         }
         catch (final JSONException e) {
            CallMessages.log.log(4, String.format("Creating JSON object failed with error: %s", e.getMessage()));
            throw new RuntimeException(e);
         }
         ((GatewayListener)signalingClient).sendMessage(message);
      }
   }

   @Override
   public void onEvent(final Object o) {
      switch (this.mode) {
         case 2:
            final BaseApplicationCall call = this.call;
            final RtpTransceiver rtpTransceiver = (RtpTransceiver)o;
            Objects.requireNonNull(call);
            // The transceiver work runs on another thread, so onEvent returns without waiting for
            // it.
            Threads.execute(new SwitchRunnable(call, rtpTransceiver, 21));
            break;
         default:
            final BaseApplicationCall call2 = this.call;
            final IceCandidate iceCandidate = (IceCandidate)o;
            // Candidates are published on the call's event bus instead of being sent from here.
            call2.eventBus.post(new RTCIceCandidateEvent(iceCandidate, "ice_candidate", null));
            break;
      }
   }

   public MediaEventHandler(final BaseApplicationCall call, final int mode) {
      this.mode = mode;
      this.call = call;
   }
}
