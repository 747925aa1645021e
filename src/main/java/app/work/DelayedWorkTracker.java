/*
 * Holds the GreedyScheduler and RunnableScheduler that delayed work uses, and a pending-work map
 * that starts empty. It also holds a TAG that WorkSchedulingTask shares for logging. The
 * constructor only stores these values.
 */
package app.work;

import java.util.HashMap;

import androidx.work.RunnableScheduler;
import androidx.work.impl.background.greedy.GreedyScheduler;

import logging.Logger2;

/**
 * Keeps track of delayed work.
 */
public final class DelayedWorkTracker {
    public static final String TAG = Logger2.createTag("DelayedWorkTracker");
    public final GreedyScheduler processor;
    public final RunnableScheduler clock;
    public final HashMap pendingWork;

    public DelayedWorkTracker(GreedyScheduler processor, RunnableScheduler clock) {
        this.processor = processor;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }
}
