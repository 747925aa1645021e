package kq;

import java.util.concurrent.ThreadFactory;

/**
 * Makes the call SDK's single worker thread, named so it shows in thread dumps.
 */
public final class ThreadNameFactory implements ThreadFactory {
    public static final ThreadNameFactory INSTANCE = new ThreadNameFactory();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "brarotro-rtc-worker");
        thread.setDaemon(true);
        return thread;
    }
}
