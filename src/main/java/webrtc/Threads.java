/*
 * Holds two shared executors: a single thread that runs submitted tasks one at a time in
 * submission order, and a two-thread pool; execute uses only the first.
 */
package webrtc;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import jn.ThreadFactoryProvider;
import kq.ThreadNameFactory;

public final class Threads {

    public static final ExecutorService singleThreadExecutor =
            Executors.newSingleThreadExecutor(ThreadNameFactory.INSTANCE);
    public static final ExecutorService threadPool =
            Executors.newFixedThreadPool(2, ThreadFactoryProvider.INSTANCE);

    public static void execute(Runnable task) {
        singleThreadExecutor.submit(task);
    }
}
