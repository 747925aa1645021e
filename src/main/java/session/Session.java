package session;

/** The session a request belongs to. */
public class Session {
}
