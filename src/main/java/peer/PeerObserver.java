/*
 * Implements the WebRTC PeerConnection.Observer callbacks for one connection. Signaling, ICE and
 * connection state changes are logged at level 2, which is verbose. Of the ICE states, only
 * CONNECTED and FAILED post anything on the bus. The candidate and data channel listeners are
 * optional, and each is checked for null before it is called. Transceivers do not go straight to a
 * listener; they are wrapped in a WebrtcActionRunnable that is given this observer.
 */
package peer;

import com.brarotro.webrtc.sdk.api.event.listener.EventListener;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.RtpTransceiver;

import app.call2.WebrtcActionRunnable;
import bus.EventBus;
import events.RTCIceConnectedEvent;
import events.RTCIceFailedEvent;
import logging.Logger2;
import webrtc.Threads;

/**
 * Watches one of a call's peer connections: hands local ICE candidates, new transceivers and
 * remote data channels to its listeners, and posts ICE connected or failed on the call's bus,
 * tagged with whether it is a video connection and its type ("publisher", "subscriber").
 */
public class PeerObserver implements PeerConnection.Observer {
    /**
     * getLogger creates a logger named after the full class name, and Log.println uses that name
     * as the tag on each line.
     */
    public static final Logger2 LOG = Logger2.getLogger(PeerObserver.class.getName());
    public final EventListener<IceCandidate> iceCandidateListener;
    public final EventListener<RtpTransceiver> transceiverListener;
    public final EventListener<DataChannel> dataChannelListener;
    public final EventBus eventBus;
    public final boolean video;
    public final String type;

    /**
     * The listeners arrive as raw EventListener types and are assigned to the generic fields
     * unchecked; the candidate and data channel listeners may be null.
     */
    public PeerObserver(EventListener iceCandidateListener, EventListener transceiverListener, EventListener dataChannelListener, EventBus eventBus, boolean video, String type) {
        this.iceCandidateListener = iceCandidateListener;
        this.transceiverListener = transceiverListener;
        this.dataChannelListener = dataChannelListener;
        this.eventBus = eventBus;
        this.video = video;
        this.type = type;
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState newState) {
        LOG.log(2, String.format("[PEER] Signaling state: %s", newState));
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState newState) {
        LOG.log(2, String.format("[PEER] ICE connection state: %s", newState));
        if (newState == PeerConnection.IceConnectionState.CONNECTED) {
            // The second flag is true only when this observer was given a data channel listener;
            // video and type are passed on exactly as the constructor received them.
            eventBus.post(new RTCIceConnectedEvent(video, dataChannelListener != null, type));
        } else if (newState == PeerConnection.IceConnectionState.FAILED) {
            // The failure event carries no fields, so a receiver cannot tell from it which
            // connection failed or what its type is.
            eventBus.post(new RTCIceFailedEvent());
        }
    }

    @Override
    public void onIceConnectionReceivingChange(boolean receiving) {
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState newState) {
    }

    @Override
    public void onIceCandidate(IceCandidate candidate) {
        // Candidates that arrive while no listener is set are dropped.
        if (iceCandidateListener != null) {
            iceCandidateListener.onEvent(candidate);
        }
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] candidates) {
    }

    @Override
    public void onAddStream(MediaStream stream) {
    }

    @Override
    public void onRemoveStream(MediaStream stream) {
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        // With no listener, the remote data channel is neither used nor kept here.
        if (dataChannelListener != null) {
            dataChannelListener.onEvent(dataChannel);
        }
    }

    @Override
    public void onRenegotiationNeeded() {
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        LOG.log(2, String.format("[PEER] Connection state: %s", newState));
    }

    /** A new remote transceiver goes to the transceiver listener on the SDK's threads. */
    @Override
    public void onTrack(RtpTransceiver transceiver) {
        // The runnable gets this observer, the transceiver and the value 2; onTrack itself never
        // calls transceiverListener.
        Threads.execute(new WebrtcActionRunnable(this, transceiver, 2));
    }
}
