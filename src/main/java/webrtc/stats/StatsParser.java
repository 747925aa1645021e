/*
 * Converts one RTCStatsReport into a StatsReport. A single pass dispatches each entry on its type:
 * transport entries point to the selected candidate pair, inbound-rtp and outbound-rtp entries
 * give per-stream RTP counters and codec, and track entries give frame and jitter-buffer figures.
 * Inbound results are held aside by track id and then merged field by field into the remote track
 * entry of that id. After that, connection-wide values are read from the candidate pair.
 */
package webrtc.stats;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import audio.LocalAudioStats;
import audio.RemoteAudioStats;
import video.LocalVideoStats;
import video.RemoteVideoStats;

import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;

public final class StatsParser {
    /**
     * isVideo only labels the ConnectionStats; whether a stream entry becomes audio or video
     * depends on that entry's own kind.
     */
    public static StatsReport parseReport(RTCStatsReport report, boolean isVideo) {
        RTCStats candidatePairStats;
        Number number;
        ConnectionStats connectionStats = new ConnectionStats(isVideo);
        HashMap<String, RemoteMediaStats> remoteStats = new HashMap<>();
        HashMap<String, LocalMediaStats> localStats = new HashMap<>();
        // Holds inbound-rtp results until every entry has been seen; they reach the report only by
        // being merged into a track entry.
        HashMap<String, RemoteMediaStats> inboundStats = new HashMap<>();
        candidatePairStats = null;
        // The order of entries does not matter. References such as the candidate pair or codec are
        // looked up in the full map, and the merge waits until the loop ends.
        for (Map.Entry<String, RTCStats> entry : report.getStatsMap().entrySet()) {
            RTCStats value = entry.getValue();
            String type = value.getType();
            // An entry without a type makes the whole parse throw NullPointerException.
            Objects.requireNonNull(type);
            switch (type) {
                case "transport": {
                    // If several transport entries exist, the last one visited decides the pair;
                    // an id that is not in the report leaves it null.
                    candidatePairStats = report.getStatsMap().get((String) value.getMembers().get("selectedCandidatePairId"));
                    break;
                }
                case "inbound-rtp": {
                    RemoteMediaStats remoteMediaStats;
                    // Any kind other than audio, unknown included, takes the video branch here.
                    if ("audio".equals(StatsParser.getKind(value))) {
                        RemoteAudioStats remoteAudioStats = new RemoteAudioStats(value.getId());
                        remoteMediaStats = remoteAudioStats;
                        Double d = (Double) value.getMembers().get("jitter");
                        if (d != null) {
                            // Converts seconds to whole milliseconds, truncated, so 0.0125 gives
                            // 12; a missing value leaves the default.
                            remoteAudioStats.jitter = (int) (d * 1000.0);
                        }
                        number = (Number) value.getMembers().get("concealedSamples");
                        // A missing member reads as 0, here and in the similar lines below.
                        remoteAudioStats.concealedSamples = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("concealmentEvents");
                        remoteAudioStats.concealmentEvents = number != null ? number.longValue() : 0L;
                        StatsParser.readReceivedStats(remoteMediaStats, value);
                    } else {
                        RemoteVideoStats remoteVideoStats = new RemoteVideoStats(value.getId());
                        number = (Number) value.getMembers().get("framesDecoded");
                        remoteVideoStats.framesDecoded = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("keyFramesDecoded");
                        remoteVideoStats.keyFramesDecoded = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("nackCount");
                        remoteVideoStats.nackCount = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("firCount");
                        remoteVideoStats.firCount = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("pliCount");
                        remoteVideoStats.pliCount = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("qpSum");
                        long qpSum = number != null ? number.longValue() : 0L;
                        remoteVideoStats.qpSum = qpSum;
                        long framesDecoded = remoteVideoStats.framesDecoded;
                        // Integer division: qpSum 900 over 30 decoded frames gives 30. With none
                        // decoded, averageQp keeps its default.
                        if (framesDecoded > 0L) {
                            remoteVideoStats.averageQp = qpSum / framesDecoded;
                        }

                        // readReceivedStats fills the packet and byte counters; jitter-buffer
                        // figures come only from track entries.
                        StatsParser.readReceivedStats(remoteVideoStats, value);
                        remoteMediaStats = remoteVideoStats;
                    }
                    // The codec id must name an entry in the same report, or requireNonNull
                    // throws; that entry's mimeType gives the codec name.
                    String codecId = (String) value.getMembers().get("codecId");
                    if (codecId != null) {
                        RTCStats codecStats = report.getStatsMap().get(codecId);
                        if (remoteMediaStats.isVideo()) {
                            Objects.requireNonNull(codecStats);
                            remoteMediaStats.codec = StatsParser.getVideoCodec(codecStats);
                        } else {
                            Objects.requireNonNull(codecStats);
                            remoteMediaStats.codec = StatsParser.getAudioCodec(codecStats);
                        }
                    }
                    // Keyed by trackId rather than id so the merge below can find the track entry;
                    // entries that share a trackId overwrite each other.
                    inboundStats.put((String) value.getMembers().get("trackId"), remoteMediaStats);
                    break;
                }
                case "outbound-rtp": {
                    LocalMediaStats localMediaStats;
                    if ("audio".equals(StatsParser.getKind(value))) {
                        // Audio sends get only the shared sent counters.
                        localMediaStats = new LocalAudioStats(value.getId());
                        StatsParser.readSentStats(localMediaStats, value);
                    } else {
                        LocalVideoStats localVideoStats = new LocalVideoStats(value.getId());
                        number = (Number) value.getMembers().get("framesEncoded");
                        localVideoStats.framesEncoded = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("keyFramesEncoded");
                        localVideoStats.keyFramesEncoded = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("nackCount");
                        localVideoStats.nackCount = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("firCount");
                        localVideoStats.firCount = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("pliCount");
                        localVideoStats.pliCount = number != null ? number.longValue() : 0L;
                        number = (Number) value.getMembers().get("qpSum");
                        long qpSum = number != null ? number.longValue() : 0L;
                        localVideoStats.qpSum = qpSum;
                        long framesEncoded = localVideoStats.framesEncoded;
                        if (framesEncoded > 0L) {
                            localVideoStats.averageQp = qpSum / framesEncoded;
                        }

                        // Copied as reported, and null when absent.
                        localVideoStats.qualityLimitationReason = (String) value.getMembers().get("qualityLimitationReason");
                        StatsParser.readSentStats(localVideoStats, value);
                        localMediaStats = localVideoStats;
                    }

                    String codecId = (String) value.getMembers().get("codecId");
                    if (codecId != null) {
                        RTCStats codecStats = report.getStatsMap().get(codecId);
                        if (localMediaStats.isVideo()) {
                            Objects.requireNonNull(codecStats);
                            localMediaStats.codec = StatsParser.getVideoCodec(codecStats);
                        } else {
                            Objects.requireNonNull(codecStats);
                            localMediaStats.codec = StatsParser.getAudioCodec(codecStats);
                        }
                    }
                    // Keyed by the entry's own id, the key StatsDiff uses to pair snapshots.
                    localStats.put(localMediaStats.id, localMediaStats);
                    break;
                }
                // Track entries with remoteSource true become remote stats. Video tracks whose
                // remoteSource is false or absent become local video stats. Other audio tracks are
                // skipped.
                case "track": {
                    RemoteMediaStats remoteMediaStats;
                    if ("audio".equals(StatsParser.getKind(value))) {
                        Boolean remoteSource = (Boolean) value.getMembers().get("remoteSource");
                        // A missing remoteSource counts as false, so the track is not treated as
                        // remote.
                        if (!(remoteSource != null ? remoteSource.booleanValue() : false)) {
                            remoteMediaStats = null;
                        } else {
                            remoteMediaStats = new RemoteAudioStats(value.getId());
                            StatsParser.readJitterBuffer(remoteMediaStats, value);
                        }
                    } else if ("video".equals(StatsParser.getKind(value))) {
                        Boolean remoteSource = (Boolean) value.getMembers().get("remoteSource");
                        if (!(remoteSource != null ? remoteSource.booleanValue() : false)) {
                            remoteMediaStats = null;
                        } else {
                            RemoteVideoStats remoteVideoStats = new RemoteVideoStats(value.getId());
                            remoteMediaStats = remoteVideoStats;
                            number = (Number) value.getMembers().get("frameWidth");
                            remoteVideoStats.frameWidth = number != null ? number.longValue() : 0L;
                            number = (Number) value.getMembers().get("frameHeight");
                            remoteVideoStats.frameHeight = number != null ? number.longValue() : 0L;
                            number = (Number) value.getMembers().get("framesReceived");
                            remoteVideoStats.framesReceived = number != null ? number.longValue() : 0L;
                            number = (Number) value.getMembers().get("framesDropped");
                            remoteVideoStats.framesDropped = number != null ? number.longValue() : 0L;
                            StatsParser.readJitterBuffer(remoteMediaStats, value);
                        }
                    } else {
                        remoteMediaStats = null;
                    }
                    if (remoteMediaStats != null) {
                        // Keyed by id, the key the inbound merge looks up with an inbound entry's
                        // trackId.
                        remoteStats.put(remoteMediaStats.id, remoteMediaStats);
                    }
                    LocalVideoStats localVideoStats;
                    // getKind never returns null, so calling equals on it cannot throw.
                    if (StatsParser.getKind(value).equals("audio")) {
                        localVideoStats = null;
                    } else if ("video".equals(StatsParser.getKind(value))) {
                        Boolean remoteSource = (Boolean) value.getMembers().get("remoteSource");
                        // Mirrors the remote check: local stats are built when remoteSource is
                        // absent or false.
                        if (!(remoteSource != null ? !remoteSource.booleanValue() : true)) {
                            localVideoStats = null;
                        } else {
                            localVideoStats = new LocalVideoStats(value.getId());
                            number = (Number) value.getMembers().get("frameWidth");
                            localVideoStats.frameWidth = number != null ? number.longValue() : 0L;
                            number = (Number) value.getMembers().get("frameHeight");
                            localVideoStats.frameHeight = number != null ? number.longValue() : 0L;
                            number = (Number) value.getMembers().get("framesSent");
                            localVideoStats.framesSent = number != null ? number.longValue() : 0L;
                        }
                    } else {
                        localVideoStats = null;
                    }
                    // Local video track stats share localStats with outbound-rtp results, each
                    // under its own id.
                    if (localVideoStats == null) break;
                    localStats.put(localVideoStats.id, localVideoStats);
                }
            }
        }
        // non-zero numbers and strings of the inbound-rtp stats are copied onto the matching track stats
        for (Map.Entry<String, RemoteMediaStats> entry : inboundStats.entrySet()) {
            String key = entry.getKey();
            RemoteMediaStats remoteMediaStats = entry.getValue();
            // A match needs the inbound entry's trackId to equal the track entry's id; inbound
            // results without a match are dropped.
            RemoteMediaStats trackMediaStats = remoteStats.get(key);
            if (trackMediaStats == null) continue;
            try {
                // getDeclaredFields lists only fields declared in RemoteMediaStats. Subclass
                // fields, such as video frame counts or audio jitter, are not merged.
                for (Field field : RemoteMediaStats.class.getDeclaredFields()) {
                    field.setAccessible(true);
                    Object fieldValue = field.get(remoteMediaStats);
                    // Zero values do not overwrite. The inbound entry never reads jitter-buffer
                    // figures, so its 0.0 leaves the track's values in place, while an inbound
                    // packetsReceived of 500 replaces the track's 0.
                    if ((fieldValue instanceof Number) && ((Number) fieldValue).doubleValue() != 0.0) {
                        field.set(trackMediaStats, fieldValue);
                        continue;
                    }
                    // A null is not an instance of String, so a null trackId or codec leaves the
                    // track's value in place.
                    if (!(fieldValue instanceof String)) continue;
                    field.set(trackMediaStats, fieldValue);
                }
            } catch (IllegalAccessException illegalAccessException) {
                // A failure stops copying for that entry only; fields already copied stay, and the
                // loop goes on.
                illegalAccessException.printStackTrace();
            }
        }
        // Without a selected pair, byte counts and bitrate stay 0, and round-trip time stays null.
        if (candidatePairStats != null) {
            number = (Number) candidatePairStats.getMembers().get("bytesReceived");
            connectionStats.bytesReceived = number != null ? number.longValue() : 0L;
            number = (Number) candidatePairStats.getMembers().get("bytesSent");
            connectionStats.bytesSent = number != null ? number.longValue() : 0L;
            Double d = (Double) candidatePairStats.getMembers().get("availableOutgoingBitrate");
            connectionStats.availableOutgoingBitrate = d != null ? d.longValue() : 0L;
            Double d2 = (Double) candidatePairStats.getMembers().get("currentRoundTripTime");
            if (d2 != null) {
                // Converts seconds to milliseconds, truncated, so 0.0456 gives 45.
                connectionStats.currentRoundTripTime = (long) (d2 * 1000.0);
            }
        }
        return new StatsReport(connectionStats, remoteStats, localStats);
    }

    /**
     * Lowercases with the default locale and strips the audio/ prefix, so audio/OPUS gives opus; a
     * missing mimeType gives null.
     */
    public static String getAudioCodec(RTCStats rtcStats) {
        String string = (String) rtcStats.getMembers().get("mimeType");
        if (string != null) {
            return string.toLowerCase(Locale.getDefault()).replace("audio/", "");
        }
        return null;
    }

    /**
     * Substitutes unknown for a missing kind so callers can compare without a null check.
     */
    public static String getKind(RTCStats rtcStats) {
        String string = (String) rtcStats.getMembers().get("kind");
        return string == null ? "unknown" : string;
    }

    /**
     * Works as getAudioCodec does but strips video/, so video/VP8 gives vp8.
     */
    public static String getVideoCodec(RTCStats rtcStats) {
        String string = (String) rtcStats.getMembers().get("mimeType");
        if (string != null) {
            return string.toLowerCase(Locale.getDefault()).replace("video/", "");
        }
        return null;
    }

    /**
     * Called only for track entries; fills the delay in seconds, the emitted count and their
     * average, with 0 when a value is absent.
     */
    public static void readJitterBuffer(RemoteMediaStats remoteMediaStats, RTCStats stats) {
        Double d = (Double) stats.getMembers().get("jitterBufferDelay");
        remoteMediaStats.jitterBufferDelay = d != null ? d : 0.0;
        Number number = (Number) stats.getMembers().get("jitterBufferEmittedCount");
        remoteMediaStats.jitterBufferEmittedCount = number != null ? number.longValue() : 0L;
        if (remoteMediaStats.jitterBufferEmittedCount > 0L) {
            // Seconds to milliseconds per emitted sample, truncated toward zero: a delay of 12.0
            // over 4 emitted gives 3000, and 2.5 over 100 gives 25. Left at its default when
            // nothing was emitted.
            remoteMediaStats.averageJitterBufferDelay = (long) (remoteMediaStats.jitterBufferDelay * 1000.0 / (double) remoteMediaStats.jitterBufferEmittedCount);
        }
    }

    /**
     * packetsLost is cast to Integer rather than Number, so a value stored as another numeric type
     * throws ClassCastException.
     */
    public static void readReceivedStats(RemoteMediaStats remoteMediaStats, RTCStats stats) {
        Number number = (Number) stats.getMembers().get("packetsReceived");
        remoteMediaStats.packetsReceived = number != null ? (long) number.longValue() : 0L;
        Integer n = (Integer) stats.getMembers().get("packetsLost");
        remoteMediaStats.packetsLost = n != null ? n : 0;
        number = (Number) stats.getMembers().get("bytesReceived");
        remoteMediaStats.bytesReceived = number != null ? (long) number.longValue() : 0L;
    }

    /**
     * Each of the four sent counters defaults to 0 when missing.
     */
    public static void readSentStats(LocalMediaStats localMediaStats, RTCStats stats) {
        Number number = (Number) stats.getMembers().get("packetsSent");
        localMediaStats.packetsSent = number != null ? (long) number.longValue() : 0L;
        number = (Number) stats.getMembers().get("bytesSent");
        localMediaStats.bytesSent = number != null ? (long) number.longValue() : 0L;
        number = (Number) stats.getMembers().get("retransmittedPacketsSent");
        localMediaStats.retransmittedPacketsSent = number != null ? (long) number.longValue() : 0L;
        number = (Number) stats.getMembers().get("retransmittedBytesSent");
        localMediaStats.retransmittedBytesSent = number != null ? (long) number.longValue() : 0L;
    }
}
