/*
 * Forwards one activity lifecycle callback to the listener held by the host's measurement object,
 * and an integer mode fixed at construction picks the callback. The activity is wrapped in an
 * ObjectHolder and sent with the timestamp inherited from ActivityTask. If no listener is set when
 * the task runs, it fails with a NullPointerException carrying "null reference".
 */
package app.measurement.internal;

import android.app.Activity;

import java.util.Objects;

import wrapper.ObjectHolder;

public final class ActivityLifecycleTask extends ActivityTask {

    /**
     * Mode 0 selects onActivityResumed and 1 selects onActivityStopped. Any other value, for
     * example 2 or -1, selects onActivityDestroyed.
     */
    public final int mode;

    public final ServiceHost host;
    public final Activity activity;

    public ActivityLifecycleTask(ServiceHost host, Activity activity, int mode) {
        // The base task gets the same measurement object whose listener execute reads later.
        super(host.measurement, true);
        this.mode   = mode;
        this.host    = host;
        this.activity = activity;
    }

    @Override public final void execute() {
        // The listener is read when the task runs, not when it is built, so a listener set after
        // construction is still reached.
        switch (mode) {
            case 0:
                ActivityListener listener1 = host.measurement.service;
                Objects.requireNonNull(listener1, "null reference");
                listener1.onActivityResumed(new ObjectHolder<>(activity), timestamp);
                break;

            case 1:
                ActivityListener listener2 = host.measurement.service;
                Objects.requireNonNull(listener2, "null reference");
                listener2.onActivityStopped(new ObjectHolder<>(activity), timestamp);
                break;

            default:
                ActivityListener listener3 = host.measurement.service;
                Objects.requireNonNull(listener3, "null reference");
                listener3.onActivityDestroyed(new ObjectHolder<>(activity), timestamp);
                break;
        }
    }
}
