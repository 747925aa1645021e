package session;

/** A response together with the chain of the request it answers. */
public final class Wrapper {
    public final result.Response response;
    public final Chain chain;

    public Wrapper(result.Response response, Chain chain) {
        this.response = response;
        this.chain = chain;
    }
}
