/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** The library's logging: lines at or above the set severity go to the injected Loggable. */
public class Logging {
    /** Severities, lowest first. */
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    private static Loggable loggable;
    private static Severity minSeverity = Severity.LS_NONE;

    static void injectLoggable(Loggable injected, Severity severity) {
        loggable = injected;
        minSeverity = severity == null ? Severity.LS_NONE : severity;
    }

    public static void e(String tag, String message) {
        if (loggable != null && Severity.LS_ERROR.ordinal() >= minSeverity.ordinal()) {
            loggable.onLogMessage(message, Severity.LS_ERROR, tag);
        }
    }
}
