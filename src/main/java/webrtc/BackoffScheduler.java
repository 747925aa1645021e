/*
 * Runs a task once after a delay that grows with the attempt count and is capped at maxDelay, on
 * one scheduler thread shared by all instances. The constructor picks the delay formula. schedule
 * reads attempts, records in nextAttemptTime when the run is due, and wraps the task in a
 * WebrtcActionRunnable that runs once the delay has passed.
 */
package webrtc;

import ki.ExponentialBackoff;
import logging.Logger2;
import app.call2.WebrtcActionRunnable;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public final class BackoffScheduler {

    public static final Logger2 LOG = Logger2.getLogger(BackoffScheduler.class.getName());
    /**
     * Static, so every instance queues onto the same single thread and scheduled runs never
     * overlap.
     */
    public static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    public final AtomicLong attempts = new AtomicLong(0);
    public final Converter<Long, Long> delayCalculator;
    public final long maxDelay;
    public final TimeUnit unit;
    public final int limit;
    public Runnable task;
    public Runnable fallbackTask;
    /** When the scheduled attempt is due (ms since the epoch); 0 once it has started. */
    public final AtomicLong nextAttemptTime = new AtomicLong(0);

    public BackoffScheduler(int delayCalculationType, long baseDelay, long maxDelay, TimeUnit unit, int limit) {
        this.maxDelay = maxDelay;
        this.unit = unit;
        this.limit = limit;
        // Type 1 uses ExponentialBackoff; any other value gives a linear delay of baseDelay times
        // the attempt count, e.g. baseDelay 500 with 3 attempts gives 1500.
        if (delayCalculationType == 1) {
            this.delayCalculator = new ExponentialBackoff(baseDelay, 1);
        } else {
            this.delayCalculator = new LongMultiplier(baseDelay);
        }
    }

    public final void schedule(Runnable task) {
        long delay = delayCalculator.apply(attempts.get());
        // The cap is in the same unit as the delay, e.g. a computed 8000 with maxDelay 5000 waits
        // 5000.
        delay = Math.min(delay, maxDelay);
        nextAttemptTime.set(System.currentTimeMillis() + unit.toMillis(delay));
        WebrtcActionRunnable attempt = new WebrtcActionRunnable(this, task, 6);
        scheduler.schedule(() -> {
            nextAttemptTime.set(0L);
            attempt.run();
        }, delay, unit);
    }
}
