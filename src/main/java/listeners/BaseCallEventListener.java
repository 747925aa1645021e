/*
 * Every callback has an empty body, so a subclass overrides only the events it reacts to and the
 * rest pass with no effect; a new interface method would need an empty override added here too.
 */
package listeners;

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
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;

/** An application call listener that ignores every event; subclasses take the ones they need. */
public abstract class BaseCallEventListener implements ApplicationCallEventListener {
    /**
     * Call-setup callbacks start here; a subclass showing call progress must override them, or
     * setup passes unseen.
     */
    @Override
    public void onRinging(CallRingingEvent event) {
    }

    @Override
    public void onEarlyMedia(CallEarlyMediaEvent event) {
    }

    /**
     * Errors are ignored by default too, so a subclass that must report or end a failed call has
     * to override this itself.
     */
    @Override
    public void onError(ErrorEvent event) {
    }

    @Override
    public void onEstablished(CallEstablishedEvent event) {
    }

    /**
     * Reconnecting and reconnected are a pair; a subclass that flags the call on the first should
     * also override the second, or the flag stays set.
     */
    @Override
    public void onReconnecting(ReconnectingEvent event) {
    }

    @Override
    public void onReconnected(ReconnectedEvent event) {
    }

    /**
     * Nothing runs at hangup here; any end-of-call cleanup belongs in a subclass override.
     */
    @Override
    public void onHangup(CallHangupEvent event) {
    }

    @Override
    public void onCameraVideoAdded(CameraVideoAddedEvent event) {
    }

    @Override
    public void onCameraVideoUpdated(CameraVideoUpdatedEvent event) {
    }

    /**
     * Unlike its neighbours this callback takes no event, so an override has no details of the
     * removed video.
     */
    @Override
    public void onCameraVideoRemoved() {
    }

    @Override
    public void onScreenShareRemoved(ScreenShareRemovedEvent event) {
    }

    @Override
    public void onScreenShareAdded(ScreenShareAddedEvent event) {
    }

    /**
     * Mute, unmute, deaf and undeaf are four separate callbacks; a subclass tracking a
     * participant's audio must handle both halves of each pair to stay current.
     */
    @Override
    public void onParticipantMuted(ParticipantMutedEvent event) {
    }

    @Override
    public void onParticipantUnmuted(ParticipantUnmutedEvent event) {
    }

    @Override
    public void onParticipantUndeaf(ParticipantUndeafEvent event) {
    }

    @Override
    public void onParticipantDeaf(ParticipantDeafEvent event) {
    }

    @Override
    public void onParticipantJoining(ParticipantJoiningEvent event) {
    }

    @Override
    public void onParticipantJoined(ParticipantJoinedEvent event) {
    }

    @Override
    public void onParticipantLeft(ParticipantLeftEvent event) {
    }

    /**
     * Started and stopped talking pair up like the mute events; overriding just one leaves a
     * speaking indicator stuck.
     */
    @Override
    public void onParticipantStartedTalking(ParticipantStartedTalkingEvent event) {
    }

    @Override
    public void onParticipantStoppedTalking(ParticipantStoppedTalkingEvent event) {
    }

    /**
     * These per-participant screen-share and camera callbacks mirror the call's own ones above and
     * are ignored the same way.
     */
    @Override
    public void onParticipantScreenShareAdded(ParticipantScreenShareAddedEvent event) {
    }

    @Override
    public void onParticipantScreenShareRemoved(ParticipantScreenShareRemovedEvent event) {
    }

    @Override
    public void onParticipantCameraVideoAdded(ParticipantCameraVideoAddedEvent event) {
    }

    @Override
    public void onParticipantCameraVideoRemoved(ParticipantCameraVideoRemovedEvent event) {
    }

    /**
     * The dialog and conference membership callbacks are all empty, so joining or leaving either
     * goes unnoticed unless overridden.
     */
    @Override
    public void onDialogJoined(DialogJoinedEvent event) {
    }

    @Override
    public void onDialogLeft(DialogLeftEvent event) {
    }

    @Override
    public void onConferenceJoined(ConferenceJoinedEvent event) {
    }

    @Override
    public void onConferenceLeft(ConferenceLeftEvent event) {
    }

}
