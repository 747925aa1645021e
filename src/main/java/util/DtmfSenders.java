package util;

import org.webrtc.DtmfSender;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpSender;

/** Finds the DTMF sender of a connection's audio track. */
public final class DtmfSenders {
    private DtmfSenders() {
    }

    /** The first audio sender's DTMF sender, or null when the connection sends no audio. */
    public static DtmfSender create(PeerConnection connection) {
        for (RtpSender sender : connection.getSenders()) {
            MediaStreamTrack track = sender.track();
            if (track != null && "audio".equals(track.kind())) {
                return sender.dtmf();
            }
        }
        return null;
    }
}
