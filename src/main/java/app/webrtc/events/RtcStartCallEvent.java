/*
 * Marker event for starting a call, carrying no fields. Every instance equals every other, and
 * hashCode is always 1 to match that.
 */
package app.webrtc.events;

import java.util.Objects;

public final class RtcStartCallEvent {
	
	@Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RtcStartCallEvent)) {
            return false;
        }
        RtcStartCallEvent other = (RtcStartCallEvent) object;
        Objects.requireNonNull(other);
        return true;
    }

    public int hashCode() {
        return 1;
    }

    public String toString() {
        return "RTCStartCallEvent()";
    }
}
