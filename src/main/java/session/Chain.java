package session;

/** One link of a request chain: the request, its session and settings, and the link before it. */
public final class Chain {
    public final Request request;
    public final Session session;
    public final Config config;
    public final Chain previous;

    public Chain(Request request, Session session, Config config, Chain previous) {
        this.request = request;
        this.session = session;
        this.config = config;
        this.previous = previous;
    }
}
