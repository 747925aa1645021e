/*
 * Event carrying a conference id, name and participant list; the Lombok constructor takes (id,
 * name, participants), and equality compares all three.
 */
package events;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCJoinedApplicationConferenceEvent {
  public final String id;
  public final String name;
  public final List<Participant> participants;
}
