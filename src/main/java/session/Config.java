package session;

/** The settings a request is sent under. */
public class Config {
}
