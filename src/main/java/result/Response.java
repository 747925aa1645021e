package result;

/** A response a dispatcher delivers. */
public class Response {
}
