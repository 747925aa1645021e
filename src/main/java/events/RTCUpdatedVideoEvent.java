/*
 * Event pairing a String-keyed map of RemoteStream with a SessionDescription; the constructor
 * takes (participantStreams, description), and equality compares both.
 */
package events;

import java.util.Map;

import streams.RemoteStream;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.webrtc.SessionDescription;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCUpdatedVideoEvent {
  public final Map<String, RemoteStream> participantStreams;
  public final SessionDescription description;
}
