package app.work;

import java.util.HashMap;

import logging.Logger2;

/**
 * Keeps track of delayed work.
 */
public final class DelayedWorkTracker {
    /**
     * Static tag shared with WorkSchedulingTask, which logs under it.
     */
    public static final String TAG = Logger2.createTag("DelayedWorkTracker");
    public final v2.c_2 processor;
    public final ho.c_2 clock;
    public final HashMap pendingWork;

    public DelayedWorkTracker(v2.c_2 processor, ho.c_2 clock) {
        this.processor = processor;
        this.clock = clock;
        this.pendingWork = new HashMap();
    }
}
