package app.threading;

/**
 * Runs work off the main thread; {@link AppExecutors} is the implementation.
 */
public interface TaskExecutor {
    /** Queues the runnable on the background executor. */
    void executeInBackground(Runnable runnable);
}
