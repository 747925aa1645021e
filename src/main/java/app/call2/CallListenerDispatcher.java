/*
 * Routes call events and formats SDP objects through one integer selector. Each static constant is
 * an instance with a fixed kind. accept casts its two arguments and calls the
 * ApplicationCallEventListener method chosen by kind, so one instance can be passed anywhere a
 * two-argument consumer is expected. apply, from the Converter interface, uses the same kind in a
 * separate switch to pick which SDP type to turn into a string.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoUpdatedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ConferenceLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantMutedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantStoppedTalkingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;

import webrtc.Converter;
import webrtc.MediaDescription;
import webrtc.SdpAttribute;
import webrtc.TwoArgConsumer;

/**
 * One instance serves as both consumer and converter, and the single kind field steers both
 * switches independently.
 */
public final class CallListenerDispatcher implements TwoArgConsumer, Converter {
   public static final CallListenerDispatcher RINGING;
   public static final CallListenerDispatcher ERROR;
   public static final CallListenerDispatcher PARTICIPANT_MUTED;
   public static final CallListenerDispatcher PARTICIPANT_MUTED_ALT;
   public static final CallListenerDispatcher PARTICIPANT_STOPPED_TALKING;
   public static final CallListenerDispatcher ERROR_ALT;
   public static final CallListenerDispatcher CAMERA_VIDEO_ADDED;
   public static final CallListenerDispatcher CONFERENCE_LEFT;
   public static final CallListenerDispatcher CAMERA_VIDEO_UPDATED;
   public static final CallListenerDispatcher PARTICIPANT_CAMERA_VIDEO_REMOVED;
   public static final CallListenerDispatcher PARTICIPANT_SCREEN_SHARE_REMOVED;
   public static final CallListenerDispatcher SCREEN_SHARE_ADDED;
   public static final CallListenerDispatcher SCREEN_SHARE_REMOVED;
   public static final CallListenerDispatcher ERROR_ALT2;
   public static final CallListenerDispatcher ERROR_ALT3;
   public static final CallListenerDispatcher PARTICIPANT_CAMERA_VIDEO_ADDED;
   public static final CallListenerDispatcher PARTICIPANT_CAMERA_VIDEO_ADDED_ALT;
   public static final CallListenerDispatcher PARTICIPANT_CAMERA_VIDEO_ADDED_ALT2;
   /**
    * Constants use 0 to 17. accept sends 15, 17 and any value below 0 or above 14 to
    * onParticipantCameraVideoAdded, while apply treats only 16 as an SdpAttribute.
    */
   public final int kind;

   static {
      // Kinds are assigned in declaration order. The number, not the constant's name, decides the
      // branch, so renumbering a constant changes which listener method it reaches.
      RINGING = new CallListenerDispatcher(0);
      ERROR = new CallListenerDispatcher(1);
      PARTICIPANT_MUTED = new CallListenerDispatcher(2);
      PARTICIPANT_MUTED_ALT = new CallListenerDispatcher(3);
      PARTICIPANT_STOPPED_TALKING = new CallListenerDispatcher(4);
      ERROR_ALT = new CallListenerDispatcher(5);
      CAMERA_VIDEO_ADDED = new CallListenerDispatcher(6);
      CONFERENCE_LEFT = new CallListenerDispatcher(7);
      CAMERA_VIDEO_UPDATED = new CallListenerDispatcher(8);
      PARTICIPANT_CAMERA_VIDEO_REMOVED = new CallListenerDispatcher(9);
      PARTICIPANT_SCREEN_SHARE_REMOVED = new CallListenerDispatcher(10);
      SCREEN_SHARE_ADDED = new CallListenerDispatcher(11);
      SCREEN_SHARE_REMOVED = new CallListenerDispatcher(12);
      ERROR_ALT2 = new CallListenerDispatcher(13);
      ERROR_ALT3 = new CallListenerDispatcher(14);
      PARTICIPANT_CAMERA_VIDEO_ADDED = new CallListenerDispatcher(15);
      PARTICIPANT_CAMERA_VIDEO_ADDED_ALT = new CallListenerDispatcher(16);
      PARTICIPANT_CAMERA_VIDEO_ADDED_ALT2 = new CallListenerDispatcher(17);
   }

   /**
    * The constructor is public, so kinds outside the constant set are possible and fall to each
    * switch's default branch.
    */
   public CallListenerDispatcher(int kind) {
      this.kind = kind;
   }

   // Forwards the event to the listener method selected by kind.
   @Override
   public final void accept(Object listener, Object event) {
      // Both arguments are cast without checks. A listener that is not an
      // ApplicationCallEventListener, or an event of the wrong class for the kind, throws
      // ClassCastException.
      switch(this.kind) {
         case 0:
            ((ApplicationCallEventListener)listener).onRinging((CallRingingEvent)event);
            break;
         case 1:
            ((ApplicationCallEventListener)listener).onError((ErrorEvent)event);
            break;
         // Kinds 2 and 3 both end in onParticipantMuted, so PARTICIPANT_MUTED and
         // PARTICIPANT_MUTED_ALT behave the same here.
         case 2:
            ((ApplicationCallEventListener)listener).onParticipantMuted((ParticipantMutedEvent)event);
            break;
         case 3:
            ((ApplicationCallEventListener)listener).onParticipantMuted((ParticipantMutedEvent)event);
            break;
         case 4:
            ((ApplicationCallEventListener)listener).onParticipantStoppedTalking((ParticipantStoppedTalkingEvent)event);
            break;
         // Kind 5 is another route to onError, as are 13 and 14 below, alongside kind 1.
         case 5:
            ((ApplicationCallEventListener)listener).onError((ErrorEvent)event);
            break;
         case 6:
            ((ApplicationCallEventListener)listener).onCameraVideoAdded((CameraVideoAddedEvent)event);
            break;
         case 7:
            ((ApplicationCallEventListener)listener).onConferenceLeft((ConferenceLeftEvent)event);
            break;
         case 8:
            ((ApplicationCallEventListener)listener).onCameraVideoUpdated((CameraVideoUpdatedEvent)event);
            break;
         case 9:
            ((ApplicationCallEventListener)listener).onParticipantCameraVideoRemoved((ParticipantCameraVideoRemovedEvent)event);
            break;
         case 10:
            ((ApplicationCallEventListener)listener).onParticipantScreenShareRemoved((ParticipantScreenShareRemovedEvent)event);
            break;
         case 11:
            ((ApplicationCallEventListener)listener).onScreenShareAdded((ScreenShareAddedEvent)event);
            break;
         case 12:
            ((ApplicationCallEventListener)listener).onScreenShareRemoved((ScreenShareRemovedEvent)event);
            break;
         case 13:
            ((ApplicationCallEventListener)listener).onError((ErrorEvent)event);
            break;
         case 14:
            ((ApplicationCallEventListener)listener).onError((ErrorEvent)event);
            break;
         // Reached by 15, 16, 17 and every other value. For example,
         // PARTICIPANT_CAMERA_VIDEO_ADDED_ALT (16) lands here even though apply gives 16 its own
         // branch.
         default:
            ((ApplicationCallEventListener)listener).onParticipantCameraVideoAdded((ParticipantCameraVideoAddedEvent)event);
      }

   }

   /**
    * Returns the object's own toString. Kind 16 expects an SdpAttribute and every other kind a
    * MediaDescription, and passing the other type throws ClassCastException.
    */
   @Override
   public final Object apply(Object stats) {
      switch(this.kind) {
         case 16:
            return ((SdpAttribute)stats).toString();
         default:
            return ((MediaDescription)stats).toString();
      }
   }
}
