/*
 * Pairs a PeerConnection with the StatsSession that tracks it. create builds both from the
 * gateway's ICE servers. close stops the session's scheduled work, returns the session's totals
 * and disposes the connection.
 */
package webrtc.stats;

import com.brarotro.webrtc.sdk.api.model.stats.TotalMediaStats;

import java.util.Objects;

import app.dispatch.BitFlags;
import app.dispatch.DebounceRunnable;
import app.logging.LogClient;
import format.AppendFormatter;
import gateway.rtc.GatewayClient;
import gateway.rtc.GatewayListener;
import tracking.StatsSession;
import webrtc.Threads;

import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;

public final class PeerConnectionHandle {
    public final PeerConnection connection;
    public final StatsSession statsSession;

    public PeerConnectionHandle(PeerConnection peerConnection, StatsSession statsSession) {
        this.connection = peerConnection;
        this.statsSession = statsSession;
    }

    public static PeerConnectionHandle create(PeerConnectionFactory factory, GatewayListener gatewayListener, PeerConnection.Observer observer, String id, int code, String tag, int flags) {
        // The listener must be a GatewayClient, or this cast throws ClassCastException; its ICE
        // server list seeds the configuration.
        PeerConnection.RTCConfiguration configuration = new PeerConnection.RTCConfiguration(((GatewayClient) gatewayListener).iceServers.servers);
        configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE;
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        PeerConnection peerConnection = factory.createPeerConnection(configuration, observer);
        StatsSession statsSession = new StatsSession(id, AppendFormatter.fromCode(code), tag, peerConnection, BitFlags.isSet(2, flags));
        return new PeerConnectionHandle(peerConnection, statsSession);
    }

    /**
     * Totals are read before the tasks are cancelled, all under the session's lock, so other
     * holders of that lock cannot interleave. The connection is disposed only after the lock is
     * released.
     */
    public final TotalMediaStats close() {
        StatsSession statsSession = this.statsSession;
        TotalMediaStats totalMediaStats;
        synchronized (statsSession) {
            totalMediaStats = statsSession.getTotalMediaStats();
            // Tasks that have already finished are left in place. Running ones are cancelled with
            // interruption and their reference is cleared.
            if (statsSession.statsTask != null && !statsSession.statsTask.isDone()) {
                statsSession.statsTask.cancel(true);
                statsSession.statsTask = null;
            }
            if (statsSession.qualityTask != null && !statsSession.qualityTask.isDone()) {
                statsSession.qualityTask.cancel(true);
                statsSession.qualityTask = null;
            }
            LogClient logClient = LogClient.instance;
            Objects.requireNonNull(logClient);
            // Schedules a DebounceRunnable on the shared LogClient. requireNonNull makes close
            // throw if that instance is not set.
            Threads.execute(new DebounceRunnable(logClient, 24));
        }
        // Disposal comes last, after the totals were taken from the still-live session.
        this.connection.dispose();
        return totalMediaStats;
    }
}
