package events;

import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A participant's audio changed; a null muted or deaf means unchanged.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCParticipantMediaChangedEvent {
  public final Endpoint endpoint;
  public final Boolean muted;
  public final Boolean deaf;
}
