/*
 * Ignores all three lifecycle callbacks, for callers that need a DefaultLifecycleListener but must
 * not react to events.
 */
package app.lifecycle;

public final class NoOpLifecycleListener implements DefaultLifecycleListener {
    @Override // app.lifecycle.LifecycleListener
    public void onStop() {
    }

    @Override // app.lifecycle.LifecycleListener
    public void onStart() {
    }

    @Override // app.lifecycle.LifecycleListener
    public void onDestroy() {
    }
}
