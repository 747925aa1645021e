/*
 * Each constant is a method reference that calls one listener method for one event type, letting
 * event-firing code pick a constant instead of switching on the event.
 */
package listeners;

import com.brarotro.webrtc.sdk.api.event.call.*;
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;

import webrtc.TwoArgConsumer;

/** Hands a call event to the matching method of an application call's listener. */
public final class ConferenceEventType {
    /**
     * Private, so no instance can be made; the class holds only static fields.
     */
    private ConferenceEventType() {
    }

    /**
     * With an unbound method reference, the consumer's first argument is the listener the method
     * runs on and the second is the event passed to it.
     */
    public static final TwoArgConsumer<ApplicationCallEventListener, CallEstablishedEvent> CALL_ESTABLISHED = ApplicationCallEventListener::onEstablished;
    public static final TwoArgConsumer<ApplicationCallEventListener, ConferenceJoinedEvent> CONFERENCE_JOINED = ApplicationCallEventListener::onConferenceJoined;
    /**
     * DIALOG_CREATED and DIALOG_JOINED both call onDialogJoined, so a listener cannot tell the two
     * apart.
     */
    public static final TwoArgConsumer<ApplicationCallEventListener, DialogJoinedEvent> DIALOG_CREATED = ApplicationCallEventListener::onDialogJoined;
    /**
     * DIALOG_FAILED goes to onDialogLeft, so a listener sees a failed dialog as one it left.
     */
    public static final TwoArgConsumer<ApplicationCallEventListener, DialogLeftEvent> DIALOG_FAILED = ApplicationCallEventListener::onDialogLeft;
    public static final TwoArgConsumer<ApplicationCallEventListener, DialogJoinedEvent> DIALOG_JOINED = ApplicationCallEventListener::onDialogJoined;
    public static final TwoArgConsumer<ApplicationCallEventListener, CallEarlyMediaEvent> EARLY_MEDIA = ApplicationCallEventListener::onEarlyMedia;
    public static final TwoArgConsumer<ApplicationCallEventListener, ParticipantJoiningEvent> PARTICIPANT_JOINING = ApplicationCallEventListener::onParticipantJoining;
    public static final TwoArgConsumer<ApplicationCallEventListener, ParticipantStartedTalkingEvent> PARTICIPANT_STARTED_TALKING = ApplicationCallEventListener::onParticipantStartedTalking;
    public static final TwoArgConsumer<ApplicationCallEventListener, ParticipantUndeafEvent> PARTICIPANT_UNDEAF = ApplicationCallEventListener::onParticipantUndeaf;
    public static final TwoArgConsumer<ApplicationCallEventListener, ParticipantUnmutedEvent> PARTICIPANT_UNMUTED = ApplicationCallEventListener::onParticipantUnmuted;
    public static final TwoArgConsumer<ApplicationCallEventListener, ReconnectedEvent> RECONNECTED = ApplicationCallEventListener::onReconnected;
    /**
     * SETUP_DATA_CHANNEL_ERROR goes through the general onError, so a listener gets no separate
     * data-channel callback.
     */
    public static final TwoArgConsumer<ApplicationCallEventListener, ErrorEvent> SETUP_DATA_CHANNEL_ERROR = ApplicationCallEventListener::onError;
}
