/*
 * Event holding one final ErrorCode; Lombok generates its constructor taking that code, equality
 * and toString.
 */
package events;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCLeftApplicationConferenceEvent {
  public final ErrorCode errorCode;
}
