/*
 * Value object describing an established RTC connection: identity, ICE server list, API URL and a
 * log level. The level is parsed from a name at construction. equals and hashCode compare and mix
 * the fields in the same order, treating null references and a zero level as special cases.
 */
package app.webrtc.events;

import java.util.List;
import java.util.Objects;

import app.dispatch.BitFlags;
import support.ImageBinder;
import iceservers.IceServerConfig;

public final class RtcConnectedEvent {
	
    public List<IceServerConfig> iceServers;
    public String identity;
    public String apiUrl;
    public int logLevel;


    public RtcConnectedEvent(String identity, List<IceServerConfig> iceServers, String apiUrl, String logLevelName) {
        this.identity = identity;
        this.iceServers = iceServers;
        this.apiUrl = apiUrl;
        // When parseLogLevel throws, for any reason, the level stays at 4.
        int parsedLevel = 4;
        try {
            parsedLevel = ImageBinder.parseLogLevel(logLevelName);
        } catch (Exception exception) {
            // an unparsable level keeps the default
        }
        this.logLevel = parsedLevel;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof RtcConnectedEvent)) {
            return false;
        }
        RtcConnectedEvent other = (RtcConnectedEvent) object;
        Objects.requireNonNull(other);
        String identity = this.identity;
        String otherIdentity = other.identity;
        if (identity == null ? otherIdentity != null : !identity.equals(otherIdentity)) {
            return false;
        }
        List<IceServerConfig> iceServers = this.iceServers;
        List<IceServerConfig> otherIceServers = other.iceServers;
        if (iceServers == null ? otherIceServers != null : !iceServers.equals(otherIceServers)) {
            return false;
        }
        String apiUrl = this.apiUrl;
        String otherApiUrl = other.apiUrl;
        if (apiUrl == null ? otherApiUrl != null : !apiUrl.equals(otherApiUrl)) {
            return false;
        }
        int logLevel = this.logLevel;
        int otherLogLevel = other.logLevel;
        // A zero level equals only another zero level. Other levels are compared through
        // BitFlags.equal.
        return logLevel == 0 ? otherLogLevel == 0 : BitFlags.equal(logLevel, otherLogLevel);
    }

    @Override
    public int hashCode() {
        String identity = this.identity;
        // Fields are combined in the same order as in equals, as result * 59 plus each field's
        // hash, with 43 for null. For example, a null identity starts the result at 59 + 43 = 102.
        int result = 59 + (identity == null ? 43 : identity.hashCode());
        List<IceServerConfig> iceServers = this.iceServers;
        result = result * 59 + (iceServers == null ? 43 : iceServers.hashCode());
        String apiUrl = this.apiUrl;
        result = result * 59 + (apiUrl == null ? 43 : apiUrl.hashCode());
        int logLevel = this.logLevel;
        // A zero level contributes 43, mirroring its special case in equals.
        return result * 59 + (logLevel == 0 ? 43 : BitFlags.hash(logLevel));
    }

    public String toString() {
        // The level is printed by name through ImageBinder.logLevelName, not as the stored int.
        return "RTCConnectedEvent(identity=" + this.identity + ", iceServers=" + this.iceServers + ", apiUrl=" + this.apiUrl + ", logLevel=" + ImageBinder.logLevelName(this.logLevel) + ")";
    }
}
