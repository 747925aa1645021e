/*
 * Bundles one snapshot or interval: connection figures plus remote and local per-stream stats
 * keyed by string, with lookups for the audio streams.
 */
package webrtc.stats;

import java.util.Map;

import audio.LocalAudioStats;
import audio.RemoteAudioStats;

public final class StatsReport {
    public final ConnectionStats connection;
    public final Map<String, RemoteMediaStats> remoteStats;
    public final Map<String, LocalMediaStats> localStats;

    public StatsReport(ConnectionStats connection, Map<String, RemoteMediaStats> remoteStats, Map<String, LocalMediaStats> localStats) {
        this.connection = connection;
        this.remoteStats = remoteStats;
        this.localStats = localStats;
    }

    /**
     * Returns the first non-video local entry in the map's iteration order, cast to
     * LocalAudioStats. Returns null when the map is empty or every entry is video.
     */
    public final LocalAudioStats findLocalAudioStats() {
        for (LocalMediaStats localMediaStats : localStats.values()) {
            if (!localMediaStats.isVideo()) {
                return (LocalAudioStats) localMediaStats;
            }
        }
        return null;
    }

    /**
     * Performs the same lookup over the remote entries.
     */
    public final RemoteAudioStats findRemoteAudioStats() {
        for (RemoteMediaStats remoteMediaStats : remoteStats.values()) {
            if (!remoteMediaStats.isVideo()) {
                return (RemoteAudioStats) remoteMediaStats;
            }
        }
        return null;
    }
}
