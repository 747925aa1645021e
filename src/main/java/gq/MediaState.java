package gq;

import org.webrtc.RtpTransceiver;

/**
 * Send state of a local track: whether it is enabled and the transceiver that sends it.
 */
public final class MediaState {
    public boolean enabled;
    public RtpTransceiver transceiver;

    public MediaState(boolean enabled) {
        this.enabled = enabled;
    }
}
