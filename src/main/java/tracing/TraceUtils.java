package tracing;

import android.os.Trace;

/**
 * Tells whether system tracing is on, so that callers begin trace sections only when they are
 * recorded.
 */
public final class TraceUtils {
    private TraceUtils() {
    }

    /** True while a system trace is being captured (API 29+; false before). */
    public static boolean isEnabled() {
        return android.os.Build.VERSION.SDK_INT >= 29 && Trace.isEnabled();
    }
}
