/*
 * Holds listeners weakly, so a listener that nothing else references can drop out without a
 * removeListener call. The registry forwards start, stop and destroy to every listener and records
 * the last state in two flags. addListener replays that state to a newcomer, so a listener can
 * register at any point. The destroyed flag wins over started and is never cleared.
 */
package app.lifecycle;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

import com.bumptech.glide.util.Util;

public final class LifecycleListenerRegistry implements LifecycleListenerSet {
    public boolean destroyed;
    public boolean started;
    public final Set<LifecycleListener> listeners = Collections.newSetFromMap(new WeakHashMap<>());

    public final void onDestroy() {
        this.destroyed = true;
        // Notify over a snapshot so listeners may unregister while being called
        for (LifecycleListener lifecycleListener : Util.getSnapshot(this.listeners)) {
            lifecycleListener.onDestroy();
        }
    }

    public final void onStart() {
        this.started = true;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(this.listeners)) {
            lifecycleListener.onStart();
        }
    }

    @Override // app.lifecycle.LifecycleListenerSet
    public final void addListener(LifecycleListener listener) {
        this.listeners.add(listener);
        // Bring the new listener up to the current state
        if (this.destroyed) {
            listener.onDestroy();
        } else if (this.started) {
            listener.onStart();
        } else {
            listener.onStop();
        }
    }

    public final void onStop() {
        // Only started is reset here, so a destroyed registry still hands onDestroy to late
        // listeners.
        this.started = false;
        for (LifecycleListener lifecycleListener : Util.getSnapshot(this.listeners)) {
            lifecycleListener.onStop();
        }
    }

    @Override // app.lifecycle.LifecycleListenerSet
    public final void removeListener(LifecycleListener listener) {
        this.listeners.remove(listener);
    }
}
