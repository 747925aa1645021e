package app.rtc;

/**
 * The SDK's default instance: all of BrarotroRTC's calls, without a standing gateway
 * connection. registerForActiveConnection replaces it with an ActiveConnection.
 */
public final class ChatAdapter extends AbstractBrarotroRtc {

    /** The shared instance, a ChatAdapter until registerForActiveConnection replaces it. */
    public static synchronized AbstractBrarotroRtc getInstance() {
        if (instance == null) {
            instance = new ChatAdapter();
        }
        return instance;
    }
}
