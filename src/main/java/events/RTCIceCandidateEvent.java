/*
 * Event with three mutable fields; the Lombok constructor takes (candidate, action, type) in that
 * order.
 */
package events;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.webrtc.IceCandidate;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCIceCandidateEvent {
  public IceCandidate candidate;
  public String action;
  public String type;
}
