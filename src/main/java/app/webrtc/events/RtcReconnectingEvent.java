package app.webrtc.events;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The signalling connection dropped and is reconnecting.
 */
@EqualsAndHashCode
@ToString
public final class RtcReconnectingEvent {
}
