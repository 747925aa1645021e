package datachannel;

import org.webrtc.SessionDescription;

/** The gateway's offer for a call's data channel in text room room. */
public final class SetupDataChannelEvent {
    public final String room;
    public final SessionDescription description;

    public SetupDataChannelEvent(String room, SessionDescription description) {
        this.room = room;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SetupDataChannelEvent(room=" + room + ")";
    }
}
