/*
 * Event with final flags and a type; the Lombok constructor order is (video, dataChannel, type).
 */
package events;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCIceConnectedEvent {
  public final boolean video;
  public final boolean dataChannel;
  public final String type;
}
