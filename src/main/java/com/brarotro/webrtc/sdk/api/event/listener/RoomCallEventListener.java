/*
 * Declares the callbacks a room call reports through: joining, leaving and rejoining the room,
 * errors, camera video and screen share changes, and participant state changes. Every method takes
 * its matching event object except onCameraVideoRemoved. The interface shares onError and all
 * media and participant callbacks with ApplicationCallEventListener. It lacks the ringing, early
 * media, established and hangup callbacks of CallEventListener, and it extends neither interface.
 */
package com.brarotro.webrtc.sdk.api.event.listener;

import com.brarotro.webrtc.sdk.api.event.call.CameraVideoAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.CameraVideoUpdatedEvent;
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
import com.brarotro.webrtc.sdk.api.event.call.RoomJoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.RoomLeftEvent;
import com.brarotro.webrtc.sdk.api.event.call.RoomRejoinedEvent;
import com.brarotro.webrtc.sdk.api.event.call.RoomRejoiningEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareAddedEvent;
import com.brarotro.webrtc.sdk.api.event.call.ScreenShareRemovedEvent;

public interface RoomCallEventListener {
    /**
     * The rejoining and rejoined callbacks take the place of the reconnecting and reconnected pair
     * that ApplicationCallEventListener declares.
     */
    void onRoomRejoining(RoomRejoiningEvent event);
    void onRoomRejoined(RoomRejoinedEvent event);
    void onError(ErrorEvent event);
    /**
     * Room membership is reported through onRoomJoined and onRoomLeft, in place of the established
     * and hangup callbacks the other call listeners use.
     */
    void onRoomJoined(RoomJoinedEvent event);
    void onRoomLeft(RoomLeftEvent event);
    void onCameraVideoAdded(CameraVideoAddedEvent event);
    void onCameraVideoUpdated(CameraVideoUpdatedEvent event);
    /**
     * Takes no argument, unlike onCameraVideoAdded and onCameraVideoUpdated, so the implementation
     * learns only that a removal happened.
     */
    void onCameraVideoRemoved();
    void onScreenShareRemoved(ScreenShareRemovedEvent event);
    void onScreenShareAdded(ScreenShareAddedEvent event);
    void onParticipantMuted(ParticipantMutedEvent event);
    void onParticipantUnmuted(ParticipantUnmutedEvent event);
    void onParticipantUndeaf(ParticipantUndeafEvent event);
    void onParticipantDeaf(ParticipantDeafEvent event);
    /**
     * Joining, joined and left are three separate callbacks, so code that keeps a participant list
     * must handle all three.
     */
    void onParticipantJoining(ParticipantJoiningEvent event);
    void onParticipantJoined(ParticipantJoinedEvent event);
    void onParticipantLeft(ParticipantLeftEvent event);
    void onParticipantStartedTalking(ParticipantStartedTalkingEvent event);
    void onParticipantStoppedTalking(ParticipantStoppedTalkingEvent event);
    void onParticipantScreenShareAdded(ParticipantScreenShareAddedEvent event);
    void onParticipantScreenShareRemoved(ParticipantScreenShareRemovedEvent event);
    void onParticipantCameraVideoAdded(ParticipantCameraVideoAddedEvent event);
    void onParticipantCameraVideoRemoved(ParticipantCameraVideoRemovedEvent event);
}
