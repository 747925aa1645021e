/*
 * Value object for an RTC disconnection, holding a reason and an int code. equals and hashCode use
 * both fields.
 */
package app.webrtc.events;

import java.util.Objects;

public final class RtcDisconnectedEvent {

	public String reason;
	public int code;
	
	/**
	 * This constructor leaves code at 0.
	 */
	public RtcDisconnectedEvent(String reason) {
		this.reason = reason;
	}

	public RtcDisconnectedEvent(int code, String reason) {
		this.code = code;
		this.reason = reason;
	}


	@Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RtcDisconnectedEvent)) {
            return false;
        }
        RtcDisconnectedEvent other = (RtcDisconnectedEvent) object;
        Objects.requireNonNull(other);
        // The code is compared first, since it is the cheaper check, and the reason is compared
        // null-aware after it.
        if (this.code != other.code) {
            return false;
        }
        String reason = this.reason;
        String otherReason = other.reason;
        return reason == null ? otherReason == null : reason.equals(otherReason);
    }

    @Override
    public int hashCode() {
        // With code 0 and a null reason this gives (59 + 0) * 59 + 43 = 3524.
        int result = 59 + this.code;
        String reason = this.reason;
        return result * 59 + (reason == null ? 43 : reason.hashCode());
    }

    public String toString() {
        return "RTCDisconnectedEvent(code=" + this.code + ", reason=" + this.reason + ")";
    }
}
