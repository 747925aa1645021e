package app.work;

import androidx.work.impl.model.WorkSpec;

import logging.Logger2;

/**
 * Runnable that hands a piece of work to the scheduler when it runs.
 */
public final class WorkSchedulingTask implements Runnable {
    public final DelayedWorkTracker tracker;
    public final WorkSpec workSpec;

    public WorkSchedulingTask(DelayedWorkTracker tracker, WorkSpec workSpec) {
        this.tracker = tracker;
        this.workSpec = workSpec;
    }

    @Override
    public void run() {
        // The log reads workSpec.id first, so a null spec throws here, before tracker.processor.schedule
        // is ever reached.
        Logger2.get().log(DelayedWorkTracker.TAG,
                String.format("Scheduling work %s", workSpec.id));
        tracker.processor.schedule(workSpec);
    }
}
