package events;

import com.brarotro.webrtc.sdk.api.model.ErrorCode;
import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * The server refused to publish this call's video to the conference.
 */
@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class RTCPublishVideoConferenceErrorEvent {
  public final ErrorCode errorCode;
}
