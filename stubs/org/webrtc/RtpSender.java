/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** Sends one track on a peer connection. */
public class RtpSender {
    private MediaStreamTrack track;
    private RtpParameters parameters = new RtpParameters();
    private final DtmfSender dtmfSender = new DtmfSender();

    public RtpSender(MediaStreamTrack track) {
        this.track = track;
        parameters.encodings.add(new RtpParameters.Encoding());
    }

    public boolean setTrack(MediaStreamTrack track, boolean takeOwnership) {
        this.track = track;
        return true;
    }

    public MediaStreamTrack track() {
        return track;
    }

    public RtpParameters getParameters() {
        return parameters;
    }

    public boolean setParameters(RtpParameters parameters) {
        this.parameters = parameters;
        return true;
    }

    public DtmfSender dtmf() {
        return dtmfSender;
    }
}
