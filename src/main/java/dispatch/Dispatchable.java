package dispatch;

/** Work handed a dispatcher and the response it answers (app.binding.TaggedHolder). */
public interface Dispatchable {
    void dispatch(Object dispatcher, Object response);
}
