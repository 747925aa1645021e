/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** An EGL context holder shared by renderers and capturers. */
public class EglBase {
    /** The context that renderers share. */
    public interface Context {
    }

    public static final int[] CONFIG_PLAIN = {};

    private final Context context = new Context() { };

    /** An EGL 1.4 base. */
    public static EglBase createEgl14(int[] configAttributes) {
        return new EglBase();
    }

    /** An EGL 1.0 base. */
    public static EglBase createEgl10(int[] configAttributes) {
        return new EglBase();
    }

    public Context getEglBaseContext() {
        return context;
    }
}
