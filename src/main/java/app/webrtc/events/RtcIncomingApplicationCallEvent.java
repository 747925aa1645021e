/*
 * Immutable value object describing an incoming application call: correlation id, caller id and
 * display name, application id, session description, and custom key-value data. equals checks the
 * six fields in declaration order with null-aware comparisons and stops at the first mismatch.
 * hashCode folds the same fields in the same order, multiplying by 59 at each step and using 43
 * for null.
 */
package app.webrtc.events;

import java.util.Map;
import java.util.Objects;

import org.webrtc.SessionDescription;

public final class RtcIncomingApplicationCallEvent {
	
	
    public final String correlationId;
    public final String from;
    public final String fromDisplayName;
    public final String applicationId;
    public final SessionDescription sessionDescription;
    public final Map<String, String> customData;


    /**
     * All references are stored as given, so later changes to the caller's customData map show up
     * in equals, hashCode and toString.
     */
    public RtcIncomingApplicationCallEvent(String correlationId, String from, String fromDisplayName, String applicationId, SessionDescription sessionDescription, Map<String, String> customData) {
        this.correlationId = correlationId;
        this.from = from;
        this.fromDisplayName = fromDisplayName;
        this.applicationId = applicationId;
        this.sessionDescription = sessionDescription;
        this.customData = customData;
    }

	@Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RtcIncomingApplicationCallEvent)) {
            return false;
        }
        RtcIncomingApplicationCallEvent other = (RtcIncomingApplicationCallEvent) object;
        Objects.requireNonNull(other);
        String correlationId = this.correlationId;
        String otherCorrelationId = other.correlationId;
        if (correlationId == null ? otherCorrelationId != null : !correlationId.equals(otherCorrelationId)) {
            return false;
        }
        // value and otherValue are reused for each String field, from and then fromDisplayName.
        String value = this.from;
        String otherValue = other.from;
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            return false;
        }
        value = this.fromDisplayName;
        otherValue = other.fromDisplayName;
        if (value == null ? otherValue != null : !value.equals(otherValue)) {
            return false;
        }
        value = this.applicationId;
        String otherApplicationId = other.applicationId;
        if (value == null ? otherApplicationId != null : !value.equals(otherApplicationId)) {
            return false;
        }
        SessionDescription sessionDescription = this.sessionDescription;
        SessionDescription otherSessionDescription = other.sessionDescription;
        // SessionDescription is compared through its own equals. Two null descriptions count as
        // equal.
        if (sessionDescription == null ? otherSessionDescription != null : !sessionDescription.equals(otherSessionDescription)) {
            return false;
        }
        Map<String, String> customData = this.customData;
        Map<String, String> otherCustomData = other.customData;
        // customData is compared with Map.equals, which matches by entries regardless of map type.
        return customData == null ? otherCustomData == null : customData.equals(otherCustomData);
    }

    @Override
    public int hashCode() {
        String value = this.correlationId;
        // With every field null, the first two steps give 59 + 43 = 102, then 102 * 59 + 43 =
        // 6061.
        int result = 59 + (value == null ? 43 : value.hashCode());
        value = this.from;
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.fromDisplayName;
        result = result * 59 + (value == null ? 43 : value.hashCode());
        value = this.applicationId;
        result = result * 59 + (value == null ? 43 : value.hashCode());
        SessionDescription sessionDescription = this.sessionDescription;
        result = result * 59 + (sessionDescription == null ? 43 : sessionDescription.hashCode());
        Map<String, String> customData = this.customData;
        return result * 59 + (customData == null ? 43 : customData.hashCode());
    }

    public String toString() {
        return "RTCIncomingApplicationCallEvent(correlationId=" + this.correlationId + ", from=" + this.from + ", fromDisplayName=" + this.fromDisplayName + ", applicationId=" + this.applicationId + ", sessionDescription=" + this.sessionDescription + ", customData=" + this.customData + ")";
    }
}
