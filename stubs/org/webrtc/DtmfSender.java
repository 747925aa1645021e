/* Stand-in for the WebRTC Android library (org.webrtc), which Maven Central does not serve: only the members the call SDK calls. It carries no media; tracks, connections and statistics are plain objects the SDK can drive. */
package org.webrtc;

/** Sends DTMF tones on an audio sender; keeps the tones it was asked to send. */
public class DtmfSender {
    private final StringBuilder sent = new StringBuilder();

    public boolean canInsertDtmf() {
        return true;
    }

    public boolean insertDtmf(String tones, int duration, int interToneGap) {
        sent.append(tones);
        return true;
    }

    public String tones() {
        return sent.toString();
    }
}
