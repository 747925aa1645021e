package events;

import org.webrtc.SessionDescription;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The server accepted the published video: its answer.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCPublishedVideoCallEvent {
  public final SessionDescription description;
}
