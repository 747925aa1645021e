package model;

/** A published stream's transceiver mid and its type (1 camera, 2 screen share). */
public final class StreamLabel {
    public final String mid;
    public final int type;

    public StreamLabel(String mid, int type) {
        this.mid = mid;
        this.type = type;
    }
}
