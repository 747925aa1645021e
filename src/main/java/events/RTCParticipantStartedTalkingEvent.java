/*
 * Lombok generates the constructor, equals, hashCode and toString, so two events are equal exactly
 * when their endpoints are equal.
 */
package events;

import com.brarotro.webrtc.sdk.api.model.endpoint.Endpoint;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A participant started talking.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCParticipantStartedTalkingEvent {
  public final Endpoint endpoint;
}
