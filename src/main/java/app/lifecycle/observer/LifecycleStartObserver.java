/*
 * Copies a lifecycle's start and stop events onto the started field of the StepPagerAdapter it was
 * given, so the adapter can tell whether its owner is currently started.
 */
package app.lifecycle.observer;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStartObserver implements LifecycleEventObserver {
    public final StepPagerAdapter owner;

    public LifecycleStartObserver(StepPagerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        // Other events, such as ON_RESUME or ON_DESTROY, leave the flag unchanged.
        StepPagerAdapter adapter = this.owner;
        // the flag is true between ON_START and ON_STOP
        if (event == Lifecycle.Event.ON_START) {
            adapter.started = true;
        } else if (event == Lifecycle.Event.ON_STOP) {
            adapter.started = false;
        }
    }
}
