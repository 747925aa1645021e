package util;

/** A pair of a call's media flags (first the microphone, second the camera). */
public final class MediaState {
    public final Object first;
    public final Object second;
    public final int kind;

    public MediaState(Object first, Object second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
