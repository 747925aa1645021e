/*
 * Supplies two executors: a serial background executor that wraps the one passed in, and a
 * main-thread executor backed by a Handler. executeInBackground queues tasks on the
 * SerialExecutor. That executor runs them one at a time, in the order they were submitted, on the
 * wrapped executor.
 */
package app.threading;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public final class AppExecutors implements TaskExecutor {
    public final Handler handler;
    public final SerialExecutor executor;
    public final HandlerExecutor mainExecutor;

    public AppExecutors(Executor executor) {
        // The Handler is tied to the main looper, so anything HandlerExecutor posts runs on the
        // main thread whatever thread submits it.
        Handler handler = new Handler(Looper.getMainLooper());
        this.handler = handler;
        this.mainExecutor = new HandlerExecutor();
        this.executor = new SerialExecutor(executor);
    }

    public final void executeInBackground(Runnable runnable) {
        this.executor.execute(runnable);
    }

    // Runs every task on the main thread by posting it to the main looper's handler.
    private final class HandlerExecutor implements Executor {
        @Override // java.util.concurrent.Executor
        public final void execute(Runnable runnable) {
            AppExecutors.this.handler.post(runnable);
        }
    }
}
