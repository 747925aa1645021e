/*
 * Turns two cumulative StatsReport snapshots into one that covers only the interval between them.
 * Counters are subtracted, while momentary values such as round-trip time, frame size and remote
 * codec are taken from the current snapshot. Streams are matched by map key. The subclass is
 * chosen by isVideo on the current stream, and the previous stream is cast to the same type.
 */
package webrtc.stats;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import audio.LocalAudioStats;
import audio.RemoteAudioStats;
import video.LocalVideoStats;
import video.RemoteVideoStats;

public final class StatsDiff {
    /**
     * Sets only the four base counters; id comes from result's constructor, and trackId and codec
     * stay unset. A counter that went down gives a negative value, since nothing clamps it.
     */
    public static void subtractLocalStats(LocalMediaStats result, LocalMediaStats current, LocalMediaStats previous) {
        result.bytesSent = current.bytesSent - previous.bytesSent;
        result.packetsSent = current.packetsSent - previous.packetsSent;
        result.retransmittedPacketsSent = current.retransmittedPacketsSent - previous.retransmittedPacketsSent;
        result.retransmittedBytesSent = current.retransmittedBytesSent - previous.retransmittedBytesSent;
    }

    /**
     * Applies the same subtraction to received counters; trackId and codec stay unset, so callers
     * copy codec themselves.
     */
    public static void subtractRemoteStats(RemoteMediaStats result, RemoteMediaStats current, RemoteMediaStats previous) {
        result.bytesReceived = current.bytesReceived - previous.bytesReceived;
        result.packetsReceived = current.packetsReceived - previous.packetsReceived;
        result.packetsLost = current.packetsLost - previous.packetsLost;
        result.jitterBufferDelay = current.jitterBufferDelay - previous.jitterBufferDelay;
        result.jitterBufferEmittedCount = current.jitterBufferEmittedCount - previous.jitterBufferEmittedCount;
        // Averaged over the interval only, in milliseconds: (40.0 - 10.0) seconds over 10 emitted
        // gives 3000. When the interval emits nothing, the result keeps its default.
        if (result.jitterBufferEmittedCount > 0L) {
            result.averageJitterBufferDelay = (long) (result.jitterBufferDelay * 1000.0 / (double) result.jitterBufferEmittedCount);
        }
    }

    /**
     * When there is no previous report, returns currentReport itself rather than a copy, so the
     * first result holds totals rather than an interval. Neither input is modified.
     */
    public static StatsReport diffReports(StatsReport previousReport, StatsReport currentReport, boolean isVideo) {
        if (previousReport == null) {
            return currentReport;
        }
        ConnectionStats connectionStats = new ConnectionStats(isVideo);
        HashMap<String, LocalMediaStats> localStats = new HashMap<String, LocalMediaStats>();
        HashMap<String, RemoteMediaStats> remoteStats = new HashMap<String, RemoteMediaStats>();
        // Byte counts are subtracted, while round-trip time and bitrate are copied from the
        // current report, a null round-trip time included.
        connectionStats.bytesSent = currentReport.connection.bytesSent - previousReport.connection.bytesSent;
        connectionStats.bytesReceived = currentReport.connection.bytesReceived - previousReport.connection.bytesReceived;
        connectionStats.currentRoundTripTime = currentReport.connection.currentRoundTripTime;
        connectionStats.availableOutgoingBitrate = currentReport.connection.availableOutgoingBitrate;
        // A keyed lookup into the previous local map pairs each current stream with its earlier
        // self.
        Map<String, LocalMediaStats> previousLocal = previousReport.localStats;
        Set<Map.Entry<String, LocalMediaStats>> localEntries = currentReport.localStats.entrySet();
        for (Map.Entry<String, LocalMediaStats> entry : localEntries) {
            String key = entry.getKey();
            LocalMediaStats localMediaStats = entry.getValue();
            LocalMediaStats previousMediaStats = previousLocal.get(key);
            // A stream absent from the previous report is left out of the diff entirely, so a
            // newly added stream first appears one interval later.
            if (previousMediaStats == null) continue;
            // The previous entry is cast to the current entry's class, so a key whose kind changed
            // between reports throws ClassCastException.
            if (localMediaStats.isVideo()) {
                LocalVideoStats localVideoStats = new LocalVideoStats(localMediaStats.id);
                LocalVideoStats currentVideo = (LocalVideoStats) localMediaStats;
                LocalVideoStats previousVideo = (LocalVideoStats) previousMediaStats;
                StatsDiff.subtractLocalStats(localVideoStats, currentVideo, previousVideo);
                // Frame size is a current reading, not a counter.
                localVideoStats.frameHeight = currentVideo.frameHeight;
                localVideoStats.frameWidth = currentVideo.frameWidth;
                localVideoStats.framesSent = currentVideo.framesSent - previousVideo.framesSent;
                localVideoStats.framesEncoded = currentVideo.framesEncoded - previousVideo.framesEncoded;
                localVideoStats.keyFramesEncoded = currentVideo.keyFramesEncoded - previousVideo.keyFramesEncoded;
                localVideoStats.nackCount = currentVideo.nackCount - previousVideo.nackCount;
                localVideoStats.firCount = currentVideo.firCount - previousVideo.firCount;
                localVideoStats.pliCount = currentVideo.pliCount - previousVideo.pliCount;
                localVideoStats.qpSum = currentVideo.qpSum - previousVideo.qpSum;
                localVideoStats.qualityLimitationReason = currentVideo.qualityLimitationReason;
                // Integer division on the interval values: qpSum 300 over 12 frames gives 25, and
                // so does 310 over 12. With no frames encoded, averageQp keeps its default.
                if (localVideoStats.framesEncoded > 0L) {
                    localVideoStats.averageQp = localVideoStats.qpSum / localVideoStats.framesEncoded;
                }
                // The result is keyed by the stream's id, which can differ from the key it was
                // found under.
                localStats.put(localMediaStats.id, localVideoStats);
                continue;
            }
            LocalAudioStats localAudioStats = new LocalAudioStats(localMediaStats.id);
            // Only the base counters are diffed for audio sends; codec and trackId stay unset.
            StatsDiff.subtractLocalStats(localAudioStats, (LocalAudioStats) localMediaStats, (LocalAudioStats) previousMediaStats);
            localStats.put(localMediaStats.id, localAudioStats);
        }
        Map<String, RemoteMediaStats> previousRemote = previousReport.remoteStats;
        Set<Map.Entry<String, RemoteMediaStats>> remoteEntries = currentReport.remoteStats.entrySet();
        for (Map.Entry<String, RemoteMediaStats> entry : remoteEntries) {
            String key = entry.getKey();
            RemoteMediaStats remoteMediaStats = entry.getValue();
            RemoteMediaStats previousMediaStats = previousRemote.get(key);
            if (previousMediaStats == null) continue;
            if (remoteMediaStats.isVideo()) {
                RemoteVideoStats remoteVideoStats = new RemoteVideoStats(remoteMediaStats.id);
                RemoteVideoStats currentVideo = (RemoteVideoStats) remoteMediaStats;
                RemoteVideoStats previousVideo = (RemoteVideoStats) previousMediaStats;
                StatsDiff.subtractRemoteStats(remoteVideoStats, currentVideo, previousVideo);
                remoteVideoStats.frameHeight = currentVideo.frameHeight;
                remoteVideoStats.frameWidth = currentVideo.frameWidth;
                remoteVideoStats.framesReceived = currentVideo.framesReceived - previousVideo.framesReceived;
                remoteVideoStats.framesDecoded = currentVideo.framesDecoded - previousVideo.framesDecoded;
                remoteVideoStats.keyFramesDecoded = currentVideo.keyFramesDecoded - previousVideo.keyFramesDecoded;
                remoteVideoStats.framesDropped = currentVideo.framesDropped - previousVideo.framesDropped;
                remoteVideoStats.nackCount = currentVideo.nackCount - previousVideo.nackCount;
                remoteVideoStats.firCount = currentVideo.firCount - previousVideo.firCount;
                remoteVideoStats.pliCount = currentVideo.pliCount - previousVideo.pliCount;
                remoteVideoStats.qpSum = currentVideo.qpSum - previousVideo.qpSum;
                // Averages the same way as for sent video, over the frames decoded in the
                // interval.
                if (remoteVideoStats.framesDecoded > 0L) {
                    remoteVideoStats.averageQp = remoteVideoStats.qpSum / remoteVideoStats.framesDecoded;
                }
                // Codec is taken from the current entry, since subtractRemoteStats does not set
                // it.
                remoteVideoStats.codec = currentVideo.codec;
                remoteStats.put(remoteMediaStats.id, remoteVideoStats);
                continue;
            }
            RemoteAudioStats remoteAudioStats = new RemoteAudioStats(remoteMediaStats.id);
            RemoteAudioStats currentAudio = (RemoteAudioStats) remoteMediaStats;
            RemoteAudioStats previousAudio = (RemoteAudioStats) previousMediaStats;
            StatsDiff.subtractRemoteStats(remoteAudioStats, currentAudio, previousAudio);
            // Jitter is a current reading, while the concealment counters are subtracted.
            remoteAudioStats.jitter = currentAudio.jitter;
            remoteAudioStats.concealedSamples = currentAudio.concealedSamples - previousAudio.concealedSamples;
            remoteAudioStats.concealmentEvents = currentAudio.concealmentEvents - previousAudio.concealmentEvents;
            remoteAudioStats.codec = currentAudio.codec;
            remoteStats.put(remoteMediaStats.id, remoteAudioStats);
        }
        // All three parts are new objects; a current report with empty maps yields empty maps
        // here.
        return new StatsReport(connectionStats, remoteStats, localStats);
    }
}
