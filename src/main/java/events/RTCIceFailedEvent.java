/*
 * Empty event with Lombok value equality, so any two instances compare equal.
 */
package events;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
public final class RTCIceFailedEvent {
}
