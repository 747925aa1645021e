/*
 * Holds method references that adapt ApplicationCallEventListener methods to TwoArgConsumer, one
 * for each call event kind. A caller passes the listener and the event to accept, which reaches
 * the matching listener method.
 */
package util;

import com.brarotro.webrtc.sdk.api.event.call.*;
import com.brarotro.webrtc.sdk.api.event.listener.ApplicationCallEventListener;

import webrtc.TwoArgConsumer;

/** Hands a call event to the matching method of an application call's listener. */
public final class EventTypeMap {
    /**
     * The private constructor leaves only the static constants in use.
     */
    private EventTypeMap() {
    }

    public static final TwoArgConsumer<ApplicationCallEventListener, CallHangupEvent> HANGUP = ApplicationCallEventListener::onHangup;
    public static final TwoArgConsumer<ApplicationCallEventListener, ParticipantDeafEvent> PARTICIPANT_DEAF = ApplicationCallEventListener::onParticipantDeaf;
    public static final TwoArgConsumer<ApplicationCallEventListener, ParticipantLeftEvent> PARTICIPANT_LEFT = ApplicationCallEventListener::onParticipantLeft;
    /**
     * PUBLISH_FAILED and PUBLISH_VIDEO_CALL_ERROR both go to the same onError method.
     */
    public static final TwoArgConsumer<ApplicationCallEventListener, ErrorEvent> PUBLISH_FAILED = ApplicationCallEventListener::onError;
    public static final TwoArgConsumer<ApplicationCallEventListener, ErrorEvent> PUBLISH_VIDEO_CALL_ERROR = ApplicationCallEventListener::onError;
    public static final TwoArgConsumer<ApplicationCallEventListener, ReconnectingEvent> RECONNECTING = ApplicationCallEventListener::onReconnecting;
}
