/*
 * Forwards a save-instance-state callback for one activity to the listener held by the host's
 * measurement object. The callback carries the activity wrapped in an ObjectHolder, the output
 * bundle sink and the base task's timestamp.
 */
package app.measurement.internal;

import android.app.Activity;

import java.util.Objects;

import wrapper.ObjectHolder;

public final class ActivitySaveStateTask extends ActivityTask {

    public final ServiceHost host;
    public final Activity activity;
    public final BundleSink outState;

    public ActivitySaveStateTask(ServiceHost host, Activity activity, BundleSink outState) {
        super(host.measurement, true);
        this.host     = host;
        this.activity = activity;
        this.outState  = outState;
    }

    @Override public final void execute() {
        ActivityListener listener = host.measurement.service;
        // The listener is looked up at run time, and the call fails with "null reference" if none
        // is set then.
        Objects.requireNonNull(listener, "null reference");
        listener.onActivitySaveInstanceState(new ObjectHolder<>(activity), outState, timestamp);
    }
}
