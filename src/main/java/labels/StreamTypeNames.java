package labels;

/** The gateway's names of stream types. */
public final class StreamTypeNames {
    private StreamTypeNames() {
    }

    /** 1 is the camera, 2 the screen share. */
    public static String toLabel(int type) {
        return type == 2 ? "screen_share" : "camera";
    }
}
