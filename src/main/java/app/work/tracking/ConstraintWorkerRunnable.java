/*
 * Runs while holding the worker's lock y. When z is set it calls j(); otherwise it passes
 * completer to A.l. Reading z and acting on it happen under that one lock.
 */
package app.work.tracking;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import concurrent.ResultFuture;

public final class ConstraintWorkerRunnable implements Runnable {
    public final ConstraintTrackingWorker worker;
    public final ResultFuture completer;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, ResultFuture completer) {
        this.worker = worker;
        this.completer = completer;
    }

    @Override
    public final void run() {
        ConstraintTrackingWorker trackingWorker = worker;
        synchronized (trackingWorker.y) {
            if (trackingWorker.z) {
                trackingWorker.j();
            } else {
                trackingWorker.A.l(completer);
            }
        }
    }
}
