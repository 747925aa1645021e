package listener;

/**
 * Hears a task's result (the app's CallbackForwarderA/B hand it on to a Kotlin function).
 */
public interface ResultListener {

    /** Called with the finished task's result. */
    void onResult(Object result);
}
