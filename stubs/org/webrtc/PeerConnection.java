/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A peer connection. It makes offers and answers from its transceivers, keeps the descriptions
 * applied to it, and becomes CONNECTED (telling its observer) once both descriptions are set.
 * Observers are called on the caller's thread.
 */
public class PeerConnection {
    /** ICE connection states. */
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    /** Overall connection states. */
    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    /** ICE gathering states. */
    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    /** Signalling states. */
    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    /** Whether candidates keep being gathered. */
    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    /** SDP dialects. */
    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    /** A STUN or TURN server. */
    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(List<String> urls) {
            return new Builder(urls);
        }

        public static Builder builder(String url) {
            return new Builder(Collections.singletonList(url));
        }

        /** Builds an IceServer. */
        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            Builder(List<String> urls) {
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }
    }

    /** Connection settings. */
    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public SdpSemantics sdpSemantics = SdpSemantics.PLAN_B;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    /** Receives the connection's events. */
    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onConnectionChange(PeerConnectionState newState) {
        }

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    private final Observer observer;
    private final List<RtpTransceiver> transceivers = new ArrayList<>();
    private final List<IceCandidate> remoteCandidates = new ArrayList<>();
    private SessionDescription localDescription;
    private SessionDescription remoteDescription;
    private PeerConnectionState state = PeerConnectionState.NEW;

    public PeerConnection(Observer observer) {
        this.observer = observer;
    }

    public RtpTransceiver addTransceiver(MediaStreamTrack track) {
        MediaStreamTrack.MediaType type = track instanceof VideoTrack
                ? MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO : MediaStreamTrack.MediaType.MEDIA_TYPE_AUDIO;
        RtpTransceiver transceiver = new RtpTransceiver(type, new RtpSender(track), RtpTransceiver.RtpTransceiverDirection.SEND_RECV);
        transceiver.mid = String.valueOf(transceivers.size());
        transceivers.add(transceiver);
        return transceiver;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        return addTransceiver(track).getSender();
    }

    public boolean removeTrack(RtpSender sender) {
        sender.setTrack(null, false);
        return true;
    }

    /**
     * Returns the live internal list, whereas the library builds a new list on each call, so
     * changes made by callers reach this stub's state.
     */
    public List<RtpTransceiver> getTransceivers() {
        return transceivers;
    }

    public List<RtpSender> getSenders() {
        List<RtpSender> senders = new ArrayList<>();
        for (RtpTransceiver transceiver : transceivers) {
            senders.add(transceiver.getSender());
        }
        return senders;
    }

    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        return new DataChannel(label);
    }

    /**
     * The observer is called synchronously on the caller's thread with a minimal SDP, and the
     * constraints are ignored; the library answers asynchronously with a full description.
     */
    public void createOffer(SdpObserver sdpObserver, MediaConstraints constraints) {
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, sdp()));
    }

    public void createAnswer(SdpObserver sdpObserver, MediaConstraints constraints) {
        if (remoteDescription == null) {
            sdpObserver.onCreateFailure("CreateAnswer called without a remote offer");
            return;
        }
        sdpObserver.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, sdp()));
    }

    /**
     * Any description is accepted, and onSetFailure is never called; unlike the library, no
     * signalling change is reported, and the connection turns CONNECTED as soon as both
     * descriptions are set, without ICE checks.
     */
    public void setLocalDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        localDescription = sdp;
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    public void setRemoteDescription(SdpObserver sdpObserver, SessionDescription sdp) {
        remoteDescription = sdp;
        sdpObserver.onSetSuccess();
        connectIfReady();
    }

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    public SessionDescription getRemoteDescription() {
        return remoteDescription;
    }

    /**
     * Candidates are only stored, never applied, and the call reports true for each one.
     */
    public boolean addIceCandidate(IceCandidate candidate) {
        return remoteCandidates.add(candidate);
    }

    /**
     * The report never holds any statistics; its timestamp is System.nanoTime converted to
     * microseconds.
     */
    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000L, new java.util.HashMap<>()));
    }

    public PeerConnectionState connectionState() {
        return state;
    }

    public void close() {
        setState(PeerConnectionState.CLOSED, IceConnectionState.CLOSED);
    }

    public void dispose() {
        close();
    }

    private void connectIfReady() {
        if (localDescription != null && remoteDescription != null && state == PeerConnectionState.NEW) {
            observer.onIceGatheringChange(IceGatheringState.COMPLETE);
            setState(PeerConnectionState.CONNECTED, IceConnectionState.CONNECTED);
        }
    }

    private void setState(PeerConnectionState newState, IceConnectionState iceState) {
        if (state == newState) {
            return;
        }
        state = newState;
        observer.onIceConnectionChange(iceState);
        observer.onConnectionChange(newState);
    }

    /** A minimal SDP with one media section per transceiver. */
    private String sdp() {
        StringBuilder sb = new StringBuilder("v=0\r\no=- 0 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
        int index = 0;
        for (RtpTransceiver transceiver : transceivers) {
            boolean video = transceiver.getMediaType() == MediaStreamTrack.MediaType.MEDIA_TYPE_VIDEO;
            sb.append("m=").append(video ? "video" : "audio").append(" 9 UDP/TLS/RTP/SAVPF 0\r\n")
                    .append("a=mid:").append(index++).append("\r\n")
                    .append("a=").append(transceiver.getDirection().name().toLowerCase(java.util.Locale.US).replace("_", "")).append("\r\n");
        }
        return sb.toString();
    }
}
