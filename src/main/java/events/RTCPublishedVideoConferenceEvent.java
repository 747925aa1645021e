package events;

import org.webrtc.SessionDescription;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The server accepted the video published to the conference: its answer.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCPublishedVideoConferenceEvent {
  public final SessionDescription description;
}
