package session;

/** A request of a session; key names it in the dispatcher's registry. */
public class Request {
    public Object key;

    public Request(Object key) {
        this.key = key;
    }
}
