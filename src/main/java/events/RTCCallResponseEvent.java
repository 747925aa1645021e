package events;

import org.webrtc.SessionDescription;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The callee answered: its session description, and whether it is early media (ringing audio) only.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCCallResponseEvent {
  public final SessionDescription description;
  public final boolean earlyMedia;
}
