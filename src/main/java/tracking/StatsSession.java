/*
 * Samples a WebRTC peer connection on a shared scheduler and turns its reports into audio quality
 * per interval. The one-second task parses each report, keeps the first as firstReport and the
 * newest as lastReport. rate compares lastReport with the last rated report, converts the result
 * to AudioStats and scores it. The report fields and observer are read and written under the
 * session's monitor.
 */
package tracking;

import com.brarotro.webrtc.sdk.api.model.stats.AudioStats;
import com.brarotro.webrtc.sdk.api.model.stats.CurrentMediaStats;
import com.brarotro.webrtc.sdk.api.model.stats.TotalMediaStats;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.webrtc.PeerConnection;

import audio.LocalAudioStats;
import audio.RemoteAudioStats;
import format.AppendFormatter;
import logging.Logger2;
import webrtc.TwoArgConsumer;
import webrtc.stats.NetworkQualityScore;
import webrtc.stats.StatsDiff;
import webrtc.stats.StatsParser;
import webrtc.stats.StatsReport;

/**
 * Reads one peer connection's statistics once startStats runs: every second the report is kept
 * (statsTask); every five seconds the audio of the last interval is rated (a mean opinion score
 * from round trip, jitter and loss) and handed to observer with the interval's audio stats
 * (qualityTask). Callers lock on the session to change observer or cancel the tasks.
 */
public final class StatsSession {
    public static final Logger2 LOG = Logger2.getLogger(StatsSession.class.getName());
    /**
     * A single thread is shared by every session, so the stats and rating tasks of all sessions
     * run one at a time.
     */
    public static final ScheduledExecutorService executor = Executors.newScheduledThreadPool(1);
    public final AppendFormatter type;
    public final String tag;
    public final PeerConnection connection;
    public final boolean video;
    public String connectionId;
    public TwoArgConsumer observer;
    public ScheduledFuture<?> statsTask;
    public ScheduledFuture<?> qualityTask;
    public StatsReport firstReport;
    public StatsReport lastReport;
    public StatsReport ratedReport;

    public StatsSession(String connectionId, AppendFormatter type, String tag, PeerConnection connection, boolean video) {
        this.connectionId = connectionId;
        this.type = type;
        this.tag = tag;
        this.connection = connection;
        this.video = video;
    }

    public final synchronized void setConnectionId(String connectionId) {
        this.connectionId = connectionId;
    }

    public final synchronized void startStats() {
        // Repeated calls are ignored, so each task is scheduled only once.
        if (statsTask != null) {
            return;
        }
        // The getStats callback does not run under this method's lock, so it takes the session's
        // lock before storing the parsed report.
        statsTask = executor.scheduleAtFixedRate(() -> connection.getStats(report -> {
            StatsReport parsed = StatsParser.parseReport(report, video);
            synchronized (StatsSession.this) {
                if (firstReport == null) {
                    firstReport = parsed;
                }
                lastReport = parsed;
            }
        }), 0L, 1000L, TimeUnit.MILLISECONDS);
        // The first rating waits five seconds, so about five one-second reports have arrived by
        // then.
        qualityTask = executor.scheduleAtFixedRate(this::rate, 5000L, 5000L, TimeUnit.MILLISECONDS);
    }

    private synchronized void rate() {
        // A skipped run leaves ratedReport as it was, so the next interval reaches back to the
        // last rated report.
        if (lastReport == null || observer == null) {
            return;
        }
        // The first interval is the whole first rated report. Later intervals come from
        // StatsDiff.diffReports of the previously rated report and the newest one.
        StatsReport interval = ratedReport == null ? lastReport : StatsDiff.diffReports(ratedReport, lastReport, video);
        ratedReport = lastReport;
        AudioStats audio = toAudioStats(interval);
        CurrentMediaStats current = new CurrentMediaStats();
        current.setCurrentAudioStats(audio);
        // This is null when the interval received no packets, and the null goes to both the score
        // and the stats.
        Double mos = meanOpinionScore(audio);
        current.setMos(mos);
        observer.accept(new NetworkQualityScore(mos), current);
    }

    /** Totals from the first report to the last; empty audio stats before any report. */
    public final synchronized TotalMediaStats getTotalMediaStats() {
        TotalMediaStats totals = new TotalMediaStats();
        totals.setTotalAudioStats(lastReport == null ? new AudioStats() : toAudioStats(lastReport));
        return totals;
    }

    /**
     * Fields with no local or remote audio entry, or no connection entry, keep the defaults of
     * AudioStats.
     */
    private static AudioStats toAudioStats(StatsReport report) {
        AudioStats stats = new AudioStats();
        LocalAudioStats local = report.findLocalAudioStats();
        RemoteAudioStats remote = report.findRemoteAudioStats();
        if (local != null) {
            stats.setBytesSent(local.bytesSent);
            stats.setPacketsSent(local.packetsSent);
        }
        if (remote != null) {
            stats.setBytesReceived(remote.bytesReceived);
            stats.setPacketsReceived(remote.packetsReceived);
            stats.setPacketsLost(remote.packetsLost);
            stats.setJitter(remote.jitter);
            stats.setCodec(remote.codec);
        }
        if (report.connection != null) {
            stats.setRoundTripTime(report.connection.currentRoundTripTime);
        }
        return stats;
    }

    /** The E-model's simplified MOS: 1 (bad) to 4.5 (best), null with no packets received. */
    private static Double meanOpinionScore(AudioStats audio) {
        long received = audio.getPacketsReceived();
        if (received <= 0) {
            return null;
        }
        // A missing round trip counts as 0.
        double rtt = audio.getRoundTripTime() == null ? 0 : audio.getRoundTripTime();
        // Round trip 100 and jitter 5 give 50 + 10 + 10 = 70.
        double latency = rtt / 2 + 2.0 * audio.getJitter() + 10;
        // Below 160 the rating drops by latency/40, and from 160 up by (latency-120)/10. For
        // example, 70 gives 93.2 - 1.75 = 91.45.
        double r = latency < 160 ? 93.2 - latency / 40 : 93.2 - (latency - 120) / 10;
        // Loss is taken as a share of received plus lost packets: 2 lost with 98 received is 2%.
        double loss = 100.0 * audio.getPacketsLost() / (received + audio.getPacketsLost());
        // Each percent of loss costs 2.5, with R floored at 0: 91.45 - 5 = 86.45.
        r = Math.max(0, r - 2.5 * loss);
        // R 86.45 gives 1 + 3.026 + 0.217 ≈ 4.24, and the cap keeps the score at most 4.5.
        return Math.min(4.5, 1 + 0.035 * r + 0.000007 * r * (r - 60) * (100 - r));
    }
}
