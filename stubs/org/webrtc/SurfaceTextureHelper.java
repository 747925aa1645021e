/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** A texture and thread that capturers draw into. */
public class SurfaceTextureHelper {
    private final String threadName;

    private SurfaceTextureHelper(String threadName) {
        this.threadName = threadName;
    }

    public static SurfaceTextureHelper create(String threadName, EglBase.Context sharedContext) {
        return new SurfaceTextureHelper(threadName);
    }

    public void dispose() {
    }
}
