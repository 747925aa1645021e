package mediatype;

/** Stream type flags of remote streams, read from the gateway's names. */
public final class MediaTypes {
    public static final int CAMERA = 1;
    public static final int SCREEN_SHARE = 2;

    private MediaTypes() {
    }

    /** "screen_share" gives SCREEN_SHARE; any other name CAMERA. */
    public static int fromString(String type) {
        return "screen_share".equalsIgnoreCase(type) ? SCREEN_SHARE : CAMERA;
    }
}
