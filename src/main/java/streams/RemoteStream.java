package streams;

import com.brarotro.webrtc.sdk.api.model.participant.Participant;

/**
 * A remote video stream of a conference: whose it is and its type (1 camera, 2 screen share, as
 * MediaTypes.fromString gives it).
 */
public final class RemoteStream {
    public Participant participant;
    public final int flags;

    public RemoteStream(Participant participant, int flags) {
        this.participant = participant;
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "RemoteStream(participant=" + (participant == null ? null : participant.getEndpoint().identifier()) + ", type=" + flags + ")";
    }
}
