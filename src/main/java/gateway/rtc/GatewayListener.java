package gateway.rtc;

/** Where a call sends its signalling messages (the gateway client). */
public interface GatewayListener {
    void sendMessage(String message);
}
