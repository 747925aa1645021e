package webrtc;

import org.webrtc.EglBase;

import logging.Logger2;

public final class EglContexts {

    public static final Logger2 LOG = Logger2.getLogger(EglContexts.class.getName());
    public static EglBase sharedEglBase = null;
    public static EglBase.Context sharedEglBaseContext = null;

    /**
     * Lazily creates one shared EglBase. A failed attempt is not cached, so the next call tries
     * both factories again.
     */
    public static synchronized EglBase getEglBase() {
        if (sharedEglBase == null) {
            int[] attributes = EglBase.CONFIG_PLAIN;
            RuntimeException exception = null;
            EglBase eglBase = null;
            // Try EGL 1.4 first, then fall back to the second factory
            try {
                eglBase = org.webrtc.h.j(attributes);
            } catch (RuntimeException re) {
                exception = re;
            }
            // A null result with no exception also triggers the second attempt.
            if (eglBase == null) {
                try {
                    eglBase = org.webrtc.h.g(attributes);
                } catch (RuntimeException re) {
                    exception = re;
                }
            }
            if (eglBase != null) {
                sharedEglBase = eglBase;
            } else {
                // When both attempts fail, this logs the last exception thrown, or null if neither
                // threw.
                LOG.log(String.format("Failed to create EglBase: %s", exception));
            }
        }
        return sharedEglBase;
    }

    public static synchronized EglBase.Context getEglBaseContext() {
        // Cached only after getEglBase succeeds. The nested call is allowed because both methods
        // lock the same class monitor.
        if (sharedEglBaseContext == null) {
            EglBase eglBase = getEglBase();
            if (eglBase != null) {
                sharedEglBaseContext = eglBase.getEglBaseContext();
            }
        }
        return sharedEglBaseContext;
    }
}
