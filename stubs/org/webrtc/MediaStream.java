/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

/** A labelled group of audio and video tracks. */
public class MediaStream {
    public final List<AudioTrack> audioTracks = new ArrayList<>();
    public final List<VideoTrack> videoTracks = new ArrayList<>();
    private final String id;

    public MediaStream(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public boolean addTrack(AudioTrack track) {
        return audioTracks.add(track);
    }

    public boolean addTrack(VideoTrack track) {
        return videoTracks.add(track);
    }

    public void dispose() {
        audioTracks.clear();
        videoTracks.clear();
    }
}
