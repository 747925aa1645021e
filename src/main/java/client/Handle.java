package client;

/** A caller's handle on a registered request; key is the request's key. */
public class Handle {
    public Object key;
}
