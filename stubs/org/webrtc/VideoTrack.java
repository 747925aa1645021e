/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A video track and the sinks that render it. */
public class VideoTrack extends MediaStreamTrack {
    private final List<VideoSink> sinks = new ArrayList<>();

    public VideoTrack(String id) {
        super(id);
    }

    public void addSink(VideoSink sink) {
        sinks.add(sink);
    }

    public void removeSink(VideoSink sink) {
        sinks.remove(sink);
    }
}
