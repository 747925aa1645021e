/*
 * Receives low-level call events for a room call and passes them to whatever RoomCallEventListener
 * the room call holds at that moment; an event is skipped when no listener is set. Most callbacks
 * forward the event unchanged. Hangup and reconnecting are turned into room-level RoomLeftEvent
 * and RoomRejoiningEvent. Conference joined, established and reconnected are not forwarded
 * directly. They are stored as pending events on RoomCallImpl, whose static notify methods emit
 * RoomJoinedEvent or RoomRejoinedEvent once the matching pair of events has arrived, in either
 * order.
 */
package app.call2;

import listeners.BaseCallEventListener;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoUpdatedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ConferenceJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantDeafEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoiningEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantMutedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantStartedTalkingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantStoppedTalkingEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantUndeafEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantUnmutedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ReconnectedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ReconnectingEvent;
import com.brarotro.webrtc.sdk.api.event.call.RoomLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.RoomRejoiningEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.RoomCallEventListener;

public final class RoomCallEventAdapter extends BaseCallEventListener {

   /**
    * The room call whose listener and pending-event fields this adapter reads and writes; every
    * callback dereferences it.
    */
   public final RoomCallImpl call;

   @Override
   public void onCameraVideoAdded(final CameraVideoAddedEvent event) {
      // The listener is looked up on each event rather than cached, so a listener set or cleared
      // later through setEventListener applies from the next event on.
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onCameraVideoAdded(event);
      }
   }

   @Override
   public void onCameraVideoRemoved() {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onCameraVideoRemoved();
      }
   }

   @Override
   public void onCameraVideoUpdated(final CameraVideoUpdatedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onCameraVideoUpdated(event);
      }
   }

   @Override
   public void onConferenceJoined(final ConferenceJoinedEvent event) {
      // Stored before both notify calls so each of them can see it.
      this.call.pendingConferenceJoined = event;
      // Rejoined is tried before joined. If a reconnect is pending, notifyRoomRejoined clears this
      // conference event, and notifyRoomJoined then returns without reporting a first join. With
      // no pending reconnect, the rejoin check returns at once and the join check reports only if
      // the call is already established.
      RoomCallImpl.notifyRoomRejoined(this.call);
      RoomCallImpl.notifyRoomJoined(this.call, event);
   }

   @Override
   public void onError(final ErrorEvent event) {
      // Errors are passed through as they are; this adapter neither ends nor changes the call
      // because of them.
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onError(event);
      }
   }

   @Override
   public void onEstablished(final CallEstablishedEvent event) {
      // Establishment alone reports nothing; notifyRoomJoined builds the RoomJoinedEvent from the
      // stored conference event, and only if that event is already present.
      this.call.pendingEstablished = event;
      RoomCallImpl.notifyRoomJoined(this.call, this.call.pendingConferenceJoined);
   }

   @Override
   public void onHangup(final CallHangupEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         // Hangup reaches the room listener as leaving the room, carrying over the call's error
         // code and total media stats.
         eventListener.onRoomLeft(new RoomLeftEvent(event.getErrorCode(), event.getTotalMediaStats()));
      }
   }

   @Override
   public void onParticipantCameraVideoAdded(final ParticipantCameraVideoAddedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantCameraVideoAdded(event);
      }
   }

   @Override
   public void onParticipantCameraVideoRemoved(final ParticipantCameraVideoRemovedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantCameraVideoRemoved(event);
      }
   }

   @Override
   public void onParticipantDeaf(final ParticipantDeafEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantDeaf(event);
      }
   }

   @Override
   public void onParticipantJoined(final ParticipantJoinedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantJoined(event);
      }
   }

   @Override
   public void onParticipantJoining(final ParticipantJoiningEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantJoining(event);
      }
   }

   @Override
   public void onParticipantLeft(final ParticipantLeftEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantLeft(event);
      }
   }

   @Override
   public void onParticipantMuted(final ParticipantMutedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantMuted(event);
      }
   }

   @Override
   public void onParticipantScreenShareAdded(final ParticipantScreenShareAddedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantScreenShareAdded(event);
      }
   }

   @Override
   public void onParticipantScreenShareRemoved(final ParticipantScreenShareRemovedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantScreenShareRemoved(event);
      }
   }

   @Override
   public void onParticipantStartedTalking(final ParticipantStartedTalkingEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantStartedTalking(event);
      }
   }

   @Override
   public void onParticipantStoppedTalking(final ParticipantStoppedTalkingEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantStoppedTalking(event);
      }
   }

   @Override
   public void onParticipantUndeaf(final ParticipantUndeafEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantUndeaf(event);
      }
   }

   @Override
   public void onParticipantUnmuted(final ParticipantUnmutedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onParticipantUnmuted(event);
      }
   }

   @Override
   public void onReconnected(final ReconnectedEvent event) {
      // Completes the rejoin only if the conference join that follows the reconnect is already
      // stored; otherwise onConferenceJoined finishes it when that event arrives.
      this.call.pendingReconnected = event;
      RoomCallImpl.notifyRoomRejoined(this.call);
   }

   @Override
   public void onReconnecting(final ReconnectingEvent event) {
      // The data of the reconnecting event is dropped; the room listener receives a new, empty
      // RoomRejoiningEvent.
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onRoomRejoining(new RoomRejoiningEvent());
      }
   }

   @Override
   public void onScreenShareAdded(final ScreenShareAddedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onScreenShareAdded(event);
      }
   }

   @Override
   public void onScreenShareRemoved(final ScreenShareRemovedEvent event) {
      final RoomCallEventListener eventListener = this.call.getEventListener();
      if (eventListener != null) {
         eventListener.onScreenShareRemoved(event);
      }
   }

   /**
    * Built inside RoomCallImpl's constructor, which passes itself here and sends this adapter
    * along in the application call request.
    */
   public RoomCallEventAdapter(final RoomCallImpl call) {
      this.call = call;
   }
}
