package callbacks;

import com.brarotro.webrtc.sdk.api.event.listener.EventListener;

import org.webrtc.IceCandidate;

import app.call2.TextRoomChannel;
import events.RTCIceCandidateEvent;

/**
 * A listener chosen by kind, with target cast by kind. The call SDK's kind 18 hands a local ICE
 * candidate of a call's data channel connection to the call (target its TextRoomChannel), which
 * sends it to the gateway.
 */
public final class PeerCallback implements EventListener<IceCandidate> {
    public final Object target;
    public final int kind;

    public PeerCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onEvent(IceCandidate candidate) {
        TextRoomChannel channel = (TextRoomChannel) target;
        channel.eventBus.post(new RTCIceCandidateEvent(candidate, "ice_candidate_data_channel", null));
    }
}
