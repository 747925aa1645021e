package jn;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of the call SDK's small pool (socket connects), numbered.
 */
public final class ThreadFactoryProvider implements ThreadFactory {
    public static final ThreadFactoryProvider INSTANCE = new ThreadFactoryProvider();
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "brarotro-rtc-pool-" + count.incrementAndGet());
        thread.setDaemon(true);
        return thread;
    }
}
