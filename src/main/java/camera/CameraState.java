package camera;

/** One value of a call's media flags (the camera flag); kind names its use. */
public final class CameraState {
    public final Object value;
    public final int kind;

    public CameraState(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
