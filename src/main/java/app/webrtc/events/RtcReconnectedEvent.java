package app.webrtc.events;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The signalling connection is registered again after a reconnect.
 */
@EqualsAndHashCode
@ToString
public final class RtcReconnectedEvent {
}
