/*
 * Declares the callbacks an application call reports through, with one method per event type. Each
 * method takes its matching event object except onCameraVideoRemoved, which takes none. The
 * interface repeats the five call-state methods of CallEventListener and all media, participant
 * and error methods of RoomCallEventListener, but extends neither. An implementation of it
 * therefore cannot be passed where either of those types is expected. No method has a default, so
 * an implementer must define all of them.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.call.CallEarlyMediaEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallEstablishedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallHangupEvent;
import com.brarotro.webrtc.sdk.api.event.call.CallRingingEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoUpdatedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ConferenceJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ConferenceLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.DialogJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.DialogLeftEvent;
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
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareRemovedEvent;

public interface ApplicationCallEventListener {
    void onRinging(CallRingingEvent event);
    void onEarlyMedia(CallEarlyMediaEvent event);
    void onError(ErrorEvent event);
    void onEstablished(CallEstablishedEvent event);
    /**
     * The reconnection callbacks have their own event types and have no counterpart in
     * CallEventListener. RoomCallEventListener declares onRoomRejoining and onRoomRejoined in
     * their place.
     */
    void onReconnecting(ReconnectingEvent event);
    void onReconnected(ReconnectedEvent event);
    void onHangup(CallHangupEvent event);
    void onCameraVideoAdded(CameraVideoAddedEvent event);
    void onCameraVideoUpdated(CameraVideoUpdatedEvent event);
    /**
     * Unlike onCameraVideoAdded and onCameraVideoUpdated, this callback receives no event object,
     * so the implementation gets no details from the call itself.
     */
    void onCameraVideoRemoved();
    void onScreenShareRemoved(ScreenShareRemovedEvent event);
    void onScreenShareAdded(ScreenShareAddedEvent event);
    /**
     * Mute and deaf states each have one callback per direction, so code that tracks a
     * participant's state needs both methods of each pair.
     */
    void onParticipantMuted(ParticipantMutedEvent event);
    void onParticipantUnmuted(ParticipantUnmutedEvent event);
    void onParticipantUndeaf(ParticipantUndeafEvent event);
    void onParticipantDeaf(ParticipantDeafEvent event);
    void onParticipantJoining(ParticipantJoiningEvent event);
    void onParticipantJoined(ParticipantJoinedEvent event);
    void onParticipantLeft(ParticipantLeftEvent event);
    void onParticipantStartedTalking(ParticipantStartedTalkingEvent event);
    void onParticipantStoppedTalking(ParticipantStoppedTalkingEvent event);
    void onParticipantScreenShareAdded(ParticipantScreenShareAddedEvent event);
    void onParticipantScreenShareRemoved(ParticipantScreenShareRemovedEvent event);
    void onParticipantCameraVideoAdded(ParticipantCameraVideoAddedEvent event);
    void onParticipantCameraVideoRemoved(ParticipantCameraVideoRemovedEvent event);
    /**
     * Dialog and conference membership have their own joined and left callbacks, separate from the
     * per-participant callbacks above.
     */
    void onDialogJoined(DialogJoinedEvent event);
    void onDialogLeft(DialogLeftEvent event);
    void onConferenceJoined(ConferenceJoinedEvent event);
    void onConferenceLeft(ConferenceLeftEvent event);
}
