/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** An SDP offer or answer. */
public class SessionDescription {
    /** The SDP types, with their canonical (lower-case) names. */
    public enum Type {
        OFFER, PRANSWER, ANSWER, ROLLBACK;

        public String canonicalForm() {
            return name().toLowerCase(java.util.Locale.US);
        }

        public static Type fromCanonicalForm(String canonical) {
            return Type.valueOf(canonical.toUpperCase(java.util.Locale.US));
        }
    }

    public final Type type;
    public final String description;

    public SessionDescription(Type type, String description) {
        this.type = type;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SessionDescription(" + type + ")";
    }
}
