package audio;

import webrtc.stats.LocalMediaStats;

/**
 * Statistics of the sent audio stream.
 */
public final class LocalAudioStats extends LocalMediaStats {
    public LocalAudioStats(String id) {
        super(id);
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
