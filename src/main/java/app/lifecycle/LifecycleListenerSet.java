/*
 * Registration contract for lifecycle listeners, implemented by LifecycleListenerRegistry.
 */
package app.lifecycle;

public interface LifecycleListenerSet {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
