package audio;

import webrtc.stats.RemoteMediaStats;

/**
 * Statistics of the received audio stream: jitter in milliseconds and concealment counters.
 */
public final class RemoteAudioStats extends RemoteMediaStats {
    public int jitter;
    public long concealedSamples;
    public long concealmentEvents;

    public RemoteAudioStats(String id) {
        super(id);
    }

    @Override
    public boolean isVideo() {
        return false;
    }
}
