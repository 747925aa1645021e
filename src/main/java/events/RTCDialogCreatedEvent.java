/*
 * Event carrying a dialog id and participant list; the Lombok constructor takes (id,
 * participants), and equality compares both.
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
public final class RTCDialogCreatedEvent {
  public final String id;
  public final List<Participant> participants;
}
