/*
 * Carries either one ICE candidate with completed false, or a completed marker whose candidate
 * stays null via the no-argument constructor.
 */
package events;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.webrtc.IceCandidate;

@EqualsAndHashCode
@ToString
public final class RTCTrickleIceEvent {
  public boolean completed = true;
  public IceCandidate candidate;

  public RTCTrickleIceEvent() {
  }

  public RTCTrickleIceEvent(IceCandidate candidate) {
    this.completed = false;
    this.candidate = candidate;
  }
}
