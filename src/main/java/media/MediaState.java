package media;

/** A call's media flags as sent to the gateway: the microphone and the camera. */
public final class MediaState {
    public final Object microphone;
    public final Object camera;
    public final int kind;

    public MediaState(Object microphone, Object camera, int kind) {
        this.microphone = microphone;
        this.camera = camera;
        this.kind = kind;
    }
}
