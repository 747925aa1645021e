/*
 * Turns internal call events into WebrtcCallEventListener callbacks for one WebrtcCallImpl and
 * keeps its remote-peer state current. Basic call and local video events pass straight through to
 * the owner's current listener. Participant events are filtered to the counterpart by comparing
 * endpoint identifiers. For the counterpart, mute state and remote camera or screen-share tracks
 * are stored on the owner before any listener is told, so a missing listener does not stop those
 * state updates.
 */
package app.call2;

import com.brarotro.webrtc.sdk.api.event.call.CallEarlyMediaEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoUpdatedEvent;
import com.brarotro.webrtc.sdk.api.event.call.DialogJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ErrorEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantCameraVideoRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantJoiningEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantMutedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ParticipantUnmutedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareRemovedEvent;
import com.brarotro.webrtc.sdk.api.event.listener.CallEventListener;
import com.brarotro.webrtc.sdk.api.event.listener.WebrtcCallEventListener;
import com.brarotro.webrtc.sdk.api.model.participant.Participant;

import listeners.BaseCallEventListener;

public final class WebrtcEventForwarder extends BaseCallEventListener {
   /**
    * All state written here (remoteMuted, remoteVideo) lives on the owner, so the owner's getters
    * reflect it directly.
    */
   public final WebrtcCallImpl owner;

   public WebrtcEventForwarder(WebrtcCallImpl owner) {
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
   public final void onEstablished(CallEstablishedEvent event2) {
      CallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onEstablished(event2);
      }

      // Mute state learned before establishment, from dialog, participant join or unmute events,
      // is reported only now. The listener therefore sees onEstablished first and onRemoteMuted
      // second.
      if (this.owner.remoteMuted) {
         WebrtcCallEventListener webrtcListener = this.owner.getEventListener();
         if (webrtcListener != null) {
            webrtcListener.onRemoteMuted();
         }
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

   @Override
   public final void onDialogJoined(DialogJoinedEvent event) {
      // Takes the remote side's audio mute flag with no identity check and overwrites any earlier
      // value. onEstablished later reports this flag.
      this.owner.remoteMuted = event.getRemote().getMedia().getAudio().getMuted();
   }

   @Override
   public final void onParticipantJoining(ParticipantJoiningEvent event) {
      Participant participant = event.getParticipant();
      // Other participants fail the identifier match and leave remoteMuted unchanged. Nothing is
      // sent to the listener here, because the flag surfaces through onEstablished.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         this.owner.remoteMuted = participant.getMedia().getAudio().getMuted();
      }

   }

   @Override
   public final void onParticipantJoined(ParticipantJoinedEvent event) {
      Participant participant = event.getParticipant();
      // A joined event overwrites what a joining event stored. For example, joining with muted
      // true and then joined with muted false leaves remoteMuted false.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         this.owner.remoteMuted = participant.getMedia().getAudio().getMuted();
      }

   }

   @Override
   public final void onParticipantMuted(ParticipantMutedEvent event) {
      Participant participant = event.getParticipant();
      // Only notifies the listener. remoteMuted is set from dialog, join and unmute events.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         WebrtcCallEventListener listener = this.owner.getEventListener();
         if (listener != null) {
            listener.onRemoteMuted();
         }
      }

   }

   @Override
   public final void onParticipantUnmuted(ParticipantUnmutedEvent event) {
      Participant participant = event.getParticipant();
      // Clearing the flag keeps a later onEstablished from reporting a stale mute. For example,
      // joined with muted true, then unmuted before establishment, ends with no onRemoteMuted
      // call.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         this.owner.remoteMuted = false;
         WebrtcCallEventListener listener = this.owner.getEventListener();
         if (listener != null) {
            listener.onRemoteUnmuted();
         }
      }

   }

   /**
    * Non-participant video events, such as this one and the camera events below, are passed
    * through unchanged with no identity check.
    */
   @Override
   public final void onScreenShareAdded(ScreenShareAddedEvent event) {
      WebrtcCallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onScreenShareAdded(event);
      }

   }

   @Override
   public final void onScreenShareRemoved(ScreenShareRemovedEvent event) {
      WebrtcCallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onScreenShareRemoved(event);
      }

   }

   @Override
   public final void onCameraVideoAdded(CameraVideoAddedEvent event) {
      WebrtcCallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onCameraVideoAdded(event);
      }

   }

   @Override
   public final void onCameraVideoUpdated(CameraVideoUpdatedEvent event) {
      WebrtcCallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onCameraVideoUpdated(event);
      }

   }

   /**
    * The event carries no payload, so the listener's no-argument callback is used.
    */
   @Override
   public final void onCameraVideoRemoved() {
      WebrtcCallEventListener listener = this.owner.getEventListener();
      if (listener != null) {
         listener.onCameraVideoRemoved();
      }

   }

   @Override
   public final void onParticipantScreenShareAdded(ParticipantScreenShareAddedEvent event) {
      Participant participant = event.getParticipant();
      // The track is stored before notifying, so a listener that calls remoteScreenShareTrack()
      // inside the callback already sees it. The listener gets a new ScreenShareAddedEvent
      // wrapping the same track, through onRemoteScreenShareAdded.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         this.owner.remoteVideo.setScreenShare(event.getTrack());
         WebrtcCallEventListener listener = this.owner.getEventListener();
         if (listener != null) {
            listener.onRemoteScreenShareAdded(new ScreenShareAddedEvent(event.getTrack()));
         }
      }

   }

   @Override
   public final void onParticipantCameraVideoAdded(ParticipantCameraVideoAddedEvent event) {
      Participant participant = event.getParticipant();
      // The track is stored first, then passed on in a new CameraVideoAddedEvent, so
      // hasRemoteCameraVideo() is already true during the callback.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         this.owner.remoteVideo.setCamera(event.getTrack());
         WebrtcCallEventListener listener = this.owner.getEventListener();
         if (listener != null) {
            listener.onRemoteCameraVideoAdded(new CameraVideoAddedEvent(event.getTrack()));
         }
      }

   }

   @Override
   public final void onParticipantScreenShareRemoved(ParticipantScreenShareRemovedEvent event) {
      Participant participant = event.getParticipant();
      // Clearing to null makes hasRemoteScreenShare() false before the listener hears of the
      // removal.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         this.owner.remoteVideo.setScreenShare(null);
         WebrtcCallEventListener listener = this.owner.getEventListener();
         if (listener != null) {
            listener.onRemoteScreenShareRemoved();
         }
      }

   }

   @Override
   public final void onParticipantCameraVideoRemoved(ParticipantCameraVideoRemovedEvent event) {
      Participant participant = event.getParticipant();
      // Clearing to null makes hasRemoteCameraVideo() false and remoteCameraTrack() null before
      // onRemoteCameraVideoRemoved runs.
      if (participant.getEndpoint().identifier().equals(this.owner.counterpart().identifier())) {
         this.owner.remoteVideo.setCamera(null);
         WebrtcCallEventListener listener = this.owner.getEventListener();
         if (listener != null) {
            listener.onRemoteCameraVideoRemoved();
         }
      }

   }
}
