package peer;

import org.webrtc.SessionDescription;

/** An SDP observer that ignores every outcome; subclasses take the ones they need. */
public abstract class SdpObserver implements org.webrtc.SdpObserver {
    @Override
    public void onCreateSuccess(SessionDescription sdp) {
    }

    @Override
    public void onSetSuccess() {
    }

    @Override
    public void onCreateFailure(String error) {
    }

    @Override
    public void onSetFailure(String error) {
    }
}
