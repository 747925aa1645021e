package dispatch;

/** Told when a registered request's response is delivered. */
public interface Listener {
    void onDelivered(Object key, session.Wrapper wrapper);
}
