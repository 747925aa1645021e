package app.work;

import c3.o_2;

import logging.Logger2;

/**
 * Runnable that hands a piece of work to the scheduler when it runs.
 */
public final class WorkSchedulingTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final o_2 workSpec;

    public WorkSchedulingTask(DelayedWorkTracker tracker, o_2 workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        // The log reads workSpec.a first, so a null spec throws here, before tracker.processor.d
        // is ever reached.
        Logger2.get().log(DelayedWorkTracker.TAG,
                String.format("Scheduling work %s", workSpec.a));
        tracker.processor.d(workSpec);
    }
}
