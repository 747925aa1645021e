/*
 * Event with a non-final ErrorCode that may be reassigned; equality uses its current value.
 */
package events;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCHangupEvent {
  public ErrorCode errorCode;
}
